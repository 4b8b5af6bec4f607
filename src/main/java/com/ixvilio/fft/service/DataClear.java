/*
 * Holds the name, kind and progress state of one cleanup step, and can be parcelled so the
 * progress list can be sent to a DataClearCallBack.
 */
package com.ixvilio.fft.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class DataClear extends BaseObservable implements Parcelable {
    private final DeleteID deleteID;
    private final String deleteName;
    /**
     * New steps start PENDING; CleanUpDataHandler moves them to PROGRESS and then DELETE.
     */
    private DeleteState state = DeleteState.PENDING;

    public DataClear(DeleteID deleteID, String deleteName) {
        this.deleteID = deleteID;
        this.deleteName = deleteName;
    }

    public DeleteID getDeleteID() {
        return deleteID;
    }

    public String getDeleteName() {
        return deleteName;
    }


    public DeleteState getState() {
        return state;
    }

    /**
     * Unlike ServerSync.setState, this does not notify data-binding observers.
     */
    public void setState(DeleteState state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.deleteName);
        dest.writeSerializable(this.deleteID);
        dest.writeSerializable(this.state);
    }

    protected DataClear(final Parcel in) {
        this.deleteName = in.readString();
        this.deleteID = (DeleteID) in.readSerializable();
        this.state = (DeleteState) in.readSerializable();
    }

    public static final Creator<DataClear> CREATOR = new Creator<DataClear>() {
        @Override
        public DataClear createFromParcel(final Parcel source) {
            return new DataClear(source);
        }

        @Override
        public DataClear[] newArray(final int size) {
            return new DataClear[size];
        }
    };
}
