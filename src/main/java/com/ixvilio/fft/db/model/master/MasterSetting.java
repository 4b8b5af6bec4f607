package com.ixvilio.fft.db.model.master;

/**
 * A setting of the app, which holds the fields of AppSetting.
 */
public class MasterSetting extends AppSetting {
}
