package com.ixvilio.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the grid layouts name.
 */
public class GridRecyclerView extends RecyclerView {
	public GridRecyclerView(Context context) {
		super(context);
	}

	public GridRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
