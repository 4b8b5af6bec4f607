/*
 * Turns a drawable resource into a Bitmap. A BitmapDrawable hands back its own bitmap, while
 * support-library and platform vector drawables are rendered into a new ARGB_8888 bitmap at their
 * intrinsic size. Any other drawable type, or a null drawable, which fails every instanceof,
 * yields null.
 */
package com.ixvilio.core.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableUtils {
	public static Bitmap getDrawableBitmap(Context context, int drawableId) {
		Drawable drawable = ContextCompat.getDrawable(context, drawableId);

		if(drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			return bitmapDrawable.getBitmap();
		} else if(drawable instanceof VectorDrawableCompat) {
			VectorDrawableCompat vectorDrawable = (VectorDrawableCompat) drawable;
			return drawableToBitmap(vectorDrawable);
		} else if(drawable instanceof VectorDrawable) {
			VectorDrawable vectorDrawable = (VectorDrawable) drawable;
			return vectorToBitmap(vectorDrawable);
		}
		return null;
	}

	@TargetApi(21)
	private static Bitmap vectorToBitmap(VectorDrawable vectorDrawable) {
		final Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// A drawable's bounds start empty, so without this step draw would paint nothing. The
		// bounds here cover the whole bitmap.
		vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		vectorDrawable.draw(canvas);
		return bitmap;
	}

	private static Bitmap drawableToBitmap(VectorDrawableCompat vectorDrawableCompat) {
		final Bitmap bitmap = Bitmap.createBitmap(vectorDrawableCompat.getIntrinsicWidth(), vectorDrawableCompat.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		vectorDrawableCompat.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		vectorDrawableCompat.draw(canvas);
		return bitmap;
	}
}
