/*
 * Horizontal line alignment; BasePrinter.setAlignment sends START, CENTER and END as 0, 1 and 2.
 */
package com.ixvilio.printer;

public enum Alignment {
	START,
	CENTER,
	END
}
