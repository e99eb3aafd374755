/*
 * Part of the backend stand-in (StubServer): the stores of stores.json and the shapes the app reads
 * them in: StoreDetailsContract (mobileatlas store search and details). Opening status and hours
 * are computed for the store's time zone now.
 */
package com.taltelin.stubserver.start;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Stores {
    public static final String PICKUP_DEPARTMENT = "94";
    public static final String DELIVERY_DEPARTMENT = "0E";
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private Stores() {}

    public static List<JsonObject> all() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.json("stores.json").getAsJsonObject().getAsJsonArray("stores")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The store with this division and store number, or null. */
    public static JsonObject find(String division, String store) {
        for (JsonObject s : all()) {
            if (s.get("divisionNumber").getAsString().equals(division) && s.get("storeNumber").getAsString().equals(store)) {
                return s;
            }
        }
        return null;
    }

    /** The store of a location id (division + store number, e.g. 01400510), or null. */
    public static JsonObject findByLocationId(String locationId) {
        for (JsonObject s : all()) {
            if (locationId(s).equals(locationId)) {
                return s;
            }
        }
        return null;
    }

    public static String locationId(JsonObject store) {
        return store.get("divisionNumber").getAsString() + store.get("storeNumber").getAsString();
    }

    public static boolean hasDepartment(JsonObject store, String code) {
        for (JsonElement d : store.getAsJsonArray("departments")) {
            if (d.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /** The store's pharmacy department, or null. */
    public static JsonObject pharmacy(JsonObject store) {
        for (JsonElement d : store.getAsJsonArray("departments")) {
            if ("Pharmacy".equals(d.getAsJsonObject().get("name").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** Miles between two points (haversine). */
    public static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // region hours
    /** "06:00-23:00" of a day, from {"daily": .., "<day>": ..}. */
    private static String hoursOf(JsonObject hours, DayOfWeek day) {
        String name = day.getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US);
        return hours.has(name) ? hours.get(name).getAsString() : hours.get("daily").getAsString();
    }

    private static LocalTime time(String hhmm) {
        return "24:00".equals(hhmm) ? LocalTime.MAX : LocalTime.parse(hhmm);
    }

    private static String display(String range) {
        String[] p = range.split("-");
        if ("00:00".equals(p[0]) && "24:00".equals(p[1])) {
            return "Open 24 hours";
        }
        return CLOCK.format(time(p[0])) + " - " + CLOCK.format(time(p[1]));
    }

    private static ZonedDateTime now(JsonObject store) {
        return ZonedDateTime.now(ZoneId.of(store.get("timeZone").getAsString()));
    }

    private static boolean isOpen(JsonObject hours, ZonedDateTime now) {
        String[] p = hoursOf(hours, now.getDayOfWeek()).split("-");
        LocalTime t = now.toLocalTime();
        return !t.isBefore(time(p[0])) && t.isBefore(time(p[1]));
    }

    private static String openText(JsonObject hours, ZonedDateTime now) {
        String[] p = hoursOf(hours, now.getDayOfWeek()).split("-");
        if ("00:00".equals(p[0]) && "24:00".equals(p[1])) {
            return "Open 24 hours";
        }
        if (isOpen(hours, now)) {
            return "Open until " + CLOCK.format(time(p[1]));
        }
        String next = now.toLocalTime().isBefore(time(p[0])) ? p[0] : hoursOf(hours, now.getDayOfWeek().plus(1)).split("-")[0];
        return "Closed, opens at " + CLOCK.format(time(next));
    }

    private static JsonArray formattedHours(JsonObject hours, ZonedDateTime now) {
        JsonArray out = new JsonArray();
        for (DayOfWeek day : DayOfWeek.values()) {
            JsonObject h = new JsonObject();
            h.addProperty("displayName", day.getDisplayName(TextStyle.FULL, Locale.US));
            h.addProperty("displayHours", display(hoursOf(hours, day)));
            h.addProperty("isToday", day == now.getDayOfWeek());
            out.add(h);
        }
        return out;
    }
    // endregion

    /** The store as StoreDetailsContract reads it; distance is null outside a search. */
    public static JsonObject detailsContract(JsonObject store, Double distance) {
        ZonedDateTime now = now(store);
        JsonObject address = store.getAsJsonObject("address");
        JsonObject a = new JsonObject();
        JsonArray lines = new JsonArray();
        lines.add(address.get("line1").getAsString());
        a.add("addressLines", lines);
        a.addProperty("cityTown", address.get("city").getAsString());
        a.addProperty("postalCode", address.get("zip").getAsString());
        a.addProperty("stateProvince", address.get("state").getAsString());
        a.addProperty("countryCode", "US");
        a.addProperty("county", address.get("county").getAsString());
        JsonObject holder = new JsonObject();
        holder.add("address", a);

        JsonObject out = new JsonObject();
        out.add("address", holder);
        out.addProperty("banner", store.get("banner").getAsString());
        out.addProperty("brand", store.get("brand").getAsString());
        out.addProperty("divisionNumber", store.get("divisionNumber").getAsString());
        out.addProperty("vanityName", store.get("name").getAsString());
        out.addProperty("facilityName", store.get("name").getAsString());
        out.addProperty("legalName", store.get("name").getAsString());
        out.addProperty("loyaltyDivisionNumber", store.get("divisionNumber").getAsString());
        out.addProperty("managementDivisionNumber", store.get("divisionNumber").getAsString());
        out.addProperty("open24Hours", store.get("open24Hours").getAsBoolean());
        out.addProperty("phoneNumber", store.get("phone").getAsString());
        out.addProperty("timeZone", store.get("timeZone").getAsString());
        out.addProperty("tz", now.getZone().getDisplayName(TextStyle.SHORT, Locale.US));
        out.addProperty("daylightSavingsTimeFlag", now.getZone().getRules().isDaylightSavings(now.toInstant()));
        JsonObject departments = new JsonObject();
        for (JsonElement e : store.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject dc = new JsonObject();
            dc.addProperty("friendlyName", d.get("name").getAsString());
            dc.addProperty("name", d.get("name").getAsString());
            dc.addProperty("code", d.get("code").getAsString());
            dc.addProperty("offSite", false);
            for (DayOfWeek day : DayOfWeek.values()) {
                String name = day.getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US);
                String[] p = hoursOf(d.getAsJsonObject("hours"), day).split("-");
                dc.addProperty(name + "Open", p[0]);
                dc.addProperty(name + "Close", p[1]);
                dc.addProperty(name + "Hours", display(hoursOf(d.getAsJsonObject("hours"), day)));
            }
            departments.add(d.get("code").getAsString(), dc);
        }
        out.add("departments", departments);
        out.addProperty("locationId", locationId(store));
        out.addProperty("storeNumber", store.get("storeNumber").getAsString());
        out.addProperty("storeType", store.get("storeType").getAsString());
        double lat = store.get("latitude").getAsDouble();
        double lng = store.get("longitude").getAsDouble();
        out.addProperty("latLong", lat + "," + lng);
        out.addProperty("county", address.get("county").getAsString());
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        out.add("location", location);
        if (distance != null) {
            out.addProperty("searchOriginDistance", Math.round(distance * 10) / 10.0);
        }
        out.add("capabilities", new JsonArray());
        out.add("onlineServices", new JsonArray());
        JsonArray fulfillment = new JsonArray();
        fulfillment.add(fulfillment("PICKUP", hasDepartment(store, PICKUP_DEPARTMENT)));
        fulfillment.add(fulfillment("DELIVERY", hasDepartment(store, DELIVERY_DEPARTMENT)));
        fulfillment.add(fulfillment("IN_STORE", true));
        out.add("fulfillmentMethods", fulfillment);
        JsonObject hours = store.getAsJsonObject("hours");
        out.addProperty("openStatus", isOpen(hours, now) ? "Open" : "Closed");
        out.addProperty("openText", openText(hours, now));
        out.add("formattedHours", formattedHours(hours, now));
        JsonObject pharmacy = pharmacy(store);
        if (pharmacy != null) {
            JsonObject p = new JsonObject();
            JsonObject ph = pharmacy.getAsJsonObject("hours");
            p.addProperty("phoneNumber", pharmacy.get("phone").getAsString());
            p.add("formattedHours", formattedHours(ph, now));
            p.addProperty("openStatus", isOpen(ph, now) ? "Open" : "Closed");
            p.addProperty("openText", openText(ph, now));
            out.add("pharmacy", p);
        }
        return out;
    }

    private static JsonObject fulfillment(String type, boolean available) {
        JsonObject f = new JsonObject();
        f.addProperty("modalityType", type);
        f.addProperty("available", available);
        return f;
    }
}
