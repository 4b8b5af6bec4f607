/*
 * Builds the PDF cross-reference table: a header line giving the first object number and the entry
 * count, then one fixed-width line per object.
 */
package pdf;

public class PdfXrefTable extends PdfBuffer {

    private int startObject;

    public PdfXrefTable() {
        reset();
    }

    private String getEntries() {
        return joinEntries();
    }

    private String buildXref() {
        // The count includes the free entry for object 0, so three objects starting at 0 give "0
        // 4".
        return "xref\r\n" +
                startObject + " " + entries.size() +
                "\r\n" +
                getEntries();
    }

    @Override
    public void reset() {
        super.reset();
        // Object 0 is always present as a free entry with generation 65535.
        addEntry(0, 65535, false);
        startObject = 0;
    }

    public void addEntry(int offset, int generation, boolean used) {
        StringBuilder builder = new StringBuilder();
        // Each entry is exactly 20 characters. Offset 15, generation 0 and in use give "0000000015
        // 00000 n" plus CR LF.
        builder.append(String.format("%010d", offset));
        builder.append(" ");
        builder.append(String.format("%05d", generation));
        if (used) {
            builder.append(" n");
        } else {
            builder.append(" f");
        }
        builder.append("\r\n");
        entries.add(builder.toString());
    }

    public void setStartObject(int startObject) {
        this.startObject = startObject;
    }

    public String render() {
        return buildXref();
    }

}
