/*
 * Pairs a required master order id with a required sub-order id and can travel through a Parcel.
 * Both ids are written and read in that order.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Value object for a pending order
 */

public class PendingOrder implements Parcelable {

    @Expose
    @SerializedName("masterOrderId")
    private final String masterOrderId;

    @Expose
    @SerializedName("subOrderId")
    private final String subOrderId;

    public PendingOrder(String masterOrderId, String subOrderId) {
        // Throws NullPointerException before any field is assigned, so an object built through
        // this constructor never holds a null id.
        Objects.requireNonNull(masterOrderId);
        Objects.requireNonNull(subOrderId);

        this.masterOrderId = masterOrderId;
        this.subOrderId = subOrderId;
    }

    public String getMasterOrderId() {
        return masterOrderId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(masterOrderId);
        dest.writeString(subOrderId);
    }

    public static final Creator<PendingOrder> CREATOR = new Creator<PendingOrder>() {
        @Override
        public PendingOrder createFromParcel(Parcel source) {
            return new PendingOrder(source);
        }

        @Override
        public PendingOrder[] newArray(int size) {
            return new PendingOrder[size];
        }
    };

    /**
     * Reads the ids in the order they were written; this path does not repeat the null checks of
     * the public constructor.
     */
    protected PendingOrder(Parcel in) {
        this.masterOrderId = in.readString();
        this.subOrderId = in.readString();
    }
}
