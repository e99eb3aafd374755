package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts;
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.StorePromiseTimes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Refills order summary response class
 */
public class RefillsOrderSummaryResponse implements Parcelable {

    @Expose
    @SerializedName("responseCode")
    private String responseCode;

    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    @Expose
    @SerializedName("pharmacy")
    private PharmacyDTO pharmacy;

    @Expose
    @SerializedName("prescriptions")
    private List<PrescriptionRefill> prescriptionRefills;

    @Expose
    @SerializedName("storePromiseTimes")
    private StorePromiseTimes storePromiseTimes;

    /**
     * The JSON key is "storeInvalid" while the field reads as validity; the field holds the
     * invalid flag as received, and the constructor and isStoreValid() invert it.
     */
    @Expose
    @SerializedName("storeInvalid")
    private boolean isStoreValid;

    /**
     * Refills order summary response class
     * 
     * @param prescriptionRefills
     * @param pharmacy
     * @param storePromiseTimes
     * @param responseCode
     * @param responseMessage
     * @param isStoreValid
     */
    public RefillsOrderSummaryResponse(final List<PrescriptionRefill> prescriptionRefills,
        final PharmacyDTO pharmacy,
        final StorePromiseTimes storePromiseTimes,
        final String responseCode,
        final String responseMessage,
        final boolean isStoreValid) {
        // A null list becomes an empty list here, so the total and the prescription getters can
        // iterate without a null check.
        this.prescriptionRefills = prescriptionRefills == null ? Collections.emptyList() : prescriptionRefills;
        this.pharmacy = pharmacy;
        this.storePromiseTimes = storePromiseTimes;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.isStoreValid = !isStoreValid;
    }

    /**
     * calc and return the total dollar values for the prescription list
     * 
     * @return total price for all prescriptions
     */
    public Double getPrescriptionsTotalPrice() {
        // Starts at zero, so an empty prescription list totals 0.0. Each patient pay is unboxed
        // into the sum; a refill with no patient pay value would throw here.
        Double total = 0.0;
        for (PrescriptionRefill prescription : this.prescriptionRefills) {
            total += prescription.getPatientPay();
        }
        return total;
    }

    /**
     * Build the promise time data object
     * 
     * @return the datetime part as determined from the response data
     */
    public DateTimeParts getDisplayPromiseTime() {
        // The cast needs getPrescriptions to return an ArrayList, which it does because it always
        // builds a fresh one. Throws if the pharmacy is null.
        return StorePromiseTimes.getDefaultPromiseTime(this.getStorePromiseTimes(),
            this.getPharmacy().getPharmacyTimeZone(),
            (ArrayList<Prescription>) this.getPrescriptions());
    }

    /**
     * Build the promise time data object for Soonest Promise Time
     * 
     * @return the datetime part as determined from the response data
     */
    public DateTimeParts getSoonestPromiseTime() {
        // Same inputs as the default promise time; only the selection rule inside
        // StorePromiseTimes differs. The same ArrayList cast and null pharmacy rule apply.
        return StorePromiseTimes.getSoonestPromiseTime(this.getStorePromiseTimes(),
                this.getPharmacy().getPharmacyTimeZone(),
                (ArrayList<Prescription>) this.getPrescriptions());
    }

    /**
     * @return the response code
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @return the response message
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @return the pickup location
     */
    public PharmacyDTO getPharmacy() {
        return pharmacy;
    }

    /**
     * @return the list of prescriptions
     */
    public List<Prescription> getPrescriptions() {
        // Returns a new list on each call, so changes to the result never reach the stored
        // refills.
        List<Prescription> prescriptions = new ArrayList<>();
        prescriptions.addAll(prescriptionRefills);
        return prescriptions;
    }

    /**
     * @return the promise time response object
     */
    public StorePromiseTimes getStorePromiseTimes() {
        return storePromiseTimes;
    }

    public boolean isStoreValid() {
        return !isStoreValid;
    }

    /**
     * @return the prescriptionRefills
     */
    @NonNull
    public List<PrescriptionRefill> getPrescriptionRefills() {
        // Returns the stored list itself, so callers can change this object's contents through it.
        return prescriptionRefills;
    }

    /**
     * @param prescriptionRefills the prescriptionRefills to set
     */
    public void setPrescriptionRefills(@NonNull List<PrescriptionRefill> prescriptionRefills) {
        // Bypasses the constructor's null-to-empty rule; passing null here would break the total
        // and getPrescriptions.
        this.prescriptionRefills = prescriptionRefills;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order and must be read back in the same order by the
        // Parcel constructor.
        dest.writeString(this.responseCode);
        dest.writeString(this.responseMessage);
        dest.writeParcelable(this.pharmacy, flags);
        dest.writeTypedList(this.prescriptionRefills);
        dest.writeParcelable(this.storePromiseTimes, flags);
        dest.writeByte((byte) (this.isStoreValid ? 1 : 0));
    }

    protected RefillsOrderSummaryResponse(Parcel in) {
        this.responseCode = in.readString();
        this.responseMessage = in.readString();
        this.pharmacy = in.readParcelable(PharmacyDTO.class.getClassLoader());
        // The list is created before reading because readTypedList fills an existing list.
        this.prescriptionRefills = new ArrayList<>();
        in.readTypedList(this.prescriptionRefills, PrescriptionRefill.CREATOR);
        this.storePromiseTimes = in.readParcelable(StorePromiseTimes.class.getClassLoader());
        // Matches the single byte written as 1 or 0; any nonzero byte reads as true.
        this.isStoreValid = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RefillsOrderSummaryResponse> CREATOR =
        new Parcelable.Creator<RefillsOrderSummaryResponse>() {
            public RefillsOrderSummaryResponse createFromParcel(Parcel source) {
                return new RefillsOrderSummaryResponse(source);
            }

            public RefillsOrderSummaryResponse[] newArray(int size) {
                return new RefillsOrderSummaryResponse[size];
            }
        };
}
