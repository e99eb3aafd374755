/*
 * Carries the data for one prescription in a refill order: patient and prescription numbers, a
 * call-doctor flag, the patient phone number and two facility numbers, which Gson serializes under
 * the annotated keys. Instances come from the full constructor or from
 * createFromPrescriptionRefill, which copies values out of a PrescriptionRefill through the
 * setters and turns any failure into an ApplicationException. The call-doctor flag is kept as the
 * string "Y" or "N" rather than as a boolean. writeToParcel and the Parcel constructor handle the
 * seven fields in the same order, so an instance can be passed between Android components.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;
import com.taltelin.mobile.util.app.ApplicationException;

/**
 * The Prescription object that needs to be added to submit a Refill order
 */
public class RefillsSubmitOrderPrescription implements Parcelable {

    @Expose
    @SerializedName("patientNum")
    private String patientNumber;

    @Expose
    @SerializedName("rxNumber")
    private String rxNumber;

    @Expose
    @SerializedName("rxRecordNum")
    private String rxRecordNum;

    /**
     * Held as a string. setIsCallDoctor stores "Y" for true and "N" for false, and getIsCallDoctor
     * fills in "N" when the field is still null.
     */
    @Expose
    @SerializedName("isCallDoctor")
    private String isCallDoctor;

    @Expose
    @SerializedName("patientPhoneNumber")
    private PhoneNumber patientPhoneNumber;

    /**
     * createFromPrescriptionRefill fills this from the fill location's facility number, converted
     * with toString.
     */
    @Expose
    @SerializedName("lastPickedUpFacilityNum")
    private String lastPickupFacilityNumber;

    /**
     * createFromPrescriptionRefill does not set this, so it stays null unless the full constructor
     * or the setter supplies it.
     */
    @Expose
    @SerializedName("homePharmacyFacilityNum")
    private String homePharmacyFacilityNum;

    /**
     * Constructor to build the refills submit order prescription object
     * 
     * @param patientNumber
     * @param rxNumber
     * @param rxRecordNumber
     * @param isCallDoctor
     * @param patientPhomeNumber
     * @param lastPickupFacilityNumber
     * @param homePharmacyFacilityNum
     */
    public RefillsSubmitOrderPrescription(final String patientNumber,
        final String rxNumber,
        final String rxRecordNumber,
        final String isCallDoctor,
        final PhoneNumber patientPhomeNumber,
        final String lastPickupFacilityNumber,
        final String homePharmacyFacilityNum) {
        this.patientNumber = patientNumber;
        this.rxNumber = rxNumber;
        this.rxRecordNum = rxRecordNumber;
        this.isCallDoctor = isCallDoctor;
        this.patientPhoneNumber = patientPhomeNumber;
        this.lastPickupFacilityNumber = lastPickupFacilityNumber;
        this.homePharmacyFacilityNum = homePharmacyFacilityNum;
    }

    /**
     * Used by createFromPrescriptionRefill, which then fills the fields through the setters. Every
     * field starts as null.
     */
    public RefillsSubmitOrderPrescription() {
    }

    /**
     * Create a Refills Submit Order Prescription from a presecription refill
     * 
     * @param prescriptionRefill
     * @return the created instance
     * @throws ApplicationException
     */
    public static RefillsSubmitOrderPrescription createFromPrescriptionRefill(final PrescriptionRefill prescriptionRefill)
        throws ApplicationException {

        // Any exception from the getter chain below is caught and replaced with an
        // ApplicationException carrying a fixed message. One example is a NullPointerException
        // when the patient info, the fill location or its facility number is null.
        try {
            RefillsSubmitOrderPrescription prescription = new RefillsSubmitOrderPrescription();

            prescription.setPatientNumber(prescriptionRefill.getPatientNumber());
            prescription.setRxNumber(prescriptionRefill.getPrescriptionNumber());
            prescription.setRxRecordNumber(prescriptionRefill.getRxRecordNumber());
            prescription.setPatientPhoneNumber(prescriptionRefill.getPatientInfo().getPersonPhoneNumber());
            // The boolean from the refill becomes "Y" or "N" through setIsCallDoctor.
            prescription.setIsCallDoctor(prescriptionRefill.isCallDoctor());
            // toString() throws when getFacilityNum() returns null, and the catch below handles
            // that case.
            prescription.setLastPickupFacilityNumber(prescriptionRefill.getFillLocation().getFacilityNum().toString());

            return prescription;
        } catch (Exception ex) {
            throw new ApplicationException(
                "The Prescription refill is missing the required information to submit the order");
        }
    }

    /**
     * @return the patientNumber
     */
    public String getPatientNumber() {
        return patientNumber;
    }

    /**
     * @param patientNumber the patientNumber to set
     */
    public void setPatientNumber(String patientNumber) {
        this.patientNumber = patientNumber;
    }

    /**
     * @return the rxNumber
     */
    public String getRxNumber() {
        return rxNumber;
    }

    /**
     * @param rxNumber the rxNumber to set
     */
    public void setRxNumber(String rxNumber) {
        this.rxNumber = rxNumber;
    }

    /**
     * @return the isCallDoctor
     */
    public String getIsCallDoctor() {
        // A null flag is replaced with "N" and stored, so this getter changes the object. Once it
        // has run, writeToParcel writes "N" instead of null, for example on an instance built with
        // the no-argument constructor.
        if (this.isCallDoctor == null) {
            this.isCallDoctor = "N";
        }
        return isCallDoctor;
    }

    /**
     * @param isCallDoctor the isCallDoctor to set
     */
    public void setIsCallDoctor(boolean isCallDoctor) {
        // True maps to "Y" and false to "N". This setter cannot store null.
        if (isCallDoctor) {
            this.isCallDoctor = "Y";
        } else {
            this.isCallDoctor = "N";
        }
    }

    /**
     * @return the lastPickupFacilityNumber
     */
    public String getLastPickupFacilityNumber() {
        return lastPickupFacilityNumber;
    }

    /**
     * @param lastPickupFacilityNumber the lastPickupFacilityNumber to set
     */
    public void setLastPickupFacilityNumber(String lastPickupFacilityNumber) {
        this.lastPickupFacilityNumber = lastPickupFacilityNumber;
    }

    /**
     * @return the homePharmacyFacilityNum
     */
    public String getHomePharmacyFacilityNum() {
        return homePharmacyFacilityNum;
    }

    /**
     * @param homePharmacyFacilityNum the homePharmacyFacilityNum to set
     */
    public void setHomePharmacyFacilityNum(String homePharmacyFacilityNum) {
        this.homePharmacyFacilityNum = homePharmacyFacilityNum;
    }

    /**
     * @return the patientPhoneNumber
     */
    public PhoneNumber getPatientPhoneNumber() {
        return patientPhoneNumber;
    }

    /**
     * @param patientPhoneNumber the patientPhoneNumber to set
     */
    public void setPatientPhoneNumber(PhoneNumber patientPhoneNumber) {
        this.patientPhoneNumber = patientPhoneNumber;
    }

    /**
     * getRxRecordNumber/setRxRecordNumber and getRxRecordNum/setRxRecordNum are two names for the
     * same rxRecordNum field, which Gson writes under the key rxRecordNum.
     */
    public String getRxRecordNumber() {
        return this.rxRecordNum;
    }

    public void setRxRecordNumber(String rxRecordNumber) {
        // Delegates to setRxRecordNum and then assigns the same value directly. Both steps write
        // the one rxRecordNum field.
        setRxRecordNum(rxRecordNumber);
        rxRecordNum = rxRecordNumber;
    }

    public String getRxRecordNum() {
        return rxRecordNum;
    }

    public void setRxRecordNum(String rxRecordNum) {
        this.rxRecordNum = rxRecordNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. The Parcel constructor below must read them in
     * exactly this order, and any field added here needs a matching read there.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.patientNumber);
        dest.writeString(this.rxNumber);
        dest.writeString(this.rxRecordNum);
        dest.writeString(this.isCallDoctor);
        // The phone number is written with its class name, so readParcelable can rebuild it using
        // PhoneNumber's class loader.
        dest.writeParcelable(this.patientPhoneNumber, flags);
        dest.writeString(this.lastPickupFacilityNumber);
        dest.writeString(this.homePharmacyFacilityNum);
    }

    protected RefillsSubmitOrderPrescription(final Parcel in) {
        this.patientNumber = in.readString();
        this.rxNumber = in.readString();
        this.rxRecordNum = in.readString();
        this.isCallDoctor = in.readString();
        this.patientPhoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.lastPickupFacilityNumber = in.readString();
        this.homePharmacyFacilityNum = in.readString();
    }

    /**
     * The Parcelable contract requires this creator. Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RefillsSubmitOrderPrescription> CREATOR =
        new Parcelable.Creator<RefillsSubmitOrderPrescription>() {
            @Override
            public RefillsSubmitOrderPrescription createFromParcel(final Parcel source) {
                return new RefillsSubmitOrderPrescription(source);
            }

            @Override
            public RefillsSubmitOrderPrescription[] newArray(final int size) {
                return new RefillsSubmitOrderPrescription[size];
            }
        };
}
