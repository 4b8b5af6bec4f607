package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixvilio.crashhandler.activity.DefaultErrorActivity;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /**
     * An uncaught exception after the app's start opens the error screen with its trace.
     */
    @Test
    public void uncaughtExceptionOpensTheErrorScreen() {
        FFT app = (FFT) RuntimeEnvironment.getApplication();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(CrashReportHelper.getErrorText(app, intent).contains("IllegalStateException: boom"));
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).create().get();
        assertEquals(app.getString(R.string.cr_hint), ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
    }
}
