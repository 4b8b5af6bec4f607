package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.ixvilio.fft.AppRequestManager;
import com.ixvilio.fft.FFTGlideApp;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name: it applies the app's module, FFTGlideApp, and makes every
 * request manager an AppRequestManager. Glide's annotation processor writes it in a normal build.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final FFTGlideApp appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new FFTGlideApp();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
