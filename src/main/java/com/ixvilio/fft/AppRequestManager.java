/*
 * A Glide RequestManager subclass whose builders are always AppRequestBuilder and whose default
 * options are always AppRequestOptions. The as method is the one place that creates a builder.
 * asBitmap, asDrawable and the load overloads call their RequestManager versions, and those casts
 * rely on that code building through as.
 */
package com.ixvilio.fft;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The glide and context fields belong to RequestManager. The new builder shares this
        // manager, so its request follows this manager's lifecycle.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // RequestManager builds this through as, so the returned builder is already an
        // AppRequestBuilder.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    // options of another type are wrapped so they stay AppRequestOptions
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options that are already AppRequestOptions pass through unchanged.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Other options are copied onto a fresh AppRequestOptions with apply, so code that
            // casts the stored options still gets this type.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
}
