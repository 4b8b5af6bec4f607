/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bars drawn as coloured rectangles from the base line; a stacked entry is drawn as one rectangle
 * per value. Axes are not drawn.
 */
public class BarChart extends Chart<BarData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Map<RectF, Entry> drawnBars = new LinkedHashMap<>();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    // Values are not drawn by the stand-in.
    public void setDrawValueAboveBar(boolean enabled) {
    }

    /** Whether the bars grow from the left edge instead of the bottom. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawnBars.clear();
        if (data == null) {
            return;
        }
        float maxX = 0f;
        float maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (maxY <= 0f) {
            return;
        }
        float xRange = maxX + data.getBarWidth();
        RectF area = contentRect();
        float along = isHorizontal() ? area.height() : area.width();
        float across = isHorizontal() ? area.width() : area.height();
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float from = along * (entry.getX() - data.getBarWidth() / 2f) / xRange;
                float to = along * (entry.getX() + data.getBarWidth() / 2f) / xRange;
                float[] values = entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
                float base = 0f;
                for (int j = 0; j < values.length; j++) {
                    float top = base + across * Math.max(values[j], 0f) / maxY;
                    RectF bar = isHorizontal()
                            ? new RectF(area.left + base, area.top + from, area.left + top, area.top + to)
                            : new RectF(area.left + from, area.bottom - top, area.left + to, area.bottom - base);
                    paint.setColor(set.getColor(entry.getYVals() != null ? j : i));
                    canvas.drawRect(bar, paint);
                    drawnBars.put(bar, entry);
                    base = top;
                }
            }
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        for (Map.Entry<RectF, Entry> bar : drawnBars.entrySet()) {
            if (bar.getKey().contains(x, y)) {
                return bar.getValue();
            }
        }
        return null;
    }
}
