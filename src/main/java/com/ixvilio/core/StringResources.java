package com.ixvilio.core;

import com.ixvilio.fft.R;

/**
 * Texts of the phone-number widget: its hint and its error.
 */
public class StringResources {
	public static final int buttonResId = R.string.phone_number;
	public static final int messageResId = R.string.error_invalid_phone;
}
