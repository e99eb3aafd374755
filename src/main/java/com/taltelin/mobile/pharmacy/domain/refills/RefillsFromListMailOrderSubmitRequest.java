/*
 * Bundles everything sent for one mail-order refill submission: an account number, a shipping
 * method, a shipping address, a billing card and the list of prescriptions. Gson serializes it
 * with the JSON key constants declared below. As a Parcelable, it writes the account number, the
 * three nested objects with writeParcelable, and the list with writeTypedList. The Parcel
 * constructor reads them back in that exact order, using each nested class's class loader and the
 * prescription CREATOR. Every part is optional at this level: nothing is checked, so null parts
 * pass through both Gson and Parcel paths.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A domain object representing the payload for a refills from a list of prescription to be ordered submission for
 * mail order
 *
 */
public class RefillsFromListMailOrderSubmitRequest implements Parcelable {

    /**
     * Public key names, shared so other code can build or read the same JSON without repeating the
     * string literals.
     */
    public static final String JSON_ACCOUNT_NUMBER = "accountNumber";
    public static final String JSON_SHIPPING_METHOD = "shippingMethod";
    public static final String JSON_SHIPPING_ADDRESS = "shippingAddress";
    public static final String JSON_CARD = "card";
    public static final String JSON_ORDER_REFILL_PRESCRIPTIONS = "orderRefillPrescriptions";


    @SerializedName(JSON_ACCOUNT_NUMBER)
    @Expose
    private String accountNumber;

    @SerializedName(JSON_SHIPPING_METHOD)
    @Expose
    private RefillsFromListMailOrderSubmitShippingMethod shippingMethod;

    @SerializedName(JSON_SHIPPING_ADDRESS)
    @Expose
    private RefillsFromListMailOrderSubmitShippingAddress shippingAddress;

    /**
     * The field is named billingCard, but its JSON key is "card".
     */
    @SerializedName(JSON_CARD)
    @Expose
    private RefillsFromListMailOrderSubmitBillingCard billingCard;

    /**
     * The prescriptions are serialized under "orderRefillPrescriptions", not under the field name.
     */
    @SerializedName(JSON_ORDER_REFILL_PRESCRIPTIONS)
    @Expose
    private List<RefillsFromListMailOrderSubmitPrescription> prescriptions;

    /**
     * Leaves all parts null, for Gson or for filling in through the setters.
     */
    public RefillsFromListMailOrderSubmitRequest() {

    }

    public RefillsFromListMailOrderSubmitRequest(String accountNumber,
                                                 RefillsFromListMailOrderSubmitShippingMethod shippingMethod,
                                                 RefillsFromListMailOrderSubmitShippingAddress shippingAddress,
                                                 RefillsFromListMailOrderSubmitBillingCard billingCard,
                                                 List<RefillsFromListMailOrderSubmitPrescription> prescriptions) {
        this.accountNumber = accountNumber;
        this.shippingMethod = shippingMethod;
        this.shippingAddress = shippingAddress;
        this.billingCard = billingCard;
        this.prescriptions = prescriptions;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public RefillsFromListMailOrderSubmitShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(RefillsFromListMailOrderSubmitShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public RefillsFromListMailOrderSubmitShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(RefillsFromListMailOrderSubmitShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public RefillsFromListMailOrderSubmitBillingCard getBillingCard() {
        return billingCard;
    }

    public void setBillingCard(RefillsFromListMailOrderSubmitBillingCard billingCard) {
        this.billingCard = billingCard;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this request.
     */
    public List<RefillsFromListMailOrderSubmitPrescription> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<RefillsFromListMailOrderSubmitPrescription> prescriptions) {
        this.prescriptions = prescriptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order fixed as account number, method, address, card, list. The Parcel constructor
        // depends on this order.
        dest.writeString(this.accountNumber);
        // Each nested object is written with its class name, so the reader must pass a class
        // loader that can resolve it.
        dest.writeParcelable(this.shippingMethod, flags);
        dest.writeParcelable(this.shippingAddress, flags);
        dest.writeParcelable(this.billingCard, flags);
        // writeTypedList omits class names per element. Reading relies on
        // RefillsFromListMailOrderSubmitPrescription.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.prescriptions);
    }

    protected RefillsFromListMailOrderSubmitRequest(Parcel in) {
        this.accountNumber = in.readString();
        // Each readParcelable call uses the class loader of the type written at that position.
        // Reordering these lines would read the wrong object type.
        this.shippingMethod = in.readParcelable(RefillsFromListMailOrderSubmitShippingMethod.class.getClassLoader());
        this.shippingAddress = in.readParcelable(RefillsFromListMailOrderSubmitShippingAddress.class.getClassLoader());
        this.billingCard = in.readParcelable(RefillsFromListMailOrderSubmitBillingCard.class.getClassLoader());
        // Builds a new ArrayList through the prescription CREATOR, one element per entry written.
        this.prescriptions = in.createTypedArrayList(RefillsFromListMailOrderSubmitPrescription.CREATOR);
    }

    public static final Parcelable.Creator<RefillsFromListMailOrderSubmitRequest> CREATOR = new Parcelable.Creator<RefillsFromListMailOrderSubmitRequest>() {
        @Override
        public RefillsFromListMailOrderSubmitRequest createFromParcel(Parcel source) {
            return new RefillsFromListMailOrderSubmitRequest(source);
        }

        @Override
        public RefillsFromListMailOrderSubmitRequest[] newArray(int size) {
            return new RefillsFromListMailOrderSubmitRequest[size];
        }
    };
}
