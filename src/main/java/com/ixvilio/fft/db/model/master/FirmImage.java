package com.ixvilio.fft.db.model.master;

/**
 * A photo of a firm: one FIRM_IMAGE row, which holds the fields of Activity2. SYNCED is its sync
 * status.
 */
public class FirmImage extends Activity2 {
    public int getSynced() {
        return getSyncStatus();
    }

    public void setSynced(int synced) {
        setSyncStatus(synced);
    }
}
