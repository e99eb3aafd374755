/*
 * Describes one prescription entry in a mail-order refill submission: patient, phone number,
 * record and prescription numbers, a "Y"/"N" call-doctor marker and a facility number. Gson maps
 * it to JSON, and it moves between components as a Parcelable. The static determineCallDoctor
 * turns a refill status string into that marker, and callers store the result through the
 * constructor or setCallDoctor. The phone number is a nested Parcelable, so it is written and read
 * with its class loader, in the same position in both directions.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;

/**
 * A domain object representing a prescription refill submitted from a list of prescriptions to be refilled
 * for mail order
 *
 */
public class RefillsFromListMailOrderSubmitPrescription implements Parcelable {

    /**
     * Public so that other code can use the same JSON key that rxRecordNum is serialized under.
     */
    public static final String JSON_RX_RECORD_NUM = "rxRecordNum";
    private static final String CALL_DOCTOR_YES = "Y";
    private static final String CALL_DOCTOR_NO = "N";
    /**
     * Only these two status strings map to "Y" in determineCallDoctor. Any other status, including
     * an unknown one, maps to "N".
     */
    private static final String REFILLABLE_WITH_CALL_TO_PRESCRIBER = "REFILLABLE_WITH_CALL_TO_PRESCRIBER";
    private static final String NEVER_FILLED_WITH_CALL_TO_PRESCRIBER = "NEVER_FILLED_WITH_CALL_TO_PRESCRIBER";

    @SerializedName("patientNum")
    @Expose
    private String patientNum;

    @SerializedName("patientPhoneNumber")
    @Expose
    private PhoneNumber patientPhoneNumber;

    @SerializedName(JSON_RX_RECORD_NUM)
    @Expose
    private String rxRecordNum;

    @SerializedName("rxNumber")
    @Expose
    private String rxNumber;

    /**
     * The JSON key is "isCallDoctor", but the value is the String "Y" or "N", not a JSON boolean.
     */
    @SerializedName("isCallDoctor")
    @Expose
    private String callDoctor;

    /**
     * A primitive long, so a missing JSON value leaves it at 0.
     */
    @SerializedName("lastPickedUpFacilityNum")
    @Expose
    private long lastPickedUpFacilityNum;

    public RefillsFromListMailOrderSubmitPrescription() {

    }

    public RefillsFromListMailOrderSubmitPrescription(String patientNum, PhoneNumber patientPhoneNumber, String rxRecordNum, String rxNumber, String callDoctor, long lastPickedUpFacilityNum) {
        this.patientNum = patientNum;
        this.patientPhoneNumber = patientPhoneNumber;
        this.rxRecordNum = rxRecordNum;
        this.rxNumber = rxNumber;
        this.callDoctor = callDoctor;
        this.lastPickedUpFacilityNum = lastPickedUpFacilityNum;
    }

    public String getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(String patientNum) {
        this.patientNum = patientNum;
    }

    public PhoneNumber getPatientPhoneNumber() {
        return patientPhoneNumber;
    }

    public void setPatientPhoneNumber(PhoneNumber patientPhoneNumber) {
        this.patientPhoneNumber = patientPhoneNumber;
    }

    public String getRxRecordNum() {
        return rxRecordNum;
    }

    public void setRxRecordNum(String rxRecordNum) {
        this.rxRecordNum = rxRecordNum;
    }

    public String getRxNumber() {
        return rxNumber;
    }

    public void setRxNumber(String rxNumber) {
        this.rxNumber = rxNumber;
    }

    /**
     * Returns the stored String despite the boolean-style name. Callers compare it against "Y" or
     * "N".
     */
    public String isCallDoctor() {
        return callDoctor;
    }

    public void setCallDoctor(String callDoctor) {
        this.callDoctor = callDoctor;
    }

    public long getLastPickedUpFacilityNum() {
        return lastPickedUpFacilityNum;
    }

    public void setLastPickedUpFacilityNum(long lastPickedUpFacilityNum) {
        this.lastPickedUpFacilityNum = lastPickedUpFacilityNum;
    }

    /**
     * Computes the callDoctor value based on the refill status.
     *
     * @param refillStatus status of the refill
     * @return "Y" value if refillStatus is REFILLABLE_WITH_CALL_TO_PRESCRIBER or NEVER_FILLED_WITH_CALL_TO_PRESCRIBER,
     * else "N"
     */
    public static String determineCallDoctor(String refillStatus){
        // Handles null and empty input first, so the comparisons below never run on them. Both
        // return "N".
        if (refillStatus == null || refillStatus.equals("")) {
            return CALL_DOCTOR_NO;
        } else if (REFILLABLE_WITH_CALL_TO_PRESCRIBER.equalsIgnoreCase(refillStatus) || NEVER_FILLED_WITH_CALL_TO_PRESCRIBER.equalsIgnoreCase(refillStatus)) {
            // The match ignores case, so "refillable_with_call_to_prescriber" returns "Y" just as
            // the upper-case constant does.
            return CALL_DOCTOR_YES;
        } else {
            // Every other status falls through to "N", for example "REFILLABLE".
            return CALL_DOCTOR_NO;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientNum);
        // writeParcelable records the class name before the object's own data, which is why the
        // reader needs a class loader. A null phone number is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.patientPhoneNumber, flags);
        dest.writeString(this.rxRecordNum);
        dest.writeString(this.rxNumber);
        dest.writeString(this.callDoctor);
        dest.writeLong(this.lastPickedUpFacilityNum);
    }

    protected RefillsFromListMailOrderSubmitPrescription(Parcel in) {
        this.patientNum = in.readString();
        // Must sit second, exactly as in writeToParcel. PhoneNumber's class loader lets the
        // framework find the class named in the Parcel.
        this.patientPhoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.rxRecordNum = in.readString();
        this.rxNumber = in.readString();
        this.callDoctor = in.readString();
        // Read last, matching the final writeLong.
        this.lastPickedUpFacilityNum = in.readLong();
    }

    public static final Parcelable.Creator<RefillsFromListMailOrderSubmitPrescription> CREATOR = new Parcelable.Creator<RefillsFromListMailOrderSubmitPrescription>() {
        @Override
        public RefillsFromListMailOrderSubmitPrescription createFromParcel(Parcel source) {
            return new RefillsFromListMailOrderSubmitPrescription(source);
        }

        @Override
        public RefillsFromListMailOrderSubmitPrescription[] newArray(int size) {
            return new RefillsFromListMailOrderSubmitPrescription[size];
        }
    };
}
