/*
 * Holds a monetization payload and an impression id for an item, both as plain strings, and
 * carries them between Android components as a Parcelable. The fields are set only through the
 * two-argument constructor or a parcel, since there are no setters.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Class to keep track of monetization details for item
 */
public class MonetizationDetails implements Parcelable {

    @Expose
    private String monetizationPayload;

    @Expose
    private String impressionId;

    public static final String FEATURE_START_MY_CART = "START_MY_CART";
    public static final String FEATURE_YELLOW_TAG = "YELLOW_TAG";

    public String getMonetizationPayload() {
        return monetizationPayload;
    }

    public String getImpressionId() {
        return impressionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the payload, then the impression id; the Parcel constructor reads them in this
        // same order, and null strings survive the round trip.
        dest.writeString(this.monetizationPayload);
        dest.writeString(this.impressionId);
    }

    /**
     * Leaves both fields null.
     */
    public MonetizationDetails() {
    }

    public MonetizationDetails(String monetizationPayload,  String impressionId) {
        this.monetizationPayload = monetizationPayload;
        this.impressionId = impressionId;
    }

    protected MonetizationDetails(Parcel in) {
        this.monetizationPayload = in.readString();
        this.impressionId = in.readString();
    }

    public static final Creator<MonetizationDetails> CREATOR = new Creator<MonetizationDetails>() {
        @Override
        public MonetizationDetails createFromParcel(Parcel source) {
            return new MonetizationDetails(source);
        }

        @Override
        public MonetizationDetails[] newArray(int size) {
            return new MonetizationDetails[size];
        }
    };
}
