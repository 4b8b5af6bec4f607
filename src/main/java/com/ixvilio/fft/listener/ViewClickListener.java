/*
 * Turns a click on a view into a ClickCallback call that also passes the position fixed when the
 * listener was built, so one callback can serve many rows.
 */
package com.ixvilio.fft.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ViewClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
