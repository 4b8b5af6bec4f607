package com.ixvilio.fft.db.model.master;

/**
 * A photo of a firm: one FIRM_IMAGE row, which holds the fields of BaseFirmImage. SYNCED is its sync
 * status.
 */
public class FirmImage extends BaseFirmImage {
    public int getSynced() {
        return getSyncStatus();
    }

    public void setSynced(int synced) {
        setSyncStatus(synced);
    }
}
