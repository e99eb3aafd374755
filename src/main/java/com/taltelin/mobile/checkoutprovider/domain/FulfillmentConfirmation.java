/*
 * Holds the details of a confirmed fulfillment slot reservation: slot type, pickup date and time
 * window, fulfillment type, division, store, expiration, reservation id, and an optional display
 * text and immediate hour. Instances come either from Gson, using the keys in the JSON_ constants,
 * or from one of the two constructors. They can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order,
 * because a Parcel is read back by position.
 * FulfillmentRequest.buildCurbsideRequestFromFulfillmentConfirmation reads these getters to build
 * a curbside request.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;

/**
 * FulfillmentConfirmation represents the result of a registry request.
 */
public class FulfillmentConfirmation implements Parcelable {

    @Expose
    @SerializedName(JSON_SLOT_TYPE)
    private final String mSlotType;

    @Expose
    @SerializedName(JSON_PICKUP_DATE)
    private final String mPickupDate;

    @Expose
    @SerializedName(JSON_RESERVATION_FULFILLMENT)
    private final FulfillmentType mFulfillment;

    @Expose
    @SerializedName(JSON_PICKUP_BEGIN_TIME)
    @Nullable
    private final String mPickupBeginTime;

    @Expose
    @SerializedName(JSON_PICKUP_END_TIME)
    @Nullable
    private final String mPickupEndTime;

    @Expose
    @SerializedName(JSON_DIVISION)
    private final String mDivision;

    @Expose
    @SerializedName(JSON_STORE)
    private final String mStore;

    @Expose
    @SerializedName(JSON_RESERVATION_EXPIRATION)
    private final String mExpirationDate;

    @Expose
    @SerializedName(JSON_RESERVATION_ID)
    private final String mReservationId;

    @Expose
    @Nullable
    private String displayText;

    @Expose
    @Nullable
    private Integer immediateHour;

    private static final String JSON_SLOT_TYPE = "slotType";
    private static final String JSON_PICKUP_DATE = "pickupDate";
    private static final String JSON_RESERVATION_FULFILLMENT = "fulfillment";
    private static final String JSON_PICKUP_BEGIN_TIME = "pickupBeginTime";
    private static final String JSON_PICKUP_END_TIME = "pickupEndTime";
    private static final String JSON_DIVISION = "division";
    private static final String JSON_STORE = "store";
    private static final String JSON_RESERVATION_EXPIRATION = "expirationDate";
    private static final String JSON_RESERVATION_ID = "reservationId";

    /**
     * FulfillmentConfirmation constructor without display text and immediate hour.
     *
     * @param slotType - Indicates DS/PS/SD slot type
     * @param pickupDate - Indicates the pickup day selected
     * @param fulfillment - Indicates the Fulfillment type
     * @param pickupBeginTime - Pickup begin time string
     * @param pickupEndTime - Pickup end time string
     * @param division - Division
     * @param store - StoreId string
     * @param expirationDate - Time slot expiration
     * @param reservationId - Registry id
     */
    public FulfillmentConfirmation(String slotType, String pickupDate,
                                    FulfillmentType fulfillment, String pickupBeginTime, String pickupEndTime,
                                    String division, String store, String expirationDate, String reservationId) {
        // Delegates with null display text and immediate hour, so getDisplayText and
        // getImmediateHour return null for objects built this way.
        this(slotType, pickupDate, fulfillment, pickupBeginTime, pickupEndTime,
        division, store, expirationDate, reservationId, null, null);
    }

    /**
     * FulfillmentConfirmation constructor with display text and immediate hour.
     *
     * @param slotType - Indicates DS/PS/SD slot type
     * @param pickupDate - Indicates the pickup day selected
     * @param fulfillment - Indicates the Fulfillment type
     * @param pickupBeginTime - Pickup begin time string
     * @param pickupEndTime - Pickup end time string
     * @param division - Division
     * @param store - StoreId string
     * @param expirationDate - Time slot expiration
     * @param reservationId - Registry id
     * @param displayText - Display copy
     * @param immediateHour - Immediate hour
     */
    public FulfillmentConfirmation(String slotType, String pickupDate,
                                    FulfillmentType fulfillment, @Nullable String pickupBeginTime, @Nullable String pickupEndTime,
                                    String division, String store, String expirationDate, String reservationId,
                                    @Nullable String displayText, @Nullable Integer immediateHour) {
        this.mSlotType = slotType;
        this.mPickupDate = pickupDate;
        this.mFulfillment = fulfillment;
        this.mPickupBeginTime = pickupBeginTime;
        this.mPickupEndTime = pickupEndTime;
        this.mDivision = division;
        this.mStore = store;
        this.mExpirationDate = expirationDate;
        this.mReservationId = reservationId;
        this.displayText = displayText;
        this.immediateHour = immediateHour;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray lets the framework
     * allocate typed arrays of the requested size.
     */
    public static final Creator<FulfillmentConfirmation> CREATOR = new Creator<FulfillmentConfirmation>() {
        @Override
        public FulfillmentConfirmation createFromParcel(Parcel source) {
            return new FulfillmentConfirmation(source);
        }

        @Override
        public FulfillmentConfirmation[] newArray(int size) {
            return new FulfillmentConfirmation[size];
        }
    };


    public String getReservationId() {
        return mReservationId;
    }

    public String getSlotType() {
        return mSlotType;
    }

    public String getPickupDate() {
        return mPickupDate;
    }

    public FulfillmentType getFulfillment() {
        return mFulfillment;
    }

    public String getPickupBeginTime() {
        return mPickupBeginTime;
    }

    public String getPickupEndTime() {
        return mPickupEndTime;
    }

    public String getDivision() {
        return mDivision;
    }

    public String getStore() {
        return mStore;
    }

    @Nullable
    public String getDisplayText() {
        return displayText;
    }

    @Nullable
    public Integer getImmediateHour() {
        return immediateHour;
    }

    public String getExpirationDate() {
        return mExpirationDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mSlotType);
        dest.writeString(this.mPickupDate);
        // FulfillmentType goes through writeSerializable, so it has to remain Serializable; the
        // Parcel constructor casts the value back to FulfillmentType.
        dest.writeSerializable(this.mFulfillment);
        dest.writeString(this.mPickupBeginTime);
        dest.writeString(this.mPickupEndTime);
        dest.writeString(this.mDivision);
        dest.writeString(this.mStore);
        dest.writeString(this.mExpirationDate);
        dest.writeString(this.mReservationId);
        dest.writeString(this.displayText);
        // writeValue writes a type tag before the Integer, so a null immediateHour round-trips as
        // null without a sentinel number.
        dest.writeValue(this.immediateHour);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: slot type, date, fulfillment, begin and end
     * times, division, store, expiration, reservation id, display text, then immediate hour.
     * Reordering any single read shifts every later field.
     */
    protected FulfillmentConfirmation(Parcel in) {
        this.mSlotType = in.readString();
        this.mPickupDate = in.readString();
        this.mFulfillment = (FulfillmentType) in.readSerializable();
        this.mPickupBeginTime = in.readString();
        this.mPickupEndTime = in.readString();
        this.mDivision = in.readString();
        this.mStore = in.readString();
        this.mExpirationDate = in.readString();
        this.mReservationId = in.readString();
        this.displayText = in.readString();
        // The class loader lets readValue resolve the tagged Integer; a null written by
        // writeToParcel comes back as null.
        this.immediateHour = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
