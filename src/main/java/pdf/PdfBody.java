/*
 * Lays out the numbered objects of a PDF body and records where each one starts. newObject only
 * numbers an object; the object appears in the output only after addObject. render writes objects
 * 1 to n in number order and stores each one's character offset for the xref table.
 */
package pdf;

import java.util.ArrayList;

public class PdfBody extends PdfBuffer {

    private ArrayList<PdfObject> objects;
    private int baseOffset;
    private int objectCounter;
    private int numberBase;

    public PdfBody() {
        reset();
    }

    private int nextNumber() {
        ++objectCounter;
        return objectCounter + numberBase;
    }

    private String buildBody() {
        int offset = baseOffset;

        // Make an entry for each object entry.
        for (int i = 1; i <= objects.size(); ++i) {
            // A number with no added object gets an empty entry, which takes no space and leaves
            // the offsets unchanged.
            String entry = "";
            PdfObject obj = findObject(i);
            if (null != obj) {
                entry = obj.render() + "\n";
            }
            entries.add(entry);
            if (null != obj) {
                obj.setOffset(offset);
            }
            // Offsets are running character counts from baseOffset. With a 15-character header and
            // a first entry of 41 characters, object 1 sits at 15 and object 2 at 56.
            offset += entry.length();
        }

        return joinEntries();
    }

    @Override
    public void reset() {
        super.reset();
        baseOffset = 0;
        numberBase = 0;
        objectCounter = 0;
        objects = new ArrayList<PdfObject>();
    }

    public PdfObject newObject() {
        return createObject(nextNumber(), 0, true);
    }

    public PdfObject createObject(int number, int generation,
                                  boolean written) {
        PdfObject obj = new PdfObject();
        obj.setObjectNumber(number);
        obj.setGeneration(generation);
        obj.setWritten(written);
        return obj;
    }

    public PdfObject findObject(int number) {
        for (PdfObject obj : objects) {
            if (obj.getObjectNumber() == number) return obj;
        }
        return null;
    }

    public int getNumberBase() {
        return numberBase;
    }

    public int getObjectCount() {
        return objects.size();
    }

    public void addObject(PdfObject obj) {
        objects.add(obj);
    }

    public void setBaseOffset(int offset) {
        baseOffset = offset;
    }

    public void setNumberBase(int base) {
        numberBase = base;
    }

    public String render() {
        return buildBody();
    }

}
