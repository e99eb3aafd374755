/*
 * Part of the backend stand-in (StubServer), the account area: the mobile-profile calls of the
 * account screens (profile, personal information, address book, email and advertising
 * preferences, preferred store, sign-in email), the locator's address check and the text-message
 * opt-ins. The profiles start from account.json and keep their changes for the run.
 */
package com.taltelin.stubserver.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class AccountArea implements Area {

    private static final String PROFILE = "/mobileprofile/api/v1";
    private static final Pattern PHONE = Pattern.compile("\\d{10}");

    private final Profiles profiles = new Profiles();
    private final AtomicInteger nextAddressId = new AtomicInteger(100);
    /** The email subscriptions each account opted into, by preference id. */
    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();
    /** Text-message opt-ins: account, phone and trigger type -> opted in. */
    private final Map<String, Boolean> textOptIns = new ConcurrentHashMap<>();

    private Router router;
    /** Tells the sign-in stand-in an account's new sign-in email. */
    private final java.util.function.BiConsumer<String, String> emailChanged;

    public AccountArea(java.util.function.BiConsumer<String, String> emailChanged) {
        this.emailChanged = emailChanged;
    }

    @Override
    public void register(Router router) {
        this.router = router;
        router.post("/mobileprofile/api/v2/user/{banner}", this::createAccount);
        router.get(PROFILE + "/emailAvailable/{banner}", this::emailAvailable);
        router.put(PROFILE + "/user/email/{banner}", this::changeEmail);
        new Loyalty(profiles).register(router);
        router.put(PROFILE + "/accounts/mobile-phone/{banner}/{phone}", this::verifiedMobilePhone);
        router.get(PROFILE + "/profile/{banner}", r -> profiles.of(r.account()));
        router.post(PROFILE + "/personal-information/{banner}", this::updatePersonalInformation);
        router.post(PROFILE + "/address/add/{banner}", r -> changeAddress(r, "add"));
        router.post(PROFILE + "/address/update/{banner}", r -> changeAddress(r, "update"));
        router.post(PROFILE + "/address/delete/{banner}", r -> changeAddress(r, "delete"));
        router.post("/mobileatlas/v1/locator/address-validation", this::validateAddress);
        router.get(PROFILE + "/email-preferences/{banner}", this::emailPreferences);
        router.post(PROFILE + "/email-preferences/{banner}", this::updateEmailPreferences);
        router.post(PROFILE + "/communicationPreferences/{banner}", this::updateAdvertising);
        router.post(PROFILE + "/preferred-store/{banner}", this::setPreferredStore);
        router.get(PROFILE + "/mappedguid/{banner}", this::mappedGuid);
        router.post("/mobilecommunications/api/v1/optinstatus/{banner}", this::optInStatus);
        router.post("/mobilecommunications/api/v1/optin/{banner}", this::optIn);
    }

    private static String text(JsonObject object, String name) {
        return Profiles.text(object, name);
    }

    private static String phone(JsonObject body, String name) {
        String value = text(body, name);
        if (value == null || value.isBlank()) {
            return null;
        }
        String digits = value.replaceAll("[^0-9]", "");
        if (!PHONE.matcher(digits).matches()) {
            throw HttpError.badRequest("invalid " + name + " " + value);
        }
        return digits;
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** A detail error as the registration reads it (the app's DetailsErrorResponse). */
    private static Response detailError(int status, String field, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("fieldName", field);
        detail.addProperty("message", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject body = new JsonObject();
        body.add("details", details);
        body.addProperty("message", message);
        body.addProperty("httpStatus", status);
        return Response.json(status, body);
    }

    /**
     * Registration (the app's RegistrationRequest): a new account for an unused, well-formed email
     * with a password of 8 or more characters holding a letter and a digit, at a store of
     * stores.json; answered with the new account's tokens, as the sign-in's token call answers.
     */
    /** A mobile number the member checked by text (OtpVerificationFragment): the profile's mobile, verified now. */
    private Object verifiedMobilePhone(Request request) {
        JsonObject profile = profiles.of(request.account());
        String phone = request.param("phone");
        if (!PHONE.matcher(phone).matches()) {
            return detailError(400, "mobilePhoneNumber", "Enter a 10-digit mobile number.");
        }
        synchronized (profile) {
            profile.addProperty("mobilePhoneNumber", phone);
            profile.addProperty("dateMobilePhoneVerified",
                java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss.SSS")));
        }
        return Response.noContent();
    }

    /** Whether an address can open an account (sign-up's check): free, malformed (400) or taken (409). */
    private Object emailAvailable(Request request) {
        String email = request.query("emailAddress");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return detailError(400, "emailAddress", "Enter a valid email address.");
        }
        return profiles.exists(email.trim())
            ? detailError(409, "emailAddress", "An account with this email address already exists.")
            : Map.of();
    }

    /**
     * The signed-in account's new email (the app's NewEmailRequest): a malformed one is a 400, one
     * another account holds a 409 (as MobileProfileErrorResponse reads them); it signs in from now on.
     */
    private Object changeEmail(Request request) {
        String account = request.account();
        JsonObject profile = profiles.of(account);
        String email = text(request.jsonObject(), "newEmailAddress");
        boolean malformed = email == null || !EMAIL.matcher(email.trim()).matches();
        if (malformed || profiles.exists(email.trim())) {
            JsonObject details = new JsonObject();
            details.addProperty("userFacingMessage", malformed
                ? "Enter a valid email address." : "An account with this email address already exists.");
            JsonObject body = new JsonObject();
            body.add("details", details);
            body.addProperty("httpStatus", malformed ? 400 : 409);
            return Response.json(malformed ? 400 : 409, body);
        }
        synchronized (profile) {
            profile.addProperty("emailAddress", email.trim());
        }
        emailChanged.accept(account, email.trim());
        return Response.noContent();
    }

    private Object createAccount(Request request) {
        JsonObject body = request.jsonObject();
        String email = text(body, "emailAddress");
        String password = text(body, "password");
        String division = text(body, "preferredStoreDivisionNumber");
        String store = text(body, "preferredStoreNumber");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return detailError(400, "emailAddress", "Enter a valid email address.");
        }
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            return detailError(400, "password", "The password needs 8 or more characters with a letter and a number.");
        }
        if (division == null || store == null || !Stores.exists(division, store)) {
            return detailError(400, "preferredStoreNumber", "Choose one of our stores.");
        }
        if (profiles.exists(email)) {
            return detailError(409, "emailAddress", "An account with this email address already exists.");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", java.util.UUID.randomUUID().toString());
        profile.addProperty("emailAddress", email);
        profile.addProperty("preferredDivisionNumber", division);
        profile.addProperty("preferredStoreNumber", store);
        profile.addProperty("isEmailConfirmed", false);
        profile.addProperty("relevantAdsOptIn", body.has("defaultAdvertisingPreferenceOption")
            && body.get("defaultAdvertisingPreferenceOption").getAsBoolean());
        profile.add("addresses", new JsonArray());
        JsonObject banner = new JsonObject();
        banner.addProperty("banner", request.param("banner"));
        banner.addProperty("preferredStoreNumber", store);
        banner.addProperty("preferredStoreDivisionNumber", division);
        JsonArray details = new JsonArray();
        details.add(banner);
        profile.add("bannerSpecificDetails", details);
        profiles.put(email, profile);
        com.taltelin.stubserver.Tokens.Issued issued = router.tokens().issue(email);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", issued.accessToken());
        answer.addProperty("expires_in", issued.expiresIn());
        answer.addProperty("refresh_token", issued.refreshToken());
        answer.addProperty("token_type", "Bearer");
        return answer;
    }

    /** The id push registration goes by (the app's MappedGUID): the account's user id, as a UUID. */
    private Object mappedGuid(Request request) {
        String userId = text(profiles.of(request.account()), "userId");
        JsonObject answer = new JsonObject();
        answer.addProperty("mappedGuid",
            java.util.UUID.nameUUIDFromBytes(userId.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString());
        return answer;
    }

    /** Name and phones (the app's PersonalInformationContract); a blank name is a 400. */
    private Object updatePersonalInformation(Request request) {
        JsonObject profile = profiles.of(request.account());
        JsonObject body = request.jsonObject();
        String first = text(body, "firstName");
        String last = text(body, "lastName");
        if (first == null || first.isBlank() || last == null || last.isBlank()) {
            throw HttpError.badRequest("firstName and lastName are required");
        }
        String home = phone(body, "homePhoneNumber");
        String mobile = phone(body, "mobilePhoneNumber");
        synchronized (profile) {
            profile.addProperty("firstName", first.trim());
            profile.addProperty("lastName", last.trim());
            profile.addProperty("homePhoneNumber", home);
            profile.addProperty("mobilePhoneNumber", mobile);
        }
        return Response.noContent();
    }

    /**
     * The address book's add, update and delete (the app's AddressRequest): the email must be the
     * signed-in account's, the id must name one of its addresses (update, delete), and the address
     * must be complete (add, update). There is one mailing (HOME) address: a new one makes the old
     * one a delivery address.
     */
    private Object changeAddress(Request request, String change) {
        JsonObject profile = profiles.of(request.account());
        JsonObject body = request.jsonObject();
        String email = text(body, "emailAddress");
        if (email == null || !email.equalsIgnoreCase(text(profile, "emailAddress"))) {
            throw HttpError.badRequest("emailAddress is not the signed-in account's");
        }
        synchronized (profile) {
            JsonArray addresses = profile.getAsJsonArray("addresses");
            String id = text(body, "addressId");
            if (change.equals("delete")) {
                if (id == null) {
                    throw HttpError.badRequest("addressId is required");
                }
                addresses.remove(Addresses.indexOf(addresses, id));
            } else {
                if (!body.has("address") || !body.get("address").isJsonObject()) {
                    throw HttpError.badRequest("address is required");
                }
                int index = -1;
                if (change.equals("update")) {
                    if (id == null) {
                        throw HttpError.badRequest("addressId is required");
                    }
                    index = Addresses.indexOf(addresses, id);
                } else {
                    id = String.valueOf(nextAddressId.incrementAndGet());
                }
                JsonObject address = Addresses.fromRequest(body.getAsJsonObject("address"), id);
                if ("HOME".equals(text(address, "addressType"))) {
                    for (JsonElement other : addresses) {
                        other.getAsJsonObject().addProperty("addressType", "DELIVERY");
                    }
                }
                if (index < 0) {
                    addresses.add(address);
                } else {
                    addresses.set(index, address);
                }
            }
            JsonElement home = JsonNull.INSTANCE;
            for (JsonElement address : addresses) {
                if ("HOME".equals(text(address.getAsJsonObject(), "addressType"))) {
                    home = address.deepCopy();
                }
            }
            profile.add("address", home);
        }
        return Response.noContent();
    }

    /** The locator's check of a typed address ({"address": {...}}), under data.addressValidations. */
    private Object validateAddress(Request request) {
        JsonObject body = request.jsonObject();
        if (!body.has("address") || !body.get("address").isJsonObject()) {
            throw HttpError.badRequest("address is required");
        }
        JsonObject validations = new JsonObject();
        validations.add("addressValidations", Addresses.validation(body.getAsJsonObject("address")));
        JsonObject answer = new JsonObject();
        answer.add("data", validations);
        return answer;
    }

    /** The banner's email subscriptions (account-email-preferences.json), each marked as chosen or not. */
    private Object emailPreferences(Request request) {
        String account = request.account();
        profiles.of(account);
        Set<String> chosen = subscriptions.getOrDefault(account, Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement element : Data.json("account-email-preferences.json").getAsJsonObject()
                .getAsJsonArray("emailPreferences")) {
            JsonObject preference = element.getAsJsonObject();
            preference.addProperty("banner", request.param("banner"));
            preference.addProperty("selected", chosen.contains(text(preference, "id")));
            list.add(preference);
        }
        JsonObject answer = new JsonObject();
        answer.add("emailPreferences", list);
        return answer;
    }

    /** Saves the chosen subscriptions (the app's EmailSubscriptionUpdate); an unknown id is a 400. */
    private Object updateEmailPreferences(Request request) {
        String account = request.account();
        JsonObject profile = profiles.of(account);
        JsonObject body = request.jsonObject();
        String email = text(body, "email");
        if (email != null && !email.equalsIgnoreCase(text(profile, "emailAddress"))) {
            throw HttpError.badRequest("email is not the signed-in account's");
        }
        Set<String> known = ConcurrentHashMap.newKeySet();
        for (JsonElement element : Data.json("account-email-preferences.json").getAsJsonObject()
                .getAsJsonArray("emailPreferences")) {
            known.add(text(element.getAsJsonObject(), "id"));
        }
        if (!body.has("emailPreferences") || !body.get("emailPreferences").isJsonArray()) {
            throw HttpError.badRequest("emailPreferences is required");
        }
        Set<String> chosen = ConcurrentHashMap.newKeySet();
        chosen.addAll(subscriptions.getOrDefault(account, Set.of()));
        for (JsonElement element : body.getAsJsonArray("emailPreferences")) {
            JsonObject preference = element.getAsJsonObject();
            String id = text(preference, "id");
            if (id == null || !known.contains(id)) {
                throw HttpError.badRequest("unknown email preference " + id);
            }
            if (preference.has("selected") && preference.get("selected").getAsBoolean()) {
                chosen.add(id);
            } else {
                chosen.remove(id);
            }
        }
        subscriptions.put(account, chosen);
        return Response.noContent();
    }

    /** The relevant-ads choice for a division (the app's AdvertisingPreferenceRequest). */
    private Object updateAdvertising(Request request) {
        JsonObject profile = profiles.of(request.account());
        JsonObject body = request.jsonObject();
        String division = text(body, "divisionNumber");
        if (division == null || division.isBlank() || !body.has("relevantAdsOptIn")) {
            throw HttpError.badRequest("divisionNumber and relevantAdsOptIn are required");
        }
        synchronized (profile) {
            profile.addProperty("relevantAdsOptIn", body.get("relevantAdsOptIn").getAsBoolean());
        }
        return Response.noContent();
    }

    /** The account's preferred store; a store that stores.json doesn't hold is a 404. */
    private Object setPreferredStore(Request request) {
        JsonObject profile = profiles.of(request.account());
        JsonObject body = request.jsonObject();
        String division = text(body, "preferredStoreDivisionNumber");
        String store = text(body, "preferredStoreNumber");
        if (division == null || division.isBlank() || store == null || store.isBlank()) {
            return storeError(400, "preferredStoreNumber", "A division and store number are required.");
        }
        if (!Stores.exists(division, store)) {
            return storeError(404, "preferredStoreNumber", "Store " + division + "/" + store + " was not found.");
        }
        synchronized (profile) {
            profile.addProperty("preferredDivisionNumber", division);
            profile.addProperty("preferredStoreNumber", store);
            JsonArray details = profile.has("bannerSpecificDetails") && profile.get("bannerSpecificDetails").isJsonArray()
                ? profile.getAsJsonArray("bannerSpecificDetails") : new JsonArray();
            if (details.isEmpty()) {
                JsonObject banner = new JsonObject();
                banner.addProperty("banner", request.param("banner"));
                details.add(banner);
            }
            JsonObject first = details.get(0).getAsJsonObject();
            first.addProperty("preferredStoreNumber", store);
            first.addProperty("preferredStoreDivisionNumber", division);
            profile.add("bannerSpecificDetails", details);
        }
        return Response.noContent();
    }

    /** The error the preferred-store call answers with (the app's PreferredStoreErrorResponse). */
    private static Response storeError(int status, String field, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("fieldName", field);
        detail.addProperty("message", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject body = new JsonObject();
        body.add("details", details);
        body.addProperty("httpStatus", status);
        body.addProperty("appErrorCode", status == 404 ? "store.not-found" : "invalid-request");
        body.addProperty("message", message);
        return Response.json(status, body);
    }

    private static String optInKey(String account, String phone, String trigger) {
        return account + "|" + phone + "|" + trigger;
    }

    private static String trigger(JsonObject body) {
        String trigger = text(body, "triggerType");
        if (!"CLICKLIST".equals(trigger) && !"PROMOTIONAL".equals(trigger)) {
            throw HttpError.badRequest("invalid triggerType " + trigger);
        }
        return trigger;
    }

    /** Whether the phone gets texts of the trigger type (the app's OptInStatusResponse). */
    private Object optInStatus(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String phone = phone(body, "phoneNumber");
        if (phone == null) {
            throw HttpError.badRequest("phoneNumber is required");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("phoneNumber", phone);
        answer.addProperty("customerOptedIn", textOptIns.getOrDefault(optInKey(account, phone, trigger(body)), false));
        return answer;
    }

    /** Opts the phone (the profile's mobile phone when none is sent) in or out of a trigger type. */
    private Object optIn(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String phone = phone(body, "phoneNumber");
        if (phone == null) {
            phone = text(profiles.of(account), "mobilePhoneNumber");
        }
        if (phone == null || !body.has("optIn")) {
            throw HttpError.badRequest("phoneNumber and optIn are required");
        }
        textOptIns.put(optInKey(account, phone, trigger(body)), body.get("optIn").getAsBoolean());
        return Response.noContent();
    }
}
