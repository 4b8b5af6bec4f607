/*
 * Reads the dialog's one navigation argument, "beatUid", from a Bundle into a map, with a getter,
 * value equality, a hash and a readable string.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class BeatUpdateDialogArgs {
    private final HashMap values;

    private BeatUpdateDialogArgs() {
        this.values = new HashMap();
    }
    /**
     * The class loader is set before reading. A missing key is stored as null, so getBeatUid()
     * returns null both when the key is absent and when it holds null. The bundle must not be
     * null.
     */
    public static BeatUpdateDialogArgs fromBundle(Bundle bundle) {
        BeatUpdateDialogArgs __result = new BeatUpdateDialogArgs();
        bundle.setClassLoader(BeatUpdateDialogArgs.class.getClassLoader());
        if (bundle.containsKey("beatUid")) {
            String beatUid;
            beatUid = bundle.getString("beatUid");
            __result.values.put("beatUid", beatUid);
        } else {
            __result.values.put("beatUid", null);
        }
        return __result;
    }
    public String getBeatUid() {
        return (String) values.get("beatUid");
    }

    /**
     * Compares whether the key is present, then compares the values with null on both sides
     * counting as equal; instances built by fromBundle always hold the key.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BeatUpdateDialogArgs that = (BeatUpdateDialogArgs) object;
        if (values.containsKey("beatUid") != that.values.containsKey("beatUid")) {
            return false;
        }
        if (getBeatUid() != null ? !getBeatUid().equals(that.getBeatUid()) : that.getBeatUid() != null) {
            return false;
        }
        return true;
    }

    /**
     * A null uid gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBeatUid() != null ? getBeatUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BeatUpdateDialogArgs{"
                + "beatUid=" + getBeatUid()
                + "}";
    }
}
