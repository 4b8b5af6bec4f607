package pdf;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes pages of text and images as a PDF document. Coordinates are PDF points from the bottom-left
 * corner of the page. The result is a string of single-byte characters, to be written as
 * ISO-8859-1.
 */
public class PdfWriter {

    private final PdfDocument document;
    private final PdfObject catalog;
    private final PdfObject pages;
    private final PdfObject resources;
    private final int width;
    private final int height;
    private final List<PdfObject> pageObjects = new ArrayList<>();
    private final List<PdfObject> contents = new ArrayList<>();
    private final Map<String, PdfObject> fonts = new LinkedHashMap<>();
    private final Map<String, PdfObject> images = new LinkedHashMap<>();
    private StringBuilder page;
    private String fontName;

    public PdfWriter(int width, int height) {
        this.width = width;
        this.height = height;
        document = new PdfDocument();
        // The trailer names object 1 as the catalog.
        catalog = addObject();
        pages = addObject();
        resources = addObject();
        newPage();
    }

    private PdfObject addObject() {
        PdfObject obj = document.createObject();
        document.addObject(obj);
        return obj;
    }

    /**
     * Ends the current page and starts the next; the selected font stays.
     */
    public void newPage() {
        if (page != null) {
            finishPage();
        }
        pageObjects.add(addObject());
        contents.add(addObject());
        page = new StringBuilder();
    }

    private void finishPage() {
        PdfObject content = contents.get(contents.size() - 1);
        content.setDictionary("/Length " + page.length() + "\n");
        content.setStream(page.toString());
    }

    /**
     * Selects the font for the text that follows; each distinct font becomes one font object.
     */
    public void setFont(String subType, String baseFont, String encoding) {
        String key = subType + "/" + baseFont + "/" + encoding;
        PdfObject font = fonts.get(key);
        if (font == null) {
            font = addObject();
            font.setDictionary("/Type /Font\n/Subtype /" + subType + "\n/BaseFont /" + baseFont
                    + "\n/Encoding /" + encoding + "\n");
            fonts.put(key, font);
        }
        fontName = "/F" + font.getObjectNumber();
    }

    public void addText(int x, int y, int size, String text) {
        page.append("BT\n").append(fontName).append(" ").append(size).append(" Tf\n")
                .append(x).append(" ").append(y).append(" Td\n(")
                .append(text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                .append(") Tj\nET\n");
    }

    /**
     * Draws the bitmap into the box whose bottom-left corner is (x, y).
     */
    public void addImage(int x, int y, int boxWidth, int boxHeight, Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (Ascii85OutputStream out = new Ascii85OutputStream(bytes)) {
            for (int pixel : pixels) {
                out.write(pixel >> 16);
                out.write(pixel >> 8);
                out.write(pixel);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String data = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        PdfObject image = addObject();
        image.setDictionary("/Type /XObject\n/Subtype /Image\n/Width " + w + "\n/Height " + h
                + "\n/ColorSpace /DeviceRGB\n/BitsPerComponent 8\n/Filter /ASCII85Decode\n/Length "
                + data.length() + "\n");
        image.setStream(data);
        String name = "/Im" + image.getObjectNumber();
        images.put(name, image);
        page.append("q\n").append(boxWidth).append(" 0 0 ").append(boxHeight).append(" ").append(x)
                .append(" ").append(y).append(" cm\n").append(name).append(" Do\nQ\n");
    }

    /**
     * Renders the whole document; call it once, when all pages are written.
     */
    public String asString() {
        finishPage();
        catalog.setDictionary("/Type /Catalog\n/Pages " + pages.getRefString() + "\n");
        PdfArray kids = new PdfArray();
        for (PdfObject pageObject : pageObjects) {
            kids.addValue(pageObject.getRefString());
        }
        pages.setDictionary("/Type /Pages\n/MediaBox [0 0 " + width + " " + height + "]\n/Count "
                + pageObjects.size() + "\n/Kids " + kids.render() + "\n");
        StringBuilder fontRefs = new StringBuilder();
        for (PdfObject font : fonts.values()) {
            fontRefs.append("/F").append(font.getObjectNumber()).append(" ").append(font.getRefString()).append(" ");
        }
        StringBuilder imageRefs = new StringBuilder();
        for (Map.Entry<String, PdfObject> image : images.entrySet()) {
            imageRefs.append(image.getKey()).append(" ").append(image.getValue().getRefString()).append(" ");
        }
        resources.setDictionary("/ProcSet [/PDF /Text /ImageC]\n/Font << " + fontRefs + ">>\n/XObject << "
                + imageRefs + ">>\n");
        for (int i = 0; i < pageObjects.size(); i++) {
            pageObjects.get(i).setDictionary("/Type /Page\n/Parent " + pages.getRefString() + "\n/Resources "
                    + resources.getRefString() + "\n/Contents " + contents.get(i).getRefString() + "\n");
        }
        return document.render();
    }
}
