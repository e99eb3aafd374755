/*
 * Holds a mail-order shipping address that Gson serializes under the exposed JSON keys and that
 * travels between Android components as a Parcelable. It carries a label, two lines, city, state,
 * zip, name, a shared flag and an address id. The constructor sets every value except the id,
 * which only setAddressId fills. writeToParcel and the Parcel constructor use one fixed order of
 * nine values, and the two must stay in step.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address a mail-order refill is shipped to, as sent with the order.
 */
public class RefillsFromListMailOrderSubmitShippingAddress implements Parcelable {

    /**
     * The constructor does not take this value, so it stays null until setAddressId is called.
     */
    @Expose @SerializedName("addressId") private String addressId;

    @Expose @SerializedName("label") private String label;

    /**
     * The Java field names differ from the JSON keys: address1 is sent as addressLine1, address2
     * as addressLine2 and zip as zipCode.
     */
    @Expose @SerializedName("addressLine1") private String address1;

    @Expose @SerializedName("addressLine2") private String address2;

    @Expose @SerializedName("city") private String city;

    @Expose @SerializedName("state") private String state;

    @Expose @SerializedName("zipCode") private String zip;

    @Expose @SerializedName("addressName") private String addressName;

    @Expose @SerializedName("sharedAddress") private boolean sharedAddress;

    public RefillsFromListMailOrderSubmitShippingAddress(String label, String address1,
        String address2, String city, String state, String zip, String addressName,
        boolean sharedAddress) {
        this.label = label;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.addressName = addressName;
        this.sharedAddress = sharedAddress;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getLabel() {
        return label;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getAddressName() {
        return addressName;
    }

    public boolean getSharedAddress() {
        return sharedAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first even when it was never set, because the reader always takes its
        // first string as the id.
        dest.writeString(addressId);
        dest.writeString(label);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(addressName);
        // The shared flag is one byte, 1 for true and 0 for false. It is written last and must be
        // read last.
        dest.writeByte(sharedAddress ? (byte) 1 : (byte) 0);
    }

    protected RefillsFromListMailOrderSubmitShippingAddress(Parcel in) {
        addressId = in.readString();
        label = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        addressName = in.readString();
        // Any nonzero byte reads as true.
        sharedAddress = in.readByte() != 0;
    }

    public static final Creator<RefillsFromListMailOrderSubmitShippingAddress> CREATOR =
        new Creator<RefillsFromListMailOrderSubmitShippingAddress>() {
            @Override
            public RefillsFromListMailOrderSubmitShippingAddress createFromParcel(Parcel source) {
                return new RefillsFromListMailOrderSubmitShippingAddress(source);
            }

            @Override
            public RefillsFromListMailOrderSubmitShippingAddress[] newArray(int size) {
                return new RefillsFromListMailOrderSubmitShippingAddress[size];
            }
        };
}
