package com.ixvilio.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {
	public static double roundToTwoDecimals(double value) {
		return round(value, 2);
	}

	public static double round(double value, int places) {
		// BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67.
		BigDecimal bigDecimal = new BigDecimal(value);
		bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_UP);
		return bigDecimal.doubleValue();
	}
}
