/*
 * Represents one indirect PDF object. It holds a PdfIdentity for its number and generation, an
 * optional dictionary and stream, and the offset and in-use flag that the xref table reads. render
 * joins these into the "N G obj ... endobj" text that PdfBody writes.
 */
package pdf;

//
// An object is merely the collection of it's constituent parts
// and a couple of pieces of "housekeeping" info.
//
public class PdfObject extends PdfElement {
    private int offset;
    private boolean written;
    /**
     * Refilled from the dictionary and stream on each render that has dictionary text.
     */
    private PdfDelimited body;         // A helper...
    private PdfDictionary dictionary;  // Optional
    private PdfStream stream;          // Optional
    private PdfIdentity reference;

    public PdfObject() {
        reset();
    }

    /**
     * Appends to the dictionary text, while setDictionary replaces it.
     */
    public void addDictionaryText(String text) {
        dictionary.appendText(text);
    }

    public void addStreamText(String text) {
        stream.appendText(text);
    }

    public void reset() {
        reference = new PdfIdentity();
        offset = 0;
        written = false;
        body = new PdfDelimited("obj\n", "endobj\n");
        dictionary = new PdfDictionary();
        stream = new PdfStream();
    }

    public int getOffset() {
        return offset;
    }

    public int getGeneration() {
        return reference.getGeneration();
    }

    public boolean isWritten() {
        return written;
    }

    public String getRefString() {
        return reference.format() + " R";
    }

    public int getObjectNumber() {
        return reference.getObjectNumber();
    }

    public String getStreamText() {
        return stream.getText();
    }

    // Renders the reference followed by the dictionary and, if present, the stream.
    protected String buildObject() {
        StringBuilder builder = new StringBuilder();
        builder.append(reference.format());
        builder.append(" ");
        // The stream is only written when the dictionary has text, since a PDF stream must follow
        // a dictionary. A fresh object with no dictionary renders as "N G obj" followed by
        // "endobj".
        if (dictionary.hasContent()) {
            body.replaceText(dictionary.render());
            if (stream.hasContent()) {
                body.appendText(stream.render());
            }
        }
        // For object 3 with the dictionary "/Type /Page", this gives "3 0 obj", "<<", "/Type
        // /Page", ">>" and "endobj" on successive lines.
        builder.append(body.render());
        return builder.toString();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDictionary(String contents) {
        dictionary.replaceText(contents);
    }

    public void setGeneration(int generation) {
        reference.setGeneration(generation);
    }

    /**
     * Chooses "n" (in use) or "f" (free) for this object's xref entry.
     */
    public void setWritten(boolean written) {
        this.written = written;
    }

    public void setObjectNumber(int number) {
        reference.setObjectNumber(number);
    }

    public void setStream(String stream) {
        this.stream.replaceText(stream);
    }

    // Provides a consistent rendering of the object when found
    // within a document.
    //
    public String render() {
        return buildObject();
    }

}
