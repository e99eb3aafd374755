/*
 * Carries the fields sent to reserve a fulfillment slot: slot type, pickup date and window,
 * fulfillment as a string, delivery provider, immediate hour, banner, division, store and
 * reservation id. It is built either directly through the constructor or from a
 * FulfillmentConfirmation by the curbside factory. It is Parcelable, with writeToParcel and the
 * Parcel constructor keeping the same field order.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.checkoutcore.DeliveryProvider;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;

/**
 * Request object for a fulfillment reservation
 */
public class FulfillmentRequest implements Parcelable {

    @Expose
    private final String slotType;
    @Expose
    private final String pickupDate;
    /**
     * Fulfillment is held as a String, whereas FulfillmentConfirmation holds a FulfillmentType.
     * The curbside builder fills it with FulfillmentType.CURBSIDE.toString().
     */
    @Expose
    private final String fulfillment;
    @Expose
    private final DeliveryProvider deliveryProvider;
    @Expose
    private final String pickupBeginTime;
    @Expose
    private final String pickupEndTime;
    @Expose
    private final String division;
    @Expose
    private final String store;
    @Expose
    private final String banner;
    /**
     * Nullable and without a getter, so it is reachable only through JSON serialization or the
     * Parcel.
     */
    @Expose
    @Nullable
    private final Integer immediateHour;
    private final String mReservationId;

    /**
     * @param slotType- Indicates DS/PS/SD slot type
     * @param pickupDate- Indicates the pickup day selected
     * @param fulfillment- Indicates the Fulfillment type
     * @param deliveryProvider- DeliveryProvider
     * @param immediateHour-  Delivery time window for Immediate
     * @param pickupBeginTime- Pickup begin time string
     * @param pickupEndTime- Pickup end time string
     * @param banner- Indicates banner string
     * @param division- Division
     * @param store- StoreId string
     * @param reservationId- Reservation id string
     */
    public FulfillmentRequest(String slotType, String pickupDate, String fulfillment,
                              DeliveryProvider deliveryProvider, Integer immediateHour, String pickupBeginTime,
                              String pickupEndTime, String banner, String division, String store,
                              String reservationId) {
        this.slotType = slotType;
        this.pickupDate = pickupDate;
        this.fulfillment = fulfillment;
        this.deliveryProvider = deliveryProvider;
        this.immediateHour = immediateHour;
        this.pickupBeginTime = pickupBeginTime;
        this.pickupEndTime = pickupEndTime;
        this.banner = banner;
        this.division = division;
        this.store = store;
        this.mReservationId = reservationId;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public String getFulfillment() {
        return fulfillment;
    }

    public String getPickupBeginTime() {
        return pickupBeginTime;
    }

    public String getPickupEndTime() {
        return pickupEndTime;
    }

    public String getBanner() {
        return banner;
    }

    public String getDivision() {
        return division;
    }

    public String getStore() {
        return store;
    }

    public String getReservationId() {
        return mReservationId;
    }

    public static final Creator<FulfillmentRequest> CREATOR = new Creator<FulfillmentRequest>() {
        @Override
        public FulfillmentRequest createFromParcel(Parcel source) {
            return new FulfillmentRequest(source);
        }

        @Override
        public FulfillmentRequest[] newArray(int size) {
            return new FulfillmentRequest[size];
        }
    };

    /**
     * Generates a curbside FulfillmentRequest instance from a FulfillmentConfirmation
     */
    public static FulfillmentRequest buildCurbsideRequestFromFulfillmentConfirmation(
            @NonNull FulfillmentConfirmation fulfillmentConfirmation,
            @NonNull String banner) {

        // Copies slot type, date, begin and end times, division, store and reservation id from the
        // confirmation. Fulfillment is set to curbside whatever the confirmation's own type,
        // delivery provider and immediate hour are null, and the banner comes from the caller.
        return new FulfillmentRequest(fulfillmentConfirmation.getSlotType(), fulfillmentConfirmation.getPickupDate(),
                FulfillmentType.CURBSIDE.toString(), null, null,
                fulfillmentConfirmation.getPickupBeginTime(), fulfillmentConfirmation.getPickupEndTime(),
                banner, fulfillmentConfirmation.getDivision(), fulfillmentConfirmation.getStore(),
                fulfillmentConfirmation.getReservationId());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slotType);
        dest.writeString(this.pickupDate);
        dest.writeString(this.fulfillment);
        // A null provider, as the curbside builder produces, is written by writeSerializable and
        // read back as null by readSerializable.
        dest.writeSerializable(this.deliveryProvider);
        dest.writeString(this.pickupBeginTime);
        dest.writeString(this.pickupEndTime);
        // Division, store and banner are written in this order, which differs from the
        // constructor's argument order; the Parcel constructor reads them in the order used here.
        dest.writeString(this.division);
        dest.writeString(this.store);
        dest.writeString(this.banner);
        dest.writeString(this.mReservationId);
        // Written last as an int with -1 meaning null; the read side maps -1 back to null, so a
        // stored -1 also reads back as null.
        dest.writeInt(this.immediateHour == null ? -1 : this.immediateHour);
    }

    protected FulfillmentRequest(Parcel in) {
        this.slotType = in.readString();
        this.pickupDate = in.readString();
        this.fulfillment = in.readString();
        this.deliveryProvider = (DeliveryProvider) in.readSerializable();
        this.pickupBeginTime = in.readString();
        this.pickupEndTime = in.readString();
        this.division = in.readString();
        this.store = in.readString();
        this.banner = in.readString();
        this.mReservationId = in.readString();
        int tmpImmediateHour = in.readInt();
        this.immediateHour = tmpImmediateHour == -1 ? null : tmpImmediateHour;
    }
}
