/*
 * Registers the app's Glide module; it overrides nothing, so Glide defaults apply.
 */
package com.ixvilio.fft;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class FFTGlideApp extends AppGlideModule {
}
