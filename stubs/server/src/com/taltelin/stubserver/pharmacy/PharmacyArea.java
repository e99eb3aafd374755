/*
 * Part of the backend stand-in (StubServer): the pharmacy service's calls (/mobilepharmacy) that
 * the app's pharmacy Retrofit interfaces make: the pharmacy sign-in (PharmacyLoginApi), the patient
 * profiles (UpdatePatientProfileApi, PatientProfileApi), prescription details
 * (PrescriptionDetailsApi) and refills (RefillsApi). The patient, prescriptions, pharmacies and
 * security question are those of pharmacy.json; the sessions, answers, hidden and refilled
 * prescriptions are kept for the run. A pharmacy call needs the session the sign-in opened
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
    /** The refill orders placed, by order id. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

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
                .post(API + "/orders/submit-retail-order", this::submitRetail);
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
        JsonObject settings = new JsonObject();
        settings.add("patientNumber", patient.get("patientNumber"));
        settings.add("mobile", patient.get("mobile"));
        settings.add("email", patient.get("email"));
        settings.addProperty("notifyByEmail", true);
        settings.addProperty("phoneNotification", "textToMobileNotifications");
        out.add("notificationSettings", settings);
        out.addProperty("enrolledForAutoRefill", false);
        out.addProperty("notifyByEmail", true);
        out.addProperty("notifyByVoice", false);
        out.addProperty("notifyByText", true);
        out.addProperty("isMailOrder", false);
        out.add("isPrimary", patient.get("isPrimary"));
        for (String key : List.of("addressLineOne", "addressLineTwo", "city", "state", "zip", "country", "addressId")) {
            out.add(key, address.get(key));
        }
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
                default -> "Not Refillable";
            };
            groups.computeIfAbsent(group, g -> new JsonArray()).add(refill(patient, rx, status));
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
        out.addProperty("allowPayment", pharmacy.get("onlinePaymentsEnabled").getAsBoolean());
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
        String orderId = "RXO-" + (orders.size() + 1);
        orders.put(orderId, body);
        return Map.of("successful", true, "orderId", orderId);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
