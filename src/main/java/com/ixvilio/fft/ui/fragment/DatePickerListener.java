/*
 * Callback contract for a date-range picker: the chosen from and to dates, or a cancel.
 */
package com.ixvilio.fft.ui.fragment;

import java.util.Date;

public interface DatePickerListener {
    public void onDatesSelected(Date fromDate, Date toDate);

    void onCancel();
}
