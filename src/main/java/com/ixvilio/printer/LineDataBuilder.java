/*
 * Fluent builder that sets fields on one LineData and returns that object from build.
 */
package com.ixvilio.printer;

public class LineDataBuilder {
    /**
     * One LineData per builder: build returns the same object each time, so setter calls made
     * after build still change it.
     */
    private final LineData data = new LineData();

    public LineData build() {
        return data;
    }

    public LineDataBuilder align(Alignment alignment) {
        this.data.setAlignment(alignment);
        return this;
    }

    public LineDataBuilder textSize(TextSize textSize) {
        this.data.setTextSize(textSize);
        return this;
    }

    public LineDataBuilder fontStyle(FontStyle fontStyle) {
        this.data.setFontStyle(fontStyle);
        return this;
    }

    public LineDataBuilder lineType(LineType lineType) {
        this.data.setLineType(lineType);
        return this;
    }

    public LineDataBuilder text(String text) {
        this.data.setText(text);
        return this;
    }

    /**
     * Setting columns also switches the line type to TEXT_ARRAY; a later lineType call overrides
     * that.
     */
    public LineDataBuilder columns(String[] texts, int[] widths) {
        this.data.setTextsAndWidths(texts, widths);
        this.lineType(LineType.TEXT_ARRAY);
        return this;
    }
}
