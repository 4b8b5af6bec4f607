package com.ixvilio.fft.data.entity.view;

/**
 * A contact person of a firm.
 */
public class FirmContact {
    private String uid;
    private String firmUid;
    private String name;
    private String mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
