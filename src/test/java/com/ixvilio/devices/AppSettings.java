package com.ixvilio.devices;

import com.ixvilio.fft.FFT;
import com.ixvilio.fft.db.model.master.AppSetting;
import com.ixvilio.fft.db.model.master.CommunicationCredit;
import com.ixvilio.fft.graphql.Master;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores settings and communication credit as the master download does (MasterSync.saveMaster).
 */
final class AppSettings {

    private AppSettings() {
    }

    /** keyValues: key, value, key, value, ... */
    static void store(FFT app, String creditType, int credit, String... keyValues) throws Exception {
        Master master = new Master();
        for (java.lang.reflect.Field list : Master.class.getDeclaredFields()) {
            if (list.getType() == List.class) {
                list.setAccessible(true);
                list.set(master, new ArrayList<>());
            }
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            AppSetting setting = new AppSetting();
            setting.setUid(keyValues[i]);
            setting.setConfiguration(keyValues[i]);
            setting.setValue(keyValues[i + 1]);
            master.getConfigurations().add(setting);
        }
        CommunicationCredit balance = new CommunicationCredit();
        balance.setUid(creditType);
        balance.setCommunicationType(creditType);
        balance.setCreditBalance(credit);
        master.getCommunicationBalances().add(balance);
        Thread writer = new Thread(() -> app.getAppDatabase().masterDao().saveMaster(master));
        writer.start();
        writer.join();
    }
}
