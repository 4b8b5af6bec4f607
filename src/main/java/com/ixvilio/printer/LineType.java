/*
 * Chooses how printLines renders a line: text, blank line, divider or columns.
 */
package com.ixvilio.printer;

public enum LineType {
	TEXT,
	LINE_FEED,
	LINE_DIVIDER,
	TEXT_ARRAY
}
