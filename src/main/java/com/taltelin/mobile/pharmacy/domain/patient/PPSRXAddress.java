package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Address entry used in pharmacy screens, sent via Gson by field name and passed as a Parcelable.
 */
public class PPSRXAddress implements Parcelable {

    /**
     * Exposed to Gson but not written to the parcel, so it resets to 0 after parceling.
     */
    @Expose private int selectedPos;
    @Expose private String addressId;
    @Expose private String accountId;
    @Expose private List<String> addressType;
    @Expose private String usage;
    @Expose private PPSRXAddressDetails addressDetails;
    @Expose private boolean sharedAddress;
    @Expose private boolean readOnly;
    @Expose private String label;
    @Expose private String shippingAddressId;
    /**
     * This is getter for the selectedPos.
     * @return selectedPos
     */
    public int getSelectedPos() {
        return selectedPos;
    }
    /**
     * This method is used to set selectedPos.
     * @param selectedPos int
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }
    /**
     * This is getter for the addressId.
     * @return addressId
     */
    public String getAddressId() {
        return addressId;
    }

    /**
     * This method is used to set addressId
     * @param addressId String
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * This is getter for the accountId.
     * @return accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * This method is used to set accountId
     * @param accountId String
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * This is getter for the addressType.
     * @return addressType
     */
    public List<String> getAddressType() {
        return addressType;
    }

    /**
     * This method is used to set addressType
     * @param addressType List of String
     */
    public void setAddressType(List<String> addressType) {
        this.addressType = addressType;
    }

    /**
     * This is getter for the usage.
     * @return usage
     */
    public String getUsage() {
        return usage;
    }

    /**
     * This method is used to set usage
     * @param usage String
     */
    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * This is getter for the addressDetails.
     * @return addressDetails
     */
    public PPSRXAddressDetails getAddressDetails() {
        return addressDetails;
    }

    /**
     * This method is used to set addressDetails
     * @param addressDetails PPSRXAddressDetails
     */
    public void setAddressDetails(PPSRXAddressDetails addressDetails) {
        this.addressDetails = addressDetails;
    }

    /**
     * This is getter for the sharedAddress.
     * @return sharedAddress
     */
    public boolean getSharedAddress() {
        return sharedAddress;
    }

    /**
     * This method is used to set sharedAddress
     * @param sharedAddress boolean
     */
    public void setSharedAddress(boolean sharedAddress) {
        this.sharedAddress = sharedAddress;
    }

    /**
     * This is getter for the readOnly.
     * @return readOnly
     */
    public boolean getReadOnly() {
        return readOnly;
    }

    /**
     * This method is used to set readOnly
     * @param readOnly boolean
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * This is getter for the label.
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * This method is used to set label
     * @param label String
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * This is getter for the shippingAddressId.
     * @return shippingAddressId
     */
    public String getShippingAddressId() {
        return shippingAddressId;
    }

    /**
     * This method is used to set shippingAddressId
     * @param shippingAddressId String
     */
    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }
    @Override
    public int hashCode() {
        // Uses only the address details, matching equals; unset details hash to 0.
        int hashcode = 0;
        if (addressDetails != null) {
            hashcode = addressDetails.hashCode();
        }
        return hashcode;
    }

    @Override
    public boolean equals(Object addressToCompare) {
        boolean result = false;
        // Null or any non-PPSRXAddress argument is never equal.
        if (!(addressToCompare instanceof PPSRXAddress)) {
            return false;
        }
        PPSRXAddress address = (PPSRXAddress) addressToCompare;
        // Equality depends only on the address details, so two entries with different ids but the
        // same details count as equal.
        if (getAddressDetails() == null ? address.getAddressDetails() == null
                : getAddressDetails().equals(address.getAddressDetails())) {
            result = true;
        }
        return result;
    }

    public PPSRXAddress() {
    }
    /**
     * The order here must match the Parcel constructor field for field; selectedPos is skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressId);
        dest.writeString(this.accountId);
        dest.writeStringList(this.addressType);
        dest.writeString(this.usage);
        dest.writeParcelable(this.addressDetails, flags);
        dest.writeByte(this.sharedAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.shippingAddressId);
    }

    /**
     * Reads in the order writeToParcel wrote; the details class loader is needed to rebuild the
     * nested address details.
     */
    protected PPSRXAddress(Parcel in) {
        this.addressId = in.readString();
        this.accountId = in.readString();
        this.addressType = in.createStringArrayList();
        this.usage = in.readString();
        this.addressDetails = in.readParcelable(PPSRXAddressDetails.class.getClassLoader());
        this.sharedAddress = in.readByte() != 0;
        this.readOnly = in.readByte() != 0;
        this.label = in.readString();
        this.shippingAddressId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PPSRXAddress> CREATOR =
            new Parcelable.Creator<PPSRXAddress>() {
                @Override
                public PPSRXAddress createFromParcel(Parcel source) {
                    return new PPSRXAddress(source);
                }

                @Override
                public PPSRXAddress[] newArray(int size) {
                    return new PPSRXAddress[size];
                }
            };
}
