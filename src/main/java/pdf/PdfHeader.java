/*
 * Builds the two comment lines that open a PDF: the version line and a marker line.
 */
package pdf;

public class PdfHeader extends PdfElement {
    private String content;
    private String version;

    private void buildContent() {
        // The second line marks this file as binary.
        content = "%PDF-" + version + "\n" +
                "%\u00a9\u00bb\u00aa\u00b5" + "\n";
    }

    public PdfHeader() {
        reset();
    }

    public void reset() {
        // Defaults to version 1.4, which gives "%PDF-1.4" and a newline plus a six-character
        // marker line, 15 characters in all.
        setVersion(1, 4);
    }

    public int getContentLength() {
        return content.length();
    }

    public void setVersion(int major, int minor) {
        version = Integer.toString(major) + "." + Integer.toString(minor);
        buildContent();
    }

    public String getContent() {
        return content;
    }

}
