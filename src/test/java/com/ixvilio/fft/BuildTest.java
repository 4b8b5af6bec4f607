package com.ixvilio.fft;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void appResourcesAreLinked() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.ixvilio.fft", app.getPackageName());
        assertEquals("FFT", app.getString(R.string.app_name));
    }
}
