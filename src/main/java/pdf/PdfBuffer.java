package pdf;

import java.util.ArrayList;
import java.util.List;

/**
 * An element rendered as a run of text entries, one after another.
 */
public abstract class PdfBuffer extends PdfElement {

    protected List<String> entries;

    public void reset() {
        entries = new ArrayList<String>();
    }

    protected String joinEntries() {
        StringBuilder builder = new StringBuilder();
        for (String entry : entries) {
            builder.append(entry);
        }
        return builder.toString();
    }
}
