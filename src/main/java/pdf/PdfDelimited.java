/*
 * Keeps text in a buffer and renders it between fixed opening and closing strings. It is used for
 * object bodies and is the base of PdfArray and PdfDictionary.
 */
package pdf;

public class PdfDelimited extends PdfElement {

    protected StringBuilder buffer;
    private final String open;
    private final String close;

    public PdfDelimited(String open, String close) {
        this.open = open;
        this.close = close;
        clearBuffer();
    }

    public void appendText(String text) {
        buffer.append(text);
    }

    public void appendNewline() {
        buffer.append("\n");
    }

    public void appendSpace() {
        buffer.append(" ");
    }

    public void clearBuffer() {
        buffer = new StringBuilder();
    }

    public String getText() {
        return buffer.toString();
    }

    /**
     * PdfObject uses this to decide whether to render a dictionary or a stream at all.
     */
    public boolean hasContent() {
        return buffer.length() > 0;
    }

    public void replaceText(String text) {
        clearBuffer();
        buffer.append(text);
    }

    /**
     * An empty buffer still renders both delimiters.
     */
    public String render() {
        return open + buffer.toString() + close;
    }
}
