/*
 * Computes visit dates for a firm's visit schedule. getWeekdayDatesInMonth lists every date in a
 * month that falls on a given Calendar weekday. scheduleNextVisit uses that list together with the
 * schedule's frequency, route type, day and week of visit and the last visit date. It sets the
 * next schedule date at start of day and marks the schedule unsynced. Only the frequencies "ONCE
 * IN A MONTH" and "ONCE IN TWO WEEKS" change the schedule; any other value leaves it untouched.
 */
package com.ixvilio.fft.dao;

import com.ixvilio.core.util.DateUtils;
import com.ixvilio.fft.db.model.master.Frequency;
import com.ixvilio.fft.db.model.master.VisitSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleDateUtils {
	/**
	 * Returns, in order, the dates in the input date's month that fall on the weekday
	 * (Calendar.SUNDAY to SATURDAY), keeping the input's time of day. Example: if the 1st is a
	 * Wednesday and the weekday is MONDAY, the Monday of the 1st's week lies in the previous
	 * month, so one week is added and the list starts on the 6th. A month yields four or five
	 * dates.
	 */
	public static List<Date> getWeekdayDatesInMonth(Date userInputDate, int weekday) {
		List<Date> weekdayDates = new ArrayList<>();

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(userInputDate.getTime());

		// Get the current month
		int currentMonth = calendar.get(Calendar.MONTH);

		// Set calendar to the first day of the current month
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		if (calendar.get(Calendar.DAY_OF_MONTH) != 1) {
			calendar.set(Calendar.DAY_OF_MONTH, 1);
		}

		// Move to the given weekday within the first week
		calendar.set(Calendar.DAY_OF_WEEK, weekday);

		// Check if the weekday we set falls in the previous month
		if (calendar.get(Calendar.MONTH) != currentMonth) {
			// Move to the next occurrence of the weekday if it's in the previous month
			calendar.add(Calendar.WEEK_OF_YEAR, 1);
		}

		// Iterate through each occurrence of the weekday in the current month
		while (calendar.get(Calendar.MONTH) == currentMonth) {
			weekdayDates.add(calendar.getTime());
			// Move to the next week
			calendar.add(Calendar.WEEK_OF_YEAR, 1);
		}
		return weekdayDates;
	}

	public static void scheduleNextVisit(VisitSchedule visitSchedule, Date lastDate, int visitWeek) {
		// The index of the day name in FirmFilters.WEEKDAY_NAMES is used directly as a Calendar
		// weekday constant. An index of 0, or -1 for a name not found, falls back to
		// Calendar.SUNDAY.
		int dayOfVisit = FirmFilters.WEEKDAY_NAMES.indexOf(visitSchedule.getDayOfVisit());
		if (dayOfVisit <= 0) dayOfVisit = Calendar.SUNDAY;
		Calendar lastCal = Calendar.getInstance();
		// Without a last date, lastCal holds the current time, but each branch checks lastDate
		// before reading it.
		if (lastDate != null) lastCal.setTimeInMillis(lastDate.getTime());
		Calendar nextCal;
		Frequency frequency = visitSchedule.getRoute();
		int weekOfVisit = visitSchedule.getWeekOfVisit();
		switch (visitSchedule.getFrequency()) {
			case "ONCE IN A MONTH":
				switch (frequency.getType()) {
					case 0:
						// Type 0 counts weeks of the year from the current week. If the last visit
						// was more than four weeks before this week, this week's visit day is
						// used. A gap of 1 to 4 weeks starts from the last visit's week. Any other
						// gap (0 or negative, e.g. a last visit this week) gives the visit day
						// four weeks from now.
						int currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
						nextCal = Calendar.getInstance();
						if (lastDate != null) {
							int diff = currentWeek - lastCal.get(Calendar.WEEK_OF_YEAR);
							if (lastCal.get(Calendar.WEEK_OF_YEAR) < currentWeek - 4) {
								nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
								nextCal.set(Calendar.WEEK_OF_YEAR, currentWeek);
							} else if (diff < 1 || diff > 4) {
								nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
								nextCal.add(Calendar.WEEK_OF_YEAR, 4);
							} else {
								nextCal.setTimeInMillis(lastCal.getTimeInMillis());
								nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
								// Example: last visit in week 10, visitWeek 3, weekOfVisit 2.
								// Since 3 ≠ 2, min(4, 2+1) = 3 weeks are added, giving the visit
								// day in week 13.
								if (visitWeek == weekOfVisit) {
									nextCal.add(Calendar.WEEK_OF_YEAR, 4);
								} else {
									switch (visitWeek) {
										case 2:
											nextCal.add(Calendar.WEEK_OF_YEAR, Math.min(4, weekOfVisit + 2));
											break;
										case 3:
											nextCal.add(Calendar.WEEK_OF_YEAR, Math.min(4, weekOfVisit + 1));
											break;
										case 4:
											nextCal.add(Calendar.WEEK_OF_YEAR, weekOfVisit);
											break;
										default:
											nextCal.add(Calendar.WEEK_OF_YEAR, 4);
											break;
									}
								}
							}
						} else {
							// With no last visit, the first visit is weekOfVisit weeks after this
							// week's visit day; for example, weekOfVisit 2 gives the visit day two
							// weeks on.
							nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
							nextCal.add(Calendar.WEEK_OF_YEAR, weekOfVisit);
						}

						// startOfDay returns milliseconds, so the stored date always sits at the
						// start of its day, and synced 0 marks the schedule as changed locally.
						visitSchedule.setNextScheduleDate(new Date(DateUtils.startOfDay(nextCal.getTime()))
						);
						visitSchedule.setSynced(0);
						break;
					// Type 1 picks the weekOfVisit-th occurrence of the visit day in the month,
					// with 1 meaning the first. weekOfVisit must therefore lie between 1 and that
					// month's count of the weekday, four or five, or get throws.
					case 1:
						List<Date> dates = getWeekdayDatesInMonth(
								new Date()
								,
								(dayOfVisit)
						);
						int weekIndex = weekOfVisit - 1;
						Date date = dates.get(weekIndex);
						// Already visited this month or the date has passed: use the next month
						if ((lastDate != null &&
								lastCal.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) ||
								DateUtils.startOfDayMillis(date.getTime()) <
										DateUtils.startOfDay(new Date())) {
							Calendar nextMonthCal = Calendar.getInstance();
							nextMonthCal.set(Calendar.DAY_OF_MONTH, 1);
							nextMonthCal.add(Calendar.MONTH, 1);
							date = getWeekdayDatesInMonth(
									nextMonthCal.getTime()
									,
									(dayOfVisit)
							).get(weekIndex);
						}
						visitSchedule.setNextScheduleDate(new Date
								(DateUtils.startOfDay
										(date))
						);
						visitSchedule.setSynced(0);
						break;
				}
				break;
			// Uses the same structure with a two-week cycle and applies only to type 0. A last
			// visit more than two weeks ago gives this week's visit day. A gap of 1 or 2 weeks
			// adds 2 weeks from the last visit's week, or only 1 when visitWeek is 2 and
			// weekOfVisit is 1. Otherwise the visit day is two weeks from now.
			case "ONCE IN TWO WEEKS":
				if (frequency.getType() == 0) {
					int currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
					nextCal = Calendar.getInstance();
					if (lastDate != null) {
						int diff = currentWeek - lastCal.get(Calendar.WEEK_OF_YEAR);
						if (lastCal.get(Calendar.WEEK_OF_YEAR) < currentWeek - 2) {
							nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
							nextCal.set(Calendar.WEEK_OF_YEAR, currentWeek);
						} else if (diff == 1 || diff == 2) {
							nextCal.setTimeInMillis(lastCal.getTimeInMillis());
							nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
							nextCal.add(
									Calendar.WEEK_OF_YEAR,
									visitWeek == 2 && weekOfVisit == 1 ?
											1 :
											2
							);
						} else {
							nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
							nextCal.add(Calendar.WEEK_OF_YEAR, 2);
						}
					} else {
						nextCal.set(Calendar.DAY_OF_WEEK, dayOfVisit);
						nextCal.add(Calendar.WEEK_OF_YEAR, weekOfVisit);
					}
					// If the chosen date's month has five occurrences of the visit day, the date
					// moves one more week, which can carry it into the next month.
					if (getWeekdayDatesInMonth(
							nextCal.getTime()
							,
							(dayOfVisit)
					).size() > 4) nextCal.add(Calendar.WEEK_OF_YEAR, 1);
					visitSchedule.setNextScheduleDate(new Date(DateUtils.startOfDay(nextCal.getTime()))
					);
					visitSchedule.setSynced(0);
				}
				break;
		}
	}
}
