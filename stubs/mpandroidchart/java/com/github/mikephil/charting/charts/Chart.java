/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls; charts draw their data as plain shapes (no text, no animation).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that holds chart data and reports a touched entry to its listener. */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final RectF offsets = new RectF();
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Draws at once: the stand-in does not animate. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        offsets.top = offset;
    }

    public void setExtraBottomOffset(float offset) {
        offsets.bottom = offset;
    }

    public void setExtraLeftOffset(float offset) {
        offsets.left = offset;
    }

    public void setExtraRightOffset(float offset) {
        offsets.right = offset;
    }

    /** The area left for the data inside the padding and the extra offsets. */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + offsets.left, getPaddingTop() + offsets.top,
                getWidth() - getPaddingRight() - offsets.right, getHeight() - getPaddingBottom() - offsets.bottom);
    }

    /** The entry drawn at the given point, or null. */
    protected abstract Entry entryAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        performClick();
        if (selectionListener != null) {
            Entry entry = data == null ? null : entryAt(event.getX(), event.getY());
            if (entry != null) {
                selectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), 0));
            } else {
                selectionListener.onNothingSelected();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
