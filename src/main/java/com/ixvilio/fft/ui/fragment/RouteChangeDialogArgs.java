/*
 * Reads the optional routeUid string from a Bundle into a small value object that compares, hashes
 * and prints by that one value. Instances come only from fromBundle, because the constructor is
 * private.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class RouteChangeDialogArgs {
    private final HashMap values = new HashMap();

    private RouteChangeDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RouteChangeDialogArgs fromBundle(@NonNull Bundle bundle) {
        RouteChangeDialogArgs __result = new RouteChangeDialogArgs();
        bundle.setClassLoader(RouteChangeDialogArgs.class.getClassLoader());
        // A missing key and a key holding null both end as a null entry, so getRouteUid returns
        // null in either case and equals treats the two alike.
        if (bundle.containsKey("routeUid")) {
            String routeUid;
            routeUid = bundle.getString("routeUid");
            __result.values.put("routeUid", routeUid);
        } else {
            __result.values.put("routeUid", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRouteUid() {
        return (String) values.get("routeUid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RouteChangeDialogArgs that = (RouteChangeDialogArgs) object;
        // fromBundle puts the routeUid key on every path, so both sides always hold it and only
        // the null-safe value comparison below decides.
        if (values.containsKey("routeUid") != that.values.containsKey("routeUid")) {
            return false;
        }
        if (getRouteUid() != null ? !getRouteUid().equals(that.getRouteUid()) : that.getRouteUid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For routeUid "a" this gives 31 * 1 + 97 = 128; a null uid gives 31.
        result = 31 * result + (getRouteUid() != null ? getRouteUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RouteChangeDialogArgs{"
                + "routeUid=" + getRouteUid()
                + "}";
    }
}
