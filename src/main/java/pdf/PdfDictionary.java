/*
 * A PDF dictionary: text rendered between "<<" and ">>", each on its own line.
 */
package pdf;

public class PdfDictionary extends PdfDelimited {

    public PdfDictionary() {
        super("<<\n", ">>\n");
    }

}
