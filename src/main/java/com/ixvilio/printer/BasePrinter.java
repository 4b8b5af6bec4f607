/*
 * Turns a list of LineData into printer bytes and hands each byte array to the PrinterTransport
 * given at construction. printLines walks the lines in order. For each line it sets bold and
 * double height through the subclass hooks, sends an alignment command, then writes text, a
 * divider or formatted columns followed by a line feed. The bold and doubleHeight fields hold the
 * last state requested, so a hook runs only when a line changes it. startPrint and endPrint
 * bracket each non-empty job, with blank lines fed before endPrint.
 */
package com.ixvilio.printer;

import com.ixvilio.core.PrefsManager;

import java.nio.charset.Charset;
import java.util.List;

public abstract class BasePrinter {
    protected final PrinterTransport transport;
    /**
     * Both flags start false, so a first line that is neither bold nor double height calls no
     * hook.
     */
    protected boolean bold;
    protected boolean doubleHeight;

    public BasePrinter(PrinterTransport transport) {
        this.transport = transport;
    }

    private void writeText(String s) {
        // ISO-8859-1 gives one byte per character, and getBytes replaces characters outside
        // Latin-1 with '?'.
        transport.write(s.getBytes(Charset.forName("ISO-8859-1")));
    }

    private void write(byte[] data) {
        transport.write(data);
    }

    public abstract void doubleHeightOff();

    public abstract void doubleHeightOn();

    public abstract void boldOff();

    public abstract void boldOn();

    /**
     * Empty hooks, called once at the end and once at the start of each non-empty printLines call,
     * for subclasses that move the paper.
     */
    public void endPrint() {
    }

    public void startPrint() {
    }

    public abstract void resetLineSpacing();

    public abstract void setLineSpacing(byte spacing);

    public void setDoubleHeight(boolean doubleHeight) {
        // Returning on an unchanged value keeps consecutive lines with the same style from
        // resending the same mode command.
        if (this.doubleHeight == doubleHeight) return;
        this.doubleHeight = doubleHeight;
        if (doubleHeight) {
            doubleHeightOn();
        } else
            doubleHeightOff();
    }

    public void setBold(boolean bold) {
        if (this.bold == bold) return;
        this.bold = bold;
        if (bold) {
            boldOn();
        } else {
            boldOff();
        }
    }

    public void reset() {
        write(new byte[]{27, 64}); // Reset command
    }

    public void printLines(List<LineData> lines, Divider divider) {
        // An empty list prints nothing: no startPrint, no paper feed and no endPrint.
        if (lines.isEmpty()) return;
        startPrint();
        for (LineData line : lines) {
            setBold(line.getFontStyle() == FontStyle.BOLD);
            setDoubleHeight(line.getTextSize() == TextSize.DOUBLE_HEIGHT);
            // Unlike bold and double height, alignment is not cached and is sent before every
            // line.
            setAlignment(line.getAlignment());
            LineType lineType = line.getLineType();
            switch (lineType) {
                case TEXT:
                    String text = line.getText();
                    // A TEXT line with null text emits nothing, not even a line feed.
                    if (text != null) {
                        writeText(text);
                        lineFeed();
                    }
                    break;
                case LINE_FEED:
                    lineFeed();
                    break;
                case LINE_DIVIDER:
                    writeText(divider.getPattern());
                    lineFeed();
                    break;
                case TEXT_ARRAY:
                    int width = divider.getWidth();
                    String[] texts = line.getTexts();
                    int[] widths = line.getWidths();
                    if (texts != null && widths != null) {
                        String formattter = "";
                        int w = 0;
                        // The loop starts at 1, so widths[0] is never read and the first column
                        // gets what is left. Example: divider width 32 and widths {0, 8, 6} build
                        // " %2$8s %3$6s" with w = 9 + 7 = 16, so columnWidth is 16 and the full
                        // format "%1$-16s %2$8s %3$6s" is exactly 32 characters.
                        for (int i = 1; i < widths.length; i++) {
                            formattter += " %" + (i + 1) + "$" + widths[i] + "s";
                            w += widths[i] + 1;
                        }
                        // The first column takes the width left over by the other columns
                        int columnWidth = width - w;
                        String text1 = texts[0];
                        int index = 0;
                        if (columnWidth > text1.length()) {
                            index = text1.length();
                        } else {
                            index = columnWidth;
                        }
                        // texts[0] is replaced in the line's own array by the part that fits,
                        // because String.format takes the whole array as its arguments.
                        texts[0] = text1.substring(0, index).trim();
                        writeText(String.format("%1$-" + columnWidth + "s" + formattter, texts));
                        lineFeed();
                        // Print the rest of the first column on following lines
                        while (index < text1.length()) {
                            // Continuation pieces are cut at fixed widths, so a word can be split.
                            // A 40-character first column at width 16 prints characters 0–15, then
                            // 16–31 and 32–39 on two more lines.
                            int end = index + columnWidth;
                            if (end > text1.length()) {
                                end = text1.length();
                            }
                            writeText(String.format("%1$-" + columnWidth + "s", text1.substring(index, end).trim()));
                            lineFeed();
                            index += columnWidth;
                        }
                    }
                    break;
            }
        }

        // The number of blank lines after the content comes from the PAPER_FEED preference, with 4
        // passed as the default.
        int feedLines = PrefsManager.getInstance().getInt("PAPER_FEED", 4);

        // Feed blank lines after the content.
        while (feedLines-- > 0) {
            lineFeed();
        }
        endPrint();
    }

    protected void lineFeed() {
        write(new byte[]{0xA});
    }

    public byte[] selectCharset(byte charset) {
        // The command is written to the transport and also returned to the caller.
        byte[] command = {0x1b, 0x74, charset}; // Command to select the character code table {27, 116}
        write(command);
        return command;
    }

    public void setAlignment(Alignment align) {
        byte[] command = new byte[3]; // Set text alignment
        command[0] = 0x1b;        // {27
        command[1] = 'a';         // 97
        // A null alignment throws NullPointerException at this switch.
        switch (align) {
            case START:
                command[2] = 0x0; // 0 alignment
                break;
            case CENTER:
                command[2] = 0x1; // 1 alignment
                break;
            case END:
                command[2] = 0x2; // 2 alignment
                break;
        }
        write(command);
    }

}
