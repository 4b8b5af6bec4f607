package com.ixvilio.fft;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.e_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.r.a_2;
import com.bumptech.glide.r.g_2;

import java.io.File;

public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.j<TranscodeType> implements Cloneable {

    AppRequestBuilder(e_2 glide, com.bumptech.glide.k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> u0(g_2<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.u0(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> e() {
        return (AppRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(com.bumptech.glide.load.engine.j strategy) {
        return (AppRequestBuilder<TranscodeType>) super.k(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l() {
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public AppRequestBuilder<TranscodeType> m(com.bumptech.glide.load.n.c.k strategy) {
        return (AppRequestBuilder<TranscodeType>) super.m(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.n(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public AppRequestBuilder<TranscodeType> H0(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.H0(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> I0(File file) {
        return (AppRequestBuilder<TranscodeType>) super.I0(file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> J0(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.J0(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> K0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.K0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> L0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.L0(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public AppRequestBuilder<TranscodeType> X() {
        return (AppRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y() {
        return (AppRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.b0(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c0(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.c0(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> d0(com.bumptech.glide.i priority) {
        return (AppRequestBuilder<TranscodeType>) super.d0(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> i0(com.bumptech.glide.load.g_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.i0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(f_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.j0(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k0(float multiplier) {
        return (AppRequestBuilder<TranscodeType>) super.k0(multiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(boolean enabled) {
        return (AppRequestBuilder<TranscodeType>) super.m0(enabled);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o0(com.bumptech.glide.load.k<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.o0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> s0(boolean enabled) {
        return (AppRequestBuilder<TranscodeType>) super.s0(enabled);
    }
}
