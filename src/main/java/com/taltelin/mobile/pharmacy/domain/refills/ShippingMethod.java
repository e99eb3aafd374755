/*
 * Describes one shipping option: its ID, charge, code, description and whether it is the default,
 * which Gson maps from the annotated keys. The charge is kept as text and is parsed only when
 * formatShippingCharge turns it into a currency string using the device's default locale.
 * Parcelable support writes and reads the five fields in one fixed order.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;

/**
 * The Shipping Method
 */
public class ShippingMethod implements Parcelable {

    @Expose
    @SerializedName("shippingMethodId")
    private String shippingMethodId;

    /**
     * A decimal number held as text, such as "4.99". formatShippingCharge parses it with
     * Double.parseDouble before formatting.
     */
    @Expose
    @SerializedName("shippingCharge")
    private String shippingCharge;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Mapped from the key defaultShippingMethod and parcelled as a single byte.
     */
    @Expose
    @SerializedName("defaultShippingMethod")
    private boolean defaultShippingMethod;

    /**
     * Shipping Method
     * 
     * @param shippingMethodId
     * @param shippingCharge
     * @param code
     * @param description
     * @param defaultShippingMethod
     */
    public ShippingMethod(final String shippingMethodId,
        final String shippingCharge,
        final String code,
        final String description,
        final boolean defaultShippingMethod) {
        this.shippingMethodId = shippingMethodId;
        this.shippingCharge = shippingCharge;
        this.code = code;
        this.description = description;
        this.defaultShippingMethod = defaultShippingMethod;
    }

    /**
     * @return the shippingMethodId
     */
    public String getShippingMethodId() {
        return shippingMethodId;
    }

    /**
     * @param shippingMethodId the shippingMethodId to set
     */
    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    /**
     * @return the shippingCharge
     */
    public String getShippingCharge() {
        return shippingCharge;
    }

    /**
     * @param shippingCharge the shippingCharge to set
     */
    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the defaultShippingMethod
     */
    public boolean isDefaultShippingMethod() {
        return defaultShippingMethod;
    }

    /**
     * @param defaultShippingMethod the defaultShippingMethod to set
     */
    public void setDefaultShippingMethod(boolean defaultShippingMethod) {
        this.defaultShippingMethod = defaultShippingMethod;
    }

    /**
     * Formats this object's own charge by calling the static overload, so both forms give the same
     * result for the same text.
     */
    public String formatShippingCharge() {
        return formatShippingCharge(getShippingCharge());
    }

    public static String formatShippingCharge(String shippingCharge) {
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null. Neither exception is caught here.
        double shippingChargeD = Double.parseDouble(shippingCharge);
        // The currency symbol, decimals and grouping come from the device's default locale. Under
        // a US English locale, "4.99" gives "$4.99" and "1234.5" gives "$1,234.50".
        return NumberFormat.getCurrencyInstance().format(shippingChargeD);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor: ID, charge, code, description, and then the
        // default flag as 1 or 0.
        dest.writeString(this.shippingMethodId);
        dest.writeString(this.shippingCharge);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeByte(this.defaultShippingMethod ? (byte) 1 : (byte) 0);
    }

    protected ShippingMethod(final Parcel in) {
        this.shippingMethodId = in.readString();
        this.shippingCharge = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for the default method.
        this.defaultShippingMethod = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this creator. Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ShippingMethod> CREATOR = new Parcelable.Creator<ShippingMethod>() {
        @Override
        public ShippingMethod createFromParcel(final Parcel source) {
            return new ShippingMethod(source);
        }

        @Override
        public ShippingMethod[] newArray(final int size) {
            return new ShippingMethod[size];
        }
    };
}
