/*
 * Part of the backend stand-in (StubServer): the delivery partner's calls after an order
 * (data/deliveries.json). Tip and rate (TipRateApi, GET mobileatlas/v1/tiprate/get/{orderId}): a
 * delivered order's lines priced from products.json (the sale price where there is one), its total
 * before the tip, the tip already given (none) and the most that may be tipped (40% of a total over
 * $40, else the total); a substituted line names the product it replaced. An order that is not in
 * the data answers 400 "invalid order for tipping", one not yet delivered "order not in delivered
 * state", one delivered more than tipDays ago "expired" (the messages of TipRateErrorMessage).
 * Substitutions (SubstitutionsApi, mobilesubstitution/api/v1/orders/): GET {token} gives the pickup
 * order of orders.json that the link's token names, with the replacements the store proposes for
 * its items (to be answered within respondWithinMinutes of the first look, before the pickup
 * window); POST {orderId} takes the customer's choice for each proposal (orderedUpc, subUpc,
 * isAccepted), kept for the run and shown on the order's next GET as submitted: 400 for a choice
 * of no proposal or a proposal left unanswered, 409 once submitted, 410 after the time to answer.
 */
package com.taltelin.stubserver.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.images.ImagesArea;
import com.taltelin.stubserver.start.Stores;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeliveriesArea implements Area {

    private final JsonObject data = Data.json("deliveries.json").getAsJsonObject();

    @Override
    public void register(Router router) {
        router.get("/mobileatlas/v1/tiprate/get/{orderId}", this::tipRateOrder);
        router.get(SUBSTITUTIONS + "{token}", this::substitutionsOrder);
        router.post(SUBSTITUTIONS + "{orderId}", this::submitSubstitutions);
    }

    private static final String SUBSTITUTIONS = "/mobilesubstitution/api/v1/orders/";
    /** The time to answer of each proposal set, from its first look, for the run. */
    private final Map<String, Instant> answerBy = new ConcurrentHashMap<>();

    private Object substitutionsOrder(Request request) {
        JsonObject proposal = null;
        for (JsonElement element : data.getAsJsonArray("substitutions")) {
            if (element.getAsJsonObject().get("token").getAsString().equals(request.param("token"))) {
                proposal = element.getAsJsonObject();
            }
        }
        if (proposal == null) {
            throw HttpError.notFound("substitutions " + request.param("token"));
        }
        JsonObject order = pickupOrder(proposal.get("orderNo").getAsString());
        JsonObject store = Stores.find(order.get("divisionNumber").getAsString(), order.get("storeNumber").getAsString());
        Instant begin = Instant.parse(order.get("zuluBeginDateTime").getAsString());
        Instant timeout = timeout(proposal);
        JsonObject reservation = new JsonObject();
        reservation.addProperty("pickupBeginTime", begin.atZone(ZoneOffset.UTC).toString());
        reservation.addProperty("pickupEndTime", order.get("zuluEndDateTime").getAsString());
        reservation.addProperty("responseTimeout", timeout.atZone(ZoneOffset.UTC).toString());
        reservation.addProperty("storeId", order.get("divisionNumber").getAsString() + order.get("storeNumber").getAsString());
        JsonObject address = store.getAsJsonObject("address");
        JsonObject dto = new JsonObject();
        dto.add("orderId", order.get("orderNo"));
        dto.addProperty("isSubstitutionWindowExpired", Instant.now().isAfter(timeout));
        dto.addProperty("isPickupWindowExpired", Instant.now().isAfter(begin));
        dto.add("address", address.get("line1"));
        dto.add("city", address.get("city"));
        dto.add("state", address.get("state"));
        dto.add("vanityName", store.get("name"));
        dto.add("facilityName", store.get("name"));
        dto.add("supportPhoneNumber", store.get("phone"));
        dto.addProperty("isSubmitted", proposal.has("choices"));
        dto.add("reservationInfo", reservation);
        JsonArray actionable = new JsonArray();
        JsonObject details = new JsonObject();
        for (JsonElement element : proposal.getAsJsonArray("proposals")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            JsonObject ordered = product(item.get("orderedUpc").getAsString());
            item.add("orderedItemDescription", ordered.get("description"));
            details.add(ordered.get("upc").getAsString(), upcDetail(request, ordered));
            for (JsonElement sub : item.getAsJsonArray("subItems")) {
                JsonObject subItem = sub.getAsJsonObject();
                details.add(subItem.get("subupc").getAsString(), upcDetail(request, product(subItem.get("subupc").getAsString())));
                if (proposal.has("choices")) {
                    subItem.add("isAccepted", proposal.getAsJsonObject("choices").get(item.get("orderedUpc").getAsString() + "/" + subItem.get("subupc").getAsString()));
                }
            }
            actionable.add(item);
        }
        dto.add("actionableItems", actionable);
        dto.add("nonActionableItems", new JsonArray());
        dto.add("upcDetails", details);
        return dto;
    }

    private Object submitSubstitutions(Request request) {
        JsonObject proposal = null;
        for (JsonElement element : data.getAsJsonArray("substitutions")) {
            if (element.getAsJsonObject().get("orderNo").getAsString().equals(request.param("orderId"))) {
                proposal = element.getAsJsonObject();
            }
        }
        if (proposal == null) {
            throw HttpError.notFound("substitutions of order " + request.param("orderId"));
        }
        JsonObject choices = new JsonObject();
        for (JsonElement element : request.jsonObject().getAsJsonArray("choices")) {
            JsonObject choice = element.getAsJsonObject();
            choices.add(choice.get("orderedUpc").getAsString() + "/" + choice.get("subUpc").getAsString(), choice.get("isAccepted"));
        }
        java.util.Set<String> proposed = new java.util.HashSet<>();
        for (JsonElement element : proposal.getAsJsonArray("proposals")) {
            for (JsonElement sub : element.getAsJsonObject().getAsJsonArray("subItems")) {
                proposed.add(element.getAsJsonObject().get("orderedUpc").getAsString() + "/" + sub.getAsJsonObject().get("subupc").getAsString());
            }
        }
        synchronized (proposal) {
            if (proposal.has("choices")) {
                return substitutionsAnswer(409, "the substitutions were already answered");
            }
            if (Instant.now().isAfter(timeout(proposal))) {
                return substitutionsAnswer(410, "the time to answer has passed");
            }
            if (!choices.keySet().equals(proposed)) {
                return substitutionsAnswer(400, "answer each proposed substitution once: " + proposed);
            }
            proposal.add("choices", choices);
        }
        return substitutionsAnswer(200, "submitted");
    }

    private Instant timeout(JsonObject proposal) {
        return answerBy.computeIfAbsent(proposal.get("token").getAsString(),
                token -> Instant.now().plus(Duration.ofMinutes(proposal.get("respondWithinMinutes").getAsLong())));
    }

    private static Response substitutionsAnswer(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("httpStatus", status);
        body.addProperty("message", message);
        return Response.json(status, body);
    }

    private static JsonObject upcDetail(Request request, JsonObject product) {
        JsonObject detail = new JsonObject();
        detail.add("description", product.get("description"));
        detail.add("customerFacingSize", product.get("size"));
        detail.addProperty("imageUri", ImagesArea.url(request, product.get("image").getAsString()));
        detail.addProperty("pickupEligible", true);
        detail.addProperty("deliveryEligible", true);
        detail.addProperty("promoPrice", price(product));
        detail.addProperty("modalityType", "PICKUP");
        return detail;
    }

    /** The pickup order of orders.json (its window as the data gives it). */
    private static JsonObject pickupOrder(String orderNo) {
        for (JsonElement element : Data.json("orders.json").getAsJsonObject().getAsJsonArray("orders")) {
            if (element.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("deliveries.json names an order not in orders.json: " + orderNo);
    }

    private Object tipRateOrder(Request request) {
        JsonObject order = delivery(request.param("orderId"));
        if (order == null) {
            return tipRateError("invalid order for tipping");
        }
        if (!"Delivered".equals(order.get("status").getAsString())) {
            return tipRateError("order not in delivered state");
        }
        if (order.get("deliveredHoursAgo").getAsLong() > data.get("tipDays").getAsLong() * 24) {
            return tipRateError("expired");
        }
        double total = 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            total += price(product) * line.get("quantity").getAsInt();
            JsonObject item = new JsonObject();
            item.add("upc", product.get("upc"));
            item.addProperty("imageUrl", ImagesArea.url(request, product.get("image").getAsString()));
            item.add("description", product.get("description"));
            item.add("customerFacingSize", product.get("size"));
            item.add("quantity", line.get("quantity"));
            item.addProperty("isSubstitution", line.has("substitutes"));
            item.add("originalUpc", line.get("substitutes"));
            items.add(item);
        }
        total = Math.round(total * 100) / 100.0;
        JsonObject dto = new JsonObject();
        dto.add("fulfillmentId", order.get("orderNum"));
        dto.addProperty("totalBeforeTip", total);
        dto.addProperty("initialTip", 0.0);
        dto.addProperty("maximumTip", total > 40 ? Math.round(total * 40) / 100.0 : total);
        dto.add("items", items);
        return dto;
    }

    private static Response tipRateError(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return Response.json(400, body);
    }

    private JsonObject delivery(String orderNum) {
        for (JsonElement element : data.getAsJsonArray("deliveries")) {
            if (element.getAsJsonObject().get("orderNum").getAsString().equals(orderNum)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject product(String upc) {
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("upc").getAsString().equals(upc)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("deliveries.json names a product not in products.json: " + upc);
    }

    /** The price paid: the sale price where there is one. */
    static double price(JsonObject product) {
        JsonElement sale = product.get("salePrice");
        return sale == null || sale.isJsonNull() ? product.get("price").getAsDouble() : sale.getAsDouble();
    }
}
