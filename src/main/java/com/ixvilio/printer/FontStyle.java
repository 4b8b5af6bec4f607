/*
 * Font style per line; BasePrinter only checks for BOLD.
 */
package com.ixvilio.printer;

public enum FontStyle {
	NORMAL,
	BOLD,
	ITALIC
}
