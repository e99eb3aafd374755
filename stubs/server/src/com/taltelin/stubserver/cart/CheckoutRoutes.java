/*
 * Part of the backend stand-in (StubServer): checkout's calls, registered by CartArea beside the
 * carts whose lines they order. The promising service (checkoutprovider.service.api
 * .QuotesAndPromisingService): quotes of time slots for the items at the stores of stores.json,
 * and the promise that holds a chosen slot for 30 minutes. The checkout service
 * (checkout_service.service.CheckoutApi, CheckoutPaymentApi): a checkout made from the order's
 * lines and a held promise, priced from products.json or the slot's store's own price
 * (store-stock.json: a line whose price differs from the cart's is a price discrepancy of the
 * answer's meta; an item the store lacks is excluded from its quote), its promo codes (cart-promos.json),
 * orders.json's tax rate and payment, and the purchase that places it (its payments must come to its
 * total), which takes the ordered lines out of the cart and
 * hands the order to the order history (OrdersArea). A quote's items carry the quantities of the
 * account's cart. The payment service's wallet (walletservice.service.WalletApi) lists the saved
 * cards of account.json that checkout pays with; the payments of a placed order name the wallet
 * cards that paid it (CheckoutPaymentApi.getCheckoutPayments). A store's delivery may go through a
 * third party (store-stock.json vendors, such as Instacart, IC001): its quote keeps every item, the
 * account's Instacart token is that of account.json, and its order is the V1 draft order
 * (checkoutprovider.CheckoutService), which answers the lines the store lacks as item errors, and
 * its release, which places it. A ship order's quote is one per vendor that ships a store's items
 * (store-stock.json vendors.SHIP), with its shipping options; its V1 draft order names the option
 * chosen, whose cost is the order's fee, which the order history keeps.
 */
package com.taltelin.stubserver.cart;

import static com.taltelin.stubserver.cart.CartArea.alayer;
import static com.taltelin.stubserver.cart.CartArea.guard;
import static com.taltelin.stubserver.cart.CartArea.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class CheckoutRoutes {

    private static final Set<String> MODALITIES = Set.of("PICKUP", "DELIVERY", "SHIP");
    /** The slots each store offers a day, as UTC hours of their start; each lasts an hour. */
    private static final int[] SLOT_HOURS = {14, 16, 18, 20};
    private static final int SLOT_CAPACITY = 5;
    private static final long PROMISE_MINUTES = 30;
    private static final String EXPIRED_PROMISE = "EXPIRED_PROMISE";

    private record Option(String id, String storeId, String modality, String window, String cost) {}

    private record Reservation(String id, String account, Option option, Instant expires) {}

    /** A shipping option quoted to an account, at the cost its items' total gives it (its listed cost less its promo). */
    private record ShipOption(String id, String storeId, String code, String name, String description, double listed, double cost) {}

    private final CartArea carts;
    private final AtomicInteger ids = new AtomicInteger();
    /** The options quoted, by id. */
    private final Map<String, Option> options = new LinkedHashMap<>();
    /** The shipping options quoted to each account, by account and option code. */
    private final Map<String, ShipOption> shipping = new LinkedHashMap<>();
    /** Held slots, by reservation id. */
    private final Map<String, Reservation> reservations = new LinkedHashMap<>();
    /** Checkouts (orders), by id, with the account in buyer.profileId. */
    private final Map<String, JsonObject> checkouts = new LinkedHashMap<>();
    /** The number of reservations of each option. */
    private final Map<String, Integer> taken = new LinkedHashMap<>();
    /** The bank cards that paid each placed order, by order id, as the payments answer lists them. */
    private final Map<String, JsonArray> payments = new LinkedHashMap<>();
    /** The tax rate of orders.json, which the order history charges too. */
    private final double taxRate = Data.json("orders.json").getAsJsonObject().get("taxRate").getAsDouble();

    CheckoutRoutes(CartArea carts) {
        this.carts = carts;
    }

    void register(Router router) {
        router.post("/mobileatlas/v1/promising/v2/quotes", guard(this::quotes))
                .post("/mobileatlas/v1/promising/v2/promises", guard(this::promise))
                .post("/mobileatlas/v1/checkout/v1/checkouts", guard(this::createCheckout))
                .put("/mobileatlas/v1/checkout/v1/checkouts/{orderId}", guard(this::updateCheckout))
                .put("/payment/v1/checkouts/{orderId}", guard(this::updateCheckout))
                .post("/payment/v1/checkouts/{orderId}", guard(this::submitPurchase))
                .get("/payment/v1/wallets/{profileId}", guard(this::wallet))
                .get("/payment/v1/payments", guard(this::payments))
                .post("/mobilecheckout/api/v6/order/create", guard(this::createOrder))
                .post("/mobilecheckout/api/v6/order/release", guard(this::releaseOrder))
                .get("/mobileinstacart/api/v1/{banner}/account", guard(this::instacartAccount));
    }

    /**
     * The payment service's wallet (walletservice.service.WalletApi): the account's saved cards of
     * account.json (paymentCards), its default card named for CLICKLIST, that checkout pays with.
     */
    private Object wallet(Request request) {
        String account = request.account();
        for (JsonElement element : single(Data.json("account.json").getAsJsonObject())) {
            JsonObject record = element.getAsJsonObject();
            String userId = record.get("userId").getAsString();
            if (!account.equalsIgnoreCase(record.get("email").getAsString()) && !account.equals(userId)) {
                continue;
            }
            if (!userId.equals(request.param("profileId"))) {
                throw alayer(403, "the profile is not the signed-in account's");
            }
            JsonArray cards = new JsonArray();
            JsonObject defaults = new JsonObject();
            for (JsonElement card : record.has("paymentCards") ? record.getAsJsonArray("paymentCards") : new JsonArray()) {
                JsonObject data = card.getAsJsonObject();
                String id = data.get("id").getAsString();
                YearMonth expiry = YearMonth.of(Integer.parseInt(data.get("expiryYear").getAsString()),
                        Integer.parseInt(data.get("expiryMonth").getAsString()));
                JsonObject out = new JsonObject();
                out.addProperty("id", id);
                out.addProperty("versionKey", "1");
                out.addProperty("lastFourPan", data.get("last4").getAsString());
                out.addProperty("paymentType", "BANK_CARD");
                out.addProperty("bin", data.get("number").getAsString().substring(0, 6));
                out.addProperty("brand", data.get("type").getAsString());
                out.add("binType", new JsonObject());
                out.addProperty("description", data.get("holder").getAsString());
                out.addProperty("expirationMonth", data.get("expiryMonth").getAsString());
                out.addProperty("expirationYear", data.get("expiryYear").getAsString());
                out.addProperty("expired", expiry.isBefore(YearMonth.now(ZoneOffset.UTC)));
                out.addProperty("fraudToken", "fraud-" + id);
                out.addProperty("paymentGram", "gram-" + id);
                out.addProperty("imageType", data.get("type").getAsString());
                cards.add(out);
                if (data.has("default") && data.get("default").getAsBoolean()) {
                    defaults.addProperty("CLICKLIST", id);
                }
            }
            if (cards.isEmpty()) {
                throw alayer(404, "the wallet has no cards");
            }
            JsonObject accounts = new JsonObject();
            accounts.addProperty("id", "wallet-" + userId);
            accounts.addProperty("versionKey", "1");
            accounts.add("default", defaults);
            accounts.add("cards", cards);
            JsonObject payment = new JsonObject();
            payment.add("walletAccounts", accounts);
            return data("payment", payment);
        }
        throw alayer(404, "no account " + account);
    }

    private static JsonArray single(JsonObject record) {
        JsonArray one = new JsonArray();
        one.add(record);
        return one;
    }

    /** The quote of each store for the items: the next two days' slots that have room left. */
    private synchronized Object quotes(Request request) {
        String account = request.account();
        String modality = modality(request);
        JsonObject body = request.jsonObject();
        JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : null;
        if (items == null || items.isEmpty()) {
            throw alayer(400, "items is required");
        }
        if (!body.has("locale") || !body.get("locale").isJsonObject()) {
            throw alayer(400, "locale is required");
        }
        JsonArray included = new JsonArray();
        JsonArray excluded = new JsonArray();
        JsonArray excludedGlobal = new JsonArray();
        for (JsonElement element : items) {
            String upc = string(element.getAsJsonObject(), "gtin13", "");
            JsonObject item = new JsonObject();
            item.addProperty("quantity", quantityInCart(account, upc, modality));
            item.addProperty("gtin13", upc);
            if (Products.find(upc) != null) {
                included.add(item);
            } else {
                item.addProperty("code", "UNKNOWN_ITEM");
                excluded.add(item);
                JsonObject global = item.deepCopy();
                JsonArray codes = new JsonArray();
                codes.add("UNKNOWN_ITEM");
                global.add("code", codes);
                excludedGlobal.add(global);
            }
        }
        JsonArray quotes = modality.equals("SHIP") ? shipQuotes(account, included, excluded) : new JsonArray();
        JsonObject daysByStore = new JsonObject();
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (String storeId : modality.equals("SHIP") ? List.<String>of() : storeIds()) {
            JsonArray storeOptions = new JsonArray();
            JsonArray storeDays = new JsonArray();
            for (int day = 1; day <= 2; day++) {
                LocalDate date = today.plusDays(day);
                boolean any = false;
                for (int hour : SLOT_HOURS) {
                    Instant start = date.atTime(hour, 0).toInstant(ZoneOffset.UTC);
                    String id = "opt-" + storeId + "-" + modality + "-" + date + "-" + hour;
                    Option option = new Option(id, storeId, modality, window(start, start.plus(1, ChronoUnit.HOURS)),
                            modality.equals("PICKUP") ? "D 0.00" : "D 9.95");
                    options.put(id, option);
                    int left = SLOT_CAPACITY - taken.getOrDefault(id, 0);
                    if (left > 0) {
                        storeOptions.add(option(option, left));
                        any = true;
                    }
                }
                JsonObject quoteDate = new JsonObject();
                quoteDate.add("date", windowJson(window(date.atStartOfDay().toInstant(ZoneOffset.UTC),
                        date.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC))));
                quoteDate.addProperty("costRating", 1);
                quoteDate.addProperty("hasTimes", any);
                storeDays.add(quoteDate);
            }
            daysByStore.add(storeId, storeDays);
            if (days.isEmpty()) {
                days.addAll(storeDays);
            }
            JsonObject quote = new JsonObject();
            JsonObject quoteVendor = vendor(storeId, modality, null);
            // a third party's quote (store-stock.json vendors) knows nothing of the store's stock:
            // its order answers the lines the store lacks as item errors
            boolean storeQuote = "STORE".equals(quoteVendor.get("id").getAsString());
            quote.addProperty("id", "quote-" + storeId + "-" + modality);
            quote.add("vendor", quoteVendor);
            quote.addProperty("storeId", storeId);
            JsonObject quoteItems = new JsonObject();
            JsonArray storeIncluded = new JsonArray();
            JsonArray storeExcluded = excluded.deepCopy();
            for (JsonElement item : included) {
                if (storeQuote && lacks(storeId, string(item.getAsJsonObject(), "gtin13", ""))) {
                    JsonObject out = item.getAsJsonObject().deepCopy();
                    out.addProperty("code", "OUT_OF_STOCK");
                    storeExcluded.add(out);
                } else {
                    storeIncluded.add(item);
                }
            }
            quoteItems.add("included", storeIncluded);
            quoteItems.add("excluded", storeExcluded);
            quote.add("items", quoteItems);
            quote.addProperty("modality", modality);
            quote.add("options", storeOptions);
            quote.addProperty("isOrderInstructionsEligible", true);
            quote.add("expiration", windowJson(Instant.now().plus(PROMISE_MINUTES, ChronoUnit.MINUTES)
                    .truncatedTo(ChronoUnit.SECONDS).toString()));
            quote.addProperty("shouldShowFees", !modality.equals("PICKUP"));
            quotes.add(quote);
        }
        JsonObject quotesJson = new JsonObject();
        quotesJson.add("quotes", quotes);
        quotesJson.add("excludedItems", excludedGlobal);
        quotesJson.add("days", days);
        quotesJson.add("daysByStoreId", daysByStore);
        return data("quotes", quotesJson);
    }

    /**
     * A ship order's quotes: one per vendor that ships a store's items (store-stock.json
     * vendors.SHIP, with its "shipping" options), the items the store lacks excluded. Each option
     * costs its cost, or nothing (a promo of minus its cost) once the items' total at the store's
     * prices reaches its freeFrom; the options quoted are kept for the account's order.
     */
    private JsonArray shipQuotes(String account, JsonArray included, JsonArray excluded) {
        JsonArray quotes = new JsonArray();
        Set<String> vendors = new HashSet<>();
        for (String storeId : storeIds()) {
            JsonObject stock = stock(storeId);
            JsonObject quoteVendor = vendor(storeId, "SHIP", null);
            quoteVendor.remove("shipping");
            if (stock == null || !stock.has("vendors") || !stock.getAsJsonObject("vendors").has("SHIP")
                    || !vendors.add(quoteVendor.get("id").getAsString())) {
                continue;
            }
            JsonArray storeIncluded = new JsonArray();
            JsonArray storeExcluded = excluded.deepCopy();
            double total = 0;
            for (JsonElement element : included) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                String upc = string(item, "gtin13", "");
                if (lacks(storeId, upc)) {
                    item.addProperty("code", "OUT_OF_STOCK");
                    storeExcluded.add(item);
                } else {
                    storeIncluded.add(item);
                    total += storePrice(storeId, upc, Products.current(Products.find(upc))) * item.get("quantity").getAsInt();
                }
            }
            JsonArray shipOptions = new JsonArray();
            for (JsonElement element : stock.getAsJsonObject("vendors").getAsJsonObject("SHIP").getAsJsonArray("shipping")) {
                JsonObject data = element.getAsJsonObject();
                double cost = data.get("cost").getAsDouble();
                boolean free = data.has("freeFrom") && total >= data.get("freeFrom").getAsDouble();
                String code = data.get("code").getAsString();
                ShipOption kept = new ShipOption("ship-" + storeId + "-" + code, storeId, code, data.get("name").getAsString(),
                        data.get("description").getAsString(), cost, free ? 0 : cost);
                shipping.put(account + "/" + code, kept);
                JsonObject option = new JsonObject();
                option.addProperty("id", kept.id());
                option.addProperty("capacity", 1);
                option.addProperty("cost", "D " + amount(cost));
                option.addProperty("promo", free ? "D -" + amount(cost) : null);
                option.addProperty("description", data.get("description").getAsString());
                option.addProperty("code", code);
                option.addProperty("name", kept.name());
                option.add("window", null);
                shipOptions.add(option);
            }
            JsonObject quoteItems = new JsonObject();
            quoteItems.add("included", storeIncluded);
            quoteItems.add("excluded", storeExcluded);
            JsonObject quote = new JsonObject();
            quote.addProperty("id", "quote-" + storeId + "-SHIP");
            quote.add("vendor", quoteVendor);
            quote.addProperty("storeId", storeId);
            quote.add("items", quoteItems);
            quote.addProperty("modality", "SHIP");
            quote.add("options", shipOptions);
            quote.addProperty("isOrderInstructionsEligible", false);
            quote.add("expiration", windowJson(Instant.now().plus(PROMISE_MINUTES, ChronoUnit.MINUTES)
                    .truncatedTo(ChronoUnit.SECONDS).toString()));
            quote.addProperty("shouldShowFees", true);
            quotes.add(quote);
        }
        return quotes;
    }

    /** The quantity of the product in the account's cart for the modality (1 when it is not there): what is quoted. */
    private int quantityInCart(String account, String upc, String modality) {
        for (JsonElement line : carts.activeCart(account).getAsJsonArray("lineItems")) {
            JsonObject object = line.getAsJsonObject();
            if (upc.equals(string(object, "gtin13", "")) && modality.equals(string(object, "modality", null))) {
                return object.get("quantity").getAsInt();
            }
        }
        return 1;
    }

    /** Holds the quoted options for the account: a reservation each, good for 30 minutes. */
    private synchronized Object promise(Request request) {
        String account = request.account();
        String modality = modality(request);
        JsonObject body = request.jsonObject();
        JsonArray ids = body.has("optionIds") && body.get("optionIds").isJsonArray() ? body.getAsJsonArray("optionIds") : null;
        if (ids == null || ids.isEmpty()) {
            throw alayer(400, "optionIds is required");
        }
        JsonArray selections = new JsonArray();
        for (JsonElement id : ids) {
            Option option = options.get(id.getAsString());
            if (option == null || !option.modality().equals(modality)) {
                throw alayer(404, "no option " + id.getAsString());
            }
            if (taken.getOrDefault(option.id(), 0) >= SLOT_CAPACITY) {
                throw alayer(409, "the slot " + option.id() + " is full");
            }
            taken.merge(option.id(), 1, Integer::sum);
            Reservation reservation = new Reservation("res-" + this.ids.incrementAndGet(), account, option,
                    Instant.now().plus(PROMISE_MINUTES, ChronoUnit.MINUTES));
            reservations.put(reservation.id(), reservation);
            JsonObject selection = new JsonObject();
            selection.add("vendor", vendor(option.storeId(), option.modality(), reservation.id()));
            selections.add(selection);
        }
        JsonObject promise = new JsonObject();
        promise.add("selections", selections);
        return data("promises", promise);
    }

    /** A draft checkout of the lines, for the account's cart and a slot it holds. */
    private synchronized Object createCheckout(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String cartId = string(body, "cartId", null);
        if (cartId != null) {
            carts.cartOf(account, cartId);
        }
        String modality = string(body, "modalityType", null);
        if (modality == null || !MODALITIES.contains(modality)) {
            throw alayer(400, "modalityType is required");
        }
        JsonArray sent = body.has("lineItems") && body.get("lineItems").isJsonArray() ? body.getAsJsonArray("lineItems") : null;
        if (sent == null || sent.isEmpty()) {
            throw alayer(400, "lineItems is required");
        }
        if (!body.has("fulfillment") || !body.get("fulfillment").isJsonObject()) {
            throw alayer(400, "fulfillment is required");
        }
        JsonObject fulfillment = body.getAsJsonObject("fulfillment");
        Reservation reservation = heldReservation(account, fulfillment);
        JsonArray lines = new JsonArray();
        JsonArray discrepancies = new JsonArray();
        String storeId = reservation.option().storeId();
        for (JsonElement element : sent) {
            JsonObject cart = element.getAsJsonObject().getAsJsonObject("cart");
            String upc = cart == null ? "" : string(cart, "gtin13", "");
            int quantity = cart == null || !cart.has("quantity") || cart.get("quantity").isJsonNull() ? 0 : cart.get("quantity").getAsInt();
            if (upc.isBlank() || quantity <= 0) {
                throw alayer(400, "each line needs a gtin13 and a quantity above 0");
            }
            JsonObject product = Products.find(upc);
            if (product == null) {
                throw alayer(404, "no product " + upc);
            }
            if (lacks(storeId, upc)) {
                throw alayer(409, "the store " + storeId + " has no " + upc);
            }
            double held = Products.current(product);
            double unit = storePrice(storeId, upc, held);
            if (unit != held) {
                JsonObject discrepancy = new JsonObject();
                discrepancy.addProperty("gtin13", upc);
                discrepancy.addProperty("price", amount(held));
                discrepancy.addProperty("quantity", quantity);
                discrepancy.addProperty("varidatedOfferCode", "");
                discrepancy.addProperty("varidatedPrice", amount(unit));
                discrepancies.add(discrepancy);
            }
            lines.add(line(cart, product, quantity, unit));
        }
        fulfillment.add("pickupLocation", storeLocation(reservation.option().storeId()));
        Instant now = Instant.now();
        JsonObject checkout = new JsonObject();
        String id = "order-" + ids.incrementAndGet();
        checkout.addProperty("apiVersion", "v1");
        checkout.addProperty("basketId", cartId);
        JsonObject buyer = body.has("buyer") && body.get("buyer").isJsonObject() ? body.getAsJsonObject("buyer") : new JsonObject();
        buyer.addProperty("profileId", account);
        checkout.add("buyer", buyer);
        checkout.add("created", dateTime(now.toString()));
        checkout.add("expiration", dateTime(reservation.expires().toString()));
        checkout.add("fulfillment", fulfillment);
        checkout.addProperty("id", id);
        checkout.add("lineItems", lines);
        checkout.addProperty("modalityType", modality);
        checkout.add("modified", dateTime(now.toString()));
        checkout.addProperty("status", "DRAFT");
        checkout.addProperty("taxTransactionId", "tax-" + id);
        checkout.addProperty("versionKey", "1");
        checkout.add("priceAdjustment", priceAdjustment(new JsonArray()));
        checkout.addProperty("checksum", Integer.toHexString(lines.toString().hashCode()));
        summarize(checkout);
        checkouts.put(id, checkout);
        JsonObject answer = answer(checkout);
        if (!discrepancies.isEmpty()) {
            JsonObject meta = new JsonObject();
            meta.add("checkouts", new JsonObject());
            meta.getAsJsonObject("checkouts").add("priceDiscrepancies", discrepancies);
            answer.add("meta", meta);
        }
        return answer;
    }

    /**
     * The V1 draft order (checkout's CreateOrderServiceManager, a delivery by a third party): the
     * lines at the store of its location for the slot that the account holds there, priced as a
     * checkout is; the lines the store lacks (store-stock.json) are answered as item errors instead.
     * Its answer carries the order's summary as adjustments (its promos, its fee, its tax: the lines
     * of the app's summary, which add up to its total) and a ship order's sellerShipping: the vendor,
     * the chosen option's method, its listed fee and its promo (a free option's whole fee off).
     */
    private synchronized Object createOrder(Request request) {
        String account = request.account();
        JsonObject order = request.jsonObject().get("order") instanceof JsonObject o ? o : null;
        JsonArray sent = order != null && order.get("items") instanceof JsonArray a ? a : null;
        if (sent == null || sent.isEmpty()) {
            throw alayer(400, "order.items is required");
        }
        String modality = string(order, "fulfillmentType", "");
        // a ship order names one of the shipping options quoted to the account (its code) and ships from its store
        ShipOption shipped = order.get("shipOptions") instanceof JsonObject o ? shipping.get(account + "/" + string(o, "id", "")) : null;
        if (modality.equals("SHIP") && shipped == null) {
            throw alayer(400, "shipOptions must name a shipping option quoted to the account");
        }
        String storeId = shipped != null ? shipped.storeId()
                : order.get("modality") instanceof JsonObject m ? string(m, "locationId", "") : "";
        Reservation reservation = null;
        for (Reservation held : reservations.values()) {
            if (held.account().equals(account) && held.option().storeId().equals(storeId)
                    && held.option().modality().equals(modality) && held.expires().isAfter(Instant.now())) {
                reservation = held;
            }
        }
        if (reservation == null && shipped == null) {
            throw alayer(400, "no time slot held at " + storeId);
        }
        JsonArray lines = new JsonArray();
        JsonArray lacked = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject item = element.getAsJsonObject();
            String upc = string(item, "upc", "");
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 0;
            if (upc.isBlank() || quantity <= 0) {
                throw alayer(400, "each item needs a upc and a quantity above 0");
            }
            JsonObject product = Products.find(upc);
            if (product == null) {
                throw alayer(404, "no product " + upc);
            }
            if (lacks(storeId, upc)) {
                JsonObject entity = new JsonObject();
                entity.addProperty("upc", upc);
                entity.addProperty("quantity", quantity);
                entity.addProperty("description", string(item, "description", upc));
                lacked.add(entity);
                continue;
            }
            JsonObject cart = new JsonObject();
            cart.addProperty("gtin13", upc);
            cart.addProperty("quantity", quantity);
            lines.add(line(cart, product, quantity, storePrice(storeId, upc, Products.current(product))));
        }
        if (!lacked.isEmpty()) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("problemArea", "item");
            userInfo.addProperty("code", lacked.size() == 1 ? "item.not-available.single" : "item.not-available.multiple");
            userInfo.addProperty("title", "Items unavailable");
            userInfo.addProperty("message", "The store " + storeId + " doesn't have " + lacked.size() + " of the items.");
            userInfo.add("relevantEntities", lacked);
            JsonObject error = new JsonObject();
            error.add("userInfo", userInfo);
            return Response.json(409, error);
        }
        JsonObject fulfillment = new JsonObject();
        if (shipped != null) {
            JsonObject option = new JsonObject();
            option.addProperty("id", shipped.id());
            option.addProperty("code", shipped.code());
            option.addProperty("name", shipped.name());
            option.addProperty("cost", amount(shipped.cost()));
            fulfillment.add("shipOption", option);
        } else {
            JsonObject selection = new JsonObject();
            selection.add("vendor", vendor(storeId, modality, reservation.id()));
            JsonArray selections = new JsonArray();
            selections.add(selection);
            JsonObject promise = new JsonObject();
            promise.add("selections", selections);
            fulfillment.add("promise", promise);
        }
        fulfillment.add("pickupLocation", storeLocation(storeId));
        JsonObject buyer = new JsonObject();
        buyer.addProperty("profileId", account);
        JsonObject checkout = new JsonObject();
        String id = "order-" + ids.incrementAndGet();
        checkout.addProperty("apiVersion", "v1");
        checkout.add("buyer", buyer);
        checkout.add("expiration", dateTime((reservation != null ? reservation.expires()
                : Instant.now().plus(PROMISE_MINUTES, ChronoUnit.MINUTES)).toString()));
        checkout.add("fulfillment", fulfillment);
        checkout.addProperty("id", id);
        checkout.add("lineItems", lines);
        checkout.addProperty("modalityType", modality);
        checkout.addProperty("status", "DRAFT");
        checkout.addProperty("versionKey", "1");
        checkout.add("priceAdjustment", priceAdjustment(new JsonArray()));
        summarize(checkout);
        checkouts.put(id, checkout);
        JsonObject summary = checkout.getAsJsonObject("summary");
        JsonArray adjustments = new JsonArray();
        for (JsonElement promo : checkout.getAsJsonObject("priceAdjustment").getAsJsonArray("promos")) {
            adjustments.add(adjustment("PROMO", -promo.getAsJsonObject().get("discount").getAsDouble(), string(promo.getAsJsonObject(), "code", "")));
        }
        if (summary.get("totalFees").getAsDouble() > 0) {
            adjustments.add(adjustment("FEE", summary.get("totalFees").getAsDouble(), shipped != null ? shipped.name() + " Shipping" : "Delivery fee"));
        }
        adjustments.add(adjustment("TAX", summary.get("totalTax").getAsDouble(), "Tax"));
        JsonArray sellerShipping = new JsonArray();
        if (shipped != null) {
            JsonObject seller = vendor(storeId, "SHIP", null);
            JsonObject method = new JsonObject();
            method.addProperty("code", shipped.code());
            method.addProperty("description", shipped.description());
            JsonObject shipment = new JsonObject();
            shipment.add("sellerId", seller.get("id"));
            shipment.add("sellerName", seller.get("name"));
            shipment.addProperty("shippingFee", shipped.listed());
            shipment.addProperty("shippingFeePromo", shipped.cost() < shipped.listed() ? shipped.cost() - shipped.listed() : null);
            shipment.add("shippingMethod", method);
            sellerShipping.add(shipment);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", id);
        answer.add("adjustments", adjustments);
        answer.addProperty("orderSubTotal", summary.get("subTotal").getAsDouble());
        answer.addProperty("orderTotal", summary.get("total").getAsDouble());
        answer.add("sellerShipping", sellerShipping);
        return answer;
    }

    /** Places the V1 draft order (ReleaseOrderManager): paid by a wallet card, its slot still held; the ordered lines leave the cart. */
    private synchronized Object releaseOrder(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        JsonObject checkout = checkoutOf(account, string(body, "orderId", ""));
        if (!"DRAFT".equals(checkout.get("status").getAsString())) {
            throw alayer(409, "the order is already " + checkout.get("status").getAsString());
        }
        if (walletCard(account, body.get("paymentMethod") instanceof JsonObject m ? string(m, "id", "") : "") == null) {
            throw alayer(400, "the card is not one of the account's wallet cards");
        }
        if (!checkout.getAsJsonObject("fulfillment").has("shipOption")) {
            heldReservation(account, checkout.getAsJsonObject("fulfillment"));
        }
        JsonObject details = new JsonObject();
        details.add("gratuityAmount", body.get("gratuityAmount"));
        checkout.add("paymentDetails", details);
        checkout.addProperty("status", "FINALIZED");
        summarize(checkout);
        bump(checkout);
        carts.removeOrdered(account, checkout.get("modalityType").getAsString());
        carts.placed.accept(historyOrder(account, checkout));
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", checkout.get("id").getAsString());
        answer.addProperty("orderAmount", checkout.getAsJsonObject("summary").get("total").getAsDouble());
        return answer;
    }

    /** The account's Instacart account (InstacartManager): its access token of account.json, 404 where it has none. */
    private Object instacartAccount(Request request) {
        JsonObject record = Data.json("account.json").getAsJsonObject();
        String account = request.account();
        if (!account.equalsIgnoreCase(record.get("email").getAsString()) && !account.equals(record.get("userId").getAsString())
                || !record.has("instacartAccessToken")) {
            throw alayer(404, "no Instacart account");
        }
        JsonObject answer = new JsonObject();
        answer.add("accessToken", record.get("instacartAccessToken"));
        return answer;
    }

    /** The store's entry of store-stock.json (its own prices and the items it lacks), or null. */
    private static JsonObject stock(String storeId) {
        JsonObject stores = Data.json("store-stock.json").getAsJsonObject();
        return stores.has(storeId) ? stores.getAsJsonObject(storeId) : null;
    }

    /** Whether the store lacks the product (its "unavailable" list). */
    private static boolean lacks(String storeId, String upc) {
        JsonObject stock = stock(storeId);
        if (stock == null || !stock.has("unavailable")) {
            return false;
        }
        for (JsonElement lacked : stock.getAsJsonArray("unavailable")) {
            if (lacked.getAsString().equals(upc)) {
                return true;
            }
        }
        return false;
    }

    /** The store's own price of the product, which checkout charges; [held] (the cart's price) where it sets none. */
    private static double storePrice(String storeId, String upc, double held) {
        JsonObject stock = stock(storeId);
        JsonObject prices = stock != null && stock.has("prices") ? stock.getAsJsonObject("prices") : null;
        return prices != null && prices.has(upc) ? prices.get(upc).getAsDouble() : held;
    }

    /**
     * An update of the checkout at its current version: its promo codes (priceAdjustment), or its
     * payment details and fulfilment.
     */
    private synchronized Object updateCheckout(Request request) {
        String account = request.account();
        JsonObject checkout = checkoutOf(account, request.param("orderId"));
        JsonObject body = request.jsonObject();
        checkVersion(checkout, body);
        if (body.has("priceAdjustment")) {
            JsonArray promos = checkout.getAsJsonObject("priceAdjustment").getAsJsonArray("promos");
            JsonObject known = Data.json("cart-promos.json").getAsJsonObject();
            for (JsonElement element : body.getAsJsonObject("priceAdjustment").getAsJsonArray("promos")) {
                JsonObject change = element.getAsJsonObject();
                String code = string(change, "code", "").toUpperCase(Locale.US);
                removePromo(promos, code);
                if ("ADD".equals(string(change, "action", null))) {
                    if (!known.has(code)) {
                        throw alayer(400, "unknown promo code " + code);
                    }
                    JsonObject promo = new JsonObject();
                    promo.addProperty("code", code);
                    promo.addProperty("description", string(known.getAsJsonObject(code), "description", code));
                    promo.addProperty("discount", amount(known.getAsJsonObject(code).get("discount").getAsDouble()));
                    promo.addProperty("id", code);
                    promos.add(promo);
                }
            }
        } else if (body.has("paymentDetails") && body.get("paymentDetails").isJsonObject()) {
            checkout.add("paymentDetails", body.getAsJsonObject("paymentDetails"));
            if (body.has("fulfillment") && body.get("fulfillment").isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject("fulfillment").entrySet()) {
                    checkout.getAsJsonObject("fulfillment").add(entry.getKey(), entry.getValue());
                }
            }
        } else {
            throw alayer(400, "nothing to update");
        }
        summarize(checkout);
        bump(checkout);
        return answer(checkout);
    }

    /** Places the order: paid by a card, its slot still held; the ordered lines leave the cart. */
    private synchronized Object submitPurchase(Request request) {
        String account = request.account();
        JsonObject checkout = checkoutOf(account, request.param("orderId"));
        JsonObject body = request.jsonObject();
        checkVersion(checkout, body);
        if (!"DRAFT".equals(checkout.get("status").getAsString())) {
            throw alayer(409, "the order is already " + checkout.get("status").getAsString());
        }
        JsonObject methods = body.has("paymentMethods") && body.get("paymentMethods").isJsonObject()
                ? body.getAsJsonObject("paymentMethods") : null;
        if (methods == null || !hasEntries(methods, "bankCards") && !hasEntries(methods, "giftCards")
                && !hasEntries(methods, "achs") && !hasEntries(methods, "existingAuthorizations")) {
            throw alayer(400, "a payment method is required");
        }
        JsonArray paid = new JsonArray();
        double paying = 0;
        for (JsonElement sent : hasEntries(methods, "bankCards") ? methods.getAsJsonArray("bankCards") : new JsonArray()) {
            JsonObject method = sent.getAsJsonObject();
            JsonObject card = method.get("card") instanceof JsonObject c ? walletCard(account, string(c, "id", "")) : null;
            if (card == null) {
                throw alayer(400, "the card is not one of the account's wallet cards");
            }
            paid.add(orderPayment(card, string(method, "amount", "0.00"), checkout.get("id").getAsString()));
        }
        for (String kind : List.of("bankCards", "giftCards", "achs")) {
            for (JsonElement sent : hasEntries(methods, kind) ? methods.getAsJsonArray(kind) : new JsonArray()) {
                String sum = string(sent.getAsJsonObject(), "amount", "").replaceAll("[^0-9.]", "");
                paying += sum.isEmpty() ? Double.NaN : Double.parseDouble(sum);
            }
        }
        heldReservation(account, checkout.getAsJsonObject("fulfillment"));
        // the order's total with this request's tip: what the payments must come to
        JsonObject priced = checkout.deepCopy();
        if (body.has("paymentDetails") && body.get("paymentDetails").isJsonObject()) {
            priced.add("paymentDetails", body.getAsJsonObject("paymentDetails"));
        }
        summarize(priced);
        String total = priced.getAsJsonObject("summary").get("total").getAsString();
        if (!(Math.abs(paying - Double.parseDouble(total)) <= 0.001)) {
            throw alayer(400, "the payments come to " + amount(paying) + ", the total is " + total);
        }
        if (priced.has("paymentDetails")) {
            checkout.add("paymentDetails", priced.get("paymentDetails"));
        }
        checkout.addProperty("status", "FINALIZED");
        Instant until = Instant.parse(checkout.getAsJsonObject("expiration").get("value").getAsString());
        checkout.getAsJsonObject("fulfillment").add("modifiableUntil", dateTime(until.toString()));
        summarize(checkout);
        bump(checkout);
        payments.put(checkout.get("id").getAsString(), paid);
        carts.removeOrdered(account, checkout.get("modalityType").getAsString());
        carts.placed.accept(historyOrder(account, checkout));
        return answer(checkout);
    }

    /** The account's wallet card (account.json paymentCards) of the id, or null. */
    private static JsonObject walletCard(String account, String id) {
        JsonObject record = Data.json("account.json").getAsJsonObject();
        if (!account.equalsIgnoreCase(record.get("email").getAsString()) && !account.equals(record.get("userId").getAsString())
                || !record.has("paymentCards")) {
            return null;
        }
        for (JsonElement card : record.getAsJsonArray("paymentCards")) {
            if (id.equals(card.getAsJsonObject().get("id").getAsString())) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** A card's payment of an order, authorized for the amount (OrderPaymentMethod). */
    private static JsonObject orderPayment(JsonObject data, String amount, String orderId) {
        JsonObject card = new JsonObject();
        card.addProperty("bin", data.get("number").getAsString().substring(0, 6));
        card.addProperty("description", data.get("holder").getAsString());
        card.addProperty("brand", data.get("type").getAsString());
        card.addProperty("lastFourPan", data.get("last4").getAsString());
        JsonObject amounts = new JsonObject();
        amounts.addProperty("authorized", amount);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("amount", amount);
        transaction.addProperty("id", "txn-" + orderId + "-" + data.get("id").getAsString());
        JsonArray transactions = new JsonArray();
        transactions.add(transaction);
        JsonObject payment = new JsonObject();
        payment.add("card", card);
        payment.add("amounts", amounts);
        payment.add("transactions", transactions);
        return payment;
    }

    /** The payments of the account's placed order (filter.crossreferenceid): the bank cards that paid it. */
    private synchronized Object payments(Request request) {
        String orderId = request.query("filter.crossreferenceid");
        if (orderId == null) {
            throw alayer(400, "filter.crossreferenceid is required");
        }
        JsonObject checkout = checkoutOf(request.account(), orderId);
        JsonArray paid = payments.get(orderId);
        if (paid == null) {
            throw alayer(404, "the order " + orderId + " is not paid");
        }
        JsonObject methods = new JsonObject();
        methods.add("bankCards", paid.deepCopy());
        JsonObject payment = new JsonObject();
        payment.add("paymentMethods", methods);
        payment.addProperty("versionKey", checkout.get("versionKey").getAsString());
        return data("payment", payment);
    }

    /** The placed checkout as the order history keeps an order (orders.json): in progress, at its store, with its fee and promo discount. */
    private JsonObject historyOrder(String account, JsonObject checkout) {
        // a ship order has its shipping option (and its store) instead of a time slot
        JsonObject shipped = checkout.getAsJsonObject("fulfillment").get("shipOption") instanceof JsonObject s ? s : null;
        Option option = shipped != null ? null : heldReservation(account, checkout.getAsJsonObject("fulfillment")).option();
        String storeId = option != null ? option.storeId()
                : checkout.getAsJsonObject("fulfillment").getAsJsonObject("pickupLocation").get("id").getAsString();
        String modality = checkout.get("modalityType").getAsString();
        JsonObject order = new JsonObject();
        order.addProperty("account", account);
        order.addProperty("orderNo", checkout.get("id").getAsString());
        order.addProperty("status", "In Progress");
        order.addProperty("purchaseType", modality.charAt(0) + modality.substring(1).toLowerCase(Locale.US));
        order.addProperty("creationDate", LocalDate.now(ZoneOffset.UTC).toString());
        order.addProperty("divisionNumber", storeId.substring(0, 3));
        order.addProperty("storeNumber", storeId.substring(3));
        if (option != null) {
            Instant begin = Instant.parse(option.window().split("/")[0]);
            Instant end = Instant.parse(option.window().split("/")[1]);
            order.addProperty("pickupDate", begin.atZone(ZoneOffset.UTC).toLocalDate().toString());
            order.addProperty("pickupBeginTime", begin.atZone(ZoneOffset.UTC).toLocalTime().toString() + ":00");
            order.addProperty("pickupEndTime", end.atZone(ZoneOffset.UTC).toLocalTime().toString() + ":00");
            order.addProperty("zuluBeginDateTime", begin.toString());
            order.addProperty("zuluEndDateTime", end.toString());
        }
        order.addProperty("serviceCharge", Double.parseDouble(checkout.getAsJsonObject("summary").get("totalFees").getAsString()));
        order.addProperty("promoDiscount", Double.parseDouble(checkout.getAsJsonObject("summary").get("totalDiscount").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonElement line : checkout.getAsJsonArray("lineItems")) {
            JsonObject cart = line.getAsJsonObject().getAsJsonObject("cart");
            JsonObject item = new JsonObject();
            item.addProperty("upc", cart.get("gtin13").getAsString());
            item.addProperty("quantity", cart.get("quantity").getAsInt());
            items.add(item);
        }
        order.add("items", items);
        return order;
    }

    private Reservation heldReservation(String account, JsonObject fulfillment) {
        String reservationId = null;
        JsonElement promise = fulfillment == null ? null : fulfillment.get("promise");
        if (promise != null && promise.isJsonObject() && promise.getAsJsonObject().has("selections")) {
            for (JsonElement selection : promise.getAsJsonObject().getAsJsonArray("selections")) {
                JsonObject vendor = selection.getAsJsonObject().getAsJsonObject("vendor");
                reservationId = vendor == null ? null : string(vendor, "reservationId", null);
            }
        }
        Reservation reservation = reservationId == null ? null : reservations.get(reservationId);
        if (reservation == null || !reservation.account().equals(account) || reservation.expires().isBefore(Instant.now())) {
            throw new CartArea.AlayerError(400, "the time slot is no longer held") {
                @Override
                String code() {
                    return EXPIRED_PROMISE;
                }
            };
        }
        return reservation;
    }

    private JsonObject checkoutOf(String account, String id) {
        JsonObject checkout = checkouts.get(id);
        if (checkout == null || !checkout.getAsJsonObject("buyer").get("profileId").getAsString().equals(account)) {
            throw alayer(404, "no checkout " + id);
        }
        return checkout;
    }

    private static void checkVersion(JsonObject checkout, JsonObject body) {
        String version = string(body, "versionKey", null);
        if (version == null) {
            throw alayer(400, "versionKey is required");
        }
        if (!version.equals(checkout.get("versionKey").getAsString())) {
            throw alayer(409, "the checkout has changed (version " + checkout.get("versionKey").getAsString() + ")");
        }
    }

    private static void bump(JsonObject checkout) {
        checkout.addProperty("versionKey", String.valueOf(Integer.parseInt(checkout.get("versionKey").getAsString()) + 1));
        checkout.add("modified", dateTime(Instant.now().toString()));
    }

    private static boolean hasEntries(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() && !value.getAsJsonArray().isEmpty();
    }

    private static void removePromo(JsonArray promos, String code) {
        for (int i = promos.size() - 1; i >= 0; i--) {
            if (code.equals(string(promos.get(i).getAsJsonObject(), "code", null))) {
                promos.remove(i);
            }
        }
    }

    /** Subtotal of the lines, the promo discounts, the fee of the slot, tax and total. */
    private void summarize(JsonObject checkout) {
        double subTotal = 0;
        for (JsonElement line : checkout.getAsJsonArray("lineItems")) {
            subTotal += Double.parseDouble(line.getAsJsonObject().getAsJsonObject("finalPrice").get("subTotal").getAsString());
        }
        double discount = 0;
        for (JsonElement promo : checkout.getAsJsonObject("priceAdjustment").getAsJsonArray("promos")) {
            discount += Double.parseDouble(promo.getAsJsonObject().get("discount").getAsString());
        }
        discount = Math.min(discount, subTotal);
        double fees = 0;
        Reservation reservation = null;
        try {
            reservation = heldReservationOrNull(checkout.getAsJsonObject("fulfillment"));
        } catch (RuntimeException ignored) {
            // a checkout whose slot was let go keeps no fee
        }
        if (reservation != null) {
            fees = Double.parseDouble(reservation.option().cost().substring(2));
        } else if (checkout.getAsJsonObject("fulfillment").get("shipOption") instanceof JsonObject shipped) {
            fees = shipped.get("cost").getAsDouble();
        }
        JsonObject details = checkout.get("paymentDetails") instanceof JsonObject d ? d : null;
        double tip = details == null || !details.has("gratuityAmount") || details.get("gratuityAmount").isJsonNull()
                ? 0 : Double.parseDouble(details.get("gratuityAmount").getAsString());
        double tax = Math.round((subTotal - discount) * taxRate * 100) / 100.0;
        JsonObject summary = new JsonObject();
        summary.addProperty("subTotal", amount(subTotal));
        summary.addProperty("totalDiscount", amount(discount));
        summary.addProperty("totalFees", amount(fees));
        summary.addProperty("totalTax", amount(tax));
        summary.addProperty("total", amount(subTotal - discount + fees + tax + tip));
        checkout.add("summary", summary);
    }

    private Reservation heldReservationOrNull(JsonObject fulfillment) {
        JsonElement promise = fulfillment == null ? null : fulfillment.get("promise");
        if (promise == null || !promise.isJsonObject() || !promise.getAsJsonObject().has("selections")) {
            return null;
        }
        for (JsonElement selection : promise.getAsJsonObject().getAsJsonArray("selections")) {
            JsonObject vendor = selection.getAsJsonObject().getAsJsonObject("vendor");
            String id = vendor == null ? null : string(vendor, "reservationId", null);
            if (id != null && reservations.containsKey(id)) {
                return reservations.get(id);
            }
        }
        return null;
    }

    private static JsonObject line(JsonObject cart, JsonObject product, int quantity, double unit) {
        JsonObject finalPrice = new JsonObject();
        finalPrice.addProperty("amount", amount(unit));
        finalPrice.add("offerCode", null);
        finalPrice.addProperty("subTotal", amount(unit * quantity));
        JsonObject validated = new JsonObject();
        validated.addProperty("regular", amount(Products.regular(product)));
        JsonObject line = new JsonObject();
        JsonObject kept = cart.deepCopy();
        kept.add("originalPrice", Products.price(product));
        line.add("cart", kept);
        line.add("finalPrice", finalPrice);
        line.addProperty("lockedPrice", false);
        line.addProperty("requestedBy", "CUSTOMER");
        line.add("validatedPrice", validated);
        return line;
    }

    private static String modality(Request request) {
        String modality = request.query("filter.shoppingModality");
        if (modality == null || !MODALITIES.contains(modality)) {
            throw alayer(400, "filter.shoppingModality must be one of " + MODALITIES);
        }
        return modality;
    }

    /** The location ids (division and store number) of the stores in stores.json. */
    private static List<String> storeIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement store : Data.json("stores.json").getAsJsonObject().getAsJsonArray("stores")) {
            JsonObject object = store.getAsJsonObject();
            ids.add(object.get("divisionNumber").getAsString() + object.get("storeNumber").getAsString());
        }
        return ids;
    }

    private static JsonObject storeLocation(String storeId) {
        JsonObject location = new JsonObject();
        location.addProperty("id", storeId);
        return location;
    }

    /** Who fulfils the store's orders of the modality: the vendor store-stock.json names for it, or the store. */
    private static JsonObject vendor(String storeId, String modality, String reservationId) {
        JsonObject stock = stock(storeId);
        JsonObject vendors = stock != null && stock.has("vendors") ? stock.getAsJsonObject("vendors") : new JsonObject();
        JsonObject vendor = vendors.has(modality) ? vendors.getAsJsonObject(modality).deepCopy() : new JsonObject();
        if (!vendor.has("id")) {
            vendor.addProperty("id", "STORE");
            vendor.addProperty("name", "Store");
        }
        if (reservationId != null) {
            vendor.addProperty("reservationId", reservationId);
        }
        return vendor;
    }

    private static String window(Instant start, Instant end) {
        return start.truncatedTo(ChronoUnit.SECONDS) + "/" + end.truncatedTo(ChronoUnit.SECONDS);
    }

    private static JsonObject option(Option option, int capacity) {
        JsonObject json = new JsonObject();
        json.addProperty("id", option.id());
        json.addProperty("capacity", capacity);
        json.addProperty("cost", option.cost());
        json.add("promo", null);
        json.addProperty("description", option.modality().toLowerCase(Locale.US) + " slot");
        json.addProperty("code", option.modality());
        json.addProperty("name", option.modality());
        json.add("window", windowJson(option.window()));
        return json;
    }

    private static JsonObject windowJson(String value) {
        JsonObject window = new JsonObject();
        window.addProperty("value", value);
        window.addProperty("timezone", "UTC");
        return window;
    }

    private static JsonObject dateTime(String value) {
        JsonObject date = new JsonObject();
        date.addProperty("timezone", "UTC");
        date.addProperty("value", value);
        return date;
    }

    /** An adjustment of a V1 order's answer (OrderAdjustment): its type (PROMO, FEE or TAX), amount and name. */
    private static JsonObject adjustment(String type, double amount, String name) {
        JsonObject adjustment = new JsonObject();
        adjustment.addProperty("type", type);
        adjustment.addProperty("amount", amount);
        adjustment.addProperty("name", name);
        adjustment.addProperty("description", name);
        adjustment.addProperty("autoApplied", false);
        return adjustment;
    }

    private static JsonObject priceAdjustment(JsonArray promos) {
        JsonObject adjustment = new JsonObject();
        adjustment.add("promos", promos);
        adjustment.add("waivers", new JsonArray());
        adjustment.add("coupons", new JsonArray());
        return adjustment;
    }

    private static String amount(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject data(String key, JsonObject value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static JsonObject answer(JsonObject checkout) {
        JsonObject data = new JsonObject();
        data.add("checkouts", checkout.deepCopy());
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
