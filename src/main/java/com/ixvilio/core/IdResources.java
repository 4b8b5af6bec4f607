package com.ixvilio.core;

import com.ixvilio.fft.R;

/**
 * Views of the phone-number widget: country code, number layout and number field.
 */
public class IdResources {
	public static final int primaryId = R.id.country_code;
	public static final int secondaryId = R.id.phone_number_layout;
	public static final int tertiaryId = R.id.phone_number_text;
}
