/*
 * Holds an alternate identifier with its division number and status, built from a profile
 * contract, a stored entity or a bare id string, and passed between Android components as a
 * Parcelable. The Parcel constructor reads the three strings in the order writeToParcel writes
 * them, and CREATOR is how the platform reaches that constructor.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract;

@SuppressWarnings("PMD.OnlyOneReturn")
@Deprecated
public class AlternateIds implements Parcelable {
    private String alternateId;
    private String divisionNumber;
    private String status;

    public static AlternateIds from(CustomerProfileContract.AlternateIdsContract alternateIds) {
        return new AlternateIds(alternateIds);
    }

    public static AlternateIds from(AlternateIdEntity alternateId) {
        return new AlternateIds(alternateId);
    }

    /**
     * Entity-based path; copies the same three values as the contract-based constructor below it.
     */
    private AlternateIds(AlternateIdEntity alternateId) {
        this.alternateId = alternateId.getAlternateId();
        this.divisionNumber = alternateId.getDivisionNumber();
        this.status = alternateId.getStatus();
    }

    private AlternateIds(CustomerProfileContract.AlternateIdsContract alternateIds) {
        alternateId = alternateIds.getAlternateId();
        divisionNumber = alternateIds.getDivisionNumber();
        status = alternateIds.getStatus();
    }

    /**
     * Sets only the id; no member assigns divisionNumber or status afterward, so both stay null
     * for this object.
     */
    public AlternateIds(String alternateId) {
        this.alternateId = alternateId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings carry no names in the parcel, so this order must match the Parcel constructor's
        // reads one for one.
        dest.writeString(this.alternateId);
        dest.writeString(this.divisionNumber);
        dest.writeString(this.status);
    }

    protected AlternateIds(Parcel in) {
        this.alternateId = in.readString();
        this.divisionNumber = in.readString();
        this.status = in.readString();
    }

    public static final Creator<AlternateIds> CREATOR = new Creator<AlternateIds>() {
        @Override
        public AlternateIds createFromParcel(Parcel source) {
            return new AlternateIds(source);
        }

        @Override
        public AlternateIds[] newArray(int size) {
            return new AlternateIds[size];
        }
    };

    /**
     * The only setter, so alternateId is the one field that can change after construction.
     */
    public void setAlternateId(String alternateId) {
        this.alternateId = alternateId;
    }

    public String getAlternateId() {
        return alternateId;
    }

    public String getDivisionNumber() {
        return divisionNumber;
    }

    public String getStatus() {
        return status;
    }
}
