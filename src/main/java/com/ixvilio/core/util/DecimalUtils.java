package com.ixvilio.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
	public static double roundToTwoDecimals(double value) {
		return round(value, 2);
	}

	public static double round(double value) {
		return round(value, 2);
	}

	public static double round(double value, int places) {
		// BigDecimal(double) keeps the exact binary value, so 2.675 rounds to 2.67.
		BigDecimal bigDecimal = new BigDecimal(value);
		bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_UP);
		return bigDecimal.doubleValue();
	}

	/**
	 * Amounts are kept to two places; no other number of places is configured.
	 */
	public static double roundToConfiguredDecimals(double value) {
		return round(value);
	}

	/**
	 * Two places, e.g. 12.5 gives "12.50".
	 */
	public static String format(double value) {
		return new DecimalFormat("0.00").format(value);
	}
}
