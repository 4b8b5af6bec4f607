package com.ixvilio.fft.binding2;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import b.w.a.a.b_2;
import b.w.a.a.c_2;

public class AnimatedDrawableBindings {

    public static void setAnimatedDrawable(AppCompatImageView view, Drawable drawable) {

        // Reads the drawable back from the view, so the type check applies to what the view
        // actually holds.
        view.setImageDrawable(drawable);
        Drawable viewDrawable = view.getDrawable();

        // Only a platform AnimatedVectorDrawable is animated. Any other drawable is shown as-is.
        if (viewDrawable instanceof AnimatedVectorDrawable) {

            AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) view.getDrawable();

            // restarts the animation from the registered callback
            c_2.b(animatedVectorDrawable, new b_2() {
                @Override
                public void b(Drawable drawable) {
                    super.b(drawable);
                    animatedVectorDrawable.start();
                }
            });

            // Starts the first run of the animation.
            animatedVectorDrawable.start();
        }

    }
}
