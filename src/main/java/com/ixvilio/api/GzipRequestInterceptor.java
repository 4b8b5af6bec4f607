package com.ixvilio.api;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

public class GzipRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Content-Type", "application/json")
                .header("device-type", "Android")
                .header("Content-Encoding", "gzip");
        // Compress the body, then buffer it so the content length is known
        return chain.proceed(original.body() == null
                ? requestBuilder.build()
                : requestBuilder.method(original.method(), bufferBody(gzipBody(original.body()))).build());
    }

    /**
     * Writes the whole body into memory once, so contentLength() can report the exact byte count instead of
     * -1.
     */
    private RequestBody bufferBody(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // Size of the compressed bytes held in memory.
                return buffer.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(buffer.snapshot());
            }
        };
    }

    /**
     * The compressed size is unknown until the body is written, so contentLength() reports -1.
     */
    private RequestBody gzipBody(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing finishes the gzip stream; without it the compressed body would be
                // incomplete.
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                return -1;
            }
        };
    }
}
