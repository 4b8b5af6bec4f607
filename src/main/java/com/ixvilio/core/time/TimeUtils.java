package com.ixvilio.core.time;

import com.ixvilio.core.util.DateUtils;

import java.util.Date;

public class TimeUtils {
	/**
	 * Start of the date's local day, as the Material date picker counts it (UTC).
	 */
	public static long toUtcStart(Date date) {
		return DateUtils.toUtcMillis(DateUtils.startOfDay(date));
	}
}
