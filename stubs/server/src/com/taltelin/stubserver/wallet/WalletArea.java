/*
 * Part of the backend stand-in (StubServer), the wallet area: the saved payment cards the app reads
 * and deletes through walletservice.service.LegacyWalletApi, from the paymentCards of
 * data/account.json, kept per account for the run. GET .../cards/{profileId} lists them (the
 * default first is the app's own sort), GET .../card/{profileId}/{cardId} gives one, and a POST to
 * the same path with X-Http-Method-Override: DELETE deletes it. Errors carry httpStatus as the app's
 * BaseDetailErrorResponse reads it: no token 401, a profile id not the signed-in account's 403, a
 * card not in the wallet 404, a POST without the override 405.
 *
 * It also stands for the site's card pages that the app's add-card web view opens (the site's host
 * stands for the stand-in): POST /user/authenticate with the account's email and password (the
 * sign-in script) gives a session cookie; GET /checkout-mobile/clicklist/cards/add is the card form
 * of that session's account, and its POST checks the card (13 to 19 digits passing the Luhn check,
 * a month and year not past, a 5-digit ZIP): a card that fails gets the form again with its error
 * (400); a good one is saved in the wallet, and the page puts it in sessionStorage ('cardV2', the
 * app's PaymentWalletWrapper) and goes on to the redirectUrl with its cardId. GET
 * /checkout-mobile/clicklist/cards/edit/{cardId} is the form of one of the session's account's cards,
 * and its POST takes a new expiration and ZIP, checked and answered the same way. The wallet's answers
 * (addUrl, editUrl) name these two pages.
 */
package com.taltelin.stubserver.wallet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WalletArea implements Area {

    private static final String BASE = "/mobilecheckout/api/v1/";

    /** Each account's cards (the data file's records), by the account's profile id. */
    private final Map<String, JsonArray> wallets = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.get(BASE + "cards/{profileId}", r -> detailed(this::list, r));
        router.get(BASE + "card/{profileId}/{cardId}", r -> detailed(q -> one("card", wrapper(find(q))), r));
        router.post(BASE + "card/{profileId}/{cardId}", r -> detailed(this::delete, r));
        router.post("/user/authenticate", this::authenticate);
        router.get(ADD_PAGE, r -> form(session(r), r.query("redirectUrl"), "", 200));
        router.post(ADD_PAGE, this::addCard);
        router.get(EDIT_PAGE + "/{cardId}", r -> editForm(card(session(r), r.param("cardId")), r.query("redirectUrl"), "", 200));
        router.post(EDIT_PAGE + "/{cardId}", this::editCard);
    }

    private static final String ADD_PAGE = "/checkout-mobile/clicklist/cards/add";
    private static final String EDIT_PAGE = "/checkout-mobile/clicklist/cards/edit";

    /** The card pages as the wallet answers give them (addUrl, editUrl), with the app's !CARDID! and !REDIRECT! to fill in. */
    public static String addUrl(Request request) {
        return "http://" + request.header("Host") + ADD_PAGE + "?redirectUrl=!REDIRECT!&appname=clicklist";
    }

    public static String editUrl(Request request) {
        return "http://" + request.header("Host") + EDIT_PAGE + "/!CARDID!?redirectUrl=!REDIRECT!&appname=clicklist";
    }

    /** The site's sessions: cookie value to the account's record. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();

    private Object authenticate(Request request) {
        JsonObject account = request.jsonObject().getAsJsonObject("account");
        for (JsonElement e : accounts()) {
            JsonObject record = e.getAsJsonObject();
            if (account != null && record.get("email").getAsString().equalsIgnoreCase(account.get("email").getAsString())
                    && record.get("password").getAsString().equals(account.get("password").getAsString())) {
                String session = java.util.UUID.randomUUID().toString();
                sessions.put(session, record);
                return new Response(200, Map.of("Content-Type", List.of("application/json"),
                        "Set-Cookie", List.of("site-session=" + session + "; Path=/")), "{}".getBytes());
            }
        }
        return Response.json(401, one("message", new com.google.gson.JsonPrimitive("The email or password is incorrect.")));
    }

    /** The session's account; none: 401. */
    private JsonObject session(Request request) {
        String cookie = request.header("Cookie");
        for (String part : cookie == null ? new String[0] : cookie.split(";\\s*")) {
            JsonObject account = part.startsWith("site-session=") ? sessions.get(part.substring(13)) : null;
            if (account != null) {
                return account;
            }
        }
        throw new HttpError(401, "not signed in to the site");
    }

    private static Response form(JsonObject account, String redirect, String error, int status) {
        String r = redirect == null ? "" : redirect.replace("&", "&amp;").replace("\"", "&quot;");
        return Response.html(status, "<html><body><h1>Add a card</h1><p class=\"error\">" + error + "</p>"
                + "<form method=\"post\" action=\"" + ADD_PAGE + "\"><input type=\"hidden\" name=\"redirectUrl\" value=\"" + r + "\">"
                + "<input name=\"cardNumber\"><input name=\"expirationMonth\"><input name=\"expirationYear\">"
                + "<input name=\"zipCode\"><button type=\"submit\">Save card</button></form></body></html>");
    }

    private static Response editForm(JsonObject card, String redirect, String error, int status) {
        String r = redirect == null ? "" : redirect.replace("&", "&amp;").replace("\"", "&quot;");
        return Response.html(status, "<html><body><h1>Edit card ending in " + card.get("last4").getAsString() + "</h1><p class=\"error\">"
                + error + "</p><form method=\"post\" action=\"" + EDIT_PAGE + "/" + card.get("id").getAsString() + "\">"
                + "<input type=\"hidden\" name=\"redirectUrl\" value=\"" + r + "\">"
                + "<input name=\"expirationMonth\" value=\"" + card.get("expiryMonth").getAsString() + "\">"
                + "<input name=\"expirationYear\" value=\"" + card.get("expiryYear").getAsString() + "\">"
                + "<input name=\"zipCode\" value=\"" + card.get("billingZip").getAsString() + "\"><button type=\"submit\">Save card</button></form></body></html>");
    }

    /** The session's account's card of the id; none: 404. */
    private JsonObject card(JsonObject account, String id) {
        for (JsonElement card : cardsOf(account)) {
            if (card.getAsJsonObject().get("id").getAsString().equals(id)) {
                return card.getAsJsonObject();
            }
        }
        throw HttpError.notFound("card " + id);
    }

    /** The edit page's POST: a new expiration (not past) and 5-digit ZIP for the card, then as a card added. */
    private Object editCard(Request request) {
        JsonObject card = card(session(request), request.param("cardId"));
        Map<String, String> in = request.form();
        String error = expiryOrZipError(in);
        if (error != null) {
            return editForm(card, in.get("redirectUrl"), error, 400);
        }
        synchronized (card) {
            card.addProperty("expiryMonth", String.format("%02d", Integer.parseInt(in.get("expirationMonth"))));
            card.addProperty("expiryYear", in.get("expirationYear"));
            card.addProperty("billingZip", in.get("zipCode"));
        }
        return saved(card, card.has("number") ? card.get("number").getAsString().substring(0, 6) : "", in.getOrDefault("redirectUrl", ""));
    }

    /** Why the form's expiration month and year or ZIP code are refused, or null. */
    private static String expiryOrZipError(Map<String, String> in) {
        try {
            int month = Integer.parseInt(in.getOrDefault("expirationMonth", ""));
            int year = Integer.parseInt(in.getOrDefault("expirationYear", ""));
            if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
                return "Enter an expiration date that has not passed.";
            }
        } catch (NumberFormatException e) {
            return "Enter the expiration month and year.";
        }
        return in.getOrDefault("zipCode", "").matches("[0-9]{5}") ? null : "Enter a 5-digit ZIP code.";
    }

    private Object addCard(Request request) {
        JsonObject account = session(request);
        Map<String, String> in = request.form();
        String number = in.getOrDefault("cardNumber", "").replaceAll("[ -]", "");
        String error = !number.matches("[0-9]{13,19}") || !luhn(number) ? "Enter a valid card number." : expiryOrZipError(in);
        if (error != null) {
            return form(account, in.get("redirectUrl"), error, 400);
        }
        JsonArray cards = cardsOf(account);
        JsonObject card = new JsonObject();
        card.addProperty("id", "card-" + java.util.UUID.randomUUID().toString().substring(0, 8));
        card.addProperty("type", number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD"
                : number.startsWith("3") ? "AMEX" : "DISCOVER");
        card.addProperty("holder", account.get("firstName").getAsString() + " " + account.get("lastName").getAsString());
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("expiryMonth", String.format("%02d", Integer.parseInt(in.get("expirationMonth"))));
        card.addProperty("expiryYear", in.get("expirationYear"));
        card.addProperty("billingZip", in.get("zipCode"));
        card.addProperty("default", cards.isEmpty());
        synchronized (cards) {
            cards.add(card);
        }
        return saved(card, number.substring(0, 6), in.getOrDefault("redirectUrl", ""));
    }

    /** The page after a card is saved: it puts the card in sessionStorage ('cardV2') and goes on to the redirect with its cardId. */
    private static Response saved(JsonObject card, String bin, String redirect) {
        JsonObject stored = new JsonObject();
        stored.addProperty("id", card.get("id").getAsString());
        stored.addProperty("versionKey", "1");
        stored.addProperty("lastFourPan", card.get("last4").getAsString());
        stored.addProperty("paymentType", "BANK_CARD");
        stored.addProperty("bin", bin);
        stored.addProperty("brand", card.get("type").getAsString());
        stored.add("binType", new JsonObject());
        stored.addProperty("description", card.get("holder").getAsString());
        stored.addProperty("expirationMonth", card.get("expiryMonth").getAsString());
        stored.addProperty("expirationYear", card.get("expiryYear").getAsString());
        stored.addProperty("expired", false);
        stored.addProperty("fraudToken", "");
        stored.addProperty("paymentGram", "");
        stored.addProperty("imageType", card.get("type").getAsString());
        stored.addProperty("default", card.get("default").getAsBoolean());
        String next = redirect + (redirect.contains("?") ? "&" : "?") + "cardId=" + card.get("id").getAsString();
        return Response.html(200, "<html><body><script>sessionStorage.setItem('cardV2', "
                + Router.GSON.toJson(stored.toString()) + "); location.replace(" + Router.GSON.toJson(next)
                + ");</script></body></html>");
    }

    /** The Luhn check of a card number. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return sum % 10 == 0;
    }

    private static JsonArray accounts() {
        JsonElement accounts = Data.json("account.json");
        if (accounts.isJsonArray()) {
            return accounts.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        one.add(accounts);
        return one;
    }

    /** The handler's answer; its error in the shape of the app's BaseDetailErrorResponse. */
    private static Object detailed(Router.Handler handler, Request request) {
        try {
            return handler.handle(request);
        } catch (Refused e) {
            JsonObject detail = new JsonObject();
            detail.addProperty("message", e.getMessage());
            JsonObject body = new JsonObject();
            body.addProperty("httpStatus", e.status);
            body.add("detail", detail);
            return Response.json(e.status, body);
        }
    }

    /** An account record's cards, kept for the run (the Taltelin Pay area reads them too). */
    public JsonArray cardsOf(JsonObject record) {
        return wallets.computeIfAbsent(record.get("userId").getAsString(), id -> record.has("paymentCards")
                ? record.getAsJsonArray("paymentCards") : new JsonArray());
    }

    /** The signed-in account's cards; its profile id (the account's userId) must be the path's. */
    private JsonArray wallet(Request request) {
        String account = request.account();
        for (JsonElement e : accounts()) {
            JsonObject record = e.getAsJsonObject();
            String userId = record.get("userId").getAsString();
            if (account.equalsIgnoreCase(record.get("email").getAsString()) || account.equals(userId)) {
                if (!userId.equals(request.param("profileId"))) {
                    throw error(403, "the profile is not the signed-in account's");
                }
                return wallets.computeIfAbsent(userId, id -> record.has("paymentCards")
                        ? record.getAsJsonArray("paymentCards") : new JsonArray());
            }
        }
        throw error(404, "no account " + account);
    }

    private JsonObject find(Request request) {
        for (JsonElement card : wallet(request)) {
            if (card.getAsJsonObject().get("id").getAsString().equals(request.param("cardId"))) {
                return card.getAsJsonObject();
            }
        }
        throw error(404, "card " + request.param("cardId") + " not found");
    }

    private Object list(Request request) {
        JsonArray cards = new JsonArray();
        for (JsonElement card : wallet(request)) {
            cards.add(wrapper(card.getAsJsonObject()));
        }
        JsonObject out = one("cards", cards);
        out.addProperty("addUrl", addUrl(request));
        out.addProperty("editUrl", editUrl(request));
        return out;
    }

    private Object delete(Request request) {
        if (!"DELETE".equalsIgnoreCase(request.header("X-Http-Method-Override"))) {
            throw error(405, "only DELETE is served here");
        }
        JsonObject card = find(request);
        JsonArray cards = wallet(request);
        synchronized (cards) {
            cards.remove(card);
        }
        return Response.noContent();
    }

    /** A card of the data in the app's PaymentCardWrapper shape. */
    private static JsonObject wrapper(JsonObject card) {
        int month = Integer.parseInt(card.get("expiryMonth").getAsString());
        int year = Integer.parseInt(card.get("expiryYear").getAsString());
        String type = card.get("type").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("type", type);
        details.addProperty("name", type.charAt(0) + type.substring(1).toLowerCase());
        details.addProperty("brand", type);
        details.addProperty("description", card.get("holder").getAsString());
        details.addProperty("issuer", type);
        JsonObject billing = new JsonObject();
        billing.addProperty("zipCode", card.get("billingZip").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("maskedCardNumber", card.get("last4").getAsString());
        out.addProperty("cardType", type);
        out.addProperty("cardExpirationMonth", month);
        out.addProperty("cardExpirationYear", year);
        out.addProperty("cardId", card.get("id").getAsString());
        out.addProperty("billingZipCode", card.get("billingZip").getAsString());
        out.add("billingAddress", billing);
        out.add("extendedDetails", details);
        out.addProperty("default", card.has("default") && card.get("default").getAsBoolean());
        out.addProperty("isExpired", YearMonth.of(year, month).isBefore(YearMonth.now()));
        out.addProperty("active", true);
        return out;
    }

    private static JsonObject one(String name, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(name, value);
        return out;
    }

    private static Refused error(int status, String message) {
        return new Refused(status, message);
    }

    /** A request the wallet refuses, answered by detailed(). */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
