package com.ixvilio.haddu.events.model;

/**
 * Data of a "device.location.services.warning" event: where the warning came from and what it
 * says.
 */
public class LocationWarning {
    private String source;
    private String warning;

    public void setSource(String source) {
        this.source = source;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
