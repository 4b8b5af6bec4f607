package com.ixvilio.core;

import android.view.View;

/**
 * Click target of a bound layout.
 */
public interface ClickHandler {
	void onClick(View view);
}
