/*
 * Part of the backend stand-in (StubServer), the account area: the loyalty calls (LoyaltyApi) on
 * the signed-in account's profile. Alternate IDs (POST /mobilerewards/api/v1/alternate-id/{banner})
 * are ten-digit phone numbers: each update adds (no current id), replaces or removes (no new id)
 * one, answered per update with SUCCESS, INVALID (not ten digits), DUPLICATE (held by an account)
 * or NOT_FOUND (no such current id); an empty request is a 400 in CustomerProfileErrorResponse's shape.
 * A physical card (POST /mobilerewards/api/v1/shopper-card/{banner}) is linked by its number (11 to
 * 13 digits) or an alternate ID (10 digits) with the account's last name: a card or ID another
 * account holds is a 409 (the app reads "Alt ID is already in use"), a wrong number or name a 400;
 * the fifth refusal and those after it say "5 times" (the app's too-many-attempts screen).
 * A virtual card (POST /mobilerewards/api/v1/virtual-card/{banner}) is issued in the profile's own
 * first and last name (another name is a 400), with an optional alternate ID of ten digits (malformed
 * is a 400, one another account holds a 409): the first card number from 4900000000001 that no account
 * holds becomes the profile's card for the run, and the ID joins its alternate IDs.
 */
package com.taltelin.stubserver.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;

final class Loyalty {
    private final Profiles profiles;
    /** Refused card links, by account. */
    private final java.util.Map<String, Integer> refusals = new java.util.concurrent.ConcurrentHashMap<>();

    Loyalty(Profiles profiles) {
        this.profiles = profiles;
    }

    void register(Router router) {
        router.post("/mobilerewards/api/v1/alternate-id/{banner}", this::updateAltIds);
        router.post("/mobilerewards/api/v1/shopper-card/{banner}", this::linkCard);
        router.post("/mobilerewards/api/v1/virtual-card/{banner}", this::createVirtualCard);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString().trim();
    }

    private static Response error(int status, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("userFacingMessage", message);
        JsonObject body = new JsonObject();
        body.add("details", detail);
        body.addProperty("httpStatus", status);
        return Response.json(status, body);
    }

    /** The index of an alternate id in a profile's list, or -1. */
    private static int indexOf(JsonArray ids, String id) {
        for (int i = 0; i < ids.size(); i++) {
            if (id.equals(text(ids.get(i).getAsJsonObject(), "alternateId"))) {
                return i;
            }
        }
        return -1;
    }

    private synchronized Object linkCard(Request request) {
        String account = request.account();
        JsonObject profile = profiles.of(account);
        JsonObject body = request.jsonObject();
        String number = text(body, "shopperCardNumber");
        String lastName = text(body, "customerLastName");
        String card = null;
        Response refused = null;
        if (number == null || !number.matches("\\d{10,13}")) {
            refused = error(400, "Enter the number on your card or your alternate ID.");
        } else if (lastName == null || !lastName.equalsIgnoreCase(Profiles.text(profile, "lastName"))) {
            refused = error(400, "The card number and last name don't match our records.");
        } else if (number.length() == 10) {
            JsonElement own = profile.get("alternateIds");
            boolean mine = own != null && own.isJsonArray() && indexOf(own.getAsJsonArray(), number) >= 0;
            if (!mine && profiles.holdsAltId(number)) {
                refused = error(409, "Alt ID is already in use on another account.");
            } else if (!mine || Profiles.text(profile, "loyaltyCardNumber") == null) {
                refused = error(400, "No card was found for this alternate ID.");
            } else {
                card = Profiles.text(profile, "loyaltyCardNumber");
            }
        } else if (profiles.cardHolder(number) != null && !account.equalsIgnoreCase(profiles.cardHolder(number))) {
            refused = error(409, "This card is linked to another account.");
        } else {
            card = number;
        }
        if (refused != null) {
            return refusals.merge(account, 1, Integer::sum) >= 5
                ? error(400, "You've tried to link a card 5 times. Please call customer service.") : refused;
        }
        profile.addProperty("loyaltyCardNumber", card);
        JsonObject answer = new JsonObject();
        answer.addProperty("cardNumber", card);
        return answer;
    }

    private synchronized Object createVirtualCard(Request request) {
        JsonObject profile = profiles.of(request.account());
        JsonObject body = request.jsonObject();
        String altId = text(body, "alternateId");
        JsonElement own = profile.get("alternateIds");
        boolean mine = altId != null && own != null && own.isJsonArray() && indexOf(own.getAsJsonArray(), altId) >= 0;
        if (!String.valueOf(text(body, "firstName")).equalsIgnoreCase(Profiles.text(profile, "firstName"))
                || !String.valueOf(text(body, "lastName")).equalsIgnoreCase(Profiles.text(profile, "lastName"))) {
            return error(400, "The name doesn't match our records.");
        } else if (altId != null && !altId.isEmpty() && !altId.matches("\\d{10}")) {
            return error(400, "Enter a 10-digit phone number as your alternate ID.");
        } else if (altId != null && !altId.isEmpty() && !mine && profiles.holdsAltId(altId)) {
            return error(409, "Alt ID is already in use on another account.");
        }
        long number = 4900000000001L;
        while (profiles.cardHolder(String.valueOf(number)) != null) {
            number++;
        }
        profile.addProperty("loyaltyCardNumber", String.valueOf(number));
        if (altId != null && !altId.isEmpty() && !mine) {
            if (own == null || !own.isJsonArray()) {
                profile.add("alternateIds", new JsonArray());
            }
            JsonObject id = new JsonObject();
            id.addProperty("alternateId", altId);
            id.addProperty("divisionNumber", Profiles.text(profile, "preferredDivisionNumber"));
            id.addProperty("status", "ACTIVE");
            profile.getAsJsonArray("alternateIds").add(id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("virtualCardNumber", String.valueOf(number));
        return answer;
    }

    private synchronized Object updateAltIds(Request request) {
        JsonObject profile = profiles.of(request.account());
        JsonElement updates = request.jsonObject().get("updates");
        if (updates == null || !updates.isJsonArray() || updates.getAsJsonArray().isEmpty()) {
            return error(400, "Enter a phone number to use as your alternate ID.");
        }
        if (!profile.has("alternateIds") || !profile.get("alternateIds").isJsonArray()) {
            profile.add("alternateIds", new JsonArray());
        }
        JsonArray ids = profile.getAsJsonArray("alternateIds");
        JsonArray answers = new JsonArray();
        for (JsonElement element : updates.getAsJsonArray()) {
            JsonObject update = element.getAsJsonObject();
            String current = text(update, "currentAlternateId");
            String next = text(update, "newAlternateId");
            String status;
            if (next != null && !next.matches("\\d{10}")) {
                status = "INVALID";
            } else if (next != null && !next.equals(current) && profiles.holdsAltId(next)) {
                status = "DUPLICATE";
            } else if (current != null && indexOf(ids, current) < 0) {
                status = "NOT_FOUND";
            } else {
                if (current != null) {
                    ids.remove(indexOf(ids, current));
                }
                if (next != null) {
                    JsonObject id = new JsonObject();
                    id.addProperty("alternateId", next);
                    id.addProperty("divisionNumber", Profiles.text(profile, "preferredDivisionNumber"));
                    id.addProperty("status", "ACTIVE");
                    ids.add(id);
                }
                status = "SUCCESS";
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("currentAlternateId", current);
            answer.addProperty("newAlternateId", next);
            answer.addProperty("status", status);
            answers.add(answer);
        }
        JsonObject body = new JsonObject();
        body.add("updates", answers);
        return body;
    }
}
