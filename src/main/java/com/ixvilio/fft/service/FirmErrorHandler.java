/*
 * Parcelable carrier of an error tied to a firm uid, a field name and a message, all fixed at
 * construction so the object can be passed between components.
 */
package com.ixvilio.fft.service;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmErrorHandler implements Parcelable {

    private final String firmUid;
    private final String fieldName;
    private final String message;

    public FirmErrorHandler(String firmUid, String fieldName, String message) {
        this.firmUid = firmUid;
        this.fieldName = fieldName;
        this.message = message;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFirmUid() {
        return firmUid;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Written in the order firmUid, fieldName, message; the Parcel constructor reads them in
        // the same order, so reordering either side would mix up the fields.
        dest.writeString(this.firmUid);
        dest.writeString(this.fieldName);
        dest.writeString(this.message);
    }

    protected FirmErrorHandler(final Parcel in) {
        this.firmUid = in.readString();
        this.fieldName = in.readString();
        this.message = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<FirmErrorHandler> CREATOR = new Parcelable.Creator<FirmErrorHandler>() {
        @Override
        public FirmErrorHandler createFromParcel(final Parcel source) {
            return new FirmErrorHandler(source);
        }

        @Override
        public FirmErrorHandler[] newArray(final int size) {
            return new FirmErrorHandler[size];
        }
    };
}
