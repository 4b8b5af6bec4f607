package com.ixvilio.printer;

public class LineDataBuilder {
    private final LineData data = new LineData();

    public LineData getData() {
        return data;
    }

    public LineDataBuilder withAlignment(Alignment alignment) {
        this.data.setAlignment(alignment);
        return this;
    }

    public LineDataBuilder withTextSize(TextSize textSize) {
        this.data.setTextSize(textSize);
        return this;
    }

    public LineDataBuilder withFontStyle(FontStyle fontStyle) {
        this.data.setFontStyle(fontStyle);
        return this;
    }

    public LineDataBuilder withLineType(LineType lineType) {
        this.data.setLineType(lineType);
        return this;
    }

    public LineDataBuilder withText(String text) {
        this.data.setText(text);
        return this;
    }

    public LineDataBuilder withTexts(String[] texts, int[] widths) {
        this.data.setTextsAndWidths(texts, widths);
        this.withLineType(LineType.TEXT_ARRAY);
        return this;
    }
}
