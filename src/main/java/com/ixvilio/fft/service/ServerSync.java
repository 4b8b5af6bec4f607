/*
 * Observable, parcelable progress record for one sync step, holding its id, display name, stage
 * and pending item count. Its setters notify data-binding observers so bound views update, and
 * equality uses only the id.
 */
package com.ixvilio.fft.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class ServerSync extends BaseObservable implements Parcelable {
    private final ServerSyncID serverSyncId;
    private final String serverName;
    private ServerState state = ServerState.PENDING;
    /**
     * Number of items still to send; ServerSyncHandler sets it to the current batch size or to the
     * remaining total.
     */
    private int syncCount = 0;

    public ServerSync(ServerSyncID serverSyncId, String serverName) {
        this.serverSyncId = serverSyncId;
        this.serverName = serverName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerSync that = (ServerSync) o;
        // Enum identity makes == enough here; state and count are ignored, so records of the same
        // step compare equal at any stage.
        return serverSyncId == that.serverSyncId;
    }

    public String getServerName() {
        return serverName;
    }

    public ServerSyncID getServerSyncId() {
        return serverSyncId;
    }

    public ServerState getState() {
        return state;
    }


    public int getSyncCount() {
        return syncCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(serverSyncId);
    }

    public void setState(ServerState state) {
        this.state = state;
        // Passes a fixed data-binding property id so that observers bound to the state refresh.
        notifyPropertyChanged(282);
    }

    public void setSyncCount(int syncCount) {
        this.syncCount = syncCount;
        notifyPropertyChanged(298);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.serverName);
        dest.writeSerializable(this.serverSyncId);
        dest.writeSerializable(this.state);
        // syncCount is boxed to Integer for writeSerializable and unboxed by the int cast on read;
        // the read order must match name, id, state, count.
        dest.writeSerializable(this.syncCount);
    }

    protected ServerSync(final Parcel in) {
        this.serverName = in.readString();
        this.serverSyncId = (ServerSyncID) in.readSerializable();
        this.state = (ServerState) in.readSerializable();
        this.syncCount = (int) in.readSerializable();
    }

    public static final Creator<ServerSync> CREATOR = new Creator<ServerSync>() {
        @Override
        public ServerSync createFromParcel(final Parcel source) {
            return new ServerSync(source);
        }

        @Override
        public ServerSync[] newArray(final int size) {
            return new ServerSync[size];
        }
    };
}
