package com.ixvilio.fft.model;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/**
 * Lets a plain string serve as a GlideUrl; every instance shares the same default headers.
 */
public class SignatureKey extends GlideUrl {

    private static Headers defaultOptions = Headers.DEFAULT;

    // A missing string falls back to a fixed "DEFAULT" key
    public SignatureKey(String info) {
        super(info == null ? "DEFAULT" : info, defaultOptions);
    }

    @Override
    public String getCacheKey() {
        return super.getCacheKey();
    }
}
