/*
 * Text height per line; DOUBLE_HEIGHT triggers the printer's double-height hooks.
 */
package com.ixvilio.printer;

public enum TextSize {
	NORMAL,
	DOUBLE_HEIGHT
}
