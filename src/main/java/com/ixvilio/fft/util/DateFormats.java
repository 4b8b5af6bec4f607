package com.ixvilio.fft.util;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formats and text constants. Dates that are stored, passed between screens or sent to the
 * server use yyyy-MM-dd, so any of these formats reads what another one wrote. Day names are in
 * English, as the beat plans store them.
 */
public class DateFormats {

    public static final String NEWLINE = "\n";
    public static final String newLine = NEWLINE;
    public static final String NEW_LINE = NEWLINE;
    public static final String LINE_SEPARATOR = NEWLINE;
    public static final String lineSeparator = NEWLINE;
    public static final String LINE_BREAK = NEWLINE;

    /** Between a label and its value, which stand on two lines. */
    public static final String SEPARATOR = "\n";
    public static final String separator = SEPARATOR;

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "hh:mm a";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd hh:mm a";

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DateFormats = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DATE = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DATE_ONLY = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DF = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat REPORT_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat ARGUMENT_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat SERVER_DATE = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat API_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat QUERY_DATE = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat inputDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat VISIT_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat INVOICE_DATE = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat INVOICE_DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat NonUniqueDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);

    public static final SimpleDateFormat date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat DISPLAY_DATE = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat MESSAGE_DATE = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat RANGE_DATE = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat SUMMARY_DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat FULL_DATE = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat MONTH_YEAR = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("EEEE", Locale.ENGLISH);
    public static final SimpleDateFormat DAY_NAME = new SimpleDateFormat("EEEE", Locale.ENGLISH);
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
    public static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);

    public static final SimpleDateFormat TIME = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat TIME_RANGE_FORMAT = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat START_TIME_FORMAT = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);

    public static final SimpleDateFormat DATE_TIME = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat dateTime = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat CAPTURE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat feedbackFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat scheduleFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat PDF_DATE_TIME = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);
    public static final SimpleDateFormat SHARE_DATE_TIME = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH);

    /** For file names: no spaces or separators that a file system rejects. */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
    public static final SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);

    /** Chart colours, used when a chart brings none of its own. */
    public static final int[] colors = {
            Color.rgb(33, 150, 243), Color.rgb(76, 175, 80), Color.rgb(255, 152, 0),
            Color.rgb(233, 30, 99), Color.rgb(156, 39, 176), Color.rgb(0, 150, 136),
            Color.rgb(121, 85, 72), Color.rgb(96, 125, 139)
    };

    /** Where the maps open before a location is known. */
    public static final LatLng DEFAULT_LOCATION = new LatLng(20.5937, 78.9629);
    public static final LatLng TILE_URL = DEFAULT_LOCATION;

    /** The makers' auto-start settings screens; the first one that resolves on the device is shown. */
    public static final Intent[] AUTO_START_INTENTS = {
            component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            component("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    };
    public static final Intent[] autoStartIntents = AUTO_START_INTENTS;

    private static Intent component(String packageName, String className) {
        return new Intent().setComponent(new ComponentName(packageName, className));
    }
}
