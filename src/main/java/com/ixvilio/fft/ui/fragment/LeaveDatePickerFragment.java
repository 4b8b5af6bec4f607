/*
 * Dialog that picks a leave range in two passes over one date picker: the first Add fixes the
 * start day and half, and the second fixes the end day and half. refreshViews sets the title,
 * preselected date and half for the current pass, based on whether startDate is set. A valid range
 * is handed to the registered LeaveDatePickerListener after the dialog dismisses. An end that is
 * not after the start resets both dates and returns to the start pass.
 */
package com.ixvilio.fft.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.ixvilio.fft.R;

import java.util.Calendar;
import java.util.Date;

public class LeaveDatePickerFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Must be set through setListener before the dialog is cancelled or a range is confirmed,
     * since both paths call it directly.
     */
    private LeaveDatePickerListener listener;

    private DatePicker datePicker;
    private TextView titleView;
    private RadioGroup halfGroup;

    /**
     * While true, the end pass opens on the chosen start day instead of today.
     */
    private boolean useSelectedStart = true;
    /**
     * Used to build both dates; each set call overwrites the year through the second.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * A positive value makes refreshViews open the matching pass on that moment; zero or less
     * leaves the default date.
     */
    private long startMillis, endMillis;
    private Date startDate, endDate;
    /**
     * Each holds FIRST_HALF or SECOND_HALF, taken from the radio selection when its date is fixed.
     */
    private String startHalf, endHalf;

    /**
     * Start pass when startDate is null: start title, date from startMillis or today, first half
     * checked. Otherwise end pass: date from the start, or from endMillis when it is positive,
     * since that is applied last; end title; second half checked.
     */
    private void refreshViews() {
        Calendar tempCalendar = Calendar.getInstance();
        String title;
        if (startDate == null) {
            title = getString(R.string.label_start_date_picker);
            if (startMillis > 0) {
                tempCalendar.setTimeInMillis(startMillis);
            }
            halfGroup.check(R.id.first_half_radio_button);
        } else {
            if (useSelectedStart) {
                tempCalendar.setTime(startDate);
            }
            title = getString(R.string.label_end_date_picker);
            if (endMillis > 0) {
                tempCalendar.setTimeInMillis(endMillis);
            }
            halfGroup.check(R.id.second_half_radio_button);
        }
        titleView.setText(title);
        datePicker.updateDate(
                tempCalendar.get(Calendar.YEAR),
                tempCalendar.get(Calendar.MONTH),
                tempCalendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    public void clearSelection() {
        // The halves are left as they are; each is overwritten the next time its date is fixed.
        startDate = endDate = null;
    }

    public void setListener(LeaveDatePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.leave_date_picker_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        datePicker = view.findViewById(R.id.date_picker);
        titleView = view.findViewById(R.id.title);
        halfGroup = view.findViewById(R.id.half_group);
        view.findViewById(R.id.add_button).setOnClickListener(this);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);

        // The views must be found before refreshViews runs, since it writes to all three.
        refreshViews();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The listener is told first, then the selection is cleared.
        listener.onDateRangeCancelled();
        super.onCancel(dialog);
        clearSelection();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_button) {
            // RadioGroup reports -1 when no button is checked, so the user is told to pick a half
            // and nothing is stored.
            if (halfGroup.getCheckedRadioButtonId() == -1) {
                Snackbar.make(getView(), 2131886824, Snackbar.LENGTH_SHORT).show();
            } else {
                int year = datePicker.getYear(), month = datePicker.getMonth(), day = datePicker.getDayOfMonth();

                if (startDate == null) {
                    // The start time is midnight, 00:00:00, of the picked day.
                    calendar.set(year, month, day, 0, 0, 0);
                    startDate = calendar.getTime();
                    startHalf = halfGroup.getCheckedRadioButtonId() == R.id.first_half_radio_button ? "FIRST_HALF" : "SECOND_HALF";
                    // Returning here keeps the dialog open for the end pass, which refreshViews
                    // now shows.
                    refreshViews();
                    return;
                }

                // The end time is 23:59:59 of the picked day, so choosing the start day again
                // still passes the check below: the start is that day at 00:00:00 and the end is
                // the same day at 23:59:59. Choosing the day before gives 23:59:59 of that day,
                // which is before the start, so the range is rejected.
                calendar.set(year, month, day, 23, 59, 59);
                endDate = calendar.getTime();

                if (endDate.after(startDate)) {
                    endHalf = halfGroup.getCheckedRadioButtonId() == R.id.first_half_radio_button ? "FIRST_HALF" : "SECOND_HALF";
                    // Resets the group to the first half before the dialog closes.
                    halfGroup.check(R.id.first_half_radio_button);
                    // The dialog is dismissed first and the listener is told afterwards, using the
                    // four values kept in fields.
                    dismiss();
                    listener.onDateRangeSelected(startDate, endDate, startHalf, endHalf);
                } else {
                    Snackbar.make(getView(), 2131886917, Snackbar.LENGTH_SHORT).show();
                    // Both dates are cleared, so the user restarts at the start pass rather than
                    // retrying only the end.
                    clearSelection();
                    refreshViews();
                }
            }
        } else if (v.getId() == R.id.cancel_button) {
            // Cancel clears and dismisses without calling onDateRangeCancelled; that method runs
            // only from onCancel, which a dismiss call does not trigger.
            clearSelection();
            dismiss();
        }
    }
}
