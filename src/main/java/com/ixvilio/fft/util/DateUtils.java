/*
 * Date helpers: Material date-range and date-then-time pickers, local-Calendar boundaries such as
 * month, week and day starts (most passed through the core toUtcMillis), and text for day spans,
 * elapsed time and h:m:s durations; each static method stands alone.
 */
package com.ixvilio.fft.util;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.R;
import com.ixvilio.fft.ui.common.DurationDateValidator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static MaterialDatePicker<Pair<Long, Long>> showDateRangePicker(Date date, Date fromDate) {
        Date toDate;
        // The earlier date starts the selection; equal dates give both ends the same instant.
        if(date.after(fromDate)){
            toDate = date;
        }else{
            toDate = fromDate;
            fromDate = date;
        }
        MaterialDatePicker.Builder<Pair<Long, Long>> constBuilder = MaterialDatePicker.Builder.dateRangePicker();
        constBuilder.setTheme(R.style.ThemeOverlay_App_MaterialCalendar_Fullscreen);

        constBuilder.setTitleText(R.string.label_max_days);

        DurationDateValidator validator = new DurationDateValidator(31);
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setValidator(validator);
        constBuilder.setCalendarConstraints(constraintsBuilder.build());
        constBuilder.setSelection(new Pair<>(fromDate.getTime(), toDate.getTime()));
        MaterialDatePicker<Pair<Long, Long>> picker = constBuilder.build();
        // This can only happen after build(), because the validator needs the built picker.
        validator.setDateSelector(picker);
        return picker;
    }

    public static String formatDayspan(Long date) {
        if (date == 0) {
            return "";
        }
        // One day is added before truncating: 45 days gives 46 and "1 M 16 D", and 12 hours gives
        // "1 Day"; zero or negative counts give an empty string. The Long is unboxed above, so it
        // must not be null.
        long tdays = TimeUnit.MILLISECONDS.toDays(date + 86400000);
        if (tdays > 30) {
            int months = (int) (tdays / 30);
            long rdays = (tdays % 30);
            return months + " M " + rdays + " D";
        } else if (tdays > 0) {
            return tdays + (tdays == 1 ? " Day" : " Days");
        } else {
            return "";
        }
    }

    public static long getNextMonthStartUtc() {
        Calendar calendar = Calendar.getInstance();
        // The time of day is kept; only the date moves to the 1st of next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        return com.ixvilio.core.util.DateUtils.toUtcMillis(calendar.getTimeInMillis());
    }

    public static long getNextWeekEndUtc() {
        // Takes this week's Sunday plus seven days, at 23:00 via getEndOfDay, and returns it as
        // local millis.
        Calendar calendar = DateUtils.getWeekStart();
        calendar.add(Calendar.DATE, 7);
        return getEndOfDay(calendar.getTime());
    }

    public static Calendar getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        // Picks the Sunday inside the current week, whose first day depends on the default locale,
        // so it may fall before or after today; milliseconds are not reset.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static long getLastMonthStartUtc() {
        Calendar calendar = Calendar.getInstance();
        // Day and time are kept and Calendar clamps the day, so 31 March becomes the last day of
        // February.
        calendar.add(Calendar.MONTH, -1);
        return com.ixvilio.core.util.DateUtils.toUtcMillis(calendar.getTimeInMillis());
    }

    public static long getThreeMonthsAgoUtc() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return com.ixvilio.core.util.DateUtils.toUtcMillis(calendar.getTimeInMillis());
    }

    public static long getTwoMonthsAgoStartUtc() {
        Calendar calendar = Calendar.getInstance();
        // The day is set first, so 15 March 10:30 becomes 1 January 10:30.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -2);
        return com.ixvilio.core.util.DateUtils.toUtcMillis(calendar.getTimeInMillis());
    }
    public static long getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day's end here is 23:00:00.000 local time, e.g. any moment of 5 May maps to 5 May
        // 23:00.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 00);
        return calendar.getTime().getTime();
    }

    /** The device time zone's offset from UTC now, in milliseconds. */
    public static long getTimeZoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static long getMonthStartUtc() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH,1);
        return com.ixvilio.core.util.DateUtils.toUtcMillis(calendar.getTimeInMillis());
    }

    public static String formatTimeAgo(Long date) {
        if(date==0){
            return "";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(date);
        // The input is elapsed millis. Up to 24 hours shows hours and minutes, so 90 minutes gives
        // "1 H 30 M ago"; under an hour, anything below two minutes reads "Now".
        if(hours<=24){
            long mins = TimeUnit.MILLISECONDS.toMinutes(date);
            if (hours == 0) {
                if (mins<=1) {
                    return "Now";
                }
                return (mins + " Min ago");
            }
            return hours + " H " + mins % 60 + " M ago";
        }else{
            // One extra day is added before truncating, so 30 hours gives "2 D 6 H ago".
            long days = TimeUnit.MILLISECONDS.toDays(date+86400000);
            return days+ " D "+hours % 24+ " H ago";
        }
    }

    public static String formatHms(long time) {
        // Hours do not wrap, so 25 hours prints "25:00:00"; Locale.ENGLISH keeps ASCII digits.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time), TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1));
    }

    public static long getTimeZoneRawOffset() {
        // Unlike getTimeZoneOffset, this leaves out any daylight-saving shift.
        return new GregorianCalendar().getTimeZone().getRawOffset();
    }

    public static boolean isBetween(Date startDate, Date endDate, Date date) {
        if(date.getTime()<=endDate.getTime() && date.getTime()>=startDate.getTime()){
            return true;
        }
        return false;
    }

    public static void showDateTimePicker(Fragment fragment, String title, Date minimumDate, Date maximumDate, ResultHandler<Date> callback) {
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        Calendar cal = Calendar.getInstance();
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(title);
        // minimumDate sets the preselected day and, via cal, the starting time of day; if it is
        // null the exception is swallowed, nothing is preselected and cal keeps the current time.
        try {
            long selection = minimumDate.getTime();
            cal.setTimeInMillis(selection);
            builder.setSelection(selection);
        }catch(Exception e){}

        List<CalendarConstraints.DateValidator> dayValidators = new ArrayList<>();
        // Only days at or after this point are enabled; maximumDate is not guarded, so it must be
        // non-null.
        dayValidators.add(DateValidatorPointForward.from(com.ixvilio.core.util.DateUtils.toUtcMillis(maximumDate.getTime())));
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(dayValidators));
        builder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Long> picker = builder.build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // These are read before cal's date is overwritten, so the time dialog opens at
                // minimumDate's time or at the current time.
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                // The selection is midnight UTC of the chosen day, so reading it in local time
                // could land on the previous day in zones west of UTC.
                Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                utc.setTimeInMillis(selection);
                cal.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
                // The dialog opens in 12-hour mode; the seconds and milliseconds of cal stay as
                // they were.
                TimePickerDialog dialog = new TimePickerDialog(fragment.getContext(),new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int selectedMinute) {
                        cal.set(Calendar.HOUR_OF_DAY,hourOfDay);
                        cal.set(Calendar.MINUTE,selectedMinute);
                        // This fires only when a time is set; cancelling either dialog gives no
                        // result.
                        callback.setResult(cal.getTime());
                    }
                },hour,minute,false);
                dialog.show();
            }
        });
        picker.show(fragment.getChildFragmentManager(),null);
    }
}
