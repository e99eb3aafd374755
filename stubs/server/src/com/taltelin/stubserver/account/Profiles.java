/*
 * Part of the backend stand-in (StubServer), the account area: the signed-in accounts' profiles as
 * the mobile-profile service answers them (the app's CustomerProfileContract), made from the
 * account records of account.json and changed by the account calls for the run.
 */
package com.taltelin.stubserver.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Profiles {

    /** The profile fields the app reads, copied as they are from an account record. */
    private static final String[] FIELDS = {
        "userId", "firstName", "lastName", "emailAddress", "homePhoneNumber", "mobilePhoneNumber",
        "loyaltyCardNumber", "isEmailConfirmed", "monthOfBirth", "preferredDivisionNumber",
        "preferredStoreNumber", "dateRegistrationConfirmed", "dateLastPasswordChange", "cardBanner",
        "dateMobilePhoneVerified", "bannerSpecificDetails", "advertisingPreferences", "alternateIds",
        "relevantAdsOptIn"
    };

    private final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();

    /** The records of account.json: a list, an object with an "accounts" list, or one record. */
    static JsonArray records() {
        JsonElement all = Data.json("account.json");
        if (all.isJsonArray()) {
            return all.getAsJsonArray();
        }
        JsonObject object = all.getAsJsonObject();
        if (object.has("accounts") && object.get("accounts").isJsonArray()) {
            return object.getAsJsonArray("accounts");
        }
        JsonArray one = new JsonArray();
        one.add(object);
        return one;
    }

    static String text(JsonObject object, String... names) {
        for (String name : names) {
            JsonElement value = object.get(name);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }

    static String email(JsonObject record) {
        return text(record, "emailAddress", "email", "username", "userName");
    }

    /** The record an account name (its email or user id, as the sign-in issued it) stands for. */
    static JsonObject record(String account) {
        for (JsonElement element : records()) {
            JsonObject record = element.getAsJsonObject();
            if (account.equalsIgnoreCase(String.valueOf(email(record)))
                    || account.equals(text(record, "userId", "id"))) {
                return record;
            }
        }
        return null;
    }

    /** The account's profile, kept for the run; an account with no record is a 404. */
    JsonObject of(String account) {
        JsonObject profile = profiles.computeIfAbsent(account, a -> {
            JsonObject record = record(a);
            return record == null ? null : fromRecord(record);
        });
        if (profile == null) {
            throw HttpError.notFound("profile of " + account);
        }
        return profile;
    }

    /** A new account's profile (registration). */
    void put(String account, JsonObject profile) {
        profiles.put(account, profile);
    }

    boolean exists(String email) {
        for (Map.Entry<String, JsonObject> entry : profiles.entrySet()) {
            if (email.equalsIgnoreCase(text(entry.getValue(), "emailAddress"))) {
                return true;
            }
        }
        return record(email) != null;
    }

    /** The account (email) whose profile, or data record, holds this loyalty card number; or null. */
    String cardHolder(String card) {
        for (JsonObject profile : profiles.values()) {
            if (card.equals(text(profile, "loyaltyCardNumber"))) {
                return text(profile, "emailAddress");
            }
        }
        for (JsonElement record : records()) {
            String email = email(record.getAsJsonObject());
            if (!profiles.containsKey(email) && card.equals(text(record.getAsJsonObject(), "loyaltyCardNumber"))) {
                return email;
            }
        }
        return null;
    }

    /** Whether an account's profile holds this alternate id. */
    boolean holdsAltId(String id) {
        for (JsonObject profile : profiles.values()) {
            JsonElement ids = profile.get("alternateIds");
            for (JsonElement held : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                if (id.equals(text(held.getAsJsonObject(), "alternateId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject fromRecord(JsonObject record) {
        JsonObject profile = new JsonObject();
        for (String field : FIELDS) {
            if (record.has(field)) {
                profile.add(field, record.get(field).deepCopy());
            }
        }
        profile.addProperty("emailAddress", email(record));
        if (!profile.has("userId")) {
            String id = text(record, "id");
            profile.addProperty("userId", id != null ? id : email(record));
        }
        // the loyalty card: a number on the record, or a card object with its number
        if (!profile.has("loyaltyCardNumber")) {
            for (String key : new String[] {"loyaltyCard", "shopperCard", "card"}) {
                if (record.has(key) && record.get(key).isJsonObject()) {
                    profile.addProperty("loyaltyCardNumber",
                        text(record.getAsJsonObject(key), "loyaltyCardNumber", "cardNumber", "number"));
                }
            }
        }
        if (!profile.has("mobilePhoneNumber")) {
            profile.addProperty("mobilePhoneNumber", text(record, "mobilePhone", "phoneNumber", "phone"));
        }
        if (!profile.has("homePhoneNumber")) {
            profile.addProperty("homePhoneNumber", text(record, "homePhone"));
        }
        // the addresses: the record's list, or its one address as the mailing (home) address
        JsonArray addresses = new JsonArray();
        if (record.has("addresses") && record.get("addresses").isJsonArray()) {
            for (JsonElement address : record.getAsJsonArray("addresses")) {
                addresses.add(Addresses.fromRecord(address.getAsJsonObject(), addresses.size() + 1, null));
            }
        } else if (record.has("address") && record.get("address").isJsonObject()) {
            addresses.add(Addresses.fromRecord(record.getAsJsonObject("address"), 1, "HOME"));
        }
        profile.add("addresses", addresses);
        if (addresses.size() > 0) {
            profile.add("address", addresses.get(0).deepCopy());
        }
        // the preferred store, from the record's store if it names one
        if (!profile.has("preferredStoreNumber")) {
            for (String key : new String[] {"preferredStore", "store", "homeStore"}) {
                if (record.has(key) && record.get(key).isJsonObject()) {
                    JsonObject store = record.getAsJsonObject(key);
                    profile.addProperty("preferredStoreNumber", text(store, "storeNumber", "locationNumber", "store"));
                    profile.addProperty("preferredDivisionNumber", text(store, "divisionNumber", "division"));
                }
            }
        }
        if (!profile.has("isEmailConfirmed") && record.has("emailConfirmed")) {
            profile.add("isEmailConfirmed", record.get("emailConfirmed").deepCopy());
        }
        return profile;
    }
}
