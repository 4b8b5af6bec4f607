package com.ixvilio.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Day boundaries in local time. A day starts at 00:00:00.000 and ends at 23:59:59.999; the other
 * names are the ones callers use for the same two values.
 */
public class DateUtils {

	public static long startOfDay(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	public static long endOfDay(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);
		return calendar.getTimeInMillis();
	}

	public static long startOfDay(Date date) {
		return startOfDay(date.getTime());
	}

	public static long endOfDay(Date date) {
		return endOfDay(date.getTime());
	}

	/**
	 * Start of the day after the one that holds time.
	 */
	public static long nextDay(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(startOfDay(time));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTimeInMillis();
	}

	/**
	 * The instant whose UTC date and time read as the local date and time of time, as the
	 * Material date picker counts days.
	 */
	public static long toUtcMillis(long time) {
		return time + TimeZone.getDefault().getOffset(time);
	}

	public static long startOfDayMillis(long time) {
		return startOfDay(time);
	}

	public static long startOfDayMillis(Date date) {
		return startOfDay(date);
	}

	public static long getStartOfDay(long time) {
		return startOfDay(time);
	}

	public static long getStartOfDay(Date date) {
		return startOfDay(date);
	}

	public static long getStartTimeOfDay(long time) {
		return startOfDay(time);
	}

	public static long getDayStart(Date date) {
		return startOfDay(date);
	}

	public static long dayStart(long time) {
		return startOfDay(time);
	}

	public static long toDayStart(long time) {
		return startOfDay(time);
	}

	public static long startOfToday(long time) {
		return startOfDay(time);
	}

	public static long toStartMillis(Date date) {
		return startOfDay(date);
	}

	public static long fromDayMillis(Date date) {
		return startOfDay(date);
	}

	public static long startDateBoundary(Date date) {
		return startOfDay(date);
	}

	public static long getRangeStart(Date date) {
		return startOfDay(date);
	}

	public static long toMillis(Date date) {
		return startOfDay(date);
	}

	public static long dayKey(Date date) {
		return startOfDay(date);
	}

	public static long getDayKey(long time) {
		return startOfDay(time);
	}

	public static long getDateKey(Date date) {
		return startOfDay(date);
	}

	public static long endOfDayMillis(long time) {
		return endOfDay(time);
	}

	public static long getEndOfDay(long time) {
		return endOfDay(time);
	}

	public static long getEndOfDay(Date date) {
		return endOfDay(date);
	}

	public static long getEndOfDayMillis(Date date) {
		return endOfDay(date);
	}

	public static long getEndTimeOfDay(long time) {
		return endOfDay(time);
	}

	public static long getEndTimeOfDate(Date date) {
		return endOfDay(date);
	}

	public static long getDayEnd(Date date) {
		return endOfDay(date);
	}

	public static long dayEnd(long time) {
		return endOfDay(time);
	}

	public static long endOfDayOf(Date date) {
		return endOfDay(date);
	}

	public static long toEndMillis(Date date) {
		return endOfDay(date);
	}

	public static long toDayMillis(Date date) {
		return endOfDay(date);
	}

	public static long endDateBoundary(Date date) {
		return endOfDay(date);
	}

	public static long toDateBoundary(long time) {
		return endOfDay(time);
	}

	/**
	 * Start of the first day of this month.
	 */
	public static long getMonthStartMillis() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return startOfDay(calendar.getTimeInMillis());
	}
}
