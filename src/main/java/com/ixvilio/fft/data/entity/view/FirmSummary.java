package com.ixvilio.fft.data.entity.view;

/**
 * A firm's uid, name and code.
 */
public class FirmSummary {
    private String uid;
    private String name;
    private String code;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
