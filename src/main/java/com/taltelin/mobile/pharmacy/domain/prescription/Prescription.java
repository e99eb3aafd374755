/*
 * Models a prescription that Gson reads from JSON and that passes between Android components as a
 * Parcelable, and holds static checks a checkout step can run over prescription lists. A
 * prescription counts as submittable when none of its human-readable messages has an alert type
 * equal to "error", ignoring case. The list check and both doctor-call counts are built on
 * hasErrorMessages. The message getter and setter replace a null or empty list with
 * HumanReadableMessage.createDefaultSuccessMessage(), so the checks see that list rather than
 * nothing.
 */
package com.taltelin.mobile.pharmacy.domain.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.easyfill.HumanReadableMessage;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;

import java.util.ArrayList;
import java.util.List;

public class Prescription implements Parcelable {

    public static final String JSON_RXNUMBER = "rxNumber";
    public static final String JSON_HUMAN_READABLE_ALERT_MESSAGES = "humanReadableMessages";
    public static final String JSON_IS_CALL_DOCTOR = "isCallDoctor";

    @SerializedName( value = JSON_RXNUMBER )
    @Expose
    private String           prescriptionNumber;

    @SerializedName( value = JSON_IS_CALL_DOCTOR )
    @Expose
    private boolean          isCallDoctor;

    /**
     * When reading, Gson also accepts the key "humanReadableAlertMessages"; when writing, it uses
     * "humanReadableMessages".
     */
    @SerializedName( value = JSON_HUMAN_READABLE_ALERT_MESSAGES, alternate = "humanReadableAlertMessages" )
    @Expose
    private ArrayList<HumanReadableMessage> humanReadableMessages = new ArrayList<HumanReadableMessage>( 0 );

    /**
     * Returns true if at least one entry passes isPrescriptionSubmittable, and false for an empty
     * list.
     */
    public static boolean isAbleToSubmitPrescriptionList( ArrayList<Prescription> prescriptionList ) {
        boolean prescriptionListIsSubmittable = false;
        int submittablePrescriptionCount = 0;

        for ( Prescription prescription : prescriptionList ) {
            if ( isPrescriptionSubmittable( prescription ) ) {
                submittablePrescriptionCount++;
            }
        }

        if ( submittablePrescriptionCount > 0 ) {
            prescriptionListIsSubmittable = true;
        }

        return prescriptionListIsSubmittable;
    }

    /**
     * If any error messages are present then it is not okay
     * to submit for
     * checkout
     * @param prescription - The prescription to check for submittability
     */
    public static boolean isPrescriptionSubmittable( Prescription prescription ) {
        // Reads through the getter, so a null or empty list is checked as the default success
        // list.
        return !hasErrorMessages( prescription.getHumanReadableMessages() );

    }

    /**
     * @param humanReadableMessages - The message list to check for any errors
     * @return True if any of the messages are of type error
     */
    public static boolean hasErrorMessages( List<HumanReadableMessage> humanReadableMessages ) {
        // Both sides are lowercased, so "Error" and "ERROR" match too; an empty list returns
        // false.
        String errorType = "error".toLowerCase();
        boolean hasErrors = false;

        int errorMessageCount = 0;

        for ( HumanReadableMessage humanReadableMessage : humanReadableMessages ) {
            if ( humanReadableMessage.getAlertType().toLowerCase().equals( errorType ) ) {
                errorMessageCount++;
            }
        }

        if ( errorMessageCount > 0 ) {
            hasErrors = true;
        }

        return hasErrors;
    }

    /**
     * Counts prescriptions that ask to call the doctor and have no error message; for example, A
     * (call doctor, no errors), B (call doctor, an "ERROR" message) and C (no call) give 1.
     */
    public static int numberOfDoctorCallCount( ArrayList<Prescription> prescriptionList ) {
        int numberOfAllowableDoctorCalls = 0;

        for ( Prescription prescription : prescriptionList ) {
            if ( prescription.isCallDoctor() && !hasErrorMessages( prescription.getHumanReadableMessages() ) ) {
                numberOfAllowableDoctorCalls++;
            }
        }

        return numberOfAllowableDoctorCalls;
    }

    public Prescription( String prescriptionNumber, ArrayList<HumanReadableMessage> humanReadableMessages,
            boolean isCallDoctor ) {
        this.prescriptionNumber = prescriptionNumber;
        setHumanReadableMessages( humanReadableMessages );
        this.isCallDoctor = isCallDoctor;
    }

    /**
     * Keeps the field's initial empty list, which the getter replaces with the default when read.
     */
    public Prescription( String prescriptionNumber, boolean isCallDoctor ) {
        this.prescriptionNumber = prescriptionNumber;
        this.isCallDoctor = isCallDoctor;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber( String prescriptionNumber ) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public boolean isCallDoctor() {
        return isCallDoctor;
    }

    public void setCallDoctor( boolean isCallDoctor ) {
        this.isCallDoctor = isCallDoctor;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this prescription.
     */
    public ArrayList<HumanReadableMessage> getHumanReadableMessages() {
        if ( humanReadableMessages == null || humanReadableMessages.size() == 0 ) {
            return HumanReadableMessage.createDefaultSuccessMessage();
        }
        return humanReadableMessages;
    }

    public void setHumanReadableMessages( ArrayList<HumanReadableMessage> humanReadableMessages ) {
        if ( humanReadableMessages == null || humanReadableMessages.size() == 0 ) {
            this.humanReadableMessages = HumanReadableMessage.createDefaultSuccessMessage();
        }
        else
        {
            this.humanReadableMessages = humanReadableMessages;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The write order must match the Parcel constructor: number, call-doctor flag as a byte of
        // 1 or 0, then the message list.
        dest.writeString( prescriptionNumber );
        dest.writeByte( isCallDoctor ? (byte)1 : (byte)0 );
        dest.writeTypedList( humanReadableMessages );
    }

    protected Prescription( Parcel in ) {
        prescriptionNumber = in.readString();
        isCallDoctor = in.readByte() != 0;
        // If a null list was written, this reads back null, which the getter covers.
        humanReadableMessages = in.createTypedArrayList( HumanReadableMessage.CREATOR );
    }

    public static final Creator<Prescription> CREATOR = new Creator<Prescription>() {
        @Override
        public Prescription createFromParcel( Parcel source ) {
            return new Prescription( source );
        }

        @Override
        public Prescription[] newArray( int size ) {
            return new Prescription[size];
        }
    };

    /**
     * Gives the same count for PrescriptionRefill lists; an ArrayList<PrescriptionRefill> resolves
     * to this overload because generic ArrayList types are not covariant.
     */
    public static int numberOfDoctorCallCount( List<? extends PrescriptionRefill> prescriptionRefillsAddedToCart ) {
        int numberOfAllowableDoctorCalls = 0;

        for ( Prescription prescription : prescriptionRefillsAddedToCart ) {
            if ( prescription.isCallDoctor() && !hasErrorMessages( prescription.getHumanReadableMessages() ) ) {
                numberOfAllowableDoctorCalls++;
            }
        }

        return numberOfAllowableDoctorCalls;
    }
}
