package com.ixvilio.devices;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.AppSetting;

/**
 * Stores settings and communication credit as the master download would.
 */
final class AppSettings {

    private AppSettings() {
    }

    /** keyValues: key, value, key, value, ... */
    static void store(FFT app, String creditType, int credit, String... keyValues) throws Exception {
        Thread writer = new Thread(() -> {
            for (int i = 0; i < keyValues.length; i += 2) {
                AppSetting setting = new AppSetting();
                setting.setUid(keyValues[i]);
                setting.setConfiguration(keyValues[i]);
                setting.setValue(keyValues[i + 1]);
                app.getAppDatabase().masterDao().saveConfiguration(setting);
            }
            // the database outlives a test; its rows are keyed by id, not UID
            app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "delete from COMMUNICATION_BALANCE where UID = ?", new Object[]{creditType});
            app.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "insert into COMMUNICATION_BALANCE (UID, COMMUNICATION_TYPE, CREDIT_BALANCE) values (?, ?, ?)",
                    new Object[]{creditType, creditType, credit});
        });
        writer.start();
        writer.join();
    }
}
