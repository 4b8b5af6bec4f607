package com.ixvilio.api;

import f.d0;
import f.e0;
import f.f0;
import f.y;
import f.z;

import g.e_2;
import g.f_2;
import g.m;
import g.q;

import java.io.IOException;

public class GzipRequestInterceptor implements y {

    @Override
    public f0 a(y.a_2 chain) throws IOException {
        d0 original = chain.f();
        // Request customization: add request headers
        d0.a_2 requestBuilder = original.h()
                .c("Content-Type", "application/json")
                .c("device-type", "Android")
                .c("Content-Encoding", "gzip");
        // Compress the body, then buffer it so the content length is known
        return chain.a(original.a() == null
                ? requestBuilder.a()
                : requestBuilder.e(original.g(), bufferBody(gzipBody(original.a()))).a());
    }

    /**
     * Writes the whole body into memory once, so a() can report the exact byte count instead of
     * -1.
     */
    private e0 bufferBody(e0 body) throws IOException {
        e_2 buffer = new e_2();
        body.i(buffer);
        return new e0() {
            @Override
            public z b() {
                return body.b();
            }

            @Override
            public long a() {
                // Size of the compressed bytes held in memory.
                return buffer.T0();
            }

            @Override
            public void i(f_2 sink) throws IOException {
                sink.V(buffer.U0());
            }
        };
    }

    /**
     * The compressed size is unknown until the body is written, so a() reports -1.
     */
    private e0 gzipBody(e0 body) {
        return new e0() {
            @Override
            public z b() {
                return body.b();
            }

            @Override
            public void i(f_2 sink) throws IOException {
                f_2 gzipSink = q.a(new m(sink));
                body.i(gzipSink);
                // Closing finishes the gzip stream; without it the compressed body would be
                // incomplete.
                gzipSink.close();
            }

            @Override
            public long a() {
                return -1;
            }
        };
    }
}
