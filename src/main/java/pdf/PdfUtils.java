package pdf;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Static helpers for hashing and PDF dates.
 */
public class PdfUtils {

    private static char[] HEX_DIGITS = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'
    };

    /**
     * Gets the MD5 hash value of a string.
     */
    private static final String toMd5Hex(String s) {

        // Returns 32 uppercase hex characters. On any exception, the trace is printed and an empty
        // or partial string is returned.
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can hash differently
            // across devices.
            digest.update(s.getBytes());
            byte[] md5Hash = digest.digest();
            for (int i = 0, n = md5Hash.length; i < n; i++) {
                // The mask discards sign extension. For byte 0xA7 (-89), -89 >> 4 is -6, and & 0xf
                // gives 0xA.
                sb.append(HEX_DIGITS[(md5Hash[i] >> 4) & 0xf]);
                sb.append(HEX_DIGITS[(md5Hash[i] >> 0) & 0xf]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Formats a date as a PDF date string.
     */
    private static String formatPdfDate(Date date) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);
        int YEAR = calendar.get(Calendar.YEAR);//yyyy
        // Calendar months start at 0.
        int MONTH = calendar.get(Calendar.MONTH) + 1;//MM
        int DAY = calendar.get(Calendar.DAY_OF_MONTH);//dd
        int HOUR = calendar.get(Calendar.HOUR_OF_DAY);//HH
        int MINUTE = calendar.get(Calendar.MINUTE);//MM

        // The offset comes back as milliseconds.
        int tz = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000;
        // For example, 3600000 ms gives 60 minutes, which is 1 hour and 0 minutes.
        int tzHrs = Math.abs(tz) / 60;
        int tzMin = Math.abs(tz) % 60;
        // A zero offset gets "-".
        String tzSign = tz > 0 ? "+" : "-";
        return String.format("(D:%1$04d%2$02d%3$02d%4$02d%5$02d%6$s%7$02d'%8$02d')",
                YEAR, MONTH, DAY, HOUR, MINUTE, tzSign, tzHrs, tzMin);
    }

    /**
     * Gets the MD5 hash of the current PDF date.
     */
    public static String currentPdfDate() {
        // Returns a hash of the date, not a PDF date string.
        return toMd5Hex(formatPdfDate(new Date()));
    }

    /**
     * Gets the MD5 hash value of a string.
     */
    public static String md5(String s) {
        return toMd5Hex(s);
    }
}
