/*
 * Holds the shipping choice for a mail-order refill submission: an id, a charge, a code and a
 * description, all kept as Strings. Gson reads and writes it with the JSON keys shown, and
 * RefillsFromListMailOrderSubmitRequest nests it with writeParcelable. writeToParcel and the
 * Parcel constructor handle the four Strings in the same order.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A domain object representing the shipping method used when submit a refill from a list of prescriptions to be
 * refilled for mail order
 *
 */
public class RefillsFromListMailOrderSubmitShippingMethod implements Parcelable {

    /**
     * Public so that other code can use the key that shippingMethodId is serialized under.
     */
    public static final String JSON_SHIPPING_METHOD_ID = "shippingMethodId";

    @SerializedName(JSON_SHIPPING_METHOD_ID)
    @Expose
    private String shippingMethodId;

    /**
     * The charge is kept as text exactly as received. No parsing or arithmetic happens here.
     */
    @SerializedName("shippingCharge")
    @Expose
    private String shippingCharge;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Leaves all four fields null, for Gson or for the setters to fill.
     */
    public RefillsFromListMailOrderSubmitShippingMethod() {

    }

    public RefillsFromListMailOrderSubmitShippingMethod(String shippingMethodId, String shippingCharge, String code, String description) {
        this.shippingMethodId = shippingMethodId;
        this.shippingCharge = shippingCharge;
        this.code = code;
        this.description = description;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, charge, code, description. The constructor below must read them in this
        // order, since a Parcel matches values by position.
        dest.writeString(this.shippingMethodId);
        dest.writeString(this.shippingCharge);
        dest.writeString(this.code);
        dest.writeString(this.description);
    }

    protected RefillsFromListMailOrderSubmitShippingMethod(Parcel in) {
        // Mirrors writeToParcel one for one. A null written there reads back as null.
        this.shippingMethodId = in.readString();
        this.shippingCharge = in.readString();
        this.code = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<RefillsFromListMailOrderSubmitShippingMethod> CREATOR = new Parcelable.Creator<RefillsFromListMailOrderSubmitShippingMethod>() {
        @Override
        public RefillsFromListMailOrderSubmitShippingMethod createFromParcel(Parcel source) {
            // Used by the readParcelable call in the request's Parcel constructor to rebuild a
            // nested shipping method.
            return new RefillsFromListMailOrderSubmitShippingMethod(source);
        }

        @Override
        public RefillsFromListMailOrderSubmitShippingMethod[] newArray(int size) {
            return new RefillsFromListMailOrderSubmitShippingMethod[size];
        }
    };
}
