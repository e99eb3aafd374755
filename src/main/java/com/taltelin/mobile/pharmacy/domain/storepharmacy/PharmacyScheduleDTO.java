package com.taltelin.mobile.pharmacy.domain.storepharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.store.model.pharmacy.PharmacyHours;
import com.taltelin.mobile.store.model.pharmacy.PharmacyOperationalHoursDTO;
import com.taltelin.mobile.util.app.ApplicationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Daily Pharmacy Operational hours
 *
 */

public class PharmacyScheduleDTO implements Parcelable {

    @Expose @SerializedName("pharmacyOperationalHours")
    private ArrayList<PharmacyOperationalHoursDTO> pharmacyOperationHours = new ArrayList<>();

    @Expose @SerializedName("pharmacyHolidayHours")
    private ArrayList<PharmacyHolidayHoursDTO> pharmacyHolidayHours = new ArrayList<>();

    protected PharmacyScheduleDTO(Parcel in) {

        // Field order must match writeToParcel: holiday hours first, then operational hours. The
        // operational list relies on its field initializer, which runs before this body.
        pharmacyHolidayHours =  new ArrayList<>();
        in.readTypedList(pharmacyHolidayHours,  PharmacyHolidayHoursDTO.CREATOR);
        in.readTypedList(pharmacyOperationHours, PharmacyOperationalHoursDTO.CREATOR);
    }

    public static final Creator<PharmacyScheduleDTO> CREATOR = new Creator<PharmacyScheduleDTO>() {
        @Override
        public PharmacyScheduleDTO createFromParcel(Parcel in) {
            return new PharmacyScheduleDTO(in);
        }

        @Override
        public PharmacyScheduleDTO[] newArray(int size) {
            return new PharmacyScheduleDTO[size];
        }
    };

    public PharmacyScheduleDTO (ArrayList<PharmacyOperationalHoursDTO>opHours,
                                ArrayList<PharmacyHolidayHoursDTO> holidayHours){

        pharmacyOperationHours = opHours;
        pharmacyHolidayHours = holidayHours;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The read side expects holiday hours first, then operational hours. Keep the two in step.
        dest.writeTypedList(pharmacyHolidayHours);
        dest.writeTypedList(pharmacyOperationHours);
    }

    @Override
    public int describeContents() {return 0;}

    public List<PharmacyHolidayHoursDTO> getPharmacyHolidayHours() {
        return pharmacyHolidayHours;
    }

    public void setPharmacyHolidayHours(ArrayList<PharmacyHolidayHoursDTO> pharmacyHolidayHours) {
        this.pharmacyHolidayHours = pharmacyHolidayHours;
    }

    public List<PharmacyOperationalHoursDTO> getPharmacyOperationHours() {
        return pharmacyOperationHours;
    }

    public void setPharmacyOperationHours(
            ArrayList<PharmacyOperationalHoursDTO> pharmacyOperationHours) {
        this.pharmacyOperationHours = pharmacyOperationHours;
    }

    /**
     * Checks if Pharmacy is closed for the specific date
     * @param selectedDate date in MMM d, yyyy format
     * @return boolean true if closed
     */
    public boolean isPharmacyClosedForDate(String selectedDate) throws ApplicationException {
        PharmacyHours pharmacyHours = getPharmacyHoursForSelectedDate(selectedDate);
        // The pharmacy is treated as closed when no hours exist for the date.
        if (pharmacyHours == null) return true;
        pharmacyHours.setDateString(selectedDate);
        return pharmacyHours.isClosed();
    }

    /**
     * Returns the PharmacyHours for the specific date
     *
     * @param selectedDate date in MMM d, yyyy format
     * @return the pharmacy hours for a particular pharmacy at a specific date
     * @throws ApplicationException the application exception
     */
    public PharmacyHours getPharmacyHoursForSelectedDate(String selectedDate) throws ApplicationException{
        PharmacyHours pharmacyHours;

        int dayOfWeek = getDayOfWeek(selectedDate);
        String dateString = getmdyyyDateFormat(selectedDate);

        //if the date falls on holiday return hours with the same date or applicable weekday
        pharmacyHours = PharmacyHolidayHoursDTO.findHolidayHoursByDateString(pharmacyHolidayHours, dateString);
        // Holiday hours override the regular weekday hours for that date. When no holiday matches,
        // the Calendar DAY_OF_WEEK value (1 = Sunday to 7 = Saturday) selects the weekday entry.
        if(pharmacyHours == null){
            pharmacyHours = PharmacyOperationalHoursDTO.findOperationalHourByDayOfWeek(dayOfWeek, pharmacyOperationHours);
        }

        // The result can still be null if neither list has an entry for the date. Callers that
        // dereference the result throw NullPointerException in that case.
        if (pharmacyHours != null) pharmacyHours.setDateString(selectedDate);

        return pharmacyHours;
    }

    /**
     * Gets the following open pharmacy hours using the specific date
     * @param selectedDate date in MMM d, yyyy format
     * @return the following open pharmacy hours using the selectedDate, or null if none is found
     * @throws ApplicationException the application exception
     */
    public PharmacyHours getNextOpenHours(String selectedDate) throws ApplicationException {
        PharmacyHours pharmacyHours;
        int daysLeft = 7 * (1 + (pharmacyHolidayHours == null ? 0 : pharmacyHolidayHours.size()));

        // Starts from the day after selectedDate and walks forward one day at a time. A day with
        // no hours counts as closed. The walk stops after one week plus one more week per holiday
        // entry, so each weekday is seen once more than there are holidays.
        do {
            selectedDate = getNextDay(selectedDate);
            pharmacyHours = getPharmacyHoursForSelectedDate(selectedDate);
            if (pharmacyHours != null) pharmacyHours.setDateString(selectedDate);
        } while ((pharmacyHours == null || pharmacyHours.isClosed()) && --daysLeft > 0);

        if (pharmacyHours == null || pharmacyHours.isClosed()) return null;
        pharmacyHours.isClosed();
        return pharmacyHours;
    }

    private String getNextDay(String selectedDay) throws ApplicationException {
        String nextDay = "";
        // Accepts dates such as "Jul 4, 2024". The day is added on the default-zone Calendar, so
        // "Dec 31, 2024" becomes "Jan 1, 2025".
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d',' yyyy", Locale.US);
        Date date = null;
        try {
            date = sdf.parse(selectedDay);
        } catch (ParseException e) {
            throw new ApplicationException("Failed to parse the date string");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        nextDay = sdf.format(calendar.getTime());

        return nextDay;
    }

    private int getDayOfWeek(String string) throws ApplicationException{
        /* Gets the day of week using the date string in the format MMM d', 'yyyy */
        SimpleDateFormat format = new SimpleDateFormat("MMM d',' yyyy", Locale.US);
        Date date = null;
        int day = 0;
        try {
            date = format.parse(string);
        } catch (ParseException e) {
            throw new ApplicationException("Failed to parse the date string");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Uses the default time zone and returns 1 for Sunday through 7 for Saturday.
        day = calendar.get(Calendar.DAY_OF_WEEK);
        return day;
    }

    private String getmdyyyDateFormat(String string) throws ApplicationException{
        SimpleDateFormat originalFormat = new SimpleDateFormat("MMM d',' yyyy", Locale.US);
        Date date = null;
        String desiredDateString = "";
        try {
            date = originalFormat.parse(string);
            // Converts to the holiday key form. For example, "Jul 4, 2024" becomes "7/4/2024" with
            // no zero padding, which matches getHolidayDateString.
            SimpleDateFormat desiredFormat = new SimpleDateFormat("M'/'d'/'yyyy", Locale.US);
            desiredDateString = desiredFormat.format(date);
        } catch (ParseException e) {
            throw new ApplicationException("Failed to parse the date string");
        }

        return desiredDateString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PharmacyScheduleDTO)) {
            return false;
        }

        PharmacyScheduleDTO that = (PharmacyScheduleDTO) o;

        // Equality compares the list contents in order. For holiday entries, each comparison uses
        // their date-only equals.
        return Objects.equals(pharmacyOperationHours, that.pharmacyOperationHours) &&
                Objects.equals(pharmacyHolidayHours, that.pharmacyHolidayHours);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pharmacyOperationHours, pharmacyHolidayHours);
    }
}
