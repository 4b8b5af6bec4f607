package com.ixvilio.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws each row of a list as a table row: a one-pixel grey line along its bottom and its sides.
 */
public class RecyclerViewTableItemDecorator extends RecyclerView.ItemDecoration {
	private final Paint paint = new Paint();
	private final int lineWidth;

	public RecyclerViewTableItemDecorator(Context context) {
		lineWidth = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
		paint.setColor(Color.LTGRAY);
		paint.setStrokeWidth(lineWidth);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.set(lineWidth, 0, lineWidth, lineWidth);
	}

	@Override
	public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			float left = child.getLeft() - lineWidth / 2f;
			float right = child.getRight() + lineWidth / 2f;
			float bottom = child.getBottom() + lineWidth / 2f;
			canvas.drawLine(left, child.getTop(), left, bottom, paint);
			canvas.drawLine(right, child.getTop(), right, bottom, paint);
			canvas.drawLine(left, bottom, right, bottom, paint);
		}
	}
}
