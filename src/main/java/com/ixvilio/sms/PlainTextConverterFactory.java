/*
 * Lets Retrofit send and receive String bodies as raw text. A String request parameter becomes a
 * text/plain body, and a String reply is read straight out of the response body. For any other
 * type both methods return null, which tells Retrofit to ask the next installed factory.
 */
package com.ixvilio.sms;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {
    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain");


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type))
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    // The String goes in unchanged, with no quoting or JSON encoding, and is
                    // encoded as UTF-8 because the media type names no charset.
                    return RequestBody.create(TEXT_PLAIN, value);
                }
            };

        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type))
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // string() reads the whole reply into memory and closes the body.
                    return value.string();
                }
            };

        return null;
    }


}
