/*
 * Draws divider lines over a RecyclerView's rows after they are drawn, using one drawable for
 * every line. Horizontal lines go at the list's top edge, under each visible row and at the list's
 * bottom edge. Vertical lines come from the leading Guideline children of the first visible row's
 * ConstraintLayout, or of the second child when that row is a RelativeLayout.
 */
package com.ixvilio.fft.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class AppDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Every line reuses this one drawable, so each draw sets its bounds first and no line keeps
     * the bounds of the one before.
     */
    private Drawable divider;

    public AppDividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, 2131231203);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // draw top divider
        divider.setBounds(left, 0, right, divider.getIntrinsicHeight());
        divider.draw(canvas);

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Adding bottomMargin puts the line below the row's margin. For example, a row ending
            // at y=200 with a bottom margin of 8 gets a line from 208 to 208 plus the intrinsic
            // height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        // draw bottom divider
        int bottom = parent.getHeight();
        // The bottom line is placed inside the list, so it ends exactly at the list's bottom edge.
        int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);

        // Guideline handling
        int dividerWidth = divider.getIntrinsicWidth();

        if (childCount > 0) {
            View child = parent.getChildAt(0);
            if (child instanceof RelativeLayout) {
                child = ((RelativeLayout) child).getChildAt(1);
            }
            // A row that is no ConstraintLayout, nor a RelativeLayout whose second child is one
            // (a bill row), has no guidelines to draw.
            if (!(child instanceof ConstraintLayout)) return;
            ConstraintLayout layout = (ConstraintLayout) child;

            int height = parent.getHeight();
            // Only Guidelines at the start of the child list count, because the first other view
            // stops the loop. Each line spans the full list height at the first row's guideline x
            // positions, so it also crosses every row below.
            for (int layoutIndex = 0; layoutIndex < layout.getChildCount(); layoutIndex++) {
                View cell = layout.getChildAt(layoutIndex);
                if (!(cell instanceof Guideline)) {
                    break;
                }

                int cellRight = cell.getRight();
                int cellLeft = cellRight + dividerWidth;

                divider.setBounds(cellRight, 0, cellLeft, height);
                divider.draw(canvas);
            }
        }
    }
}
