package pdf;

/**
 * Stream data between the "stream" and "endstream" keywords. The end-of-line before "endstream" is
 * not part of the data, so the dictionary's /Length is the length of the text.
 */
public class PdfStream extends PdfDelimited {

    public PdfStream() {
        super("stream\n", "\nendstream\n");
    }
}
