package com.ixvilio.fft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Sizes itself to the height of the child at the current item's index, so pages of different
 * heights resize the pager.
 */
public class AppHeightViewPager extends ViewPager {

    public AppHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerPageListener();
    }

    private void registerPageListener() {
        // Each time the overridden callback fires, a new layout is requested, so onMeasure runs
        // again and picks up the new page's height.
        this.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        View child = getChildAt(getCurrentItem());
        if (child != null) {
            // Height is unbounded here, so the child reports its full content height. With no such
            // child, the incoming spec is kept.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
