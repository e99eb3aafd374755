/*
 * Builds the request body for submitting a refill order: pickup store number and ID, pickup
 * date-time, an optional payment card and the prescription list, which Gson serializes under the
 * annotated keys. createRefillOrderPrescriptionRequest takes an order summary and first fills the
 * store fields from its pharmacy through buildRefillOrderPickupLocation. It then fills the
 * prescription list through buildOrderList, which keeps only submittable refills and converts each
 * one with RefillsSubmitOrderPrescription.createFromPrescriptionRefill. That factory leaves the
 * pickup time and card unset, so callers supply them afterwards with setPromiseTime and setCard.
 * Failures in these steps surface as ApplicationException, and the class implements Parcelable for
 * passing between Android components.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.checkout.payment.CardInfo;
import com.taltelin.mobile.pharmacy.domain.PromiseTimeParser;
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription;
import com.taltelin.mobile.util.app.ApplicationException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The prescription refills submit order request object
 */
public class RefillsSubmitOrderPrescriptionRequest implements Parcelable {

    @Expose
    @SerializedName("card")
    private CardInfo card;

    @Expose
    @SerializedName("pickUpStoreNum")
    private String pickUpStoreNumber;

    /**
     * Filled from the pharmacy's facility ID, while pickUpStoreNumber comes from its facility
     * number converted to a string.
     */
    @Expose
    @SerializedName("pickUpStoreID")
    private String pickUpStoreID;

    /**
     * Set either directly or through setPromiseTime. setPromiseTime stores the string that
     * PromiseTimeParser.parseDateTime builds from a date, a time and the pharmacy time zone.
     */
    @Expose
    @SerializedName("pickupDateTime")
    private String pickupDateTime;

    @Expose
    @SerializedName("orderRefillPrescriptions")
    private List<RefillsSubmitOrderPrescription> orderRefillPrescriptions;

    /**
     * the refills submit order prescription request object constructor
     * 
     * @param pickupStoreNumber
     * @param pickupStoreID
     * @param pickupDateTime
     * @param orderRefillPrescrption
     */
    public RefillsSubmitOrderPrescriptionRequest(final String pickupStoreNumber,
        final String pickupStoreID,
        final String pickupDateTime,
        final List<RefillsSubmitOrderPrescription> orderRefillPrescrption) {
        // Goes through the setters rather than assigning fields, so any logic added to a setter
        // also applies here. The card stays null in this variant.
        setPickupStoreNumber(pickupStoreNumber);
        setPickupStoreID(pickupStoreID);
        setPickupDateTime(pickupDateTime);
        setOrderRefillPrescriptions(orderRefillPrescrption);
    }

    /**
     * the refills submit order prescription request object constructor with card info
     * 
     * @param pickupStoreNumber
     * @param pickupStoreID
     * @param pickupDateTime
     * @param cardInfo
     * @param orderRefillPrescrption
     */
    public RefillsSubmitOrderPrescriptionRequest(final String pickupStoreNumber,
        final String pickupStoreID,
        final String pickupDateTime,
        final CardInfo cardInfo,
        final List<RefillsSubmitOrderPrescription> orderRefillPrescrption) {
        setPickupStoreNumber(pickupStoreNumber);
        setPickupStoreID(pickupStoreID);
        setPickupDateTime(pickupDateTime);
        setCard(cardInfo);
        setOrderRefillPrescriptions(orderRefillPrescrption);
    }

    /**
     * Leaves every field null. buildRefillOrderPickupLocation starts from it and then sets the
     * store fields.
     */
    public RefillsSubmitOrderPrescriptionRequest() {
    }

    /**
     * @param refillsOrderSummaryResponse
     * @return RefillsSubmitOrderPrescriptionRequest
     * @throws ApplicationException
     */
    public static RefillsSubmitOrderPrescriptionRequest createRefillOrderPrescriptionRequest(final RefillsOrderSummaryResponse refillsOrderSummaryResponse)
        throws ApplicationException {

        // The store fields are set first, so a pharmacy without a facility number fails before any
        // prescription is converted.
        RefillsSubmitOrderPrescriptionRequest prescriptionRequest =
            buildRefillOrderPickupLocation(refillsOrderSummaryResponse);
        // An empty refill list produces a request with an empty prescription list rather than an
        // error.
        prescriptionRequest.setOrderRefillPrescriptions(buildOrderList(refillsOrderSummaryResponse.getPrescriptionRefills()));

        return prescriptionRequest;
    }

    /**
     * set the promise time using the default parameters
     * 
     * @param date
     * @param time
     * @param pharmacyTimeZone
     * @throws ApplicationException
     */
    public void setPromiseTime(final String date, final String time, final String pharmacyTimeZone)
        throws ApplicationException {
        try {
            // Only a ParseException is translated here: its stack trace is printed and then it is
            // replaced with an ApplicationException. When parsing fails, the assignment is skipped
            // and pickupDateTime keeps its previous value.
            this.pickupDateTime = PromiseTimeParser.parseDateTime(date, time, pharmacyTimeZone);
        } catch (ParseException ex) {
            ex.printStackTrace();
            throw new ApplicationException("The date or time failed to parse");
        }
    }

    /**
     * Build the submit order prescription request
     * 
     * @param refillsOrderSummaryResponse
     * @return the refills submit order prescription request
     * @throws ApplicationException
     */
    private static RefillsSubmitOrderPrescriptionRequest
    buildRefillOrderPickupLocation(final RefillsOrderSummaryResponse refillsOrderSummaryResponse)
        throws ApplicationException {

        try {
            RefillsSubmitOrderPrescriptionRequest submitRequest = new RefillsSubmitOrderPrescriptionRequest();

            // getFacilityNum().toString() throws when the pharmacy or its facility number is null.
            // The catch below turns that into an ApplicationException.
            submitRequest.setPickupStoreNumber(refillsOrderSummaryResponse.getPharmacy().getFacilityNum().toString());
            submitRequest.setPickupStoreID(refillsOrderSummaryResponse.getPharmacy().getFacilityId());

            return submitRequest;
            
        } catch (Exception ex) {
            throw new ApplicationException("The pharmacy must have a facility number and facility ID");
        }
    }

    /**
     * Construct the Prescription object for the Prescription order in the API
     * 
     * @param prescriptionRefills
     * @return prescriptionsRequest
     * @throws ApplicationException
     */
    private static List<RefillsSubmitOrderPrescription>
    buildOrderList(final List<PrescriptionRefill> prescriptionRefills)
        throws ApplicationException {
        // The list is sized for the whole input, but the result can be shorter because
        // unsubmittable refills are skipped. A null input list throws a NullPointerException at
        // this point, and it is not wrapped.
        List<RefillsSubmitOrderPrescription> prescriptionsRequest
            = new ArrayList<>(prescriptionRefills.size());

        for (PrescriptionRefill prescriptionRefill : prescriptionRefills) {
            // Prescription.isPrescriptionSubmittable decides which refills go into the order. If a
            // kept refill lacks required data, createFromPrescriptionRefill throws and the whole
            // build stops without returning a partial list.
            if (Prescription.isPrescriptionSubmittable(prescriptionRefill)) {
                prescriptionsRequest.add(RefillsSubmitOrderPrescription.createFromPrescriptionRefill(prescriptionRefill));
            }
        }

        return prescriptionsRequest;
    }

    /**
     * @return the pickupStoreNumber
     */
    public String getPickupStoreNumber() {
        return pickUpStoreNumber;
    }

    /**
     * @param pickupStoreNumber the pickupStoreNumber to set
     */
    public void setPickupStoreNumber(String pickupStoreNumber) {
        this.pickUpStoreNumber = pickupStoreNumber;
    }

    /**
     * @return the pickupStoreID
     */
    public String getPickupStoreID() {
        return pickUpStoreID;
    }

    /**
     * @param pickupStoreID the pickupStoreID to set
     */
    public void setPickupStoreID(String pickupStoreID) {
        this.pickUpStoreID = pickupStoreID;
    }

    /**
     * @return the pickupDateTime
     */
    public String getPickupDateTime() {
        return pickupDateTime;
    }

    /**
     * @param pickupDateTime the pickupDateTime to set
     */
    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    /**
     * @return the card
     */
    public CardInfo getCard() {
        return card;
    }

    /**
     * @param card the card to set
     */
    public void setCard(CardInfo card) {
        this.card = card;
    }

    /**
     * @return the orderRefillPrescriptions
     */
    public List<RefillsSubmitOrderPrescription> getOrderRefillPrescriptions() {
        return orderRefillPrescriptions;
    }

    /**
     * @param orderRefillPrescrption the orderRefillPrescriptions to set
     */
    public void setOrderRefillPrescriptions(List<RefillsSubmitOrderPrescription> orderRefillPrescrption) {
        this.orderRefillPrescriptions = orderRefillPrescrption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the store number, store ID, pickup time and prescription list in that order. The
        // Parcel constructor reads them back in the same order.
        dest.writeString(this.pickUpStoreNumber);
        dest.writeString(this.pickUpStoreID);
        dest.writeString(this.pickupDateTime);
        // writeList writes each element as a Parcelable value, so readList needs
        // RefillsSubmitOrderPrescription's class loader to rebuild them.
        dest.writeList(this.orderRefillPrescriptions);
    }

    protected RefillsSubmitOrderPrescriptionRequest(Parcel in) {
        this.pickUpStoreNumber = in.readString();
        this.pickUpStoreID = in.readString();
        this.pickupDateTime = in.readString();
        // A fresh list is created before readList fills it, so after unparcelling the prescription
        // list is never null.
        this.orderRefillPrescriptions = new ArrayList<>();
        in.readList(this.orderRefillPrescriptions, RefillsSubmitOrderPrescription.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this creator to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<RefillsSubmitOrderPrescriptionRequest> CREATOR
        = new Parcelable.Creator<RefillsSubmitOrderPrescriptionRequest>() {
        public RefillsSubmitOrderPrescriptionRequest createFromParcel(Parcel source) {
            return new RefillsSubmitOrderPrescriptionRequest(source);
        }

        public RefillsSubmitOrderPrescriptionRequest[] newArray(int size) {
            return new RefillsSubmitOrderPrescriptionRequest[size];
        }
    };
}
