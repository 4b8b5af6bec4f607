/*
 * Keeps the server base URL in preferences behind one lazily created singleton, falling back to a
 * built-in default while nothing is stored.
 */
package com.ixvilio.fft.cloud;

import android.util.Log;

import com.ixvilio.core.PrefsManager;

public class ServerConfig {

    private static ServerConfig instance;
    public String serverUrlKey = "ServerURLIdentifier";

    private String readServerUrl() {
        return PrefsManager.getInstance().getString(serverUrlKey, "");
    }

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public String getServerUrl() {
        String serverUrl = readServerUrl();
        Log.i(serverUrlKey, "getSERVER_URL: " + serverUrl);
        // An empty stored value, which is also what readServerUrl returns when the key is absent,
        // selects the default.
        return serverUrl.isEmpty() ? "https://api.app.example/" : serverUrl;
    }

    public void setServerUrl(String serveurURL) {
        // Writes under the singleton's key, which is the key getServerUrl on the singleton reads
        // back.
        PrefsManager.getInstance().putString(getInstance().serverUrlKey, serveurURL);
    }
}
