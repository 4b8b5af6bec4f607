/*
 * Rewrites each request passing through the OkHttp chain with the app's identity headers and, when
 * the request has a body, gzips that body and buffers the result. The setters fill the shared
 * fields, and each later intercept call reads them, so values must be set before the requests that
 * need them are sent. The access-token and email headers are added only while a token is set;
 * device-id and app-version go on every request, the latter as 0 until setAppVersion is called.
 */
package com.ixvilio.fft.cloud;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    private String accessToken;
    private String deviceId;
    private String email;
    private int appVersion;


    // Buffers the body so that its length is known up front
    private RequestBody bufferBody(RequestBody initialBody) throws IOException {
        Buffer buffer = new Buffer();
        // The whole body is written into memory once here; writeTo then sends a snapshot of those
        // bytes, so every write sends the same content.
        initialBody.writeTo(buffer);
        return new RequestBody() {
            public MediaType contentType() {
                return initialBody.contentType();
            }
            public long contentLength() {
                return buffer.size();
            }
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(buffer.snapshot());
            }


        };
    }

    /**
     * Compresses as the wrapped body is written. Closing the gzip sink writes the gzip trailer and
     * also closes the sink it wraps, which under bufferBody is the in-memory buffer.
     */
    private RequestBody gzipBody(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                // The compressed size exists only after writing, so the length is reported as
                // unknown; bufferBody supplies the real one.
                return -1;
            }
        };
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        if (accessToken != null) {
            requestBuilder.header("access-token", accessToken  );
            requestBuilder.header("email", email);
        }

        requestBuilder.header("device-id", deviceId);
        // The platform's default HTTP agent string replaces user-agent only when that property is
        // set and non-empty.
        String userAgent = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.header("user-agent", userAgent);
        }
        requestBuilder.header("app-version", String.valueOf(appVersion));
        requestBuilder.header("Content-Type", "application/json")
                .header("device-type", "Android")
                .header("Content-Encoding", "gzip");
        Request.Builder builder = requestBuilder;
        if (request.body() != null)
            builder = builder.method(request.method(), bufferBody(gzipBody(request.body())));
        return chain.proceed(builder.build());
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }
}
