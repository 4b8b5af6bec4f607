package com.ixvilio.fft.data.entity.view;

/**
 * Two firms linked to each other.
 */
public class FirmLink {
    private String firstUid;
    private String secondUid;

    public String getFirstUid() {
        return firstUid;
    }

    public void setFirstUid(String firstUid) {
        this.firstUid = firstUid;
    }

    public String getSecondUid() {
        return secondUid;
    }

    public void setSecondUid(String secondUid) {
        this.secondUid = secondUid;
    }
}
