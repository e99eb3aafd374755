/*
 * Holds a pharmacy's hours for particular holiday dates, adding a date array to the opening and
 * closing hours inherited from PharmacyHours. PharmacyScheduleDTO formats a chosen date as
 * month/day/year and passes it to findHolidayHoursByDateString, falling back to weekday hours when
 * that returns null. Entries travel through a Parcel with the parent's fields first and the date
 * array after them.
 */
package com.taltelin.mobile.pharmacy.domain.storepharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.store.model.pharmacy.PharmacyHours;

import java.util.Arrays;
import java.util.List;

/**
 *  Holiday hours at a Pharmacy
 */
public class PharmacyHolidayHoursDTO extends PharmacyHours {

    /**
     * Stored as year, month and day parts, in that order, which is how getHolidayDateString reads
     * them.
     */
    @Expose
    private String[] holidayDate;

    /**
     * Reads the parent's fields before the date array, mirroring the write order in writeToParcel;
     * changing either order breaks the round trip.
     */
    public PharmacyHolidayHoursDTO(Parcel in) {
        super(in);
        holidayDate = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(holidayDate);
    }

    public static final Parcelable.Creator<PharmacyHolidayHoursDTO> CREATOR = new Parcelable.Creator<PharmacyHolidayHoursDTO>() {
        @Override
        public PharmacyHolidayHoursDTO createFromParcel(Parcel in) {
            return new PharmacyHolidayHoursDTO(in);
        }

        @Override
        public PharmacyHolidayHoursDTO[] newArray(int size) {
            return new PharmacyHolidayHoursDTO[size];
        }
    };

    /**
     * Traverses the list of holiday hours and returns the PharmacyHours object for date provided
     *
     * @param selectedDate user selected pickup date
     * @return The PharmacyHours for the selected date if match found else null
     */
    public static PharmacyHolidayHoursDTO findHolidayHoursByDateString(List<PharmacyHolidayHoursDTO> pharmacyHolidayHoursList, String selectedDate){

        // A null list gives null, which lets the schedule fall back to weekday hours.
        if (pharmacyHolidayHoursList != null)
        {
            for (PharmacyHolidayHoursDTO pharmacyHolidayHours: pharmacyHolidayHoursList) {
                // The first entry whose rebuilt date string equals selectedDate wins; the schedule
                // passes month/day/year without leading zeros, so the stored parts must match that
                // form.
                if (pharmacyHolidayHours.getHolidayDateString().equals(selectedDate)) {

                    if (pharmacyHolidayHours.isPharmacyClosed())
                    {
                        // Marks the matched entry itself as closed, so the change stays on the
                        // object held in the list.
                        pharmacyHolidayHours.setIsClosed();
                    }
                    return pharmacyHolidayHours;
                }
            }
        }

        return null;
    }

    public static PharmacyHolidayHoursDTO buildClosedPharmacyHours(){
        // Both times are the text "Closed", and no holiday date is set.
        PharmacyHolidayHoursDTO closedHours = new PharmacyHolidayHoursDTO("Closed", "Closed");
        closedHours.setIsClosed();

        return closedHours;
    }

    public PharmacyHolidayHoursDTO(String[] holidayDate, String openingTime, String closingTime){
        super(openingTime, closingTime);
        if (holidayDate != null) {
            this.holidayDate = holidayDate;
        } else {
            this.holidayDate = null;
        }
    }

    public PharmacyHolidayHoursDTO(String openingTime, String closingTime)
    {
        super(openingTime, closingTime);
    }

    public String[] getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String[] holidayDate) {
        if (holidayDate != null) {
            this.holidayDate = holidayDate;
        } else {
            this.holidayDate = null;
        }
    }

    public String getHolidayDateString() {
        String holidayDateString = "";
        // Only a three-part date is formatted: parts {Y, M, D} give "M/D/Y"; any other length
        // gives an empty string.
        if(holidayDate.length == 3){
            holidayDateString = holidayDate[1] + "/" + holidayDate[2] +"/"+ holidayDate[0];
        }
        return holidayDateString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PharmacyHolidayHoursDTO)) {
            return false;
        }

        PharmacyHolidayHoursDTO that = (PharmacyHolidayHoursDTO) o;

        // Only the holiday dates are compared, so two entries for the same date are equal whatever
        // their hours.
        return Arrays.equals(holidayDate, that.holidayDate);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(holidayDate);
    }

    @Override
    public int describeContents() {return 0;}
}
