package com.ixvilio.fft.data.entity.view;

import java.util.Date;

/**
 * A firm with the time of its last activity.
 */
public class FirmActivity {
    private String firmUid;
    private String name;
    private Date lastActivityTime;

    public String getFirmUid() {
        return firmUid;
    }

    public void setFirmUid(String firmUid) {
        this.firmUid = firmUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getLastActivityTime() {
        return lastActivityTime;
    }

    public void setLastActivityTime(Date lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
    }
}
