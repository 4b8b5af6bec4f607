package com.ixvilio.core;

import com.ixvilio.fft.R;

/**
 * Layout of the phone-number widget.
 */
public class MenuResources {
	public static final int menuMain = R.layout.core_phone_number;
}
