/*
 * Part of the backend stand-in (StubServer), the Taltelin Pay area: the in-store payment codes that
 * krogerpay.service.TaltelinPayService reads, and the Taltelin Pay emails of
 * communications.service.MobileCommunicationsApi.
 *
 * GET /mobilecheckout/api/v1/payments/{profileId}/{cardId} (an empty cardId: the default card)
 * lists the signed-in account's wallet cards (the wallet area's, kept per account for the run) in
 * the app's PaymentResponse shape; the chosen card, if it can pay (not expired, with a billing
 * address), carries a new one-time payment token, kept per account for the run (GET
 * /stubserver/krogerpay/tokens/{profileId} lists them). Refused, in the app's BaseDetailErrorResponse
 * shape: no token 401; a profile not the signed-in account's, or an X-Loyalty-Id not its card, 403;
 * no device profile (X-InAuth-Id) 403 with problemArea fraud; a card not in the wallet 404.
 *
 * POST /mobilecommunications/api/v1/alert/{banner} ({"type": ONBOARDING_COMPLETE | PIN_CHANGE})
 * puts the email in the account's outbox: GET /stubserver/krogerpay/outbox/{email}.
 */
package com.taltelin.stubserver.krogerpay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.wallet.WalletArea;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class TaltelinPayArea implements Area {

    private static final String PAYMENTS = "/mobilecheckout/api/v1/payments/{profileId}";
    /** Seconds a payment token lives. */
    private static final int TTL = 300;
    private static final Map<String, String> TYPES = Map.of("VISA", "VS", "MASTERCARD", "MC", "AMEX", "AX", "DISCOVER", "DS");

    /** The wallet's cards of an account record (the wallet area's state). */
    private final Function<JsonObject, JsonArray> wallet;
    /** The payment tokens issued, by profile id. */
    private final Map<String, List<String>> tokens = new ConcurrentHashMap<>();
    /** The emails sent, by address. */
    private final Map<String, List<String>> outbox = new ConcurrentHashMap<>();

    public TaltelinPayArea(Function<JsonObject, JsonArray> wallet) {
        this.wallet = wallet;
    }

    @Override
    public void register(Router router) {
        router.get(PAYMENTS, r -> payments(r, ""));
        router.get(PAYMENTS + "/{cardId}", r -> payments(r, r.param("cardId")));
        router.get("/stubserver/krogerpay/tokens/{profileId}", r -> Map.of("tokens", tokens.getOrDefault(r.param("profileId"), List.of())));
        router.post("/mobilecommunications/api/v1/alert/{banner}", this::email);
        router.get("/stubserver/krogerpay/outbox/{address}", r -> Map.of("messages", outbox.getOrDefault(r.param("address"), List.of())));
    }

    /** Whether the payment token was issued to the signed-in account. */
    public boolean issued(Request request, String token) {
        return tokens.getOrDefault(account(request).get("userId").getAsString(), List.of()).contains(token);
    }

    /** The signed-in account's record. */
    private static JsonObject account(Request request) {
        JsonObject account = Data.json("account.json").getAsJsonObject();
        String signedIn = request.account();
        if (!signedIn.equalsIgnoreCase(account.get("email").getAsString()) && !signedIn.equals(account.get("userId").getAsString())) {
            throw new HttpError(404, "no account " + signedIn);
        }
        return account;
    }

    private Object payments(Request request, String cardId) {
        if (request.accountOrNull() == null) {
            return refused(401, null, "Sign in again.");
        }
        JsonObject account = account(request);
        String profileId = account.get("userId").getAsString();
        if (!profileId.equals(request.param("profileId"))
                || !account.get("loyaltyCardNumber").getAsString().equals(request.header("X-Loyalty-Id"))) {
            return refused(403, null, "This account can't pay with these cards.");
        }
        String device = request.header("X-InAuth-Id");
        if (device == null || device.isBlank()) {
            return refused(403, "fraud", "We couldn't verify this device. Try again later.");
        }
        JsonArray cards = wallet.apply(account);
        List<JsonObject> list = new ArrayList<>();
        synchronized (cards) {
            cards.forEach(card -> list.add(card.getAsJsonObject()));
        }
        JsonObject chosen = null;
        for (JsonObject card : list) {
            if (cardId.isEmpty() ? card.has("default") && card.get("default").getAsBoolean() : card.get("id").getAsString().equals(cardId)) {
                chosen = card;
            }
        }
        if (!cardId.isEmpty() && chosen == null) {
            return refused(404, null, "This card is no longer in your wallet.");
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject card = list.get(i);
            JsonObject payment = payment(card, i);
            if (card == chosen && payment.has("billingAddress") && !payment.get("isExpired").getAsBoolean()) {
                String token = "KP" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
                tokens.computeIfAbsent(profileId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(token);
                payment.addProperty("paymentToken", token);
            }
            out.add(payment);
        }
        JsonObject body = new JsonObject();
        body.addProperty("addUrl", WalletArea.addUrl(request));
        body.addProperty("editUrl", WalletArea.editUrl(request));
        body.addProperty("ttl", TTL);
        body.add("cards", out);
        return body;
    }

    /** A wallet card in the app's krogerpay.data.Payment shape, without a token. */
    private static JsonObject payment(JsonObject card, int position) {
        int month = Integer.parseInt(card.get("expiryMonth").getAsString());
        int year = Integer.parseInt(card.get("expiryYear").getAsString());
        String type = card.get("type").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("type", TYPES.getOrDefault(type, "UNKNOWN"));
        details.addProperty("name", type.charAt(0) + type.substring(1).toLowerCase());
        details.addProperty("description", card.get("holder").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("paymentToken", "");
        out.addProperty("cardNumber", card.get("last4").getAsString());
        out.addProperty("expirationMonth", month);
        out.addProperty("expirationYear", year);
        out.add("extendedDetails", details);
        out.addProperty("position", position);
        out.addProperty("cardId", card.get("id").getAsString());
        if (card.has("billingZip")) {
            JsonObject billing = new JsonObject();
            billing.addProperty("zipCode", card.get("billingZip").getAsString());
            out.add("billingAddress", billing);
        }
        out.addProperty("isExpired", YearMonth.of(year, month).isBefore(YearMonth.now()));
        out.addProperty("isDefault", card.has("default") && card.get("default").getAsBoolean());
        return out;
    }

    private Object email(Request request) {
        JsonObject account = account(request);
        JsonElement type = request.jsonObject().get("type");
        String text = type == null ? "" : type.getAsString();
        String message;
        switch (text) {
            case "ONBOARDING_COMPLETE":
                message = "You're set up for Taltelin Pay.";
                break;
            case "PIN_CHANGE":
                message = "Your Taltelin Pay PIN was changed.";
                break;
            default:
                throw HttpError.badRequest("unknown email type " + text);
        }
        outbox.computeIfAbsent(account.get("email").getAsString(), a -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
        return Response.noContent();
    }

    /** A refusal in the app's BaseDetailErrorResponse shape. */
    public static Response refused(int status, String problemArea, String message) {
        JsonObject detail = new JsonObject();
        if (problemArea != null) {
            detail.addProperty("problemArea", problemArea);
        }
        detail.addProperty("userFacingMessage", message);
        JsonObject body = new JsonObject();
        body.addProperty("httpStatus", status);
        body.add("detail", detail);
        return Response.json(status, body);
    }
}
