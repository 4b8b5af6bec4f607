/*
 * Stand-in for StateProgressBar (com.kofigyan:stateprogressbar), which no registry here serves: a
 * row of numbered state circles joined by a line, with a description under each; the states up to
 * the current one are filled. Only what the app uses.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE, TWO, THREE, FOUR, FIVE
    }

    private static final int TODO = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int foregroundColor = Color.rgb(0x1E, 0x88, 0xE5);
    private int currentDescriptionColor = Color.DKGRAY;
    private int maxStateNumber = 4;
    private int currentStateNumber = 1;
    private List<String> descriptions = new ArrayList<>();

    public StateProgressBar(Context context) {
        super(context);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxStateNumber(StateNumber number) {
        maxStateNumber = number.ordinal() + 1;
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber number) {
        currentStateNumber = number.ordinal() + 1;
        invalidate();
    }

    public void setStateDescriptionData(List<String> data) {
        descriptions = new ArrayList<>(data);
        invalidate();
    }

    /**
     * Colour of the states up to the current one.
     */
    public void setForegroundColor(int color) {
        foregroundColor = color;
        invalidate();
    }

    public void setCurrentStateDescriptionColor(int color) {
        currentDescriptionColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(56 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 10 * density;
        float cy = radius + 4 * density;
        float step = (float) getWidth() / maxStateNumber;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2 * density);
        for (int state = 1; state <= maxStateNumber; state++) {
            float cx = step * (state - 0.5f);
            int color = state <= currentStateNumber ? foregroundColor : TODO;
            if (state < maxStateNumber) {
                paint.setColor(state < currentStateNumber ? foregroundColor : TODO);
                canvas.drawLine(cx + radius, cy, cx + step - radius, cy, paint);
            }
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(11 * density);
            canvas.drawText(String.valueOf(state), cx, cy + 4 * density, paint);
            if (state <= descriptions.size()) {
                paint.setColor(state == currentStateNumber ? currentDescriptionColor : Color.DKGRAY);
                paint.setTextSize(10 * density);
                canvas.drawText(descriptions.get(state - 1), cx, cy + radius + 14 * density, paint);
            }
        }
    }
}
