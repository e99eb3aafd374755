/*
 * Part of the backend stand-in (StubServer): the order history service's calls that the app's
 * MyPurchasesApi, PurchaseDetailsApi and RecentItemsApi make (/mobileorderhistory/api). The
 * account's online orders and in-store receipts are those of orders.json; their lines name
 * products of products.json by UPC and a quantity, and every price, count and total is worked out
 * from products.json (the sale price where there is one) and the data file's tax rate, less the
 * promo discount that checkout took off an order it placed (promoDiscount); a receipt's
 * details come from the purchase history's Atlas call (purchase-history/details) and a receipt given
 * as transactionHoursAgo is placed that long before the stand-in started. It also
 * answers the checkout service's cancel of a pending order (CancelOrderApi), the returns service's
 * start of a return (ReturnsApi: the units returned go on the order, whose details then count their
 * price and tax to be refunded) and the post-order messaging
 * threads with an order's sellers (VendorInboxAPI: orders.json's conversations, the customer's
 * answers added), and the arrivals service's check-in and "on my way" for a pending pickup order
 * (CheckInApi: kept on the order and shown with its details), all kept in memory for the run. An
 * order whose pickup window is given as windowStartsInMinutes (from the request's time) and
 * windowMinutes gets its window placed around each request, in its store's time zone. The cart's
 * "did you forget?" recommendations (ProductRecommendationsApi.didYouForget) are the products of
 * the account's orders and receipts that the cart lacks.
 */
package com.taltelin.stubserver.orders;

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
import com.taltelin.stubserver.images.ImagesArea;
import com.taltelin.stubserver.start.Stores;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrdersArea implements Area {

    private static final String API = "/mobileorderhistory/api";
    /** The status keys the app sends (OrderStatus.apiKey) and the status names it reads. */
    private static final Map<String, String> STATUSES = Map.of(
            "Pending", "In Progress", "Completed", "Complete", "Cancelled", "Canceled");
    private static final Set<String> PURCHASE_TYPES = Set.of("Delivery", "Instacart", "Pickup", "Ship", "InStore", "Fuel");

    private final JsonObject data = placed(Data.json("orders.json").getAsJsonObject());

    /** The data with each receipt given as transactionHoursAgo placed: its instant and its store's date. */
    static JsonObject placed(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (receipt.has("transactionHoursAgo")) {
                java.time.Instant at = java.time.Instant.now().minus(java.time.Duration.ofHours(receipt.get("transactionHoursAgo").getAsLong()));
                receipt.addProperty("transactionTime", at.toString());
                receipt.addProperty("transactionDate", at.atZone(java.time.ZoneId.of(store(receipt).get("timeZone").getAsString())).toLocalDate().toString());
            }
        }
        return data;
    }

    /** An order placed through checkout (cart.CheckoutRoutes), in orders.json's shape, joins its account's orders. */
    public void add(JsonObject order) {
        synchronized (data) {
            data.getAsJsonArray("orders").add(order);
        }
    }

    /**
     * The savings of the account's purchases of a year (the rewards area's savings summary), as their
     * details count them: its completed orders' (promo discounts included) and its receipts' (but
     * the receipt of a completed order, counted as the order).
     */
    public double savings(String account, int year) {
        synchronized (data) {
            double savings = 0;
            Set<String> counted = new java.util.HashSet<>();
            for (JsonObject order : mine("orders", account)) {
                if ("Complete".equals(order.get("status").getAsString())) {
                    counted.add(order.get("orderNo").getAsString());
                    if (java.time.LocalDate.parse(order.get("creationDate").getAsString()).getYear() == year) {
                        savings += totals(order.getAsJsonArray("items"), 0, promoDiscount(order)).savings;
                    }
                }
            }
            for (JsonObject receipt : mine("receipts", account)) {
                if (!(receipt.has("orderNo") && counted.contains(receipt.get("orderNo").getAsString()))
                        && java.time.LocalDate.parse(receipt.get("transactionDate").getAsString()).getYear() == year) {
                    savings += totals(receipt.getAsJsonArray("items"), 0).savings;
                }
            }
            return round(savings);
        }
    }

    @Override
    public void register(Router router) {
        router.get(API + "/v2/orders", this::orders)
                .get(API + "/v2/receipts", this::receipts)
                .get(API + "/v3/orders/{subOrderID}", this::orderDetails)
                .get(API + "/v1/recent-items", this::recentItems)
                .post("/mobileatlas/v1/product-recommendations/did-you-forget", this::didYouForget)
                .post("/mobilecheckout/api/v1/order/{subOrderId}/cancel", this::cancel)
                .post(MODIFICATION.replace("v1", "v2") + "/confirm", this::confirmModification)
                .post(MODIFICATION + "/release", this::releaseModification)
                .post(MODIFICATION + "/cancel", this::cancelModification)
                .post("/returns/v1/returns", this::startReturn)
                .get(MESSAGING + "-by-sub-order/{subOrderId}", this::conversations)
                .get(MESSAGING + "/{logisticOrderNumber}/{subOrderId}", this::conversation)
                .post(MESSAGING + "/{logisticOrderNumber}/{subOrderId}", this::sendMessage)
                .post(CHECK_IN + "/pickup", this::checkIn)
                .post(CHECK_IN + "/onmyway", this::onMyWay)
                .post("/mobileatlas/v1/purchase-history/details", this::purchaseHistoryDetails);
    }

    /**
     * POST purchase-history/details?googlePilot=true (GoogleOnMyWayApi.getToken): for each order ID of
     * the body, the Google Maps directions link to its store (googleCheckInLink) where the account's
     * pending pickup order has Google's arrival sharing (googleEtaEnabled), else null. Without
     * googlePilot (ReceiptsApi.getReceiptDetails) the body lists receipt IDs, answered with each
     * receipt's details.
     */
    private Object purchaseHistoryDetails(Request request) {
        String account = request.account();
        JsonArray details = new JsonArray();
        for (JsonElement id : request.json().getAsJsonArray()) {
            if (!"true".equals(request.query("googlePilot"))) {
                details.add(receiptDetails(request, receipt(account, id.getAsJsonObject())));
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.add("googleCheckInLink", JsonNull.INSTANCE);
            for (JsonObject order : mine("orders", account)) {
                if (order.get("orderNo").getAsString().equals(id.getAsString()) && order.has("googleEtaEnabled")
                        && order.get("googleEtaEnabled").getAsBoolean() && "In Progress".equals(order.get("status").getAsString())) {
                    JsonObject store = store(order);
                    entry.addProperty("googleCheckInLink", "https://www.google.com/maps/dir/?api=1&destination="
                            + store.get("latitude").getAsDouble() + "," + store.get("longitude").getAsDouble());
                }
            }
            details.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("purchaseHistoryDetails", details);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static final String CHECK_IN = "/mobileatlas/v1/checkin/v1";
    /** How early before its window an order may be checked in (the app offers it 15 minutes before). */
    private static final long CHECK_IN_LEAD_MINUTES = 15;

    /**
     * POST checkin/v1/pickup (CheckInApi.checkIn): a parking spot (spotId) or a vehicle (vehicleType
     * and vehicleColor) is kept on the account's pending pickup order; 403 TOO_EARLY_FOR_CHECKIN /
     * TOO_LATE_FOR_CHECKIN outside its window, 400 without a spot or vehicle.
     */
    private Object checkIn(Request request) {
        JsonObject body = request.jsonObject();
        JsonObject order = arrivingOrder(request, body);
        java.time.Instant now = java.time.Instant.now();
        if (now.isBefore(zulu(order, "zuluBeginDateTime").minus(java.time.Duration.ofMinutes(CHECK_IN_LEAD_MINUTES)))) {
            return checkInError(403, "TOO_EARLY_FOR_CHECKIN", "the pickup window has not opened yet");
        }
        if (now.isAfter(zulu(order, "zuluEndDateTime"))) {
            return checkInError(403, "TOO_LATE_FOR_CHECKIN", "the pickup window has closed");
        }
        JsonObject checkIn = new JsonObject();
        String spot = text(body, "spotId");
        String type = text(body, "vehicleType");
        String color = text(body, "vehicleColor");
        if (spot != null) {
            checkIn.addProperty("spotId", spot);
        } else if (type != null && color != null && !type.endsWith("UNSPECIFIED") && !color.endsWith("UNSPECIFIED")) {
            checkIn.addProperty("vehicleType", type);
            checkIn.addProperty("vehicleColor", color);
        } else {
            throw HttpError.badRequest("a check-in needs a spotId or a vehicleType and vehicleColor");
        }
        checkIn.addProperty("at", now.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        synchronized (data) {
            order.add("checkIn", checkIn);
        }
        return Response.noContent();
    }

    /** POST checkin/v1/onmyway (CheckInApi.onMyWay): the customer's arrival time (omwEta, epoch seconds, not past) is kept on the order. */
    private Object onMyWay(Request request) {
        JsonObject body = request.jsonObject();
        JsonObject order = arrivingOrder(request, body);
        long now = java.time.Instant.now().getEpochSecond();
        if (!body.has("omwEta") || body.get("omwEta").isJsonNull() || body.get("omwEta").getAsLong() < now - 60) {
            throw HttpError.badRequest("omwEta must be a time from now on");
        }
        JsonObject onMyWay = new JsonObject();
        onMyWay.addProperty("eta", java.time.Instant.ofEpochSecond(body.get("omwEta").getAsLong()).toString());
        onMyWay.addProperty("source", text(body, "source"));
        synchronized (data) {
            order.add("onMyWay", onMyWay);
        }
        return Response.noContent();
    }

    /** The account's pending pickup order named by the body's subOrderId, at a store with check-in (404 / 409 / 403 otherwise). */
    private JsonObject arrivingOrder(Request request, JsonObject body) {
        String orderNo = text(body, "subOrderId");
        for (JsonObject order : mine("orders", request.account())) {
            if (order.get("orderNo").getAsString().equals(orderNo)) {
                if (!"In Progress".equals(order.get("status").getAsString()) || !"Pickup".equals(order.get("purchaseType").getAsString())) {
                    throw new HttpError(409, "order " + orderNo + " is not a pending pickup order");
                }
                if (!checkInEnabled(order)) {
                    throw new HttpError(403, "the store of order " + orderNo + " has no check-in");
                }
                placeWindow(order);
                return order;
            }
        }
        throw HttpError.notFound("order " + orderNo);
    }

    /** An error as the arrivals service writes it (ALayerErrorResponse: errors.code is what the app reads). */
    private static Response checkInError(int status, String code, String reason) {
        JsonObject errors = new JsonObject();
        errors.addProperty("code", code);
        errors.addProperty("reason", reason);
        errors.addProperty("statusCode", status);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(status, body);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && !body.get(key).getAsString().isBlank()
                ? body.get(key).getAsString() : null;
    }

    private static java.time.Instant zulu(JsonObject order, String key) {
        return java.time.Instant.parse(order.get(key).getAsString());
    }

    private static boolean checkInEnabled(JsonObject order) {
        JsonObject store = store(order);
        return store.has("checkInEnabled") && store.get("checkInEnabled").getAsBoolean();
    }

    /** Sets the pickup window of an order that gives it as minutes from now, in its store's time zone. */
    private void placeWindow(JsonObject order) {
        if (!order.has("windowStartsInMinutes")) {
            return;
        }
        java.time.ZoneId zone = java.time.ZoneId.of(store(order).get("timeZone").getAsString());
        java.time.ZonedDateTime begin = java.time.ZonedDateTime.now(zone).truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
                .plusMinutes(order.get("windowStartsInMinutes").getAsLong());
        java.time.ZonedDateTime end = begin.plusMinutes(order.get("windowMinutes").getAsLong());
        synchronized (data) {
            order.addProperty("pickupDate", begin.toLocalDate().toString());
            order.addProperty("pickupBeginTime", begin.toLocalTime().toString() + ":00");
            order.addProperty("pickupEndTime", end.toLocalTime().toString() + ":00");
            order.addProperty("zuluBeginDateTime", begin.toInstant().toString());
            order.addProperty("zuluEndDateTime", end.toInstant().toString());
        }
    }

    private static final String MESSAGING = "/mobileatlas/v1/post-order-messaging/v1/post-order-messaging";

    /** GET post-order-messaging-by-sub-order/{subOrderId} (VendorInboxAPI.getAllConversations): the order's threads with its sellers. */
    private Object conversations(Request request) {
        JsonObject order = myOrder(request, request.param("subOrderId"));
        JsonArray sellers = new JsonArray();
        if (order.has("conversations")) {
            for (JsonElement thread : order.getAsJsonArray("conversations")) {
                sellers.add(conversationDto(thread.getAsJsonObject()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("sellers", sellers);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** GET post-order-messaging/{logisticOrderNumber}/{subOrderId} (VendorInboxAPI.getMessages): one thread. */
    private Object conversation(Request request) {
        JsonObject sellers = conversationDto(thread(request));
        sellers.add("errors", JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.add("sellers", sellers);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** POST post-order-messaging/{logisticOrderNumber}/{subOrderId} (VendorInboxAPI.sendMessage): the customer's message joins the thread; 400 if blank. */
    private Object sendMessage(Request request) {
        JsonObject thread = thread(request);
        JsonObject body = request.jsonObject();
        String text = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString().trim() : "";
        if (text.isEmpty()) {
            throw HttpError.badRequest("the message is empty");
        }
        JsonObject message = new JsonObject();
        synchronized (data) {
            JsonArray messages = thread.getAsJsonArray("messages");
            message.addProperty("id", thread.get("logisticOrderNumber").getAsString() + "-m" + (messages.size() + 1));
            message.addProperty("from", "CUSTOMER");
            message.addProperty("date", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            message.addProperty("body", text);
            messages.add(message);
        }
        JsonObject ids = new JsonObject();
        ids.add("messageId", message.get("id"));
        ids.add("threadId", thread.get("logisticOrderNumber"));
        JsonObject data = new JsonObject();
        data.add("messages", ids);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private JsonObject myOrder(Request request, String orderNo) {
        for (JsonObject candidate : mine("orders", request.account())) {
            if (candidate.get("orderNo").getAsString().equals(orderNo)) {
                return candidate;
            }
        }
        throw HttpError.notFound("order " + orderNo);
    }

    /** The order's thread that the path's logisticOrderNumber names. */
    private JsonObject thread(Request request) {
        JsonObject order = myOrder(request, request.param("subOrderId"));
        if (order.has("conversations")) {
            for (JsonElement thread : order.getAsJsonArray("conversations")) {
                if (thread.getAsJsonObject().get("logisticOrderNumber").getAsString().equals(request.param("logisticOrderNumber"))) {
                    return thread.getAsJsonObject();
                }
            }
        }
        throw HttpError.notFound("thread " + request.param("logisticOrderNumber"));
    }

    /** A thread as the app reads it (Conversation): its seller and messages, each dated in UTC. */
    private JsonObject conversationDto(JsonObject thread) {
        String seller = thread.get("seller").getAsString();
        JsonArray messages = new JsonArray();
        for (JsonElement element : thread.getAsJsonArray("messages")) {
            JsonObject stored = element.getAsJsonObject();
            boolean customer = "CUSTOMER".equals(stored.get("from").getAsString());
            JsonObject from = new JsonObject();
            from.addProperty("displayName", customer ? "You" : seller);
            from.add("type", stored.get("from"));
            JsonObject organization = new JsonObject();
            organization.addProperty("displayName", customer ? "You" : seller);
            organization.addProperty("id", customer ? "customer" : thread.get("sellerId").getAsString());
            organization.addProperty("type", customer ? "CUSTOMER" : "SHOP");
            from.add("organizationDetails", organization);
            JsonObject date = new JsonObject();
            date.add("value", stored.get("date"));
            date.addProperty("timezone", "UTC");
            JsonObject message = new JsonObject();
            message.add("id", stored.get("id"));
            message.add("dateCreated", date);
            message.add("body", stored.get("body"));
            message.add("from", from);
            messages.add(message);
        }
        JsonObject sellerJson = new JsonObject();
        sellerJson.addProperty("name", seller);
        JsonObject dto = new JsonObject();
        dto.add("logisticOrderNumber", thread.get("logisticOrderNumber"));
        dto.add("seller", sellerJson);
        dto.add("messages", messages);
        return dto;
    }

    /** The reason codes the returns service takes (ReturnReason.reasonCode). */
    private static final Set<String> REASONS = Set.of(
            "DEFECTIVE", "DAMAGED", "NOT_RECEIVED", "BAD_DESCRIPTION", "WRONG_ITEM", "DISLIKE", "OTHER");

    /**
     * POST returns/v1/returns (ReturnsApi.startReturn): returns lines of one of the account's completed
     * orders. Each line must name an item of the order (gtin and lineItemReference), a reason and at most
     * the units not yet returned; 400 otherwise, nothing recorded. The units go on the order's returns
     * (its details then show them refunded and a refund pending); the answer lists each item accepted.
     */
    private Object startReturn(Request request) {
        JsonObject body = request.jsonObject();
        String subOrderId = body.has("subOrderId") ? body.get("subOrderId").getAsString() : "";
        JsonObject order = null;
        for (JsonObject candidate : mine("orders", request.account())) {
            if (candidate.get("orderNo").getAsString().equals(subOrderId)) {
                order = candidate;
            }
        }
        if (order == null) {
            throw HttpError.notFound("order " + subOrderId);
        }
        if (!"Complete".equals(order.get("status").getAsString())) {
            throw HttpError.badRequest("order " + subOrderId + " is not complete");
        }
        JsonArray lines = body.has("items") ? body.getAsJsonArray("items") : new JsonArray();
        if (lines.isEmpty()) {
            throw HttpError.badRequest("no items to return");
        }
        Map<String, Integer> asked = new LinkedHashMap<>();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            String gtin = line.get("gtin").getAsString();
            int index = lineIndex(order, gtin);
            if (index < 0 || !lineReference(order, index).equals(line.get("lineItemReference").getAsString())) {
                throw HttpError.badRequest("item " + gtin + " is not on order " + subOrderId);
            }
            if (!REASONS.contains(line.get("reasonCode").getAsString())) {
                throw HttpError.badRequest("item " + gtin + " needs a return reason");
            }
            int quantity = line.get("quantity").getAsInt();
            int left = refundable(order, index) - asked.getOrDefault(gtin, 0);
            if (quantity < 1 || quantity > left) {
                throw HttpError.badRequest("item " + gtin + " has " + left + " units left to return");
            }
            asked.merge(gtin, quantity, Integer::sum);
        }
        JsonArray items = new JsonArray();
        synchronized (data) {
            if (!order.has("returns")) {
                order.add("returns", new JsonArray());
            }
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                JsonObject returned = new JsonObject();
                returned.add("upc", line.get("gtin"));
                returned.add("quantity", line.get("quantity"));
                returned.add("reasonCode", line.get("reasonCode"));
                order.getAsJsonArray("returns").add(returned);
                JsonObject item = new JsonObject();
                item.add("gtin", line.get("gtin"));
                item.addProperty("eligibility", true);
                item.add("sellerId", line.has("sellerId") ? line.get("sellerId") : JsonNull.INSTANCE);
                items.add(item);
            }
        }
        JsonObject returns = new JsonObject();
        returns.add("items", items);
        returns.add("errors", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("data", new JsonObject());
        answer.getAsJsonObject("data").add("returns", returns);
        return answer;
    }

    private static int lineIndex(JsonObject order, String upc) {
        JsonArray lines = order.getAsJsonArray("items");
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).getAsJsonObject().get("upc").getAsString().equals(upc)) {
                return i;
            }
        }
        return -1;
    }

    private static String lineReference(JsonObject order, int index) {
        return order.get("orderNo").getAsString() + "-" + (index + 1);
    }

    /** Units of the order's line already returned. */
    private static int returned(JsonObject order, int index) {
        String upc = order.getAsJsonArray("items").get(index).getAsJsonObject().get("upc").getAsString();
        int units = 0;
        if (order.has("returns")) {
            for (JsonElement element : order.getAsJsonArray("returns")) {
                if (element.getAsJsonObject().get("upc").getAsString().equals(upc)) {
                    units += element.getAsJsonObject().get("quantity").getAsInt();
                }
            }
        }
        return units;
    }

    /** Units of the line that can still be returned: only a completed order's lines, less those returned. */
    private static int refundable(JsonObject order, int index) {
        if (!"Complete".equals(order.get("status").getAsString())) {
            return 0;
        }
        return order.getAsJsonArray("items").get(index).getAsJsonObject().get("quantity").getAsInt() - returned(order, index);
    }

    private static final String MODIFICATION = "/mobilecheckout/api/v1/order/{subOrderId}/modification";

    /** The lines of the account's modify cart for an order (CartArea.modifyLines), set by the server. */
    private ModifyCarts modifyCarts = (account, orderId, drop) -> null;

    public interface ModifyCarts {
        JsonArray lines(String account, String orderId, boolean drop);
    }

    public void modifyCarts(ModifyCarts carts) {
        this.modifyCarts = carts;
    }

    /** The account's pending order of the path; 409 when it is no longer pending. */
    private JsonObject pendingOrder(Request request) {
        JsonObject order = myOrder(request, request.param("subOrderId"));
        if (!"In Progress".equals(order.get("status").getAsString())) {
            throw new HttpError(409, "order " + request.param("subOrderId") + " can no longer be modified");
        }
        return order;
    }

    /**
     * POST v2/order/{subOrderId}/modification/confirm (ModifyAPI.confirmV2): the order's modify
     * cart becomes its pending modification; the answer gives the order's total before and after
     * and the extra amount to authorize. 409 without a modify cart, 400 when it is empty.
     */
    private Object confirmModification(Request request) {
        synchronized (data) {
            JsonObject order = pendingOrder(request);
            JsonArray cart = modifyCarts.lines(request.account(), order.get("orderNo").getAsString(), false);
            if (cart == null) {
                throw new HttpError(409, "order " + order.get("orderNo").getAsString() + " has no modification started");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement element : cart) {
                JsonObject line = new JsonObject();
                line.add("upc", element.getAsJsonObject().get("gtin13"));
                line.add("quantity", element.getAsJsonObject().get("quantity"));
                lines.add(line);
            }
            if (lines.isEmpty()) {
                throw HttpError.badRequest("the modified order has no items");
            }
            order.add("modification", lines);
            double fee = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
            Totals before = totals(order.getAsJsonArray("items"), fee, promoDiscount(order));
            Totals after = totals(lines, fee, promoDiscount(order));
            JsonObject payment = new JsonObject();
            payment.addProperty("originalTotalOrderAmount", before.total);
            payment.addProperty("newTotalOrderAmount", after.total);
            payment.addProperty("incrementalAuthAmount", round(Math.max(0, after.total - before.total)));
            payment.addProperty("nonEbtSubTotal", after.subTotal);
            JsonObject answer = new JsonObject();
            answer.add("paymentInformation", payment);
            answer.addProperty("alreadyAuthorized", after.total <= before.total);
            return answer;
        }
    }

    /** POST v1/order/{subOrderId}/modification/release (ModifyAPI.releaseModification): the confirmed lines become the order's; 409 if none were confirmed. */
    private Object releaseModification(Request request) {
        synchronized (data) {
            JsonObject order = pendingOrder(request);
            if (!order.has("modification")) {
                throw new HttpError(409, "order " + order.get("orderNo").getAsString() + " has no confirmed modification");
            }
            order.add("items", order.remove("modification"));
            modifyCarts.lines(request.account(), order.get("orderNo").getAsString(), true);
            double fee = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
            Totals totals = totals(order.getAsJsonArray("items"), fee, promoDiscount(order));
            JsonObject store = store(order);
            JsonObject where = store.getAsJsonObject("address");
            JsonObject address = new JsonObject();
            address.add("streetAddress", where.get("line1"));
            address.add("city", where.get("city"));
            address.add("postalCode", where.get("zip"));
            address.add("county", where.get("county"));
            address.add("state", where.get("state"));
            JsonObject paymentOrder = new JsonObject();
            paymentOrder.addProperty("cartSize", totals.count);
            paymentOrder.addProperty("feeTotal", fee);
            paymentOrder.addProperty("subtotal", totals.subTotal);
            paymentOrder.addProperty("estimatedTotal", totals.total);
            paymentOrder.addProperty("authorizationTotal", totals.total);
            paymentOrder.addProperty("authorizationBuffer", 0.0);
            paymentOrder.addProperty("ebtSubTotal", 0.0);
            paymentOrder.addProperty("nonEbtSubTotal", totals.subTotal);
            JsonObject storeDto = new JsonObject();
            storeDto.add("legalName", store.get("name"));
            storeDto.add("vanityName", store.get("name"));
            storeDto.add("address", address.deepCopy());
            JsonObject answer = new JsonObject();
            answer.add("deliveryAddress", address);
            answer.add("paymentOrder", paymentOrder);
            answer.add("store", storeDto);
            return answer;
        }
    }

    /** POST v1/order/{subOrderId}/modification/cancel (ModifyAPI.cancel): the modification and its cart are dropped; the order keeps its lines. */
    private Object cancelModification(Request request) {
        synchronized (data) {
            JsonObject order = myOrder(request, request.param("subOrderId"));
            order.remove("modification");
            modifyCarts.lines(request.account(), order.get("orderNo").getAsString(), true);
            return Response.noContent();
        }
    }

    /** POST mobilecheckout v1/order/{subOrderId}/cancel (CancelOrderApi): the account's pending order becomes cancelled; 409 if it is not pending. */
    private Object cancel(Request request) {
        for (JsonObject order : mine("orders", request.account())) {
            if (order.get("orderNo").getAsString().equals(request.param("subOrderId"))) {
                if (!"In Progress".equals(order.get("status").getAsString())) {
                    throw new HttpError(409, "order " + request.param("subOrderId") + " can no longer be cancelled");
                }
                order.addProperty("status", "Canceled");
                return Response.noContent();
            }
        }
        throw HttpError.notFound("order " + request.param("subOrderId"));
    }

    /** GET v2/orders?status=Pending|Completed,Cancelled[&fulfillmentTypes=..]: the account's orders of those statuses. */
    private Object orders(Request request) {
        String account = request.account();
        List<String> wanted = new ArrayList<>();
        String status = request.query("status");
        if (status != null) {
            for (String key : status.split(",")) {
                String name = STATUSES.get(key.trim());
                if (name == null) {
                    throw HttpError.badRequest("unknown status " + key);
                }
                wanted.add(name);
            }
        }
        List<String> types = request.queries("fulfillmentTypes");
        for (String type : types) {
            if (!PURCHASE_TYPES.contains(type)) {
                throw HttpError.badRequest("unknown fulfillmentTypes " + type);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject order : mine("orders", account)) {
            if ((wanted.isEmpty() || wanted.contains(order.get("status").getAsString()))
                    && (types.isEmpty() || types.contains(order.get("purchaseType").getAsString()))) {
                found.add(orderSummary(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", found);
        return answer;
    }

    /** GET v2/receipts?pageNo&pageSize: a page of the account's receipts, newest first. */
    private Object receipts(Request request) {
        String account = request.account();
        int pageNo = positive(request, "pageNo");
        int pageSize = positive(request, "pageSize");
        List<JsonObject> receipts = mine("receipts", account);
        receipts.sort(Comparator.comparing((JsonObject r) -> r.get("transactionDate").getAsString()).reversed());
        int from = Math.min((pageNo - 1) * pageSize, receipts.size());
        int to = Math.min(from + pageSize, receipts.size());
        JsonArray page = new JsonArray();
        for (JsonObject receipt : receipts.subList(from, to)) {
            JsonObject summary = new JsonObject();
            for (String key : List.of("transactionDate", "transactionId", "divisionNumber", "storeNumber",
                    "terminalNumber", "purchaseType")) {
                summary.add(key, receipt.get(key));
            }
            summary.addProperty("total", totals(receipt.getAsJsonArray("items"), 0).total);
            summary.addProperty("storeVanityName", store(receipt).get("name").getAsString());
            page.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.add("receipts", page);
        answer.addProperty("pageNo", pageNo);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("isLastPage", to >= receipts.size());
        return answer;
    }

    /** GET v3/orders/{subOrderID}: one of the account's online orders with its lines (KcpOrderDto). */
    private Object orderDetails(Request request) {
        String account = request.account();
        JsonObject order = null;
        for (JsonObject candidate : mine("orders", account)) {
            if (candidate.get("orderNo").getAsString().equals(request.param("subOrderID"))) {
                order = candidate;
            }
        }
        if (order == null) {
            throw HttpError.notFound("order " + request.param("subOrderID"));
        }
        double serviceCharge = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
        Totals totals = totals(order.getAsJsonArray("items"), serviceCharge, promoDiscount(order));
        JsonObject dto = orderSummary(order);
        JsonArray items = new JsonArray();
        JsonObject products = new JsonObject();
        JsonArray lines = order.getAsJsonArray("items");
        for (int index = 0; index < lines.size(); index++) {
            JsonObject line = lines.get(index).getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            int quantity = line.get("quantity").getAsInt();
            JsonObject item = enriched(request, product);
            item.addProperty("id", product.get("upc").getAsString());
            item.addProperty("lineItemReference", lineReference(order, index));
            item.addProperty("quantityRefunded", returned(order, index));
            item.addProperty("quantityRefundable", refundable(order, index));
            item.addProperty("quantity", quantity);
            item.addProperty("unitPrice", price(product));
            item.addProperty("totalPricePaid", round(price(product) * quantity));
            item.addProperty("imageLocation", imageUrl(request, product));
            item.addProperty("sellableUPC", product.get("upc").getAsString());
            items.add(item);
            products.add(product.get("upc").getAsString(), enriched(request, product));
        }
        dto.addProperty("itemsCount", totals.count);
        dto.addProperty("lineSubTotal", totals.subTotal);
        dto.addProperty("serviceCharge", serviceCharge);
        dto.addProperty("discountedServiceCharge", serviceCharge);
        dto.addProperty("discount", totals.savings);
        dto.addProperty("taxTotal", totals.tax);
        dto.add("items", items);
        dto.add("products", products);
        dto.addProperty("version", "1");
        dto.addProperty("kcpOrderId", order.get("orderNo").getAsString());
        dto.addProperty("isInstacartOrder", "Instacart".equals(order.get("purchaseType").getAsString()));
        dto.addProperty("hasPendingRefund", order.has("returns"));
        Totals refund = totals(order.has("returns") ? order.getAsJsonArray("returns") : new JsonArray(), 0);
        dto.addProperty("productAmountToBeRefunded", refund.subTotal);
        dto.addProperty("taxAmountToBeRefunded", refund.tax);
        boolean pending = "In Progress".equals(order.get("status").getAsString());
        dto.addProperty("modifiable", pending);
        dto.addProperty("cancelable", pending);
        dto.add("divisionNumber", order.get("divisionNumber"));
        dto.add("storeNumber", order.get("storeNumber"));
        dto.addProperty("banner", store(order).get("banner").getAsString());
        dto.add("cancelledItems", new JsonArray());
        dto.add("shipmentsList", new JsonArray());
        for (String key : List.of("checkIn", "onMyWay")) {
            if (order.has(key)) {
                dto.add(key, order.get(key));
            }
        }
        return dto;
    }

    /**
     * A receipt's details (ReceiptDetailsDTO): its store, lines and costs priced from products.json, the
     * data file's account's card and the payment card of the receipt's payment (with its chip's EMV data
     * where the card was read at the register), and for an online order's receipt its rating page, open
     * for orders.json's ratingDays after the purchase.
     */
    private JsonObject receiptDetails(Request request, JsonObject receipt) {
        JsonObject store = store(receipt);
        JsonObject account = Data.json("account.json").getAsJsonObject();
        JsonArray lines = receipt.getAsJsonArray("items");
        Totals totals = totals(lines, 0);
        java.time.ZoneId zone = java.time.ZoneId.of(store.get("timeZone").getAsString());
        java.time.ZonedDateTime at = receipt.has("transactionTime")
                ? java.time.Instant.parse(receipt.get("transactionTime").getAsString()).atZone(zone)
                : java.time.LocalDate.parse(receipt.get("transactionDate").getAsString()).atTime(12, 0).atZone(zone);
        JsonObject dto = new JsonObject();
        dto.add("terminalNumber", receipt.get("terminalNumber"));
        dto.add("loyaltyCard", account.get("loyaltyCardNumber"));
        dto.addProperty("orderStatus", "COMPLETED");
        dto.addProperty("numberOfItems", totals.count);
        dto.add("purchaseType", receipt.get("purchaseType"));
        dto.add("receiptCreateDateTime", v3Date(at));
        JsonObject address = store.getAsJsonObject("address");
        JsonObject storeAddress = new JsonObject();
        JsonArray addressLines = new JsonArray();
        addressLines.add(address.get("line1"));
        storeAddress.add("addressLines", addressLines);
        storeAddress.add("cityTown", address.get("city"));
        storeAddress.add("stateProvince", address.get("state"));
        storeAddress.add("postalCode", address.get("zip"));
        JsonObject location = new JsonObject();
        location.add("lat", store.get("latitude"));
        location.add("lng", store.get("longitude"));
        JsonObject storeInfo = new JsonObject();
        storeInfo.add("vanityName", store.get("name"));
        storeInfo.add("address", storeAddress);
        storeInfo.add("location", location);
        storeInfo.add("bannerKey", store.get("banner"));
        dto.add("storeInfo", storeInfo);
        JsonObject fulfillment = new JsonObject();
        fulfillment.addProperty("locationId", Stores.locationId(store));
        fulfillment.add("divisionNumber", receipt.get("divisionNumber"));
        fulfillment.add("storeNumber", receipt.get("storeNumber"));
        JsonObject purchaseId = new JsonObject();
        purchaseId.add("orderNumber", receipt.get("orderNo"));
        purchaseId.add("fulfillmentId", fulfillment);
        dto.add("purchaseId", purchaseId);
        JsonObject paid = receipt.getAsJsonObject("payment");
        JsonObject card = null;
        for (JsonElement element : account.getAsJsonArray("paymentCards")) {
            if (element.getAsJsonObject().get("id").equals(paid.get("card"))) {
                card = element.getAsJsonObject();
            }
        }
        JsonObject payment = new JsonObject();
        payment.add("paymentMethodName", card.get("type"));
        payment.add("lastFourOfCard", card.get("last4"));
        payment.addProperty("paymentAmount", totals.total);
        payment.add("cardAuthorizationCode", paid.get("authorizationCode"));
        payment.addProperty("cardTransactionType", "Card");
        if (paid.has("chip") && paid.get("chip").getAsBoolean()) {
            JsonObject emv = new JsonObject();
            emv.addProperty("applicationLabel", card.get("type").getAsString() + " CREDIT");
            emv.addProperty("applicationId", "VISA".equals(card.get("type").getAsString()) ? "A0000000031010" : "A0000000041010");
            emv.add("authorizationCode", paid.get("authorizationCode"));
            emv.addProperty("verifiedByPin", false);
            payment.addProperty("emvRequired", true);
            payment.add("emv", emv);
        }
        JsonArray payments = new JsonArray();
        payments.add(payment);
        dto.add("paymentDetails", payments);
        JsonObject cost = new JsonObject();
        cost.addProperty("total", totals.total);
        cost.addProperty("savings", totals.savings);
        cost.addProperty("subTotal", totals.subTotal);
        cost.addProperty("totalTax", totals.tax);
        for (String fee : List.of("feeOriginal", "feePaid", "feeSavings", "otherFeeTotal", "couponTotal")) {
            cost.addProperty(fee, 0.0);
        }
        cost.addProperty("itemSalesAndCouponSavings", totals.savings);
        cost.add("otherFees", new JsonArray());
        cost.add("coupons", new JsonArray());
        dto.add("costSummary", cost);
        JsonArray items = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject product = product(element.getAsJsonObject().get("upc").getAsString());
            int quantity = element.getAsJsonObject().get("quantity").getAsInt();
            JsonObject display = new JsonObject();
            display.add("description", product.get("description"));
            display.addProperty("imageUrl", imageUrl(request, product));
            display.addProperty("unitOfMeasure", "EA");
            display.add("customerFacingSize", product.get("size"));
            JsonObject quantities = new JsonObject();
            quantities.addProperty("received", quantity);
            quantities.addProperty("notReceived", 0);
            quantities.addProperty("substitutes", 0);
            quantities.addProperty("addAllToCart", quantity);
            JsonObject pricing = new JsonObject();
            pricing.add("originalUnitPrice", product.get("price"));
            pricing.addProperty("unitPricePaid", price(product));
            pricing.addProperty("totalPricePaid", round(price(product) * quantity));
            pricing.addProperty("hasEstimatedUnitPricePaid", false);
            pricing.add("priceModifiers", new JsonArray());
            pricing.addProperty("totalSavings", round((product.get("price").getAsDouble() - price(product)) * quantity));
            JsonObject purchased = new JsonObject();
            purchased.add("upc", product.get("upc"));
            purchased.add("displayInfo", display);
            purchased.addProperty("itemType", "NORMAL");
            purchased.add("quantityInfo", quantities);
            purchased.add("pricingInfo", pricing);
            JsonObject catalog = new JsonObject();
            catalog.add("upc", product.get("upc"));
            JsonObject item = new JsonObject();
            item.add("purchasedData", purchased);
            item.add("catalogData", catalog);
            items.add(item);
        }
        dto.add("items", items);
        if (receipt.has("orderNo")) {
            JsonObject rating = new JsonObject();
            rating.add("ratingUntilTime", v3Date(at.plusDays(data.get("ratingDays").getAsLong())));
            rating.addProperty("ratingUrl", "/mypurchases/rate/" + receipt.get("orderNo").getAsString() + "?rating=");
            rating.addProperty("canTip", false);
            dto.add("ratingAndSurvey", rating);
        }
        return dto;
    }

    /** A time as the Atlas answers carry it (V3Date): the instant in UTC and the zone. */
    private static JsonObject v3Date(java.time.ZonedDateTime at) {
        JsonObject date = new JsonObject();
        date.addProperty("value", at.withZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime().withNano(0) + "Z");
        date.addProperty("timezone", at.getZone().getId());
        return date;
    }

    /** The account's receipt that the ID's divisionNumber, storeNumber, terminalNumber, transactionDate and transactionId name. */
    private JsonObject receipt(String account, JsonObject id) {
        JsonObject receipt = null;
        for (JsonObject candidate : mine("receipts", account)) {
            boolean same = true;
            for (String key : List.of("divisionNumber", "storeNumber", "terminalNumber", "transactionDate", "transactionId")) {
                String value = id.has(key) ? id.get(key).getAsString() : null;
                if (value == null || value.isEmpty()) {
                    throw HttpError.badRequest(key + " is required");
                }
                same &= candidate.get(key).getAsString().equals(value);
            }
            if (same) {
                receipt = candidate;
            }
        }
        if (receipt == null) {
            throw HttpError.notFound("receipt " + id.get("transactionId"));
        }
        return receipt;
    }

    /** GET v1/recent-items?pageNo&pageSize: the products of the account's orders and receipts, newest purchase first. */
    private Object recentItems(Request request) {
        String account = request.account();
        int pageNo = positive(request, "pageNo");
        int pageSize = positive(request, "pageSize");
        Map<String, String> lastBought = new LinkedHashMap<>();
        for (JsonObject order : mine("orders", account)) {
            collect(lastBought, order.getAsJsonArray("items"), order.get("creationDate").getAsString());
        }
        for (JsonObject receipt : mine("receipts", account)) {
            collect(lastBought, receipt.getAsJsonArray("items"), receipt.get("transactionDate").getAsString());
        }
        List<String> upcs = new ArrayList<>(lastBought.keySet());
        upcs.sort(Comparator.comparing(lastBought::get).reversed());
        int from = Math.min((pageNo - 1) * pageSize, upcs.size());
        JsonArray items = new JsonArray();
        for (String upc : upcs.subList(from, Math.min(from + pageSize, upcs.size()))) {
            items.add(enriched(request, product(upc)));
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("pageNo", pageNo);
        answer.addProperty("pageSize", pageSize);
        return answer;
    }

    /**
     * POST product-recommendations/did-you-forget (ProductRecommendationsApi.didYouForget): for the
     * request's cart, the products of the account's orders and receipts that the cart lacks, newest
     * purchase first; 400 without a cart.
     */
    private Object didYouForget(Request request) {
        String account = request.account();
        JsonArray carts = request.jsonObject().getAsJsonArray("carts");
        if (carts == null || carts.isEmpty()) {
            throw HttpError.badRequest("carts is required");
        }
        JsonObject cart = carts.get(0).getAsJsonObject();
        Set<String> inCart = new java.util.HashSet<>();
        cart.getAsJsonArray("upcs").forEach(upc -> inCart.add(upc.getAsString()));
        Map<String, String> lastBought = new LinkedHashMap<>();
        for (JsonObject order : mine("orders", account)) {
            collect(lastBought, order.getAsJsonArray("items"), order.get("creationDate").getAsString());
        }
        for (JsonObject receipt : mine("receipts", account)) {
            collect(lastBought, receipt.getAsJsonArray("items"), receipt.get("transactionDate").getAsString());
        }
        List<String> upcs = new ArrayList<>(lastBought.keySet());
        upcs.removeAll(inCart);
        upcs.sort(Comparator.comparing(lastBought::get).reversed());
        JsonArray recommendations = new JsonArray();
        for (int i = 0; i < upcs.size(); i++) {
            JsonObject recommendation = new JsonObject();
            recommendation.addProperty("upc", upcs.get(i));
            recommendation.addProperty("position", i + 1);
            recommendations.add(recommendation);
        }
        JsonObject answerCart = new JsonObject();
        answerCart.add("id", cart.get("id"));
        answerCart.add("recommendations", recommendations);
        JsonArray answerCarts = new JsonArray();
        answerCarts.add(answerCart);
        JsonObject didYouForget = new JsonObject();
        didYouForget.add("carts", answerCarts);
        JsonObject data = new JsonObject();
        data.add("didYouForget", didYouForget);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static void collect(Map<String, String> lastBought, JsonArray lines, String date) {
        for (JsonElement line : lines) {
            lastBought.merge(line.getAsJsonObject().get("upc").getAsString(), date,
                    (a, b) -> a.compareTo(b) >= 0 ? a : b);
        }
    }

    /** An order's summary fields (OrderSummary). */
    private JsonObject orderSummary(JsonObject order) {
        double serviceCharge = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
        placeWindow(order);
        JsonObject summary = new JsonObject();
        summary.add("orderNo", order.get("orderNo"));
        summary.add("status", order.get("status"));
        summary.add("creationDate", order.get("creationDate"));
        summary.add("purchaseType", order.get("purchaseType"));
        for (String key : List.of("pickupDate", "pickupBeginTime", "pickupEndTime", "zuluBeginDateTime", "zuluEndDateTime")) {
            summary.add(key, order.has(key) ? order.get(key) : JsonNull.INSTANCE);
        }
        summary.addProperty("grandTotal", totals(order.getAsJsonArray("items"), serviceCharge, promoDiscount(order)).total);
        summary.addProperty("storeId", order.get("divisionNumber").getAsString() + order.get("storeNumber").getAsString());
        summary.addProperty("isCheckoutV2", false);
        JsonObject features = new JsonObject();
        features.addProperty("checkInEnabled", checkInEnabled(order));
        features.addProperty("googleEtaEnabled", order.has("googleEtaEnabled") && order.get("googleEtaEnabled").getAsBoolean());
        features.addProperty("preferredSubsEnabled", order.has("preferredSubsEnabled") && order.get("preferredSubsEnabled").getAsBoolean());
        summary.add("storeFeatures", features);
        summary.addProperty("storeVanityName", store(order).get("name").getAsString());
        return summary;
    }

    /** The product as an EnrichedProduct: UPC, description, size, image and the modalities it is sold in. */
    private static JsonObject enriched(Request request, JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("upc", product.get("upc"));
        item.add("description", product.get("description"));
        item.addProperty("customerFacingSize", product.has("size") ? product.get("size").getAsString() : "");
        item.addProperty("soldInStore", true);
        item.addProperty("webSellable", true);
        item.addProperty("soldBy", "Unit");
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", imageUrl(request, product));
        image.addProperty("thumbnailUrl", imageUrl(request, product));
        image.add("upc", product.get("upc"));
        images.add(image);
        item.add("images", images);
        JsonArray options = new JsonArray();
        for (String modality : List.of("InStore", "CurbSide", "HomeDelivery")) {
            options.add(modality);
        }
        item.add("fulfillmentOptions", options);
        return item;
    }

    private static String imageUrl(Request request, JsonObject product) {
        return ImagesArea.url(request, product.get("image").getAsString());
    }

    private record Totals(int count, double subTotal, double savings, double tax, double total) {}

    /** Count, subtotal (paid prices), savings, tax and total of some lines plus a fee. */
    private Totals totals(JsonArray lines, double fee) {
        return totals(lines, fee, 0);
    }

    /** The same less a promo discount (at most the subtotal), which also counts as savings; the tax is that of what is left, as checkout's. */
    private Totals totals(JsonArray lines, double fee, double discount) {
        int count = 0;
        double subTotal = 0;
        double savings = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            int quantity = line.get("quantity").getAsInt();
            count += quantity;
            subTotal += price(product) * quantity;
            savings += (product.get("price").getAsDouble() - price(product)) * quantity;
        }
        discount = Math.min(discount, subTotal);
        double tax = round((subTotal - discount) * data.get("taxRate").getAsDouble());
        return new Totals(count, round(subTotal), round(savings + discount), tax, round(subTotal - discount + tax + fee));
    }

    /** The promo discount that checkout took off an order it placed (0 for the data file's orders). */
    private static double promoDiscount(JsonObject order) {
        return order.has("promoDiscount") ? order.get("promoDiscount").getAsDouble() : 0;
    }

    /** The price paid: the sale price where there is one. */
    private static double price(JsonObject product) {
        JsonElement sale = product.get("salePrice");
        return sale == null || sale.isJsonNull() ? product.get("price").getAsDouble() : sale.getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject product(String upc) {
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("upc").getAsString().equals(upc)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("orders.json names a product not in products.json: " + upc);
    }

    private static JsonObject store(JsonObject record) {
        JsonObject store = Stores.find(record.get("divisionNumber").getAsString(), record.get("storeNumber").getAsString());
        if (store == null) {
            throw new IllegalStateException("orders.json names a store not in stores.json");
        }
        return store;
    }

    /** The records of orders.json's list that belong to the account. */
    private List<JsonObject> mine(String list, String account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("account").getAsString().equalsIgnoreCase(account)) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    private static int positive(Request request, String name) {
        try {
            int value = Integer.parseInt(request.query(name));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw HttpError.badRequest(name + " must be a positive number");
    }
}
