/*
 * Holds one mapped GUID string exchanged with the API server, marked for Gson, and lets it travel
 * in Android parcels. writeToParcel stores the single string and the Parcel constructor reads it
 * back, so the two must change together if a field is added.
 */
package com.taltelin.mobile.user.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * class object for MappedGUID sent to or from the API server
 */
public class MappedGUID implements Parcelable{

    @Expose
    public String mappedGuid;

    public MappedGUID() {}

    protected MappedGUID(Parcel in) {
        mappedGuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mappedGuid);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MappedGUID> CREATOR = new Creator<MappedGUID>() {
        @Override
        public MappedGUID createFromParcel(Parcel in) {
            return new MappedGUID(in);
        }

        @Override
        public MappedGUID[] newArray(int size) {
            return new MappedGUID[size];
        }
    };

}
