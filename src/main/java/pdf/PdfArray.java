/*
 * Builds a PDF array by appending each value followed by a space, so the values "1" and "2" render
 * as "[ 1 2 ]".
 */
package pdf;

public class PdfArray extends PdfDelimited {

    public PdfArray() {
        super("[ ", "]");
    }

    public void addValue(String value) {
        appendText(value);
        appendSpace();
    }

    public void addValues(String[] entries) {
        for (String value : entries) {
            addValue(value);
        }
    }
}
