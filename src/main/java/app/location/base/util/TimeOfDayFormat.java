package app.location.base.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times of day as the tracking settings store them, e.g. "06:00:00".
 */
public class TimeOfDayFormat {
    public static final DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
}
