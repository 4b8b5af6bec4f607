/*
 * Assembles a whole PDF as one string. Objects are added to the body. render writes the header and
 * the body, then builds the cross-reference table from the offsets the body just recorded, and
 * ends with the trailer.
 */
package pdf;

//
// Container for the entire PDF file:
//   - header
//   - body
//   - xref table
//   - trailer
//
public class PdfDocument extends PdfElement {
    private PdfHeader header;
    private PdfBody body;
    private PdfXrefTable xref;
    private PdfTrailer trailer;

    public PdfDocument() {
        header = new PdfHeader();
        body = new PdfBody();
        // Body offsets start right after the header, whose length is fixed once the header is
        // built.
        body.setBaseOffset(header.getContentLength());
        body.setNumberBase(0);

        xref = new PdfXrefTable();
        trailer = new PdfTrailer();

        // The trailer's info is the hex MD5 digest of the current date string from PdfUtils.
        setInfo(PdfUtils.currentPdfDate());
    }

    public void addObject(PdfObject obj) {
        body.addObject(obj);
    }

    public PdfObject createObject() {
        return body.newObject();
    }

    void setInfo(String info) {
        trailer.setInfo(info);
    }

    public String render() {
        StringBuilder builder = new StringBuilder();

        // 1.  Header
        builder.append(header.getContent());
        // 2.  Body
        builder.append(body.render());

        // 3.  Xref entries from each object's offset, noting if it's used.
        xref.setStartObject(body.getNumberBase());

        // This must run after body.render, which is what sets each object's offset.
        for (int i = 0; i < body.getObjectCount(); ++i) {
            PdfObject obj = body.findObject(i + 1);
            if (null != obj) {
                xref.addEntry(obj.getOffset(), obj.getGeneration(), obj.isWritten());
            }
        }

        trailer.setSize(body.getObjectCount());
        // The xref table starts right after the body, so its offset is the length written so far.
        trailer.setXrefOffset(builder.length());

        // 4.  Render xref table
        // 5.  Render trailer

        return builder.toString() + xref.render() + trailer.render();
    }
}
