/*
 * Holds the result of a refill order submission: the order ID, a list of per-prescription
 * statuses, a response code and message, and a success flag, which Gson maps from the annotated
 * keys. Apart from plain getters and setters, it implements Parcelable. The five fields are
 * written and read in one fixed order, so the response can be passed between Android components
 * and rebuilt unchanged.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * refills submit order status summary response
 */
public class RefillsSubmitOrderStatusSummaryResponse implements Parcelable {

    @Expose
    @SerializedName("orderId")
    private String orderId;

    /**
     * Read from the JSON key submitRxStatus, with one RefillOrderStatus element per entry.
     */
    @Expose
    @SerializedName("submitRxStatus")
    private List<RefillOrderStatus> refillStatusList;

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Mapped from the key successful. When that key is absent, the field keeps the Java default of
     * false.
     */
    @Expose
    @SerializedName("successful")
    private boolean isSuccessful;

    /**
     * constructor
     * 
     * @param refillStatus
     * @param responseMessage
     * @param responseCode
     * @param isSuccessful
     * @param orderId
     */
    public RefillsSubmitOrderStatusSummaryResponse(final List<RefillOrderStatus> refillStatus,
        final String responseMessage,
        final String responseCode,
        final boolean isSuccessful,
        final String orderId) {
        this.orderId = orderId;
        this.refillStatusList = refillStatus;
        this.responseMessage = responseMessage;
        this.responseCode = responseCode;
        this.isSuccessful = isSuccessful;
    }

    /**
     * @return the refillStatusList
     */
    public List<RefillOrderStatus> getRefillStatusList() {
        return refillStatusList;
    }

    /**
     * @param refillStatusList the refillStatusList to set
     */
    public void setRefillStatusList(List<RefillOrderStatus> refillStatusList) {
        this.refillStatusList = refillStatusList;
    }

    /**
     * @return the responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage the responseMessage to set
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * @return the responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return the isSuccessful
     */
    public boolean isSuccessful() {
        return isSuccessful;
    }

    /**
     * @param isSuccessful the isSuccessful to set
     */
    public void setSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     * @return the orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @param orderId the orderId to set
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor below: order ID, status list, message,
        // code, and then the success flag as a byte of 1 or 0.
        dest.writeString(this.orderId);
        dest.writeList(this.refillStatusList);
        dest.writeString(this.responseMessage);
        dest.writeString(this.responseCode);
        dest.writeByte(this.isSuccessful ? (byte) 1 : (byte) 0);
    }

    protected RefillsSubmitOrderStatusSummaryResponse(Parcel in) {
        this.orderId = in.readString();
        this.refillStatusList = new ArrayList<>();
        // readList needs RefillOrderStatus's class loader to recreate the elements written by
        // writeList. Because a fresh ArrayList is filled, the list is never null after
        // unparcelling.
        in.readList(this.refillStatusList, RefillOrderStatus.class.getClassLoader());
        this.responseMessage = in.readString();
        this.responseCode = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for a successful response.
        this.isSuccessful = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this creator. Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RefillsSubmitOrderStatusSummaryResponse> CREATOR =
        new Parcelable.Creator<RefillsSubmitOrderStatusSummaryResponse>() {
            @Override
            public RefillsSubmitOrderStatusSummaryResponse createFromParcel(final Parcel source) {
                return new RefillsSubmitOrderStatusSummaryResponse(source);
            }

            @Override
            public RefillsSubmitOrderStatusSummaryResponse[] newArray(final int size) {
                return new RefillsSubmitOrderStatusSummaryResponse[size];
            }
        };
}
