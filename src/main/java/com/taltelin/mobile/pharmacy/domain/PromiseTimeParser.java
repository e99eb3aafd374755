package com.taltelin.mobile.pharmacy.domain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Joins a promise date and time shown in the pharmacy's time zone (as DateTimeParts splits them)
 * back into the UTC date-time the pharmacy services take.
 */
public final class PromiseTimeParser {

    private static final String DATE_TIME_PATTERN = "MMM d',' yyyy h:mm a";
    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private PromiseTimeParser() {
    }

    /**
     * @param date e.g. "Jun 3, 2024"
     * @param time e.g. "4:30 PM"
     * @param pharmacyTimeZone a time zone id such as "America/New_York"; an unknown id reads as GMT
     * @return e.g. "2024-06-03T20:30:00.000+0000"
     * @throws ParseException when the date or time doesn't have the shown form
     */
    public static String parseDateTime(String date, String time, String pharmacyTimeZone)
        throws ParseException {
        if (date == null || time == null) {
            throw new ParseException("Missing promise date or time", 0);
        }
        SimpleDateFormat local = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US);
        local.setLenient(false);
        if (pharmacyTimeZone != null) {
            local.setTimeZone(TimeZone.getTimeZone(pharmacyTimeZone));
        }
        Date promise = local.parse(date.trim() + " " + time.trim());
        SimpleDateFormat utc = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(promise);
    }
}
