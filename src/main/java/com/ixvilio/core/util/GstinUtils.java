/*
 * Checks GSTIN strings in stages and computes their check character. classifyGstin returns the
 * first stage that fails, from 0 to 5, or 6 when both format and check character pass.
 * isValidGstin accepts only 6 and turns any exception, such as one from null input, into false.
 */
package com.ixvilio.core.util;

public class GstinUtils {

	public static boolean matchesPattern(String gstin, String currentPattern) {
		gstin = gstin.trim();
		return gstin.matches(currentPattern);
	}

	public static String computeCheckDigit(String gstin) throws Exception {
		try {
			if (gstin == null) {
				throw new Exception("GSTIN supplied for checkdigit calculation is null");
			}

			char[] chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
			char[] gstinChars = gstin.trim().toUpperCase().toCharArray();

			int factor = 2;
			int sum = 0;
			int checkCodePoint = 0;
			int mod = chars.length;
			int codePoint = 0;

			// Weights alternate 2 and 1 starting from the rightmost character, and each product is
			// folded to quotient plus remainder by 36. For example, "Z" is 35, doubled to 70,
			// folded to 1+34=35, so the check is (36-35)%36=1 and the result is "Z1".
			for (int i = gstinChars.length -1; i >= 0; i -= 1) {
				codePoint = -1;
				for (int j = 0; j < chars.length; j += 1) {
					if (chars[j] == gstinChars[i]) {
						codePoint = j;
					}
				}

				int digit = factor * codePoint;
				factor = (factor == 2) ? 1 : 2;
				digit = (digit / mod) + (digit % mod);
				sum += digit;
			}

			checkCodePoint = (mod - (sum % mod)) % mod;

			return gstin + chars[checkCodePoint];
		} finally {

		}
	}

	public static boolean isValidGstin(String gstin) {
		try {
			return classifyGstin(gstin) == 6;
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * matches needs the whole string to fit, so every pattern but the last ends in ".*". The last
	 * one fixes the length at 15 characters.
	 */
	private static int classifyGstin(String gstin) throws Exception {
		if (!matchesPattern(gstin, "[0-9]{2}.*"))
			return 0;
		else if (!matchesPattern(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}.*"))
			return 1;
		else if (!matchesPattern(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}.*"))
			return 2;
		else if (!matchesPattern(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[Z]{1}.*"))
			return 3;
		else if (!matchesPattern(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[Z]{1}[0-9a-zA-Z]{1}"))
			return 4;
		else if (!checkDigitMatches(gstin))
			return 5;

		return 6;
	}

	private static boolean checkDigitMatches(String gstin) throws Exception {
		Boolean valid = false;
		// The comparison below ignores case because computeCheckDigit uppercases only for the
		// arithmetic and returns its input in its own case.
		String chkDigit = computeCheckDigit(gstin.trim().substring(0, gstin.trim().length() - 1));

		if (gstin.trim().equalsIgnoreCase(chkDigit))
			valid = true;

		return valid;
	}
}
