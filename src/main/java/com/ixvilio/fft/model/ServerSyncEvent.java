/*
 * Records one server sync run in a single shared instance that Gson can serialize: start and end
 * times, previous sync time, status, error, trigger type and network state. A run begins with
 * initializeEvent, which clears the outcome fields, and then the chained setters fill in the
 * result. Because there is only one instance, each new run overwrites the previous one, and runs
 * on different threads write to the same fields.
 */
package com.ixvilio.fft.model;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.ixvilio.core.PrefsManager;
import com.ixvilio.fft.cloud.SyncManager;
import com.ixvilio.fft.util.DateFormats;

import java.util.Date;

@Keep
public class ServerSyncEvent {
    public static final String AUTO = "auto";
    public static final String MANUAL = "manual";
    public static final String BOOKING_ORDER = "bookingOrder";
    public static final String CHANNEL_ACTIVITY = "channelActivity";
    public static final String STAFF_ACTIVITY = "staffActivity";
    public static final String STAFF_LEAVE = "staffLeave";
    public static final String PROMOTER = "promoter";
    public static final String VAN_SALES = "vanSale";
    public static final String DELIVERY = "delivery";

    /**
     * The private constructor is called only here, so every caller gets this one object, and each
     * setter that returns event is returning this.
     */
    private static final ServerSyncEvent event = new ServerSyncEvent();

    @SerializedName(value = "startTime")
    private String startTime;

    @SerializedName(value = "endTime")
    private String endTime;

    @SerializedName(value = "lastSyncTime")
    private String lastSyncTime;
    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "error")
    private String error;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "connectivity")
    private boolean connectivity;

    @SerializedName(value = "networkType")
    private String networkType;

    private ServerSyncEvent() {
    }

    public static ServerSyncEvent getEvent() {
        return event;
    }

    public void initializeEvent(Context ctx, String type) {
        // Read before the new start time is stamped. A stored value above zero is formatted below,
        // and any other value leaves lastSyncTime null.
        long lastSyncTime = PrefsManager.getInstance().getLong("SERVER_DATA_UPDATE");
        this.startTime = DateFormats.dateTime.format(new Date());
        this.endTime = null;
        this.status = null;
        this.error = null;
        this.type = type;
        // A missing previous sync becomes null here, while setLastSyncTime turns the same input
        // into an empty string; for example, 0 gives null here but "" there.
        this.lastSyncTime = lastSyncTime > 0 ? DateFormats.dateTime.format(new Date(lastSyncTime)) : null;
        // With no context the network fields are left as they are, so connectivity and networkType
        // keep whatever the previous run or the setters put in them.
        if (ctx == null) return;
        this.connectivity = SyncManager.isNetworkAvailable(ctx);
        this.networkType = SyncManager.getNetworkTypeName(ctx);

    }

    public ServerSyncEvent setConnectivity(boolean connectivity) {
        this.connectivity = connectivity;
        return event;
    }

    /**
     * Takes epoch milliseconds, as setStartTime does, and formats them with the same
     * DateFormats.dateTime formatter.
     */
    public ServerSyncEvent setEndTime(long time) {
        this.endTime = DateFormats.dateTime.format(new Date(time));
        return event;
    }

    public ServerSyncEvent setError(String error) {
        this.error = error;
        return event;
    }

    public ServerSyncEvent setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime > 0 ? DateFormats.dateTime.format(new Date(lastSyncTime)) : "";
        return event;
    }

    public ServerSyncEvent setNetworkType(String type) {
        this.networkType = type;
        return event;
    }

    public ServerSyncEvent setStartTime(long time) {
        this.startTime = DateFormats.dateTime.format(new Date(time));
        return event;
    }

    /**
     * true is stored as "success" and false as "failed". The String overload below stores its
     * value as given, null included.
     */
    public ServerSyncEvent setStatus(boolean status) {
        this.status = status ? "success" : "failed";
        return event;
    }

    public ServerSyncEvent setStatus(String status) {
        this.status = status;
        return event;
    }

    public ServerSyncEvent setType(String type) {
        this.type = type;
        return event;
    }

}
