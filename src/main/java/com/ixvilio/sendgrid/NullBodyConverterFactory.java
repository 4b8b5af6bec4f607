package com.ixvilio.sendgrid;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps the next converter in the chain so that empty response bodies become null.
 */
public class NullBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        // Empty bodies yield null instead of being converted
        return body -> {
            // Only a declared length of exactly zero counts as empty. An unknown length of -1 goes
            // to the delegate.
            if (body.contentLength() == 0) {
                return null;
            }
            return delegate.convert(body);
        };
    }
}
