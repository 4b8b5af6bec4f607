package pdf;

/**
 * The trailer dictionary, the start of the xref table and the end-of-file marker. The document
 * catalog is always object 1.
 */
public class PdfTrailer extends PdfElement {

    private int objectCount;
    private int xrefOffset;
    private String info;

    public PdfTrailer() {
        reset();
    }

    public void reset() {
        objectCount = 0;
        xrefOffset = 0;
        info = "";
    }

    /**
     * The number of objects in the body; /Size counts object 0 too.
     */
    public void setSize(int objectCount) {
        this.objectCount = objectCount;
    }

    public void setXrefOffset(int offset) {
        xrefOffset = offset;
    }

    /**
     * A hex string that identifies the file, written as both parts of its /ID.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    public String render() {
        return "trailer\n" +
                "<<\n" +
                "/Size " + (objectCount + 1) + "\n" +
                "/Root 1 0 R\n" +
                "/ID [<" + info + "> <" + info + ">]\n" +
                ">>\n" +
                "startxref\n" +
                xrefOffset + "\n" +
                "%%EOF\n";
    }
}
