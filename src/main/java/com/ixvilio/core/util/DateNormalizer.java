package com.ixvilio.core.util;

import java.util.Date;

public class DateNormalizer {
	/**
	 * The same date at 00:00:00.000 local time.
	 */
	public static Date normalizeDate(Date date) {
		return new Date(DateUtils.startOfDay(date));
	}
}
