/*
 * Reads the navigation argument login from a Bundle into a map and exposes it as an int, with
 * equality, hashing and text built from that one value.
 */
package com.ixvilio.fft.ui.fragment;

import android.os.Bundle;

import java.util.HashMap;

public class ServerSyncFragmentArgs {
    private final HashMap values = new HashMap();

    private ServerSyncFragmentArgs() {
    }

    public static ServerSyncFragmentArgs fromBundle(Bundle bundle) {
        ServerSyncFragmentArgs __result = new ServerSyncFragmentArgs();
        // The bundle must be non-null; setClassLoader is called on it before any lookup.
        bundle.setClassLoader(ServerSyncFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("login")) {
            int login;
            login = bundle.getInt("login");
            __result.values.put("login", login);
        } else {
            // An absent login is stored as 0, so every instance holds the key and getLogin() never
            // unboxes null.
            __result.values.put("login", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getLogin() {
        return (int) values.get("login");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServerSyncFragmentArgs that = (ServerSyncFragmentArgs) object;
            // fromBundle is the only way to create an instance, so both sides always hold the key
            // and the login values decide.
            if (values.containsKey("login") != that.values.containsKey("login")) {
                return false;
            }
            if (getLogin() != that.getLogin()) {
                return false;
            }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31 plus login: login 1 gives 32.
        result = 31 * result + getLogin();
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ServerSyncFragmentArgs{" +
            "login=" + getLogin() +
        "}";
    }
}
