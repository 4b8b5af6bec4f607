/*
 * Shows a drawable in an image view and keeps it looping when the view ends up holding a platform
 * AnimatedVectorDrawable. For that drawable, a callback is registered through the compat helper
 * and the first start is made here. Any other drawable is only set.
 */
package com.ixvilio.fft.binding2;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class AnimatedDrawableBindings {

    public static void setAnimatedDrawable(AppCompatImageView view, Drawable drawable) {

        view.setImageDrawable(drawable);
        // The drawable is read back from the view rather than taken from the argument, so the type
        // check applies to what the view actually holds.
        Drawable viewDrawable = view.getDrawable();

        if (viewDrawable instanceof AnimatedVectorDrawable) {

            AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) view.getDrawable();

            // restarts the animation from the registered callback
            AnimatedVectorDrawableCompat.registerAnimationCallback(animatedVectorDrawable, new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    animatedVectorDrawable.start();
                }
            });

            animatedVectorDrawable.start();
        }

    }
}
