/*
 * Holds a machine token's value and expiry as two strings, serialisable both by Gson through the
 * exposed fields and by Android Parcel. writeToParcel and the Parcel constructor must keep the
 * same order, value then expires, because the parcel is read back by position.
 */
package com.taltelin.mobile.pharmacy.domain.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Wraps Machine Token
 */
public class MachineToken implements Parcelable {

    /**
     * Used by Android to rebuild tokens from a parcel through the protected constructor.
     */
    public static final Creator<MachineToken> CREATOR = new Creator<MachineToken>() {
        @Override
        public MachineToken createFromParcel(Parcel source) {
            return new MachineToken(source);
        }

        @Override
        public MachineToken[] newArray(int size) {
            return new MachineToken[size];
        }
    };

    @Expose
    private String value;

    @Expose
    private String expires;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.expires);
    }

    /**
     * Left empty so Gson or a caller can create the object and fill it through the setters.
     */
    public MachineToken() {
    }

    protected MachineToken(Parcel in) {
        this.value = in.readString();
        this.expires = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
