/*
 * Immutable Gson request body that says whether one prescription at a facility is hidden. equals
 * and hashCode compare all three fields and treat two null strings as equal.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillVisibilityRequest {

    @Expose
    @SerializedName( value = "facilityId" )
    private final String  facilityId;

    @Expose
    @SerializedName( value = "rxNumber" )
    private final String  rxNumber;

    @Expose
    @SerializedName( value = "isHidden" )
    private final boolean isHidden;

    public RefillVisibilityRequest( String facilityId, String rxNumber, boolean isHidden ) {
        this.facilityId = facilityId;
        this.rxNumber = rxNumber;
        this.isHidden = isHidden;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getRxNumber() {
        return rxNumber;
    }

    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if ( o == null || getClass() != o.getClass() ) {
            return false;
        }

        RefillVisibilityRequest that = (RefillVisibilityRequest) o;

        if ( isHidden != that.isHidden ) {
            return false;
        }
        if ( facilityId != null ? !facilityId.equals( that.facilityId ) : that.facilityId != null ) {
            return false;
        }
        return rxNumber != null ? rxNumber.equals( that.rxNumber ) : that.rxNumber == null;

    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash in which a null string adds 0 and isHidden adds 1 or 0, so a
        // null facility and rx number with isHidden true hash to 1.
        int result = facilityId != null ? facilityId.hashCode() : 0;
        result = 31 * result + ( rxNumber != null ? rxNumber.hashCode() : 0 );
        result = 31 * result + ( isHidden ? 1 : 0 );
        return result;
    }
}
