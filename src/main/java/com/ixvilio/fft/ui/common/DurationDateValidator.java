package com.ixvilio.fft.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.concurrent.TimeUnit;

/**
 * A {@code CalendarConstraints.DateValidator} that limits a date range to a
 * number of days counted from the already selected start date.
 * <p>
 * The duration is set by the constructor; the picker whose selection is
 * checked is supplied with {@link DurationDateValidator#setDateSelector(MaterialDatePicker)}.
 */

public class DurationDateValidator implements CalendarConstraints.DateValidator {

    /**
     * The end date of selected date range is valid if its less than or equal to the calculated end
     * date.
     */
    final int maxDays;

    private MaterialDatePicker dateSelector;

    public DurationDateValidator(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setDateSelector(MaterialDatePicker dateSelector) {
        this.dateSelector = dateSelector;
    }

    /**
     * With no date selector set, every date is accepted.
     */
    @Override
    public boolean isValid(long date) {
        if (dateSelector == null) {
            return true;
        }

        // Obtain the current pair from the date selector
        Pair<Long, Long> currentRange = (Pair<Long, Long>) dateSelector.getSelection();

        if (currentRange != null) {
            Long start = currentRange.first;
            Long end = currentRange.second;

            // If both dates are known, every date is valid.
            if (end != null && start != null)
                return true;

            // If only the start date is known, we should check the
            // user defined max duration from the start date.
            if (start != null) {
                // Example: maxDays 7 makes endDate six days after start, so the seventh day is the
                // last one allowed; maxDays 1 allows only the start day. Dates before start also
                // pass this check.
                long daysMils = (maxDays - 1) * TimeUnit.DAYS.toMillis(1);
                long endDate = start + daysMils;
                return date <= endDate;
            }
        }

        // Nothing selected yet: every date is valid.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only maxDays is written. A validator read back from a parcel has no date selector and
        // accepts every date until setDateSelector is called.
        parcel.writeInt(this.maxDays);
    }

    public DurationDateValidator(Parcel source) {
        maxDays = source.readInt();
    }

    public static final Parcelable.Creator<DurationDateValidator> CREATOR =
            new Parcelable.Creator<DurationDateValidator>() {
                public DurationDateValidator createFromParcel(Parcel source) {
                    return new DurationDateValidator(source);
                }

                public DurationDateValidator[] newArray(int size) {
                    return new DurationDateValidator[size];
                }
            };
}
