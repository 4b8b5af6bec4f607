package com.ixvilio.fft;

import android.graphics.Bitmap;

import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.r.a_2;
import com.bumptech.glide.r.h_2;

public final class AppRequestOptions extends h_2 implements Cloneable {

    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions j(Class<?> resourceClass) {
        return (AppRequestOptions) super.j(resourceClass);
    }

    @Override
    public AppRequestOptions k(com.bumptech.glide.load.engine.j strategy) {
        return (AppRequestOptions) super.k(strategy);
    }

    @Override
    public AppRequestOptions m(com.bumptech.glide.load.n.c.k strategy) {
        return (AppRequestOptions) super.m(strategy);
    }

    @Override
    public AppRequestOptions n(int resourceId) {
        return (AppRequestOptions) super.n(resourceId);
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions Y() {
        return (AppRequestOptions) super.Y();
    }

    @Override
    public AppRequestOptions b0(int width, int height) {
        return (AppRequestOptions) super.b0(width, height);
    }

    @Override
    public AppRequestOptions c0(int resourceId) {
        return (AppRequestOptions) super.c0(resourceId);
    }

    @Override
    public AppRequestOptions d0(com.bumptech.glide.i priority) {
        return (AppRequestOptions) super.d0(priority);
    }

    @Override
    public <Y> AppRequestOptions i0(g_2<Y> option, Y value) {
        return (AppRequestOptions) super.i0(option, value);
    }

    @Override
    public AppRequestOptions j0(f_2 signature) {
        return (AppRequestOptions) super.j0(signature);
    }

    @Override
    public AppRequestOptions k0(float multiplier) {
        return (AppRequestOptions) super.k0(multiplier);
    }

    @Override
    public AppRequestOptions m0(boolean enabled) {
        return (AppRequestOptions) super.m0(enabled);
    }

    @Override
    public AppRequestOptions o0(com.bumptech.glide.load.k<Bitmap> transformation) {
        return (AppRequestOptions) super.o0(transformation);
    }

    @Override
    public AppRequestOptions s0(boolean enabled) {
        return (AppRequestOptions) super.s0(enabled);
    }

    @Override
    public AppRequestOptions a(a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }
}
