/*
 * Holds the result for one patient and prescription number as Gson reads it: a success flag, an
 * error code and a failure message. It also carries that result between Android components as a
 * Parcelable. Gson maps fields by their @SerializedName keys, several of which differ from the
 * field names. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillOrderStatus implements Parcelable {

    /**
     * The JSON key is "patientNum", not the field name, so renaming the field leaves the wire
     * format unchanged.
     */
    @SerializedName( value = "patientNum" )
    @Expose
    private String  patientNumber;

    @SerializedName( value = "rxNumber" )
    @Expose
    private String  rxNumber;

    @SerializedName( value = "status" )
    @Expose
    private boolean status;

    @SerializedName( value = "eprnErrorCodeForRx" )
    @Expose
    private String  EPRNErrorCode;

    /**
     * Read from the key "failureMessage", although the field and accessors call it errorMessage.
     */
    @SerializedName( value = "failureMessage" )
    @Expose
    private String  errorMessage;

    /**
     * The first parameter is named after the JSON key but fills patientNumber.
     */
    public RefillOrderStatus( String patientNum, String rxNumber, boolean status, String EPRNErrorCode,
            String errorMessage ) {
        this.patientNumber = patientNum;
        this.rxNumber = rxNumber;
        this.status = status;
        this.EPRNErrorCode = EPRNErrorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * @return The patientNumber
     */
    public String getPatientNumber() {
        return patientNumber;
    }

    /**
     * 
     * @param patientNumber
     *            The patientNumber
     */
    public void setPatientNumber( String patientNumber ) {
        this.patientNumber = patientNumber;
    }

    /**
     * 
     * @return The rxNumber
     */
    public String getRxNumber() {
        return rxNumber;
    }

    /**
     * 
     * @param rxNumber
     *            The rxNumber
     */
    public void setRxNumber( String rxNumber ) {
        this.rxNumber = rxNumber;
    }

    /**
     * 
     * @return The status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *            The status
     */
    public void setStatus( boolean status ) {
        this.status = status;
    }

    /**
     * 
     * @return The EPRNErrorCode
     */
    public String getEPRNErrorCode() {
        return EPRNErrorCode;
    }

    /**
     * 
     * @param EPRNErrorCode
     *            The EPRNErrorCode
     */
    public void setEPRNErrorCode( String EPRNErrorCode ) {
        this.EPRNErrorCode = EPRNErrorCode;
    }

    /**
     * 
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @param errorMessage
     *            The errorMessage
     */
    public void setErrorMessage( String errorMessage ) {
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.patientNumber );
        dest.writeString( this.rxNumber );
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte( this.status ? (byte) 1 : (byte) 0 );
        dest.writeString( this.EPRNErrorCode );
        dest.writeString( this.errorMessage );
    }

    protected RefillOrderStatus( Parcel in ) {
        // The reads follow the write order in writeToParcel: patient number, rx number, status
        // byte, error code, then message; a mismatch shifts every later value.
        this.patientNumber = in.readString();
        this.rxNumber = in.readString();
        this.status = in.readByte() != 0;
        this.EPRNErrorCode = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<RefillOrderStatus> CREATOR = new Parcelable.Creator<RefillOrderStatus>() {
        @Override
        public RefillOrderStatus createFromParcel( Parcel source ) {
            return new RefillOrderStatus( source );
        }

        @Override
        public RefillOrderStatus[] newArray( int size ) {
            return new RefillOrderStatus[size];
        }
    };
}
