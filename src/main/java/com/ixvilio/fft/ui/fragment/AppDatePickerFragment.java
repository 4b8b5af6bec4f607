/*
 * Picks a date range in two steps with one DialogFragment. The first dialog sets the start date.
 * When it is dismissed with a start but no end, the fragment shows itself again for the end date,
 * which cannot fall before the start. A valid range goes to the listener; cancelling tells the
 * listener and clears the selection, so the next show starts over.
 */
package com.ixvilio.fft.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.ixvilio.fft.R;

import java.util.Calendar;
import java.util.Date;

public class AppDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener {

	private DatePickerListener listener;

	private Date startDate;
	private Date endDate;
	/**
	 * Only positive values are used, and only to pick the day the dialog opens on, not to limit
	 * the choices.
	 */
	private long minMillis;
	private long maxMillis;

	/**
	 * onDismiss reads the one from the latest onCreateDialog.
	 */
	private DatePickerDialog datePickerDialog;
	private boolean syncDialogDate = true;

	public void clearSelection() {
		startDate = null;
		endDate = null;
	}

	public boolean hasSelection() {
		return startDate != null;
	}

	public void setListener(DatePickerListener listener) {
		this.listener = listener;
	}

	public void setMillisRange(long minMillis, long maxMillis) {
		this.minMillis = minMillis;
		this.maxMillis = maxMillis;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();
		String title;
		if (startDate == null) {
			title = getString(R.string.title_date_range_from);
			if (minMillis > 0) {
				c.setTimeInMillis(minMillis);
			}
		} else {
			if (syncDialogDate) {
				c.setTime(startDate);
				// datePickerDialog here is the dialog from the previous show; it exists because
				// startDate is only set from a shown dialog.
				datePickerDialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			}
			title = getString(R.string.title_date_range_till);
			if (maxMillis > 0) {
				c.setTimeInMillis(maxMillis);
			}
		}

		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// Create a new instance of DatePickerDialog and return it
		datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
		datePickerDialog.setTitle(title);
		datePickerDialog.setOnCancelListener(this);
		datePickerDialog.setOnDismissListener(this);
		if (startDate != null) {
			datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
		}
		return datePickerDialog;
	}


	@Override
	public void onCancel(DialogInterface dialog) {
		// listener is called without a null check, so setListener must run before the dialog can
		// be cancelled or a range completed.
		listener.onCancel();
		super.onCancel(dialog);
		clearSelection();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// Once the start date is chosen, show the picker again for the end date.
		if (startDate != null && endDate == null) {
			datePickerDialog
					  .getDatePicker()
					  .setMinDate(startDate.getTime());
			// Showing needs the parent fragment manager, which is only available while the
			// fragment is added.
			if (isAdded()) {
				show(getParentFragmentManager(), null);
			}
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		if (view.isShown()) {
			if (startDate == null) {
				final Calendar c = Calendar.getInstance();
				c.set (year, month, day, 0, 0, 0);
				startDate = c.getTime();
			} else {
				final Calendar c = Calendar.getInstance();
				// Example: choosing the same day twice gives 00:00:00 and 23:59:59 of that day,
				// which counts as after, so a one-day range is reported.
				c.set (year, month, day, 23, 59, 59);
				endDate = c.getTime();
				if (endDate.after (startDate)) {
					listener.onDatesSelected(startDate, endDate);
				} else {
					// A rejected end resets both dates, and because startDate is then null,
					// onDismiss does not show the picker again.
					clearSelection();
				}
			}
		}
	}
}
