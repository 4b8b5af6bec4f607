/*
 * Callback through which LeaveDatePickerFragment reports a confirmed leave range with its halves,
 * or a cancellation.
 */
package com.ixvilio.fft.ui.fragment;

import java.util.Date;

public interface LeaveDatePickerListener {
    void onDateRangeSelected(Date startDate, Date endDate, String startHalf, String endHalf);

    void onDateRangeCancelled();
}
