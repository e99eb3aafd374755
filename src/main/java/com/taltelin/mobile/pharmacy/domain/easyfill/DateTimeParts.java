package com.taltelin.mobile.pharmacy.domain.easyfill;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.util.app.ApplicationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Format recieved date in API with timezone.
 */
public class DateTimeParts implements Parcelable {

    public static final Creator<DateTimeParts> CREATOR = new Creator<DateTimeParts>() {
        @Override
        public DateTimeParts createFromParcel(Parcel source) {
            return new DateTimeParts(source);
        }

        @Override
        public DateTimeParts[] newArray(int size) {
            return new DateTimeParts[size];
        }
    };
    private String datePart;
    private String timePart;
    private String timeZonePart;
    private String timeZoneId;
    private boolean isInDaylightTime;
    private Date dateValue;

    public Date getDateValue() {
        return dateValue;
    }

    public String getDatePart() {
        return datePart;
    }

    public void setDatePart(String datePart) {
        this.datePart = datePart;
    }

    public String getTimePart() {
        return timePart;
    }

    public void setTimePart(String timePart) {
        this.timePart = timePart;
    }

    public boolean getIsDaylightTime() {
        return isInDaylightTime;
    }

    public String getTimeZonePart() {
        return timeZonePart;
    }

    public void setTimeZonePart(String timeZonePart) {
        this.timeZonePart = timeZonePart;
    }

    /**
     * Parse the date to new format type
     * @param dateInUTCFormat  date in UTC format
     * @param timeZoneString   timezone string
     * @return the parsed date object
     * @throws ParseException will be thrown if the date can't be parsed
     */
    public static Date parseDate(String dateInUTCFormat, String timeZoneString) throws ParseException {
        // Z expects a numeric offset such as -0500, so a trailing Z literal fails to parse; the
        // time zone set here only applies when the string has no offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        // An unknown zone id makes getTimeZone fall back to GMT instead of failing.
        format.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        return format.parse(dateInUTCFormat);
    }

    /**
     * Parse the time
     * @param timeString  time string
     * @return the hour, minute and AM/PM parts of the time string
     * @throws ApplicationException will be thrown if the time string can't be parsed
     */
    public static String[] parseHourMinuteAMPM(String timeString) throws ApplicationException {
        try {
            SimpleDateFormat format = new SimpleDateFormat("h:mm a", Locale.US);
            // only validates the format; the parts are cut from the string itself
            format.parse(timeString);
            // The parts are taken by position from the colon, so "9:05 PM" gives "9", "05" and
            // "PM"; the fixed offsets assume two minute digits and one space before AM or PM.
            int separatorPos = timeString.indexOf(":"); // NON-NLS
            String hour = timeString.substring(0, separatorPos);
            String minute = timeString.substring(separatorPos + 1, separatorPos + 3);
            String amOrPM = timeString.substring(separatorPos + 4, separatorPos + 6);
            return new String[]{hour, minute, amOrPM};

        } catch (ParseException e) {
            throw new ApplicationException("The time string is in an unexpected formation - " + e.getMessage()); // NON-NLS
        }

    }

    /**
     * Calculate the amount of days the prescription will be available in the
     * future.
     *
     * @return numeric days until RX is available
     */
    public int daysDifference() {
        if (dateValue != null) {
            // today and the future day are both read in the zone id that was passed in.
            Calendar rightNow = java.util.Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
            long today = epochDay(rightNow);

            rightNow.setTime(dateValue);
            long futureDays = epochDay(rightNow);

            // Whole calendar days are compared, so a span across a year end counts correctly.
            return (int) Math.abs(futureDays - today);
        }
        // -1 means no date has been parsed.
        return -1;
    }

    private static long epochDay(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / 86400000L;
    }

    /**
     * Construct the class
     * @param dateInUTCFormat Date in UTC format
     * @param timeZoneString  Timezone string
     * @throws ApplicationException will be thrown if the date can't be parsed
     */
    public DateTimeParts(String dateInUTCFormat, String timeZoneString) throws ApplicationException {
        formatPromiseTimeFromUTCStringDate(dateInUTCFormat, timeZoneString);
    }

    private void formatPromiseTimeFromUTCStringDate(String dateInUTCFormat, String timeZoneString)
            throws ApplicationException {

        try {
            // The UTC string is parsed once and every part below is derived from the same instant.
            Date date = setupRawDateTime(timeZoneString, dateInUTCFormat);

            // Formatting and parsing back in the target zone drops seconds, since the pattern only
            // has hours and minutes plus milliseconds.
            parsDateForTimeZone(timeZoneString, date);
            parseDatePartForTimeZone(timeZoneString, date);
            parseTimePartForTimeZone(timeZoneString, date);
            isInDaylightSaving(timeZoneString, date);

        } catch (ParseException e) {
            throw new ApplicationException("The date must be in UTC format"); // NON-NLS
        }

    }

    private Date setupRawDateTime(String timeZoneString, String dateInUTCFormat) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        return formatter.parse(dateInUTCFormat);
    }

    private void parsDateForTimeZone(String timeZoneString, Date date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d',' yyyy h:mma.SSSZ", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        dateValue = sdf.parse(sdf.format(date));
    }

    private void parseDatePartForTimeZone(String timeZoneString, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM d',' yyyy", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        datePart = formatter.format(date);
    }

    private void parseTimePartForTimeZone(String timeZoneString, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        timePart = formatter.format(date);
    }

    private void isInDaylightSaving(String timeZoneString, Date date) {
        timeZoneId = timeZoneString;
        isInDaylightTime = TimeZone.getTimeZone(timeZoneString).inDaylightTime(date);
        // Gives a short name such as EDT or EST depending on whether the date falls in daylight
        // time.
        timeZonePart = TimeZone.getTimeZone(timeZoneString).getDisplayName(isInDaylightTime, TimeZone.SHORT, Locale.ENGLISH);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.datePart);
        dest.writeString(this.timePart);
        dest.writeString(this.timeZonePart);
        dest.writeByte(this.isInDaylightTime ? (byte) 1 : (byte) 0);
        // -1 marks a null date, so an instant of exactly one millisecond before the epoch would
        // read back as null.
        dest.writeLong(this.dateValue != null ? this.dateValue.getTime() : -1);
        dest.writeString(this.timeZoneId);
    }

    /**
     * Fields are read in the same order writeToParcel writes them.
     */
    protected DateTimeParts(Parcel in) {
        this.datePart = in.readString();
        this.timePart = in.readString();
        this.timeZonePart = in.readString();
        this.isInDaylightTime = in.readByte() != 0;
        long tmpDateValue = in.readLong();
        this.dateValue = tmpDateValue == -1 ? null : new Date(tmpDateValue);
        this.timeZoneId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
