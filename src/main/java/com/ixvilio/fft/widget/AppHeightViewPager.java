package com.ixvilio.fft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Sizes itself to the height of the current item's page, so pages of different heights resize
 * the pager.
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

        // Pages are added and removed as the user swipes, so a child's index is not its page's
        // position. ViewPager keeps that position in each child's layout params.
        View child = null;
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < getChildCount() && child == null; i++) {
                ViewPager.LayoutParams params = (ViewPager.LayoutParams) getChildAt(i).getLayoutParams();
                if (!params.isDecor && position.getInt(params) == getCurrentItem()) child = getChildAt(i);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
