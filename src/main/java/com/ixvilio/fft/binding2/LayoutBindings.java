/*
 * Binding setters that apply float dimension values to layout: the margins of a card, and the peek
 * height of the bottom sheet behavior on an app bar, each truncated to int.
 */
package com.ixvilio.fft.binding2;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LayoutBindings {

    public static void setRightMargin(CardView view, float rightMargin){
        // The cast needs layout params that are MarginLayoutParams; requestLayout then makes the
        // new margin take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = (int) rightMargin;
        view.requestLayout();
    }

    public static void setLeftMargin(CardView view, float leftMargin){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = (int) leftMargin;
        view.requestLayout();
    }

    public static void setSheetPeekHeight(AppBarLayout view, float peekHeight){
        BottomSheetBehavior<AppBarLayout> behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight((int) peekHeight);
    }

}
