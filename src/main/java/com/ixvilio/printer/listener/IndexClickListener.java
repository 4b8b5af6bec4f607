package com.ixvilio.printer.listener;

import android.view.View;

/**
 * Forwards each click to the callback with the index fixed at construction, so one callback can
 * serve many views.
 */
public final class IndexClickListener implements View.OnClickListener {
    final IndexCallback callback;
    final int index;

    public IndexClickListener(IndexCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexClick(index, v);
    }

    public interface IndexCallback {
        /**
         * Called when the view is clicked.
         *
         * @param index the index this listener was created with
         * @param v     the view that was clicked
         */
        void onIndexClick(int index, View v);
    }
}
