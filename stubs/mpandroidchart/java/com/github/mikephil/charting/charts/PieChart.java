/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** A pie drawn as one coloured arc per entry, sized by its share of the total. */
public class PieChart extends Chart<PieData> {

    private float maxAngle = 360f;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    // Labels, texts and percent values are not drawn by the stand-in.
    public void setCenterText(CharSequence text) {
    }

    public void setCenterTextOffset(float x, float y) {
    }

    public void setCenterTextSize(float size) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
    }

    private RectF circle() {
        RectF area = contentRect();
        float radius = Math.min(area.width(), area.height()) / 2f;
        return new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.max(entry.getValue(), 0f);
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        PieDataSet set = data.getDataSets().get(0);
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        RectF circle = circle();
        float start = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = maxAngle * Math.max(set.getEntries().get(i).getValue(), 0f) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circle, start, sweep, true, paint);
            start += sweep;
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        if (data.getDataSets().isEmpty()) {
            return null;
        }
        PieDataSet set = data.getDataSets().get(0);
        RectF circle = circle();
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float total = total(set);
        if (total <= 0f || Math.hypot(dx, dy) > circle.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (PieEntry entry : set.getEntries()) {
            end += maxAngle * Math.max(entry.getValue(), 0f) / total;
            if (fromStart < end) {
                return entry;
            }
        }
        return null;
    }
}
