/*
 * Part of the backend stand-in (StubServer): the mobile coupons service's calls that the app's
 * CouponService, BrowseCategoryApi, SavingsBalanceApi, CashOutRedemptionApi and
 * ProductCatalogApi's offer-upc call make. The coupons, their filter groups and browse categories are
 * read from coupons.json (tied to products.json by UPC); the coupons each account has clipped (loaded
 * to its card) and the cash-back earnings it has cashed out are kept in memory for the run, starting
 * from the account's record in coupons.json.
 */
package com.taltelin.stubserver.coupons;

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
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CouponsArea implements Area {

    /** The detail the app's CouponWebServiceAdapter recognises as "already on the card". */
    static final String ALREADY_ADDED = "This coupon has already been added to your account.";

    private final JsonObject data = Data.json("coupons.json").getAsJsonObject();
    /** Clipped coupon ids by account, for the run. */
    private final Map<String, Set<String>> clipped = new ConcurrentHashMap<>();
    /** What each account has cashed out of its cash-back earnings in the run. */
    private final Map<String, Double> cashedOut = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.get("/mobilecoupons/api/v1/coupons/browse", this::browse)
                .get("/mobilecoupons/api/v1/coupons/{banner}", this::allCoupons)
                .get("/mobilecoupons/api/v1/coupons/{banner}/{division}/{store}", this::myCoupons)
                .get("/mobilecoupons/api/v1/coupon/{banner}/{couponId}", this::details)
                .put("/mobilecoupons/api/v1/coupon/{banner}/{couponId}", this::clip)
                .delete("/mobilecoupons/api/v1/coupon/{banner}/{couponId}", this::unclip)
                .get("/mobilecoupons/api/v1/savings/balance", this::savingsBalance)
                .put("/mobilecoupons/api/v1/savings/cashback-redemptions", this::cashOut)
                .get("/mobileatlas/v1/savings-coupons/v1/streak", this::streak)
                .get("/mobileproduct/api/v1/product/offers/offer-upc", this::offerUpc);
    }

    /** The coupon ids the account has on its card (a live set). */
    Set<String> clippedBy(String account) {
        return clipped.computeIfAbsent(account, a -> {
            Set<String> ids = new LinkedHashSet<>();
            JsonObject record = accountRecord(a);
            if (record != null && record.has("clipped")) {
                record.getAsJsonArray("clipped").forEach(id -> ids.add(id.getAsString()));
            }
            return java.util.Collections.synchronizedSet(ids);
        });
    }

    private JsonObject accountRecord(String account) {
        JsonObject accounts = data.getAsJsonObject("accounts");
        for (Map.Entry<String, JsonElement> entry : accounts.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(account)) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> coupons() {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray("coupons").forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    JsonObject coupon(String id) {
        for (JsonObject coupon : coupons()) {
            if (id.equals(coupon.get("id").getAsString()) || id.equals(string(coupon, "taltelinId"))) {
                return coupon;
            }
        }
        throw HttpError.notFound("coupon " + id);
    }

    /**
     * A product's couponDetails for the product-info call's "coupons" inclusion: the unexpired
     * coupons of coupons.json whose UPCs hold [upc], best ranked first (null: none).
     */
    public static JsonObject couponDetails(String upc) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Data.json("coupons.json").getAsJsonObject().getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("upcs") && c.getAsJsonArray("upcs").contains(new com.google.gson.JsonPrimitive(upc)) && !expired(c)) {
                found.add(c);
            }
        }
        if (found.isEmpty()) {
            return null;
        }
        found.sort(java.util.Comparator.comparingInt(c -> c.get("relevanceRank").getAsInt()));
        JsonArray associated = new JsonArray();
        for (JsonObject c : found) {
            JsonObject coupon = new JsonObject();
            for (String key : List.of("id", "brandName", "title", "description", "type")) {
                coupon.add(key, c.get(key));
            }
            associated.add(coupon);
        }
        JsonObject details = new JsonObject();
        details.add("associatedCoupons", associated);
        details.addProperty("couponsCount", found.size());
        return details;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String key, boolean otherwise) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsBoolean();
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** A coupon's last day: today plus its expiresInDays. */
    private static LocalDate lastDay(JsonObject coupon) {
        return today().plusDays(coupon.get("expiresInDays").getAsLong());
    }

    static boolean expired(JsonObject coupon) {
        return lastDay(coupon).isBefore(today());
    }

    private static boolean cashBack(JsonObject coupon) {
        return "CASH_BACK".equals(string(coupon, "type"));
    }

    private static String iso(LocalDate day, boolean endOfDay) {
        return day.atTime(endOfDay ? 23 : 0, endOfDay ? 59 : 0, endOfDay ? 59 : 0)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US));
    }

    /** The inclusions asked for, lower case with underscores (Retrofit sends the enum names). */
    private static Set<String> inclusions(Request request) {
        Set<String> out = new LinkedHashSet<>();
        for (String value : request.queries("inclusions")) {
            for (String part : value.split(",")) {
                if (!part.isBlank()) {
                    out.add(part.trim().toLowerCase(Locale.US));
                }
            }
        }
        return out;
    }

    /** The coupon as the app's Coupon reads it, for [account] (null: signed out). */
    private JsonObject view(JsonObject source, String account, Set<String> inclusions) {
        boolean onCard = account != null && clippedBy(account).contains(source.get("id").getAsString());
        JsonObject c = new JsonObject();
        for (String key : List.of("id", "taltelinId", "brandName", "title", "description", "longDescription",
                "categories", "savings", "redemptionsAllowed", "requirementQuantity", "imageLocation",
                "popularity", "relevanceRank", "relevanceScore", "value", "programs", "filterGroups",
                "masterbrandTitle", "type")) {
            if (source.has(key)) {
                c.add(key, source.get(key).deepCopy());
            }
        }
        if (!c.has("masterbrandTitle")) { // the card's headline: its price and what it is on
            c.addProperty("masterbrandTitle", string(source, "title") + " " + string(source, "description"));
        }
        LocalDate last = lastDay(source);
        c.addProperty("expirationDate", iso(last, true));
        c.addProperty("couponExpirationDateWithoutTimestamp", iso(last, false));
        c.addProperty("startDate", iso(today().minusDays(source.has("startedDaysAgo")
                ? source.get("startedDaysAgo").getAsLong() : 7), false));
        c.addProperty("addedToCard", onCard);
        c.addProperty("canBeAdded", !onCard && flag(source, "canBeAdded", true));
        c.addProperty("canBeRemoved", onCard && flag(source, "canBeRemoved", true));
        if (inclusions.contains("upcs")) {
            c.add("upcs", source.has("upcs") ? source.get("upcs").deepCopy() : new JsonArray());
        }
        if (inclusions.contains("modalities") && source.has("modalities")) {
            c.add("modalities", source.get("modalities").deepCopy());
        }
        if (inclusions.contains("monetization") && source.has("placementId")) {
            JsonObject monetization = new JsonObject();
            monetization.add("placementId", source.get("placementId"));
            c.add("monetizationDetails", monetization);
        }
        JsonObject record = account == null ? null : accountRecord(account);
        if (inclusions.contains("redeemed_coupons") && record != null && record.has("redeemed")
                && record.getAsJsonObject("redeemed").has(source.get("id").getAsString())) {
            long daysAgo = record.getAsJsonObject("redeemed").get(source.get("id").getAsString()).getAsLong();
            c.addProperty("lastRedemptionDate", iso(today().minusDays(daysAgo), false));
            c.addProperty("couponStatus", "REDEEMED");
        }
        return c;
    }

    /**
     * The program the app's CouponProgram reads: the coupons (expired ones too, as the app's
     * expired filter implies; cash-back deals only when asked for), and the filter groups.
     */
    private JsonObject program(Request request, String account) {
        Set<String> inclusions = inclusions(request);
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons()) {
            if (cashBack(coupon) && !inclusions.contains("cash_back")) {
                continue;
            }
            list.add(view(coupon, account, inclusions));
        }
        JsonObject program = new JsonObject();
        program.add("coupons", list);
        program.add("filterGroups", data.get("filterGroups").deepCopy());
        return program;
    }

    private void checkBanner(Request request) {
        if (!data.getAsJsonArray("banners").contains(
                new com.google.gson.JsonPrimitive(request.param("banner").toLowerCase(Locale.US)))) {
            throw HttpError.notFound("banner " + request.param("banner"));
        }
    }

    private Object allCoupons(Request request) {
        checkBanner(request);
        return program(request, request.accountOrNull());
    }

    private Object myCoupons(Request request) {
        String account = request.account();
        checkBanner(request);
        if (!request.param("division").matches("\\d{3}") || !request.param("store").matches("\\d{5}")) {
            throw HttpError.badRequest("division and store are numbers of 3 and 5 digits");
        }
        return program(request, account);
    }

    private Object details(Request request) {
        checkBanner(request);
        return view(coupon(request.param("couponId")), request.accountOrNull(), inclusions(request));
    }

    /** A 409 with the detail the app shows (ErrorResponse: code, message, detail). */
    private static Response conflict(String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "COUPON_CONFLICT");
        body.addProperty("message", detail);
        body.addProperty("httpStatus", 409);
        body.addProperty("detail", detail);
        return Response.json(409, body);
    }

    private Object clip(Request request) {
        String account = request.account();
        checkBanner(request);
        JsonObject coupon = coupon(request.param("couponId"));
        String id = coupon.get("id").getAsString();
        Set<String> card = clippedBy(account);
        if (card.contains(id)) {
            return conflict(ALREADY_ADDED);
        }
        if (expired(coupon)) {
            throw HttpError.badRequest("coupon " + id + " has expired");
        }
        if (!flag(coupon, "canBeAdded", true)) {
            return conflict("This coupon can't be added to your card.");
        }
        card.add(id);
        return Response.noContent();
    }

    private Object unclip(Request request) {
        String account = request.account();
        checkBanner(request);
        JsonObject coupon = coupon(request.param("couponId"));
        String id = coupon.get("id").getAsString();
        Set<String> card = clippedBy(account);
        if (!card.contains(id)) {
            return conflict("This coupon is not on your card.");
        }
        if (!flag(coupon, "canBeRemoved", true)) {
            return conflict("This coupon can't be removed from your card.");
        }
        card.remove(id);
        return Response.noContent();
    }

    /** Categories of coupons to browse, each with the ids of its coupons. */
    private Object browse(Request request) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("browseCategories")) {
            JsonObject source = element.getAsJsonObject();
            JsonArray ids = new JsonArray();
            for (JsonElement id : source.getAsJsonArray("couponIds")) {
                JsonObject entry = new JsonObject();
                entry.add("id", coupon(id.getAsString()).get("id"));
                ids.add(entry);
            }
            JsonObject category = new JsonObject();
            category.add("id", source.get("id"));
            category.add("title", source.get("title"));
            category.add("shortTitle", source.get("shortTitle"));
            category.add("imageUrl", source.has("imageUrl") ? source.get("imageUrl") : JsonNull.INSTANCE);
            category.add("coupons", ids);
            categories.add(category);
        }
        JsonObject inner = new JsonObject();
        inner.add("categories", categories);
        inner.add("errors", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("data", inner);
        return body;
    }

    /**
     * The account's cash-back balance: what it earned on the cash-back coupons it redeemed
     * (their savings), less what it has cashed out (the account's cashedOut in coupons.json).
     */
    double cashBackBalance(String account) {
        JsonObject record = accountRecord(account);
        double total = 0;
        if (record != null && record.has("redeemed")) {
            for (String id : record.getAsJsonObject("redeemed").keySet()) {
                JsonObject coupon = coupon(id);
                if (cashBack(coupon)) {
                    total += coupon.get("savings").getAsDouble();
                }
            }
            if (record.has("cashedOut")) {
                total -= record.get("cashedOut").getAsDouble();
            }
        }
        total -= cashedOut.getOrDefault(account.toLowerCase(Locale.US), 0.0);
        return Math.round(total * 100) / 100.0;
    }

    /**
     * A cash out of the account's cash-back earnings ("USD 2.0") to its shopper's card, or (from
     * $20) to a PayPal id: nothing, or more than the balance, is a bad request. Answers the amount
     * sent and the balance left.
     */
    private synchronized Object cashOut(Request request) {
        String account = request.account();
        String type = request.query("accountType");
        String paypalId = request.query("paypalId");
        double amount;
        try {
            amount = Double.parseDouble(request.query("amount").replaceFirst("^USD\\s*", ""));
        } catch (RuntimeException e) {
            throw HttpError.badRequest("amount must be \"USD <amount>\"");
        }
        if (!"SHOPPER_CARD".equals(type) && !"PAYPAL".equals(type)) {
            throw HttpError.badRequest("accountType must be SHOPPER_CARD or PAYPAL");
        }
        if ("PAYPAL".equals(type) && (paypalId == null || paypalId.isBlank() || amount < 20)) {
            throw HttpError.badRequest("PayPal takes a paypalId and at least USD 20.00");
        }
        if (amount <= 0 || amount > cashBackBalance(account) + 0.001) {
            throw HttpError.badRequest("amount must be more than 0 and at most the balance");
        }
        cashedOut.merge(account.toLowerCase(Locale.US), amount, Double::sum);
        JsonObject inner = new JsonObject();
        inner.addProperty("amount", String.format(Locale.US, "USD %.2f", amount));
        inner.add("redemption", balance(cashBackBalance(account)));
        JsonObject body = new JsonObject();
        body.add("data", inner);
        return body;
    }

    /** A balance as the app's SavingsBalanceContract reads it: "<currency code> <amount>". */
    private static JsonObject balance(double amount) {
        String total = String.format(Locale.US, "USD %.2f", amount);
        JsonObject balance = new JsonObject();
        balance.addProperty("total", total);
        balance.addProperty("unrestricted", total);
        balance.addProperty("retailerOnly", "USD 0.00");
        balance.addProperty("nonRetailerOnly", "USD 0.00");
        return balance;
    }

    private Object savingsBalance(Request request) {
        String account = request.account();
        if (!"cash_back".equals(request.query("filter.type"))) {
            throw HttpError.badRequest("filter.type must be cash_back");
        }
        JsonObject inner = new JsonObject();
        inner.add("balance", balance(cashBackBalance(account)));
        JsonObject body = new JsonObject();
        body.add("data", inner);
        return body;
    }

    /**
     * The savings streak: the last five weeks (oldest first, named by their first day), each the
     * savings of the coupons the account redeemed in it (its "redeemed" days ago); complete when
     * every week saved something.
     */
    private Object streak(Request request) {
        JsonObject record = accountRecord(request.account());
        JsonObject redeemed = record != null && record.has("redeemed") ? record.getAsJsonObject("redeemed") : new JsonObject();
        JsonArray weeks = new JsonArray();
        boolean complete = true;
        for (int week = 4; week >= 0; week--) {
            double saved = 0;
            for (Map.Entry<String, JsonElement> entry : redeemed.entrySet()) {
                if (entry.getValue().getAsLong() / 7 == week) {
                    saved += coupon(entry.getKey()).get("savings").getAsDouble();
                }
            }
            complete &= saved > 0;
            JsonObject total = new JsonObject();
            total.addProperty("name", today().minusDays(week * 7L + 6).format(DateTimeFormatter.ofPattern("M/d", Locale.US)));
            total.addProperty("value", saved);
            weeks.add(total);
        }
        JsonObject streak = new JsonObject();
        streak.add("savingsTotalByWeek", weeks);
        streak.addProperty("savingsStreakComplete", complete);
        JsonObject data = new JsonObject();
        data.add("savingsStreak", streak);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The products a coupon applies to, as product-info items. */
    private Object offerUpc(Request request) {
        String number = request.query("couponNumber");
        if (number == null || number.isBlank()) {
            throw HttpError.badRequest("couponNumber is required");
        }
        JsonObject coupon = coupon(number);
        JsonArray items = new JsonArray();
        if (coupon.has("upcs")) {
            for (JsonElement upc : coupon.getAsJsonArray("upcs")) {
                JsonObject product = CouponProducts.find(upc.getAsString());
                if (product != null) {
                    items.add(CouponProducts.enriched(request, product));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return body;
    }
}
