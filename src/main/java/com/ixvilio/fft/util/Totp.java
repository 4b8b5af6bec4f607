package com.ixvilio.fft.util;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Totp {
	private static int digits = 6;
	/**
	 * Decodes base-32 text with the letters A to Z in either case and the digits 2 to 7. Any other
	 * character throws, except '=', which ends the input.
	 */
	static byte[] decodeBase32(String str) {
		// each base-32 character encodes 5 bits, and we let the final character
		// take up any extra.
		int numBytes = ((str.length() * 5) + 7) / 8;
		// This is sized for the worst case, e.g. 16 characters give (80 + 7) / 8 = 10 bytes, and
		// is trimmed below if fewer bytes are written.
		byte[] result = new byte[numBytes];
		int resultIndex = 0;
		int which = 0;
		int working = 0;
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			int val; // binary value encoded by this character
			if (ch >= 'a' && ch <= 'z') {
				val = ch - 'a';
			} else if (ch >= 'A' && ch <= 'Z') {
				val = ch - 'A';
			} else if (ch >= '2' && ch <= '7') {
				val = 26 + (ch - '2');
			} else if (ch == '=') {
				// padding ends the input; no partial byte is written
				which = 0;
				break;
			} else {
				throw new IllegalArgumentException("Invalid base-32 character: " + ch);
			}
			/*
             * Each character adds 5 bits. "which" tracks how those bits line up
             * with the output bytes: whenever a byte is completed it is written
             * and the leftover bits are kept in "working".
             */
			switch (which) {
				case 0:
					working = (val & 0x1F) << 3;
					which = 1;
					break;
				case 1:
					result[resultIndex++] = (byte) (working | ((val & 0x1C) >> 2));
					working = (val & 0x03) << 6;
					which = 2;
					break;
				case 2:
					working |= ((val & 0x1F) << 1);
					which = 3;
					break;
				case 3:
					result[resultIndex++] = (byte) (working | ((val & 0x10) >> 4));
					working = (val & 0x0F) << 4;
					which = 4;
					break;
				case 4:
					result[resultIndex++] = (byte) (working | ((val & 0x1E) >> 1));
					working = (val & 0x01) << 7;
					which = 5;
					break;
				case 5:
					working |= ((val & 0x1F) << 2);
					which = 6;
					break;
				case 6:
					result[resultIndex++] = (byte) (working | ((val & 0x18) >> 3));
					working = (val & 0x07) << 5;
					which = 7;
					break;
				case 7:
					working |= (val & 0x1F);
					result[resultIndex++] = (byte) working;
					which = 0;
					break;
			}
		}
		// Leftover bits are written as one last byte, high bits first and low bits zero. After '='
		// nothing extra is written because which was reset.
		if (which != 0) {
			result[resultIndex++] = (byte) working;
		}
		// The array shrinks when padding or a partial group meant fewer bytes were written than
		// allocated.
		if (resultIndex != result.length) {
			result = Arrays.copyOf(result, resultIndex);
		}
		return result;
	}

	/**
	 * time is in milliseconds and timeStep in seconds. The secret is base-32 text.
	 */
	public static int computeTotp(String secret, long time, int timeStep) throws GeneralSecurityException {
		byte[] key = decodeBase32(secret);
		byte[] data = new byte[8];
		// For example, time 90,000 ms with timeStep 30 gives counter 3.
		long value = (time/1000) / timeStep;
		// The counter is written big-endian into the last bytes. A counter of zero or below leaves
		// all eight bytes zero.
		for (int i = 7; value > 0; i--) {
			data[i] = (byte) (value & 0xFF);
			value >>= 8;
		}
		// sign the time counter with the key using Hmac-SHA1
		SecretKeySpec signKey = new SecretKeySpec(key, "HmacSHA1");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(signKey);
		byte[] hash = mac.doFinal(data);
		// take the 4 least significant bits of the last hash byte
		// as an offset
		int offset = hash[hash.length - 1] & 0xF;
		// We're using a long because Java hasn't got unsigned int.
		long truncatedHash = 0;
		// offset is 0 to 15, so this reads at most bytes 15 to 18 of the 20-byte SHA-1 result.
		for (int i = offset; i < offset + 4; ++i) {
			truncatedHash <<= 8;
			// We are dealing with signed bytes:
			// we just keep the first byte.
			truncatedHash |= (hash[i] & 0xFF);
		}
		// unset the first bit
		truncatedHash &= 0x7FFFFFFF;
		// truncate to an n-digit number.
		truncatedHash %= Math.pow(10, digits);
		// The result is below 10^digits, so it fits an int.
		return (int)truncatedHash;
	}

	/**
	 * This string has the length digits had when the class loaded, and zeroPad copies its leading
	 * zeros from it.
	 */
	private static final String zeros;
	static {
		char[] c = new char[digits];
		for (int i = 0; i < digits; i++) {
			c[i] = '0';
		}
		zeros = new String(c);
	}

	public static String generateTotpCode(String key, long timestamp, int period) throws GeneralSecurityException {
		// For example, 42 becomes "000042".
		return zeroPad(Totp.computeTotp(key, timestamp, period), digits);
}

	/**
	 * Converts an integer <tt>tc</tt> into a <i>digits</i>-character
	 * (including padding) string.
	 */
	static String zeroPad(int tc, int digits) {
		String p = Integer.toString(tc);
		// A value with at least digits characters is returned as is.
		if (p.length() >= digits) {
			// no padding necessary
			return p;
		}
		StringBuilder sb = new StringBuilder(digits);
		// pad with '0' at first
		int n = digits - p.length();
		return sb.append(zeros, 0, n).append(p).toString();
	}
}
