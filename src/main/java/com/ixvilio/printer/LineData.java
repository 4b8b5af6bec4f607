/*
 * Mutable description of one printed line, read by BasePrinter.printLines. It holds the line type,
 * style, alignment and size, plus either a single text or parallel column texts and widths.
 */
package com.ixvilio.printer;

public class LineData {
	/**
	 * These defaults make a plain line a normal, start-aligned, normal-size TEXT line.
	 */
	private FontStyle fontStyle = FontStyle.NORMAL;
	private LineType lineType = LineType.TEXT;
	private Alignment alignment = Alignment.START;
	private TextSize textSize = TextSize.NORMAL;
	private String text;
	private String[] texts;
	private int[] widths;
	public int[] getWidths() {
		return widths;
	}

	public Alignment getAlignment() {
		return alignment;
	}

	public TextSize getTextSize() {
		return textSize;
	}

	public FontStyle getFontStyle() {
		return fontStyle;
	}

	public LineType getLineType() {
		return lineType;
	}

	public String getText() {
		return text;
	}

	public String[] getTexts() {
		return texts;
	}

	public LineData() {

	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	public void setTextSize(TextSize textSize) {
		this.textSize = textSize;
	}

	public void setFontStyle(FontStyle fontStyle) {
		this.fontStyle = fontStyle;
	}

	public void setLineType(LineType lineType) {
		this.lineType = lineType;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Both arrays are stored as given, not copied. printLines reads widths from index 1, may
	 * overwrite texts[0], and needs texts to have at least widths.length entries for its format
	 * arguments.
	 */
	public void setTextsAndWidths(String[] texts, int[] widths) {
		this.texts = texts;
		this.widths = widths;
	}
}
