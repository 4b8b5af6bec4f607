package com.ixvilio.core.util;

import java.util.Date;

public class TimeUtils extends DateUtils {
	public static long getStartOfDayMillis(Date date) {
		return startOfDay(date);
	}
}
