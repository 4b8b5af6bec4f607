package app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.os.Process;
import android.util.Log;

import app.location.config.ErrorScreenConfig;

import com.ixvilio.crashhandler.activity.DefaultErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an uncaught exception into DefaultErrorActivity, which reports it to support, instead of
 * the system's crash dialog.
 */
public class CrashReportHelper {
    private static final String TAG = "CrashReportHelper";
    private static final String EXTRA_STACK_TRACE = "app.crash.STACK_TRACE";
    private static final String EXTRA_RECOVERABLE = "app.crash.RECOVERABLE";
    private static final String EXTRA_CONFIG = "app.crash.CONFIG";

    /**
     * From now on a crash of any thread opens the error screen in a new task and ends this
     * process.
     */
    public static void install(Context context, ErrorScreenConfig config) {
        final Context appContext = context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "Uncaught exception in " + thread.getName(), throwable);
            appContext.startActivity(errorIntent(appContext, throwable, config));
            Process.killProcess(Process.myPid());
        });
    }

    static Intent errorIntent(Context context, Throwable throwable, ErrorScreenConfig config) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        boolean recoverable = false;
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            recoverable |= t instanceof SQLiteFullException;
        }
        return new Intent(context, DefaultErrorActivity.class)
                .putExtra(EXTRA_STACK_TRACE, trace.toString())
                .putExtra(EXTRA_RECOVERABLE, recoverable)
                .putExtra(EXTRA_CONFIG, config)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static String getErrorText(Context context, Intent intent) {
        String trace = intent.getStringExtra(EXTRA_STACK_TRACE);
        return trace != null ? trace : "";
    }

    /**
     * True when the crash came from a full disk, which freeing space cures.
     */
    public static boolean isRecoverable(Intent intent) {
        return intent.getBooleanExtra(EXTRA_RECOVERABLE, false);
    }

    public static ErrorScreenConfig getConfig(Intent intent) {
        ErrorScreenConfig config = (ErrorScreenConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        return config != null ? config : new ErrorScreenConfig(null);
    }

    /**
     * Closes the error screen once the report is handled and starts the app again from its
     * launcher screen.
     */
    public static void openSupport(Activity activity, ErrorScreenConfig config) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            activity.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        activity.finish();
    }
}
