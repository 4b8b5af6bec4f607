package com.ixvilio.fft;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.o.h_2;

import java.io.File;

public class AppRequestManager extends com.bumptech.glide.k {

    public AppRequestManager(e_2 glide, h_2 treeNode, com.bumptech.glide.o.m requestTracker, Context context) {
        super(glide, treeNode, requestTracker, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> d(Class<ResourceType> resourceClass) {
        return new AppRequestBuilder<>(m, this, resourceClass, n);
    }

    @Override
    public AppRequestBuilder<Bitmap> f() {
        return (AppRequestBuilder<Bitmap>) super.f();
    }

    @Override
    public AppRequestBuilder<Drawable> m() {
        return (AppRequestBuilder<Drawable>) super.m();
    }

    @Override
    public AppRequestBuilder<Drawable> s(File file) {
        return (AppRequestBuilder<Drawable>) super.s(file);
    }

    @Override
    public AppRequestBuilder<Drawable> t(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.t(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> u(Object model) {
        return (AppRequestBuilder<Drawable>) super.u(model);
    }

    @Override
    public AppRequestBuilder<Drawable> v(String string) {
        return (AppRequestBuilder<Drawable>) super.v(string);
    }

    // options of another type are wrapped so they stay AppRequestOptions
    @Override
    protected void y(com.bumptech.glide.r.h_2 options) {
        if (options instanceof AppRequestOptions) {
            super.y(options);
        } else {
            super.y(new AppRequestOptions().a(options));
        }
    }
}
