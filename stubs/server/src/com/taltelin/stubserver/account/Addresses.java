/*
 * Part of the backend stand-in (StubServer), the account area: a profile's saved addresses (the
 * address book) and the postal check of a typed address, against the postal directory of
 * account-postal.json.
 */
package com.taltelin.stubserver.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import java.util.Locale;
import java.util.regex.Pattern;

final class Addresses {

    private static final Pattern US_ZIP = Pattern.compile("\\d{5}(-\\d{4})?");
    private static final Pattern CA_POSTAL = Pattern.compile("[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d");
    private static final Pattern STATE = Pattern.compile("[A-Za-z]{2}");

    private Addresses() {}

    /** A profile address (the app's store.contract.AddressContract) from a data record. */
    static JsonObject fromRecord(JsonObject record, int number, String type) {
        JsonObject address = new JsonObject();
        address.addProperty("addressId", text(record, "addressId", "id") != null
            ? text(record, "addressId", "id") : String.valueOf(number));
        address.addProperty("streetAddress", text(record, "streetAddress", "addressLine1", "line1", "address1", "street"));
        address.addProperty("addressLine2", text(record, "addressLine2", "line2", "address2"));
        address.addProperty("city", text(record, "city", "cityTown"));
        address.addProperty("state", text(record, "state", "stateCode", "stateProvince"));
        address.addProperty("postalCode", text(record, "postalCode", "zip", "zipCode"));
        address.addProperty("countryCode", text(record, "countryCode") != null ? text(record, "countryCode") : "US");
        address.addProperty("label", text(record, "label"));
        address.addProperty("notes", text(record, "notes"));
        address.addProperty("addressType", type != null ? type
            : text(record, "addressType") != null ? text(record, "addressType") : "DELIVERY");
        address.add("location", record.has("location") ? record.get("location").deepCopy() : JsonNull.INSTANCE);
        return address;
    }

    private static String text(JsonObject object, String... names) {
        return Profiles.text(object, names);
    }

    private static String required(JsonObject object, String name) {
        String value = text(object, name);
        if (value == null || value.isBlank()) {
            throw HttpError.badRequest(name + " is required");
        }
        return value.trim();
    }

    /** Checks a postal code for its country: five digits (or ZIP+4) in the US, A1A 1A1 in Canada. */
    static void checkPostalCode(String postalCode, String countryCode) {
        boolean canada = "CA".equalsIgnoreCase(countryCode);
        if (postalCode == null || !(canada ? CA_POSTAL : US_ZIP).matcher(postalCode.trim()).matches()) {
            throw HttpError.badRequest("invalid postal code " + postalCode);
        }
    }

    /**
     * A saved address from the address call's body (the app's AddressApiContract: addressLine1,
     * stateCode, zip, ...); a missing or malformed field is a 400.
     */
    static JsonObject fromRequest(JsonObject body, String addressId) {
        String type = required(body, "addressType").toUpperCase(Locale.US);
        if (!type.equals("HOME") && !type.equals("DELIVERY")) {
            throw HttpError.badRequest("invalid addressType " + type);
        }
        String state = required(body, "stateCode");
        if (!STATE.matcher(state).matches()) {
            throw HttpError.badRequest("invalid stateCode " + state);
        }
        String country = text(body, "countryCode") == null ? "US" : text(body, "countryCode");
        String zip = required(body, "zip");
        checkPostalCode(zip, country);
        JsonObject address = new JsonObject();
        address.addProperty("addressId", addressId);
        address.addProperty("streetAddress", required(body, "addressLine1"));
        String line2 = text(body, "addressLine2");
        address.addProperty("addressLine2", line2 == null || line2.isBlank() ? null : line2);
        address.addProperty("city", required(body, "city"));
        address.addProperty("state", state.toUpperCase(Locale.US));
        address.addProperty("postalCode", zip);
        address.addProperty("countryCode", country);
        address.addProperty("label", text(body, "label"));
        address.addProperty("notes", text(body, "notes"));
        address.addProperty("addressType", type);
        address.add("location", body.has("location") ? body.get("location").deepCopy() : JsonNull.INSTANCE);
        return address;
    }

    /** The directory's entry for a postal code, or null. */
    static JsonObject directoryEntry(String postalCode) {
        String five = postalCode.trim().length() >= 5 ? postalCode.trim().substring(0, 5) : postalCode.trim();
        for (JsonElement element : Data.json("account-postal.json").getAsJsonObject().getAsJsonArray("postalCodes")) {
            JsonObject entry = element.getAsJsonObject();
            if (five.equalsIgnoreCase(text(entry, "postalCode"))) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The locator's address check (the app's AddressValidationData): a postal code of the
     * directory validates, its city and state as the directory writes them (corrected when they
     * differ from the typed ones) and its location; an unknown one does not; a malformed one is
     * a 400.
     */
    static JsonObject validation(JsonObject typed) {
        String postalCode = text(typed, "postalCode");
        checkPostalCode(postalCode, text(typed, "countryCode"));
        JsonObject entry = directoryEntry(postalCode);
        JsonObject address = typed.deepCopy();
        JsonObject location = new JsonObject();
        boolean corrected = false;
        if (entry != null) {
            String city = text(entry, "city");
            String state = text(entry, "state");
            corrected = !city.equals(text(typed, "cityTown")) || !state.equals(text(typed, "stateProvince"));
            address.addProperty("cityTown", city);
            address.addProperty("stateProvince", state);
            location.add("lat", entry.get("lat"));
            location.add("lng", entry.get("lng"));
        } else {
            location.addProperty("lat", 0.0);
            location.addProperty("lng", 0.0);
        }
        JsonObject result = new JsonObject();
        result.add("address", address);
        result.add("location", location);
        result.addProperty("corrected", corrected);
        result.addProperty("validated", entry != null);
        return result;
    }

    /** The address of a profile with the given id, or a 404. */
    static int indexOf(JsonArray addresses, String addressId) {
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getAsJsonObject().has("addressId")
                    && !addresses.get(i).getAsJsonObject().get("addressId").isJsonNull()
                    && addresses.get(i).getAsJsonObject().get("addressId").getAsString().equals(addressId)) {
                return i;
            }
        }
        throw HttpError.notFound("address " + addressId);
    }
}
