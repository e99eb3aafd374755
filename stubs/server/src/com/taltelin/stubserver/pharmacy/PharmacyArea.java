/*
 * Part of the backend stand-in (StubServer): the pharmacy service's calls (/mobilepharmacy) that
 * the app's pharmacy Retrofit interfaces make: the pharmacy sign-in (PharmacyLoginApi), the patient
 * profiles (UpdatePatientProfileApi, PatientProfileApi), prescription details
 * (PrescriptionDetailsApi), refills (RefillsApi), the prescription tracker and its text-message
 * links (RxTrackerApi), prescription history (PrescriptionHistoryApi), guest refills by Rx number
 * (GuestRefillAPI), adding or transferring prescriptions (AddPrescriptionApi), auto refill
 * (AutoRefillApi), notifications (NotificationsApi), contact settings (UpdatePatientProfileApi),
 * the pharmacy locator (PharmacyLocatorAPI, and StoresApi's findSimilarAddresses for the town typed),
 * payment cards (PharmacyWalletApi), paying online (PharmacyCheckoutApi) and the legacy flow's
 * shipping methods and mail-order refills (PharmacyApi).
 * The patients, prescriptions, pharmacies, tracker links and security question are those of
 * pharmacy.json; the sessions, answers, wrong dates of birth, hidden, refilled, added and
 * auto-refilled prescriptions, saved contacts, deleted cards and payments are kept for the run. A pharmacy call needs the session the sign-in opened
 * (header X-PharmacySessionToken, 401 without it); an unknown patient or prescription is a 404.
 */
package com.taltelin.stubserver.pharmacy;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.wallet.WalletArea;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PharmacyArea implements Area {

    private static final String API = "/mobilepharmacy";
    private static final String SESSION_HEADER = "X-PharmacySessionToken";

    private final JsonObject data = Data.json("pharmacy.json").getAsJsonObject();

    /** Session token: whether its security question was answered. */
    private final Map<String, Boolean> sessions = new ConcurrentHashMap<>();
    private int wrongAnswers;
    /** rxNumbers hidden from the refill list, and the refill status of those ordered. */
    private final Set<String> hidden = ConcurrentHashMap.newKeySet();
    private final Map<String, String> statuses = new ConcurrentHashMap<>();
    /** The number of refill orders placed, which numbers them. */
    private int orders;

    @Override
    public void register(Router router) {
        router.get(API + "/security/websignin", this::webSignIn)
                .get(API + "/security/questions", this::questions)
                .post(API + "/security/validate", this::validate)
                .get(API + "/patient-profiles", this::profiles)
                .get(API + "/patient-profiles/active", r -> Map.of("isActive", signedIn(r)))
                .get(API + "/prescription/detail/{patientNumber}/{prescriptionNumber}", this::detail)
                .get(API + "/refills/retail/{patientNumber}", this::refills)
                .get(API + "/refills/mail-order/{patientNumber}", this::refills)
                .post(API + "/refills/visibility", this::visibility)
                .post(API + "/refills/retail/order-summary", this::orderSummary)
                .post(API + "/orders/submit-retail-order", this::submitRetail)
                .get(API + "/refills/rxtracker", this::tracker)
                .post(API + "/refills/rxtrackerlink", this::trackerLink)
                .get(API + "/prescription/history/{patientNumber}", this::history)
                .post(API + "/orders/submit-easyfill", this::easyFill)
                .get(API + "/patient-profiles/{patientNumber}/recent-pharmacies", this::recentPharmacies)
                .get(API + "/pharmacies/{facilityId}/promise-times", this::promiseTimes)
                .post(API + "/prescription/add", this::addPrescriptions)
                .post(API + "/autorefills/info", this::autoRefillInfo)
                .post(API + "/autorefills/enroll", this::autoRefillEnroll)
                .post(API + "/autorefills", this::autoRefills)
                .post(API + "/autorefills/prescription", this::updateAutoRefills)
                .get(API + "/notifications", this::notifications)
                .post(API + "/patient-profiles/notifications", this::updateContact)
                .get("/mobileatlas/v1/locator/findSimilarAddresses", this::similarAddresses)
                .get(API + "/api/v1/stores", this::pharmacyStores)
                .get(API + "/orders/cards", this::paymentCards)
                .get(API + "/orders/cards/{cardId}", this::paymentCards)
                .post(API + "/orders/card/delete/{cardId}", this::deletePaymentCard)
                .post(API + "/refills/payment", this::payOnline)
                .get(API + "/shipping-methods", r -> { requireSignedIn(r); return data.get("shippingMethods"); })
                .post(API + "/refills/mail-order/orders", this::submitMailOrder);
    }

    /**
     * A mail-order refill: a shipping method the service offers, an address of the patient's and
     * refillable prescriptions, each then in progress; a card, when sent, must be one of the account's.
     */
    private synchronized Object submitMailOrder(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        String method = str(body.getAsJsonObject("shippingMethod"), "shippingMethodId");
        boolean offered = false;
        for (JsonElement m : data.getAsJsonArray("shippingMethods")) {
            offered |= m.getAsJsonObject().get("shippingMethodId").getAsString().equals(method);
        }
        if (!offered) {
            throw HttpError.badRequest("shipping method " + method + " is not offered");
        }
        String addressId = str(body.getAsJsonObject("shippingAddress"), "addressId");
        JsonObject card = body.has("card") && body.get("card").isJsonObject() ? body.getAsJsonObject("card") : null;
        if (card != null && str(card, "cardId") != null && !cards().containsKey(str(card, "cardId"))) {
            throw HttpError.badRequest("card " + str(card, "cardId") + " is not the account's");
        }
        List<JsonObject> ordered = orderedPrescriptions(body.getAsJsonArray("orderRefillPrescriptions"), "patientNum", "rxRecordNum");
        JsonArray statusList = new JsonArray();
        for (JsonElement i : body.getAsJsonArray("orderRefillPrescriptions")) {
            JsonObject patient = patient(str(i.getAsJsonObject(), "patientNum"));
            if (addressId != null && !addressId.equals(str(patient.getAsJsonObject("address"), "addressId"))) {
                throw HttpError.badRequest("address " + addressId + " is not the patient's");
            }
        }
        for (JsonObject rx : ordered) {
            statuses.put(rx.get("rxNumber").getAsString(), "IN_PROGRESS");
            JsonObject status = new JsonObject();
            status.add("rxNumber", rx.get("rxNumber"));
            status.addProperty("status", "SUCCESS");
            statusList.add(status);
        }
        String orderId = "RXM-" + ++orders;
        JsonObject out = new JsonObject();
        out.addProperty("successful", true);
        out.addProperty("orderId", orderId);
        out.add("submitRxStatus", statusList);
        return out;
    }

    // --- payment cards and paying online ---

    /** The account's pharmacy payment cards left after deletes, by id. */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    /** rxNumber of each prescription paid online: the card that paid it. */
    private final Map<String, JsonObject> paid = new ConcurrentHashMap<>();

    private synchronized Map<String, JsonObject> cards() {
        if (cards.isEmpty() && !cardsLoaded) {
            for (JsonElement c : data.getAsJsonArray("paymentCards")) {
                cards.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
            }
            cardsLoaded = true;
        }
        return cards;
    }

    private boolean cardsLoaded;

    private static boolean expired(JsonObject card) {
        return java.time.YearMonth.of(card.get("expirationYear").getAsInt(), card.get("expirationMonth").getAsInt())
                .isBefore(java.time.YearMonth.now());
    }

    /** The cards, or the one named by the path; the pages where cards are added and edited. */
    private synchronized Object paymentCards(Request request) {
        requireSignedIn(request);
        String only = request.param("cardId");
        JsonArray list = new JsonArray();
        for (JsonObject card : cards().values()) {
            if (only != null && !only.isEmpty() && !only.equals(card.get("id").getAsString())) continue;
            JsonObject details = new JsonObject();
            for (String key : List.of("type", "name", "brand", "issuer")) details.add(key, card.get(key));
            details.addProperty("description", card.get("name").getAsString() + " ending in " + card.get("lastFour").getAsString());
            JsonObject out = new JsonObject();
            out.add("id", card.get("id"));
            out.add("extendedDetails", details);
            out.add("maskedCardNumber", card.get("lastFour"));
            out.add("cardExpirationMonth", card.get("expirationMonth"));
            out.add("cardExpirationYear", card.get("expirationYear"));
            out.add("default", card.get("default"));
            out.addProperty("expired", expired(card));
            out.add("billingAddress", card.get("billingAddress"));
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("addUrl", WalletArea.addUrl(request));
        out.addProperty("editUrl", WalletArea.editUrl(request));
        out.addProperty("authAmount", 1.00);
        out.add("cards", list);
        return out;
    }

    private synchronized Object deletePaymentCard(Request request) {
        requireSignedIn(request);
        String id = request.param("cardId");
        if (cards().remove(id) == null) {
            throw HttpError.notFound("card " + id);
        }
        JsonObject deleted = new JsonObject();
        deleted.addProperty("deleteCard", id);
        JsonObject out = new JsonObject();
        out.addProperty("status", "SUCCESS");
        out.add("data", deleted);
        out.addProperty("statusCode", 200);
        return out;
    }

    /**
     * Pays for prescriptions ready for pickup at pharmacies that take online payments, with a card
     * of the account that has not expired and has a billing address: each is then paid by that card.
     */
    private synchronized Object payOnline(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        JsonObject card = cards().get(str(body, "cardId"));
        if (card == null || expired(card) || card.get("billingAddress").isJsonNull()) {
            throw HttpError.badRequest("the card can't be charged");
        }
        JsonArray items = body.getAsJsonArray("prescriptions");
        if (items == null || items.isEmpty()) {
            throw HttpError.badRequest("no prescriptions");
        }
        List<JsonObject> payable = new ArrayList<>();
        for (JsonElement i : items) {
            JsonObject item = i.getAsJsonObject();
            JsonObject rx = prescription(patient(str(item, "patientId")), str(item, "rxRecordNumber"));
            boolean online = pharmacy(rx.get("facilityId").getAsString()).get("onlinePaymentsEnabled").getAsBoolean();
            if (!online || !"READY_FOR_PICKUP".equals(status(rx)) || paid.containsKey(rx.get("rxNumber").getAsString())) {
                throw HttpError.badRequest("prescription " + rx.get("rxNumber").getAsString() + " can't be paid online");
            }
            payable.add(rx);
        }
        payable.forEach(rx -> paid.put(rx.get("rxNumber").getAsString(), card));
        return com.taltelin.stubserver.Response.noContent();
    }

    // --- pharmacy locator ---

    private static final double LOCATOR_RADIUS_MILES = 60;

    /** The pharmacies' towns whose city, state or ZIP code the typed address names. */
    private Object similarAddresses(Request request) {
        String query = String.valueOf(request.query("freeformAddress")).trim().toLowerCase(java.util.Locale.US);
        Map<String, JsonObject> towns = new LinkedHashMap<>();
        for (JsonElement p : data.getAsJsonArray("pharmacies")) {
            JsonObject pharmacy = p.getAsJsonObject();
            JsonObject address = pharmacy.getAsJsonObject("address");
            String city = address.get("city").getAsString(), state = address.get("state").getAsString();
            String zip = address.get("zipCode").getAsString();
            boolean named = !query.isEmpty() && (city.toLowerCase(java.util.Locale.US).contains(query)
                    || state.equalsIgnoreCase(query) || zip.equals(query));
            String freeform = city + ", " + state + " " + zip;
            if (named && !towns.containsKey(freeform)) {
                JsonObject location = new JsonObject();
                location.add("lat", pharmacy.get("latitude"));
                location.add("lng", pharmacy.get("longitude"));
                JsonObject town = new JsonObject();
                town.addProperty("freeformAddress", freeform);
                town.add("location", location);
                towns.put(freeform, town);
            }
        }
        JsonArray similar = new JsonArray();
        towns.values().forEach(similar::add);
        JsonObject found = new JsonObject();
        found.add("similarAddresses", similar);
        return Map.of("data", found);
    }

    /** The pharmacies within the radius of "lat,lng", nearest first, open or closed by their local time. */
    private Object pharmacyStores(Request request) {
        String[] latLng = String.valueOf(request.query("address")).split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0]);
            lng = Double.parseDouble(latLng[1]);
        } catch (RuntimeException e) {
            throw HttpError.badRequest("address is not lat,lng");
        }
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement p : data.getAsJsonArray("pharmacies")) {
            JsonObject pharmacy = p.getAsJsonObject();
            double miles = miles(lat, lng, pharmacy.get("latitude").getAsDouble(), pharmacy.get("longitude").getAsDouble());
            if (miles <= LOCATOR_RADIUS_MILES) {
                stores.add(store(pharmacy, Math.round(miles * 10) / 10.0));
            }
        }
        stores.sort(java.util.Comparator.comparingDouble(o -> o.get("Distance").getAsDouble()));
        return stores;
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject store(JsonObject pharmacy, double distance) {
        JsonObject address = pharmacy.getAsJsonObject("address");
        JsonObject phone = pharmacy.getAsJsonObject("phone");
        String facilityId = pharmacy.get("facilityId").getAsString();
        java.time.LocalTime opens = java.time.LocalTime.parse(pharmacy.get("opens").getAsString());
        java.time.LocalTime closes = java.time.LocalTime.parse(pharmacy.get("closes").getAsString());
        java.time.LocalTime now = java.time.LocalTime.now(java.time.ZoneId.of(pharmacy.get("pharmacyTimeZone").getAsString()));
        boolean open = !now.isBefore(opens) && now.isBefore(closes);
        DateTimeFormatter hour = DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US);
        String openText = open ? "Open until " + closes.format(hour) : "Opens at " + opens.format(hour);
        JsonArray hours = new JsonArray();
        for (java.time.DayOfWeek day : java.time.DayOfWeek.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("Day", day.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
            item.addProperty("OpenHours", opens.format(hour) + " - " + closes.format(hour));
            hours.add(item);
        }
        JsonObject storeAddress = new JsonObject();
        storeAddress.add("AddressLine1", address.get("address1"));
        storeAddress.add("City", address.get("city"));
        storeAddress.add("State", address.get("state"));
        storeAddress.add("ZipCode", address.get("zipCode"));
        JsonObject department = new JsonObject();
        department.addProperty("Code", "PHARMACY");
        department.addProperty("Name", "Pharmacy");
        department.addProperty("OpenStatus", open ? "OPEN" : "CLOSED");
        department.addProperty("OpenText", openText);
        department.addProperty("PhoneNumber", phone.get("areaCode").getAsString() + phone.get("phoneNumber").getAsString());
        department.add("onlineOrderingEnabled", pharmacy.get("onlineOrderingEnabled"));
        department.add("onlinePaymentsEnabled", pharmacy.get("onlinePaymentsEnabled"));
        JsonArray departments = new JsonArray();
        departments.add(department);
        JsonObject out = new JsonObject();
        out.add("PharmacyHours", hours);
        out.addProperty("StoreBannerName", "Dratetia");
        out.addProperty("PharmacyOpenText", openText);
        out.add("Address", storeAddress);
        out.addProperty("DivisionNumber", facilityId.substring(0, 3));
        out.add("Latitude", pharmacy.get("latitude"));
        out.add("Longitude", pharmacy.get("longitude"));
        out.addProperty("PharmacyOpenStatus", open ? "OPEN" : "CLOSED");
        out.add("LocalName", pharmacy.get("legalName"));
        out.addProperty("StoreType", 1);
        out.add("StoreDepartments", departments);
        out.addProperty("StoreNumber", facilityId.substring(3));
        out.add("StoreServices", pharmacy.get("services"));
        out.addProperty("Distance", distance);
        out.add("VanityName", pharmacy.get("legalName"));
        out.add("PharmacyPhoneNumber", department.get("PhoneNumber"));
        out.addProperty("facilityId", facilityId);
        return out;
    }

    // --- sign-in ---

    /** The app user's OAuth token traded for a pharmacy session, when the account has the patient. */
    private Object webSignIn(Request request) {
        String account = request.account();
        boolean linked = account.equalsIgnoreCase(data.get("account").getAsString());
        boolean locked = wrongAnswers >= data.get("lockAfterWrongAnswers").getAsInt();
        String session = null;
        if (linked && !locked) {
            session = UUID.randomUUID().toString();
            sessions.put(session, false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("invalid", false);
        out.addProperty("locked", locked);
        out.addProperty("isLinked", linked);
        out.addProperty("message", locked ? "Your pharmacy account is locked." : null);
        out.addProperty("sessionId", session);
        out.addProperty("accountLocked", locked);
        out.addProperty("accountTemporarilyUnlocked", false);
        out.addProperty("loginTime", java.time.Instant.now().toString());
        out.addProperty("email", linked ? account : null);
        return out;
    }

    private String session(Request request) {
        String session = request.header(SESSION_HEADER);
        if (session == null || !sessions.containsKey(session)) {
            throw HttpError.unauthorized();
        }
        return session;
    }

    private boolean signedIn(Request request) {
        return sessions.getOrDefault(session(request), false);
    }

    /** A call that needs the patient: a session whose security question was answered. */
    private void requireSignedIn(Request request) {
        if (!signedIn(request)) {
            throw HttpError.unauthorized();
        }
    }

    private Object questions(Request request) {
        session(request);
        JsonArray out = new JsonArray();
        for (JsonElement q : data.getAsJsonArray("securityQuestions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            question.remove("answer");
            out.add(question);
        }
        return out;
    }

    private synchronized Object validate(Request request) {
        String session = session(request);
        JsonArray answers = request.jsonObject().getAsJsonObject("answerValidationRequest").getAsJsonArray("request");
        if (answers == null || answers.isEmpty()) {
            throw HttpError.badRequest("no answer");
        }
        JsonObject answer = answers.get(0).getAsJsonObject();
        JsonObject question = null;
        for (JsonElement q : data.getAsJsonArray("securityQuestions")) {
            if (q.getAsJsonObject().get("id").getAsString().equals(str(answer, "id"))) {
                question = q.getAsJsonObject();
            }
        }
        if (question == null) {
            throw HttpError.notFound("security question " + str(answer, "id"));
        }
        boolean valid = question.get("answer").getAsString().equalsIgnoreCase(String.valueOf(str(answer, "answer")).trim());
        if (valid) {
            wrongAnswers = 0;
            sessions.put(session, true);
        } else {
            wrongAnswers++;
        }
        return Map.of("isValid", valid, "accountIsLocked", wrongAnswers >= data.get("lockAfterWrongAnswers").getAsInt());
    }

    // --- patients ---

    private Object profiles(Request request) {
        requireSignedIn(request);
        JsonArray out = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("patients")) {
            out.add(profile(p.getAsJsonObject()));
        }
        return out;
    }

    private JsonObject profile(JsonObject patient) {
        JsonObject address = patient.getAsJsonObject("address");
        JsonObject out = new JsonObject();
        for (String key : List.of("patientNumber", "firstName", "lastName", "gender", "dob", "relationshipType", "email", "mobile")) {
            out.add(key, patient.get(key));
        }
        out.add("homePhone", JsonNull.INSTANCE);
        out.addProperty("loyaltyCardNumber", (String) null);
        out.add("allergies", patient.get("allergies"));
        JsonObject settings = contacts.get(patient.get("patientNumber").getAsString());
        if (settings == null) {
            settings = new JsonObject();
            settings.add("patientNumber", patient.get("patientNumber"));
            settings.add("mobile", patient.get("mobile"));
            settings.add("email", patient.get("email"));
            settings.addProperty("notifyByEmail", true);
            settings.addProperty("phoneNotification", "textToMobileNotifications");
        } else {
            out.add("email", settings.get("email"));
            out.add("mobile", settings.get("mobile"));
        }
        out.add("notificationSettings", settings);
        out.addProperty("enrolledForAutoRefill", autoRefillPharmacy.containsKey(patient.get("patientNumber").getAsString()));
        String phone = String.valueOf(str(settings, "phoneNotification"));
        out.addProperty("notifyByEmail", settings.has("notifyByEmail") && settings.get("notifyByEmail").getAsBoolean());
        out.addProperty("notifyByVoice", phone.startsWith("voiceTo"));
        out.addProperty("notifyByText", phone.equals("textToMobileNotifications"));
        out.add("isMailOrder", patient.get("isMailOrder"));
        out.add("isPrimary", patient.get("isPrimary"));
        for (String key : List.of("addressLineOne", "addressLineTwo", "city", "state", "zip", "country", "addressId")) {
            out.add(key, address.get(key));
        }
        // the address book: the patient's one address
        JsonObject details = new JsonObject();
        details.add("addressLine1", address.get("addressLineOne"));
        details.add("addressLine2", address.get("addressLineTwo"));
        for (String key : List.of("city", "state", "country")) {
            details.add(key, address.get(key));
        }
        details.add("zipCode", address.get("zip"));
        JsonObject entry = new JsonObject();
        entry.add("addressId", address.get("addressId"));
        entry.add("addressDetails", details);
        entry.addProperty("label", "Home");
        entry.addProperty("readOnly", false);
        entry.addProperty("sharedAddress", false);
        entry.add("shippingAddressId", address.get("addressId"));
        JsonArray book = new JsonArray();
        book.add(entry);
        out.add("addresses", book);
        out.add("userName", data.get("account"));
        out.add("eprnAccountNumber", data.get("eprnAccountNumber"));
        return out;
    }

    private JsonObject patient(String patientNumber) {
        for (JsonElement p : data.getAsJsonArray("patients")) {
            if (p.getAsJsonObject().get("patientNumber").getAsString().equals(patientNumber)) {
                return p.getAsJsonObject();
            }
        }
        throw HttpError.notFound("patient " + patientNumber);
    }

    private JsonObject pharmacy(String facilityId) {
        for (JsonElement p : data.getAsJsonArray("pharmacies")) {
            if (p.getAsJsonObject().get("facilityId").getAsString().equals(facilityId)) {
                return p.getAsJsonObject();
            }
        }
        throw HttpError.notFound("pharmacy " + facilityId);
    }

    // --- prescriptions ---

    /** A prescription of the patient by its rx number or its record number. */
    private JsonObject prescription(JsonObject patient, String number) {
        for (JsonElement rx : patient.getAsJsonArray("prescriptions")) {
            JsonObject p = rx.getAsJsonObject();
            if (p.get("rxNumber").getAsString().equals(number) || p.get("rxRecordNumber").getAsString().equals(number)) {
                return p;
            }
        }
        throw HttpError.notFound("prescription " + number);
    }

    private String status(JsonObject rx) {
        return statuses.getOrDefault(rx.get("rxNumber").getAsString(), rx.get("refillStatus").getAsString());
    }

    private Object detail(Request request) {
        requireSignedIn(request);
        JsonObject patient = patient(request.param("patientNumber"));
        JsonObject rx = prescription(patient, request.param("prescriptionNumber"));
        JsonObject pharmacy = pharmacy(rx.get("facilityId").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("patientName", patient.get("firstName").getAsString() + " " + patient.get("lastName").getAsString());
        JsonObject prescriber = new JsonObject();
        prescriber.addProperty("title", "Dr.");
        prescriber.add("fullName", rx.get("prescriber"));
        out.add("prescriber", prescriber);
        out.add("drugName", rx.get("drugName"));
        out.add("rxNumber", rx.get("rxNumber"));
        out.add("drugDirections", rx.get("directions"));
        out.add("prescribedDate", rx.get("prescribedDate"));
        out.add("expirationDate", rx.get("expirationDate"));
        out.add("refillsRemainingCount", rx.get("refillsRemaining"));
        out.add("nextRefillDueDate", rx.get("nextRefillDueDate"));
        JsonObject location = new JsonObject();
        location.add("address", pharmacy.get("address"));
        location.add("facilityId", pharmacy.get("facilityId"));
        location.add("pharmacyLegalName", pharmacy.get("legalName"));
        location.add("phoneNumber", pharmacy.get("phone"));
        out.add("fillLocation", location);
        JsonArray events = new JsonArray();
        for (JsonElement f : rx.getAsJsonArray("fills")) {
            JsonObject fill = f.getAsJsonObject();
            JsonObject event = new JsonObject();
            event.add("formattedFillDate", fill.get("date"));
            event.add("amountPaidByPatient", fill.get("amountPaid"));
            event.add("productName", rx.get("drugName"));
            event.add("shippedAddress", JsonNull.INSTANCE);
            event.add("quantity", fill.get("quantity"));
            event.add("daysOfSupply", fill.get("daysOfSupply"));
            event.add("fillChannel", fill.get("channel"));
            event.add("insuranceNameList", fill.get("insurers"));
            events.add(event);
        }
        out.add("refillEvents", events);
        out.addProperty("isRetail", true);
        out.addProperty("success", true);
        return out;
    }

    // --- refills ---

    /** The patient's prescriptions grouped by what can be done with them, for pickup or mail. */
    private Object refills(Request request) {
        requireSignedIn(request);
        JsonObject patient = patient(request.param("patientNumber"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement r : patient.getAsJsonArray("prescriptions")) {
            JsonObject rx = r.getAsJsonObject();
            String status = status(rx);
            String group = switch (status) {
                case "REFILLABLE" -> "Ready to Refill";
                case "IN_PROGRESS" -> "In Progress";
                case "READY_FOR_PICKUP" -> "Ready for Pickup";
                default -> "Not Refillable";
            };
            JsonObject refill = refill(patient, rx, status);
            if (refill.getAsJsonArray("lastFilled").isEmpty()) refill.remove("lastFilled"); // never filled: no date
            groups.computeIfAbsent(group, g -> new JsonArray()).add(refill);
        }
        JsonArray out = new JsonArray();
        groups.forEach((name, refills) -> {
            JsonObject group = new JsonObject();
            group.addProperty("name", name);
            group.add("refills", refills);
            out.add(group);
        });
        return out;
    }

    private JsonObject refill(JsonObject patient, JsonObject rx, String status) {
        JsonObject pharmacy = pharmacy(rx.get("facilityId").getAsString());
        JsonObject out = new JsonObject();
        out.add("rxNumber", rx.get("rxNumber"));
        out.add("rxRecordNumber", rx.get("rxRecordNumber"));
        out.addProperty("rxFillSequence", String.valueOf(rx.getAsJsonArray("fills").size()));
        out.addProperty("refillStatus", status);
        out.addProperty("isCallDoctor", false);
        out.add("drugName", rx.get("drugName"));
        out.add("patientNumber", patient.get("patientNumber"));
        JsonObject person = new JsonObject();
        person.add("firstName", patient.get("firstName"));
        person.add("lastName", patient.get("lastName"));
        person.addProperty("fullName", patient.get("firstName").getAsString() + " " + patient.get("lastName").getAsString());
        JsonObject patientInfo = new JsonObject();
        patientInfo.add("personInfo", person);
        patientInfo.add("phoneNumber", patient.get("mobile"));
        out.add("patient", patientInfo);
        out.add("facilityId", rx.get("facilityId"));
        out.add("patientPay", rx.get("patientPay"));
        out.add("patientPayNullable", rx.get("patientPay"));
        JsonArray lastFilled = new JsonArray();
        JsonArray fills = rx.getAsJsonArray("fills");
        if (!fills.isEmpty()) {
            String[] mdy = fills.get(0).getAsJsonObject().get("date").getAsString().split("/");
            lastFilled.add(mdy[2]);
            lastFilled.add(mdy[0]);
            lastFilled.add(mdy[1]);
        }
        out.add("lastFilled", lastFilled);
        JsonObject location = new JsonObject();
        location.add("pharmacyLegalName", pharmacy.get("legalName"));
        location.add("facilityId", pharmacy.get("facilityId"));
        location.add("phoneNumber", pharmacy.get("phone"));
        location.add("pharmacyTimeZone", pharmacy.get("pharmacyTimeZone"));
        location.add("onlinePaymentsEnabled", pharmacy.get("onlinePaymentsEnabled"));
        out.add("fillLocation", location);
        out.addProperty("refillable", "REFILLABLE".equals(status));
        out.addProperty("isRetail", true);
        out.addProperty("hidden", hidden.contains(rx.get("rxNumber").getAsString()));
        JsonObject paidBy = paid.get(rx.get("rxNumber").getAsString());
        out.addProperty("allowPayment", pharmacy.get("onlinePaymentsEnabled").getAsBoolean() && paidBy == null);
        if (paidBy != null) {
            out.add("paymentCardType", paidBy.get("type"));
            out.add("paymentCardLastFour", paidBy.get("lastFour"));
        }
        return out;
    }

    private Object visibility(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        String rxNumber = str(body, "rxNumber");
        if (rxNumber == null || !body.has("isHidden")) {
            throw HttpError.badRequest("rxNumber and isHidden are required");
        }
        if (body.get("isHidden").getAsBoolean()) {
            hidden.add(rxNumber);
        } else {
            hidden.remove(rxNumber);
        }
        return Map.of("success", true);
    }

    /** The ordered prescriptions, each one of the patient's that can be refilled now. */
    private List<JsonObject> orderedPrescriptions(JsonArray items, String patientKey, String numberKey) {
        if (items == null || items.isEmpty()) {
            throw HttpError.badRequest("no prescriptions");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement i : items) {
            JsonObject item = i.getAsJsonObject();
            JsonObject rx = prescription(patient(str(item, patientKey)), str(item, numberKey));
            if (!"REFILLABLE".equals(status(rx))) {
                throw HttpError.badRequest("prescription " + rx.get("rxNumber").getAsString() + " can't be refilled");
            }
            out.add(rx);
        }
        return out;
    }

    /** The pickup pharmacy and the days and hours from tomorrow that an order can be picked up. */
    private Object orderSummary(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        JsonObject pharmacy = pharmacy(String.valueOf(str(body, "facilityId")));
        orderedPrescriptions(body.getAsJsonArray("patientRxRecordNumbers"), "patientNum", "rxRecordNumber");
        JsonArray days = new JsonArray();
        LocalDate first = LocalDate.now().plusDays(1);
        int count = pharmacy.get("pickupDays").getAsInt();
        for (int i = 0; i < count; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", first.plusDays(i).format(DateTimeFormatter.ISO_LOCAL_DATE));
            day.add("hours", pharmacy.get("pickupHours"));
            days.add(day);
        }
        JsonObject promise = new JsonObject();
        promise.addProperty("minDate", first.toString());
        promise.addProperty("maxDate", first.plusDays(count - 1).toString());
        promise.add("days", days);
        JsonObject out = new JsonObject();
        JsonObject item = pharmacy.deepCopy();
        item.remove("pickupHours");
        item.remove("pickupDays");
        out.add("pharmacy", item);
        out.add("promiseTimeV2", promise);
        return out;
    }

    /** A pickup order: the refilled prescriptions are in progress from now on. */
    private synchronized Object submitRetail(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        JsonObject pharmacy = pharmacy(String.valueOf(str(body, "pickUpStoreID")));
        String pickup = str(body, "pickupDateTime");
        LocalDate first = LocalDate.now().plusDays(1);
        LocalDate day = pickup == null || pickup.length() < 10 ? null : LocalDate.parse(pickup.substring(0, 10));
        if (day == null || day.isBefore(first) || !day.isBefore(first.plusDays(pharmacy.get("pickupDays").getAsInt()))) {
            throw HttpError.badRequest("pickupDateTime is not a pickup day the order summary offered");
        }
        List<JsonObject> ordered = orderedPrescriptions(body.getAsJsonArray("orderRefillPrescriptions"), "patientNum", "rxRecordNum");
        ordered.forEach(rx -> statuses.put(rx.get("rxNumber").getAsString(), "IN_PROGRESS"));
        String orderId = "RXO-" + ++orders;
        return Map.of("successful", true, "orderId", orderId);
    }

    // --- contact and notification settings ---

    /** The contact and notification settings a patient saved, by patient number. */
    private final Map<String, JsonObject> contacts = new ConcurrentHashMap<>();

    /** Saves a patient's email, phones and how to notify; an email is needed to notify by email. */
    private Object updateContact(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        String patientNumber = String.valueOf(str(body, "patientNumber"));
        patient(patientNumber);
        String email = str(body, "email");
        if (body.has("notifyByEmail") && body.get("notifyByEmail").getAsBoolean() && (email == null || !email.contains("@"))) {
            throw HttpError.badRequest("a valid email is needed to notify by email");
        }
        contacts.put(patientNumber, body);
        return Map.of("success", true);
    }

    // --- notifications ---

    /**
     * Each patient's notices: a prescription ready for pickup, and one whose next refill was due
     * before today (overdue).
     */
    private Object notifications(Request request) {
        requireSignedIn(request);
        JsonArray users = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("patients")) {
            JsonObject patient = p.getAsJsonObject();
            JsonArray notices = new JsonArray();
            for (JsonElement r : patient.getAsJsonArray("prescriptions")) {
                JsonObject rx = r.getAsJsonObject();
                String drug = rx.get("drugName").getAsString();
                String due = str(rx, "nextRefillDueDate");
                JsonObject notice = new JsonObject();
                if ("READY_FOR_PICKUP".equals(status(rx))) {
                    notice.addProperty("type", "READY_FOR_PICKUP");
                    notice.addProperty("message", drug + " is ready for pickup at " + pharmacy(rx.get("facilityId").getAsString()).get("legalName").getAsString() + ".");
                } else if ("REFILLABLE".equals(status(rx)) && due != null
                        && LocalDate.parse(due, DateTimeFormatter.ofPattern("MM/dd/yyyy")).isBefore(LocalDate.now())) {
                    notice.addProperty("type", "OVERDUE");
                    notice.addProperty("message", drug + " was due for a refill on " + due + ".");
                } else {
                    continue;
                }
                notice.add("url", JsonNull.INSTANCE);
                notices.add(notice);
            }
            JsonObject user = new JsonObject();
            user.add("userId", data.get("account"));
            user.add("patientNumber", patient.get("patientNumber"));
            user.addProperty("patientName", patient.get("firstName").getAsString() + " " + patient.get("lastName").getAsString());
            user.add("relationshipType", patient.get("relationshipType"));
            user.add("notifications", notices);
            users.add(user);
        }
        return Map.of("userNotifications", users);
    }

    // --- auto refill ---

    /** Patients enrolled in auto refill, with their auto-refill pharmacy; rxNumbers enrolled. */
    private final Map<String, String> autoRefillPharmacy = new ConcurrentHashMap<>();
    private final Set<String> autoRefilled = ConcurrentHashMap.newKeySet();

    /** A patient's enrollment and the pharmacy that would refill: the enrolled one, or the most recent. */
    private Object autoRefillInfo(Request request) {
        requireSignedIn(request);
        String patientNumber = String.valueOf(str(request.jsonObject(), "patientNumber"));
        JsonObject patient = patient(patientNumber);
        String facilityId = autoRefillPharmacy.get(patientNumber);
        if (facilityId == null) {
            JsonArray recent = (JsonArray) ((Map<?, ?>) recentPharmaciesOf(patient)).get("items");
            facilityId = recent.isEmpty() ? null : recent.get(0).getAsJsonObject().get("facilityId").getAsString();
        }
        JsonObject out = new JsonObject();
        out.addProperty("patientNumber", patientNumber);
        out.addProperty("isPatientEnrolledForAutoRefill", autoRefillPharmacy.containsKey(patientNumber));
        if (facilityId != null) {
            JsonObject pharmacy = pharmacy(facilityId);
            JsonObject address = pharmacy.getAsJsonObject("address");
            JsonObject phone = pharmacy.getAsJsonObject("phone");
            JsonObject info = new JsonObject();
            info.addProperty("facilityId", facilityId);
            info.add("name", pharmacy.get("legalName"));
            info.addProperty("address", address.get("address1").getAsString() + ", " + address.get("city").getAsString() + ", "
                    + address.get("state").getAsString() + " " + address.get("zipCode").getAsString());
            info.addProperty("phoneNumber", "(" + phone.get("areaCode").getAsString() + ") " + phone.get("phoneNumber").getAsString().substring(0, 3)
                    + "-" + phone.get("phoneNumber").getAsString().substring(3));
            out.add("autoRefillPharmacy", info);
        }
        return out;
    }

    private Object autoRefillEnroll(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        String patientNumber = String.valueOf(str(body, "patientNumber"));
        patient(patientNumber);
        autoRefillPharmacy.put(patientNumber, pharmacy(String.valueOf(str(body, "facilityId"))).get("facilityId").getAsString());
        return Map.of("isSuccessful", true);
    }

    /** The patient's prescriptions that can be refilled automatically, each with its enrollment. */
    private Object autoRefills(Request request) {
        requireSignedIn(request);
        String patientNumber = String.valueOf(str(request.jsonObject(), "patientNumber"));
        JsonObject patient = patient(patientNumber);
        if (!autoRefillPharmacy.containsKey(patientNumber)) throw HttpError.badRequest("patient " + patientNumber + " is not enrolled");
        JsonArray out = new JsonArray();
        for (JsonElement r : patient.getAsJsonArray("prescriptions")) {
            JsonObject rx = r.getAsJsonObject();
            JsonObject refill = refill(patient, rx, status(rx));
            JsonObject item = new JsonObject();
            item.add("drugName", rx.get("drugName"));
            item.add("rxNumber", rx.get("rxNumber"));
            item.add("rxRecordNumber", rx.get("rxRecordNumber"));
            JsonArray lastFilled = new JsonArray();
            refill.getAsJsonArray("lastFilled").forEach(part -> lastFilled.add(Integer.parseInt(part.getAsString())));
            item.add("lastFilled", lastFilled);
            item.addProperty("isRXEnrolledForAutoRefill", autoRefilled.contains(rx.get("rxNumber").getAsString()) ? "Y" : "N");
            item.addProperty("refillStatus", rx.getAsJsonArray("fills").isEmpty() ? "NEVER_FILLED" : status(rx));
            item.addProperty("autoRefillSuspended", false);
            item.addProperty("overdue", false);
            out.add(item);
        }
        return out;
    }

    /** Enrolls (or takes out) the listed prescriptions of the patient. */
    private Object updateAutoRefills(Request request) {
        requireSignedIn(request);
        JsonObject body = request.jsonObject();
        JsonObject patient = patient(String.valueOf(str(body, "patientNumber")));
        boolean enroll = body.get("enroll").getAsBoolean();
        for (JsonElement n : body.getAsJsonArray("patientRxRecordNumbers")) {
            String rxNumber = prescription(patient, n.getAsString()).get("rxNumber").getAsString();
            if (enroll) autoRefilled.add(rxNumber); else autoRefilled.remove(rxNumber);
        }
        return Map.of("isSuccessful", true);
    }

    // --- add or transfer prescriptions ---

    /** The number of prescriptions added or transferred, which numbers them. */
    private int added;

    /** The pharmacies that fill the patient's prescriptions, most recent fill first. */
    private Object recentPharmacies(Request request) {
        requireSignedIn(request);
        return recentPharmaciesOf(patient(request.param("patientNumber")));
    }

    private Object recentPharmaciesOf(JsonObject patient) {
        List<JsonObject> rxs = new ArrayList<>();
        patient.getAsJsonArray("prescriptions").forEach(r -> rxs.add(r.getAsJsonObject()));
        rxs.sort(java.util.Comparator.comparing((JsonObject rx) -> {
            JsonArray fills = rx.getAsJsonArray("fills");
            if (fills.isEmpty()) return "";
            String[] mdy = fills.get(0).getAsJsonObject().get("date").getAsString().split("/");
            return mdy[2] + mdy[0] + mdy[1];
        }).reversed());
        JsonArray items = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject rx : rxs) {
            if (seen.add(rx.get("facilityId").getAsString())) {
                JsonObject pharmacy = pharmacy(rx.get("facilityId").getAsString()).deepCopy();
                pharmacy.remove("pickupHours");
                pharmacy.remove("pickupDays");
                items.add(pharmacy);
            }
        }
        return Map.of("items", items);
    }

    /** The first pickup hour tomorrow at the pharmacy, the pharmacy's local time. */
    private static java.time.LocalDateTime firstPickup(JsonObject pharmacy) {
        String hour = pharmacy.getAsJsonArray("pickupHours").get(0).getAsString();
        return LocalDate.now().plusDays(1).atTime(java.time.LocalTime.parse(hour, DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)));
    }

    /** When a new or transferred prescription can be picked up: from tomorrow's first pickup hour. */
    private Object promiseTimes(Request request) {
        java.time.LocalDateTime first = firstPickup(pharmacy(request.param("facilityId")));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject out = new JsonObject();
        out.addProperty("soonestTime", first.format(format));
        out.addProperty("defaultTime", first.format(format));
        // a doctor's call takes a day longer
        out.addProperty("soonestTimeWithDoctorCall", first.plusDays(1).format(format));
        out.addProperty("defaultTimeWithDoctorCall", first.plusDays(1).format(format));
        return out;
    }

    /**
     * New or transferred prescriptions for a signed-in patient (patientNumber) or a guest (patient),
     * to a pharmacy (RETAIL) or by mail (MAIL_ORDER); each needs a medication and a contact.
     */
    private synchronized Object addPrescriptions(Request request) {
        JsonObject body = request.jsonObject();
        String patientNumber = str(body, "patientNumber");
        if (patientNumber != null) {
            requireSignedIn(request);
            patient(patientNumber);
        } else if (!body.has("patient") || body.get("patient").isJsonNull()) {
            throw HttpError.badRequest("patient or patientNumber is required");
        }
        JsonArray prescriptions = body.getAsJsonArray("prescriptions");
        if (prescriptions == null || prescriptions.isEmpty()) throw HttpError.badRequest("no prescriptions");
        for (JsonElement p : prescriptions) {
            JsonObject rx = p.getAsJsonObject();
            if (str(rx, "medName") == null || str(rx, "medName").isBlank() || str(rx, "contactName") == null || str(rx, "contactName").isBlank()) {
                throw HttpError.badRequest("each prescription needs a medication and a contact");
            }
        }
        String type = String.valueOf(str(body, "type"));
        if ("RETAIL".equals(type)) {
            pharmacy(String.valueOf(str(body, "facilityId")));
        } else if (!"MAIL_ORDER".equals(type)) {
            throw HttpError.badRequest("type is RETAIL or MAIL_ORDER");
        }
        if (patientNumber != null) {
            // the pharmacy now holds them: filled right away (in progress) or refillable later
            for (JsonElement p : prescriptions) {
                JsonObject item = p.getAsJsonObject();
                String rxNumber = String.valueOf(6100000 + ++added);
                JsonObject rx = new JsonObject();
                rx.addProperty("rxNumber", rxNumber);
                rx.addProperty("rxRecordNumber", "RX-" + rxNumber);
                rx.add("drugName", item.get("medName"));
                rx.add("facilityId", "RETAIL".equals(type) ? body.get("facilityId") : data.getAsJsonArray("pharmacies").get(0).getAsJsonObject().get("facilityId"));
                boolean now = !"TRANSFER".equals(str(item, "addAction")) || item.get("fillImmediately").getAsBoolean();
                rx.addProperty("refillStatus", now ? "IN_PROGRESS" : "REFILLABLE");
                rx.addProperty("patientPay", 0.0);
                rx.addProperty("directions", "");
                rx.add("prescriber", item.get("contactName"));
                rx.addProperty("prescribedDate", LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
                rx.addProperty("expirationDate", LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
                rx.addProperty("refillsRemaining", 0);
                rx.add("nextRefillDueDate", JsonNull.INSTANCE);
                rx.add("fills", new JsonArray());
                patient(patientNumber).getAsJsonArray("prescriptions").add(rx);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.add("facilityId", body.get("facilityId"));
        return out;
    }

    // --- guest refill (easy fill) ---

    /**
     * A guest's Rx numbers, checked against the pharmacy called (its phone number) and the last four
     * digits of the patient's phone: a query says which can be refilled and when; a submit
     * (query false) refills those, in progress from now on.
     */
    private synchronized Object easyFill(Request request) {
        JsonObject body = request.jsonObject();
        String pharmacyPhone = String.valueOf(str(body, "pharmacyPhoneNumber"));
        String patientPhone = String.valueOf(str(body, "patientPhoneNumber"));
        boolean submit = body.has("query") && !body.get("query").getAsBoolean();
        JsonObject out = new JsonObject();
        JsonObject pharmacy = null;
        for (JsonElement p : data.getAsJsonArray("pharmacies")) {
            JsonObject phone = p.getAsJsonObject().getAsJsonObject("phone");
            if ((phone.get("areaCode").getAsString() + phone.get("phoneNumber").getAsString()).equals(pharmacyPhone)) {
                pharmacy = p.getAsJsonObject();
            }
        }
        if (pharmacy == null) {
            out.addProperty("successful", false);
            out.add("details", JsonNull.INSTANCE);
            return out;
        }
        String promise = submit ? str(body, "promiseTime") : null;
        JsonArray prescriptions = new JsonArray();
        for (JsonElement n : body.getAsJsonArray("rxNumbers")) {
            String rxNumber = str(n.getAsJsonObject(), "rxNumber");
            JsonObject rx = guestPrescription(pharmacy, patientPhone, rxNumber);
            if (rx == null) continue;
            boolean refillable = "REFILLABLE".equals(status(rx));
            JsonObject item = new JsonObject();
            item.addProperty("rxNumber", rxNumber);
            item.addProperty("eligibleForRefill", refillable);
            item.addProperty("refillable", refillable);
            item.addProperty("refillStatus", status(rx));
            item.add("facilityNum", pharmacy.get("facilityId"));
            item.add("refillsRemaining", rx.get("refillsRemaining"));
            item.addProperty("promiseDateTime", refillable ? promise : null);
            JsonArray messages = new JsonArray();
            if (!refillable) {
                JsonObject message = new JsonObject();
                message.addProperty("messageType", "error");
                message.addProperty("message", "This prescription can't be refilled now. Please call your pharmacy.");
                messages.add(message);
            }
            item.add("humanReadableMessages", messages);
            prescriptions.add(item);
        }
        if (submit) {
            if (promise == null || promise.isBlank()) throw HttpError.badRequest("promiseTime is required");
            for (JsonElement i : prescriptions) {
                JsonObject item = i.getAsJsonObject();
                if (item.get("eligibleForRefill").getAsBoolean()) statuses.put(item.get("rxNumber").getAsString(), "IN_PROGRESS");
            }
        }
        JsonObject details = new JsonObject();
        details.add("pharmacy", pharmacyDto(pharmacy));
        details.add("prescriptions", prescriptions);
        if (!submit) {
            String hour = pharmacy.getAsJsonArray("pickupHours").get(0).getAsString();
            java.time.LocalDateTime time = LocalDate.now().plusDays(1).atTime(java.time.LocalTime.parse(hour, DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)));
            String utc = time.atZone(java.time.ZoneId.of(pharmacy.get("pharmacyTimeZone").getAsString())).toInstant().toString();
            String shown = time.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", java.util.Locale.US));
            JsonObject times = new JsonObject();
            for (String key : List.of("soonestTime", "defaultTime", "displayTime")) {
                times.addProperty(key, shown);
                times.addProperty(key + "UTC", utc);
            }
            details.add("storePromiseTimes", times);
        }
        details.addProperty("successful", true);
        out.addProperty("successful", true);
        out.add("details", details);
        return out;
    }

    /** The prescription [rxNumber] filled at [pharmacy] for a patient whose phone ends in [lastFour]. */
    private JsonObject guestPrescription(JsonObject pharmacy, String lastFour, String rxNumber) {
        for (JsonElement p : data.getAsJsonArray("patients")) {
            String phone = p.getAsJsonObject().getAsJsonObject("mobile").get("phoneNumber").getAsString();
            if (!phone.endsWith(lastFour)) continue;
            for (JsonElement rx : p.getAsJsonObject().getAsJsonArray("prescriptions")) {
                JsonObject o = rx.getAsJsonObject();
                if (o.get("rxNumber").getAsString().equals(rxNumber) && o.get("facilityId").equals(pharmacy.get("facilityId"))) return o;
            }
        }
        return null;
    }

    private static JsonObject pharmacyDto(JsonObject pharmacy) {
        JsonObject out = new JsonObject();
        out.add("facilityId", pharmacy.get("facilityId"));
        out.add("pharmacyLegalName", pharmacy.get("legalName"));
        out.add("phoneNumber", pharmacy.get("phone"));
        out.add("address", pharmacy.get("address"));
        out.add("pharmacyTimeZone", pharmacy.get("pharmacyTimeZone"));
        return out;
    }

    // --- prescription history ---

    /**
     * A patient's orders: recent ones are being filled or wait for pickup, past ones are each
     * prescription's last fill.
     */
    private Object history(Request request) {
        requireSignedIn(request);
        JsonObject patient = patient(request.param("patientNumber"));
        JsonArray recent = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonElement r : patient.getAsJsonArray("prescriptions")) {
            JsonObject rx = r.getAsJsonObject();
            String status = status(rx);
            JsonArray fills = rx.getAsJsonArray("fills");
            if ("IN_PROGRESS".equals(status) || "READY_FOR_PICKUP".equals(status)) {
                recent.add(order(rx, status, null));
            }
            if (!fills.isEmpty()) past.add(order(rx, "FILLED", fills.get(0).getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("recentOrders", recent);
        out.add("pastOrders", past);
        return out;
    }

    private JsonObject order(JsonObject rx, String status, JsonObject fill) {
        JsonObject out = new JsonObject();
        out.add("rxNumber", rx.get("rxNumber"));
        out.add("rxRecordNum", rx.get("rxRecordNumber"));
        JsonObject product = new JsonObject();
        product.add("productName", rx.get("drugName"));
        out.add("dispensedProduct", product);
        out.addProperty("fillStatus", status);
        out.addProperty("humanReadableFillStatus", switch (status) {
            case "IN_PROGRESS" -> "In Progress";
            case "READY_FOR_PICKUP" -> "Ready for Pickup";
            default -> "Filled";
        });
        double pay = fill == null ? rx.get("patientPay").getAsDouble() : fill.get("amountPaid").getAsDouble();
        out.addProperty("patientPay", pay);
        out.addProperty("formattedPatientPay", String.format(java.util.Locale.US, "$%.2f", pay));
        out.addProperty("totalBilledAmt", pay);
        out.add("lastFilledDateAsDate", fill == null ? JsonNull.INSTANCE : fill.get("date"));
        JsonArray fills = rx.getAsJsonArray("fills");
        JsonObject latest = fills.isEmpty() ? new JsonObject() : fills.get(0).getAsJsonObject();
        out.addProperty("fillDispenseQuantity", String.valueOf(str(latest, "quantity")));
        out.addProperty("lastFillDaysSupply", String.valueOf(str(latest, "daysOfSupply")));
        out.addProperty("sourceOfFill", fill == null ? "Pickup" : fill.get("channel").getAsString());
        JsonObject prescriber = new JsonObject();
        prescriber.addProperty("title", "Dr.");
        prescriber.add("fullName", rx.get("prescriber"));
        out.add("prescriberDetails", prescriber);
        JsonArray insurers = new JsonArray();
        if (fill != null) {
            for (JsonElement name : fill.getAsJsonArray("insurers")) {
                JsonObject insurer = new JsonObject();
                insurer.add("name", name);
                insurers.add(insurer);
            }
        }
        out.add("insurers", insurers);
        out.add("facilityID", rx.get("facilityId"));
        out.addProperty("isRecent", fill == null);
        out.addProperty("isRetail", true);
        out.add("shippingInfo", new JsonObject());
        return out;
    }

    // --- prescription tracker ---

    /** The account's prescriptions being filled or ready for pickup, as the tracker names them. */
    private Object tracker(Request request) {
        requireSignedIn(request);
        JsonArray refills = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("patients")) {
            for (JsonElement rx : p.getAsJsonObject().getAsJsonArray("prescriptions")) {
                JsonObject tracked = tracked(p.getAsJsonObject(), rx.getAsJsonObject());
                if (tracked != null) refills.add(tracked);
            }
        }
        return groups(refills);
    }

    private static JsonArray groups(JsonArray refills) {
        JsonArray out = new JsonArray();
        if (refills.isEmpty()) return out;
        JsonObject group = new JsonObject();
        group.addProperty("name", "Prescription Status");
        group.add("refills", refills);
        out.add(group);
        return out;
    }

    /** A prescription in the tracker: null unless in progress or ready for pickup. */
    private JsonObject tracked(JsonObject patient, JsonObject rx) {
        String status = status(rx);
        if (!"IN_PROGRESS".equals(status) && !"READY_FOR_PICKUP".equals(status)) return null;
        JsonObject out = refill(patient, rx, "IN_PROGRESS".equals(status) ? "IN_PROCESS" : status);
        JsonObject person = new JsonObject();
        for (String key : List.of("firstName", "lastName", "isPrimary", "relationshipType")) {
            person.add(key, patient.get(key));
        }
        JsonObject info = new JsonObject();
        info.add("personInfo", person);
        out.add("patient", info);
        out.add("promiseDateTime", rx.get("promiseDateTime"));
        return out;
    }

    /** Wrong dates of birth entered per tracker link. */
    private final Map<String, Integer> wrongDobs = new ConcurrentHashMap<>();

    /**
     * A guest's tracker link: its patient's first name until the date of birth matches (MM/DD/YYYY),
     * then its prescriptions; locked after as many wrong dates as a pharmacy sign-in allows.
     */
    private synchronized Object trackerLink(Request request) {
        JsonObject body = request.jsonObject();
        String linkData = String.valueOf(str(body, "linkData"));
        String dob = str(body, "dob");
        JsonObject link = null;
        for (JsonElement l : data.getAsJsonArray("trackerLinks")) {
            if (l.getAsJsonObject().get("data").getAsString().equals(linkData)) link = l.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        out.addProperty("valid", link != null);
        for (String flag : List.of("expired", "locked", "dobRequired", "pickedUp", "returned")) out.addProperty(flag, false);
        out.addProperty("message", "");
        out.add("refillGroups", new JsonArray());
        if (link == null) return out;
        JsonObject patient = patient(link.get("patientNumber").getAsString());
        out.add("patientFirstName", patient.get("firstName"));
        String[] ymd = patient.get("dob").getAsString().split("-");
        boolean matches = (ymd[1] + "/" + ymd[2] + "/" + ymd[0]).equals(dob);
        int wrong = wrongDobs.getOrDefault(linkData, 0);
        if (!matches && dob != null && !dob.isBlank()) wrongDobs.put(linkData, ++wrong);
        if (wrong >= data.get("lockAfterWrongAnswers").getAsInt()) {
            out.addProperty("locked", true);
        } else if (!matches) {
            out.addProperty("dobRequired", true);
        } else {
            JsonArray refills = new JsonArray();
            for (JsonElement n : link.getAsJsonArray("rxNumbers")) {
                JsonObject tracked = tracked(patient, prescription(patient, n.getAsString()));
                if (tracked != null) refills.add(tracked);
            }
            out.add("refillGroups", groups(refills));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
