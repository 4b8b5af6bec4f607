package com.ixvilio.fft.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * The icon of a map cluster: up to four profile photos of its members, drawn as a grid of tiles
 * that fills the bounds (one photo fills them, two split them in halves, more in quarters).
 */
public class ClusterDrawable extends Drawable {
    private final List<Drawable> photos;

    public ClusterDrawable(List<Drawable> photos) {
        this.photos = photos;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int count = Math.min(4, photos.size());
        int columns = count > 1 ? 2 : 1;
        int rows = count > 2 ? 2 : 1;
        int width = bounds.width() / columns;
        int height = bounds.height() / rows;
        for (int i = 0; i < count; i++) {
            int left = bounds.left + (i % columns) * width;
            int top = bounds.top + (i / columns) * height;
            Drawable photo = photos.get(i);
            photo.setBounds(left, top, left + width, top + height);
            photo.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable photo : photos) {
            photo.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable photo : photos) {
            photo.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
