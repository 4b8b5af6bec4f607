package com.ixvilio.fft.util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text and number formatting shared by the screens, the printouts and the sync.
 */
public class FormatUtils {

    private static final Locale INDIA = new Locale("en", "IN");

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Drops the characters outside the Basic Multilingual Plane (emoji and the like), which the
     * server's text columns do not take. Null stays null.
     */
    public static String removeSupplementaryChars(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!Character.isSupplementaryCodePoint(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    /** Text that the user typed, as it is stored: trimmed and without supplementary characters. */
    public static String format(String text) {
        return removeSupplementaryChars(text.trim());
    }

    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDoubleOrZero(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Indian digit grouping with two decimals and no symbol, e.g. 123456.5 gives "1,23,456.50". */
    public static String formatCurrencyWithoutSymbol(double value) {
        NumberFormat format = NumberFormat.getNumberInstance(INDIA);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /** As formatCurrencyWithoutSymbol, after the rupee sign. */
    public static String formatCurrencyValue(double value) {
        return "\u20B9 " + formatCurrencyWithoutSymbol(value);
    }

    public static String formatAmount(double value) {
        return formatCurrencyWithoutSymbol(value);
    }

    /** value times factor with two decimals; a factor of 1e-5 gives lakhs. */
    public static String formatProduct(double value, double factor) {
        return String.format(Locale.ENGLISH, "%.2f", value * factor);
    }

    public static String formatScaled(double value, double factor) {
        return formatProduct(value, factor);
    }

    /** Cuts text into pieces of at most size characters. */
    public static List<String> splitIntoChunks(String text, int size) {
        List<String> chunks = new ArrayList<>();
        if (text == null) {
            return chunks;
        }
        for (int i = 0; i < text.length(); i += size) {
            chunks.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        return chunks;
    }

    /** Lines of at most width characters, broken between words where a line has a space. */
    public static List<String> wrapText(String text, int width) {
        List<String> lines = new ArrayList<>();
        if (text == null) {
            return lines;
        }
        String rest = text.trim();
        while (rest.length() > width) {
            int cut = rest.lastIndexOf(' ', width);
            if (cut <= 0) {
                cut = width;
            }
            lines.add(rest.substring(0, cut).trim());
            rest = rest.substring(cut).trim();
        }
        if (!rest.isEmpty()) {
            lines.add(rest);
        }
        return lines;
    }
}
