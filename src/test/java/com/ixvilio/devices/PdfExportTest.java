package com.ixvilio.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pdf.PdfWriter;

/**
 * A report written as the report and activity screens write theirs (a title, one row per
 * line, a new page when the page is full, a photo) opens in a PDF reader with two pages of rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfExportTest {

    private static final int PAGE_HEIGHT = 936;

    @Test
    public void aReportOfThirtyRowsOpensWithTwoPagesAndItsPhoto() throws Exception {
        PdfWriter pdf = new PdfWriter(612, PAGE_HEIGHT);
        pdf.setFont("Type1", "Courier-Bold", "WinAnsiEncoding");
        pdf.addText(206, 862, 16, "Customer Wise Booking Order Report (daily)");
        pdf.setFont("Type1", "Courier", "WinAnsiEncoding");
        int heightY = 168;
        for (int i = 1; i <= 30; i++) {
            if (heightY >= PAGE_HEIGHT) {
                pdf.newPage();
                heightY = 20;
            }
            pdf.addText(14, PAGE_HEIGHT - heightY, 12, "Store " + i + " S" + i);
            pdf.addText(492, PAGE_HEIGHT - heightY, 12, String.valueOf(i * 10.0));
            heightY += 28;
        }
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        pdf.addImage(14, 100, 80, 60, photo);

        try (PDDocument read = PDDocument.load(new ByteArrayInputStream(pdf.asString().getBytes(StandardCharsets.ISO_8859_1)))) {
            assertEquals(2, read.getNumberOfPages());
            PDFTextStripper text = new PDFTextStripper();
            text.setEndPage(1);
            String first = text.getText(read);
            assertTrue(first.contains("Customer Wise Booking Order Report (daily)"));
            assertTrue(first.contains("Store 28 S28"));
            text.setStartPage(2);
            text.setEndPage(2);
            String second = text.getText(read);
            assertTrue(second.contains("Store 29 S29"));
            assertTrue(second.contains("300.0"));
            COSName image = read.getPage(1).getResources().getXObjectNames().iterator().next();
            BufferedImage drawn = ((PDImageXObject) read.getPage(1).getResources().getXObject(image)).getImage();
            assertEquals(4, drawn.getWidth());
            assertEquals(0xffff0000, drawn.getRGB(0, 0));
        }
    }

    /** A reader finds object n's entry n × 20 bytes into the xref table, and the object at its offset. */
    @Test
    public void eachObjectIsFoundThroughItsXrefEntry() {
        PdfWriter pdf = new PdfWriter(612, PAGE_HEIGHT);
        pdf.setFont("Type1", "Courier", "WinAnsiEncoding");
        pdf.addText(14, 800, 12, "Store 1 S1");
        String file = pdf.asString();
        int xref = Integer.parseInt(file.substring(file.lastIndexOf("startxref\n") + 10, file.lastIndexOf("\n%%EOF")));
        String[] table = file.substring(xref).split("\r\n", 3);
        int count = Integer.parseInt(table[1].split(" ")[1]);
        assertEquals("0000000000 65535 f\r\n", table[2].substring(0, 20));
        for (int n = 1; n < count; n++) {
            String entry = table[2].substring(n * 20, n * 20 + 20);
            assertTrue(entry, file.startsWith(n + " 0 obj", Integer.parseInt(entry.substring(0, 10))));
        }
    }
}
