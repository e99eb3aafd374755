/*
 * Part of the backend stand-in (StubServer), the membership area: the paid memberships (Boost) the
 * app reads through membership.network.MembershipAPI (data/membership.json) and buys through the
 * checkout service (checkout_service.service.CheckoutApi, CheckoutPaymentApi). GET
 * /mobileatlas/v1/membership/v1/membership lists the published memberships offered at the postal
 * code of the taltelin-subscription-address header (a JSON address; none: all), filtered by
 * filter.gtin13, each with the signed-in account's enrollments (option.withEnrollmentsOnly: only
 * those it is enrolled in). A header that is not a JSON address: 400. A checkout whose lines are
 * all membership items is the membership's (any other is left to the cart's checkout): priced from
 * the items, offered at the contact's postal code, not one the account is enrolled in already; its
 * purchase, paid in full by one card, enrolls the account for a year (a month for a "per month"
 * membership). Errors are written as the checkout service's ALayer errors.
 */
package com.taltelin.stubserver.membership;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MembershipArea implements Area {

    /** Draft and placed membership checkouts, by id. */
    private final Map<String, JsonObject> checkouts = new LinkedHashMap<>();
    /** Enrollments, each with its account. */
    private final List<JsonObject> enrollments = new ArrayList<>();
    private int ids;

    @Override
    public void register(Router router) {
        router.get("/mobileatlas/v1/membership/v1/membership", this::memberships)
                .post("/mobileatlas/v1/checkout/v1/checkouts", this::createCheckout)
                .post("/payment/v1/checkouts/{orderId}", this::submitPurchase);
    }

    private Object memberships(Request request) {
        String postalCode = null;
        String address = request.header("taltelin-subscription-address");
        if (address != null && !address.isEmpty() && !"null".equals(address)) {
            try {
                JsonElement zip = JsonParser.parseString(address).getAsJsonObject().get("postalCode");
                postalCode = zip == null || zip.isJsonNull() ? null : zip.getAsString();
            } catch (RuntimeException e) {
                throw HttpError.badRequest("taltelin-subscription-address is not a JSON address");
            }
        }
        String gtin13 = request.query("filter.gtin13");
        boolean enrolledOnly = "true".equals(request.query("option.withEnrollmentsOnly"));
        String account = request.accountOrNull();
        JsonArray out = new JsonArray();
        for (JsonObject membership : published()) {
            boolean offered = postalCode == null || membership.getAsJsonArray("postalCodes").contains(new JsonPrimitive(postalCode));
            boolean item = gtin13 == null || gtins(membership).contains(gtin13);
            JsonArray enrolled = enrollments(account, membership);
            if (offered && item && (!enrolledOnly || !enrolled.isEmpty())) {
                membership.remove("postalCodes");
                membership.add("enrollments", enrolled);
                out.add(membership);
            }
        }
        JsonObject data = new JsonObject();
        data.add("membership", out);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** A draft checkout of a membership's items for the contact's address. */
    private synchronized Object createCheckout(Request request) {
        JsonObject body = request.jsonObject();
        JsonArray lines = body.has("lineItems") && body.get("lineItems").isJsonArray() ? body.getAsJsonArray("lineItems") : new JsonArray();
        JsonObject membership = null;
        for (JsonElement line : lines) {
            JsonElement cart = line.getAsJsonObject().get("cart");
            String gtin13 = cart != null && cart.isJsonObject() ? string(cart.getAsJsonObject(), "gtin13") : null;
            JsonObject of = published().stream().filter(m -> gtins(m).contains(gtin13)).findFirst().orElse(null);
            if (of == null || membership != null && !membership.get("id").equals(of.get("id"))) {
                return Router.PASS;
            }
            membership = of;
        }
        if (membership == null) {
            return Router.PASS;
        }
        String account = request.account();
        JsonObject fulfillment = body.has("fulfillment") && body.get("fulfillment").isJsonObject() ? body.getAsJsonObject("fulfillment") : null;
        JsonObject contact = fulfillment != null && fulfillment.get("contact") instanceof JsonObject c ? c : null;
        JsonObject address = contact != null && contact.get("address") instanceof JsonObject a ? a : null;
        if (address == null || string(contact, "firstName") == null || string(contact, "lastName") == null) {
            return error(400, "the contact's name and address are required");
        }
        if (!membership.getAsJsonArray("postalCodes").contains(new JsonPrimitive(String.valueOf(string(address, "postalCode"))))) {
            return error(400, membership.get("name").getAsString() + " is not offered at " + string(address, "postalCode"));
        }
        if (!enrollments(account, membership).isEmpty()) {
            return error(409, "already enrolled in " + membership.get("name").getAsString());
        }
        JsonArray outLines = new JsonArray();
        double total = 0;
        for (JsonElement element : lines) {
            String gtin13 = string(element.getAsJsonObject().getAsJsonObject("cart"), "gtin13");
            for (JsonElement item : membership.getAsJsonArray("items")) {
                if (gtin13.equals(string(item.getAsJsonObject(), "gtin13"))) {
                    JsonObject price = item.getAsJsonObject().getAsJsonObject("originalPrice");
                    double amount = amount(price.get("promo") instanceof JsonObject p ? p : price.getAsJsonObject("regular"));
                    total += amount;
                    JsonObject cart = new JsonObject();
                    cart.addProperty("gtin13", gtin13);
                    cart.addProperty("quantity", 1);
                    cart.add("originalPrice", price);
                    JsonObject finalPrice = new JsonObject();
                    finalPrice.addProperty("amount", money(amount));
                    finalPrice.addProperty("subTotal", money(amount));
                    JsonObject line = new JsonObject();
                    line.add("cart", cart);
                    line.add("finalPrice", finalPrice);
                    line.addProperty("requestedBy", "CUSTOMER");
                    outLines.add(line);
                }
            }
        }
        Instant now = Instant.now();
        String id = "membership-order-" + ++ids;
        JsonObject buyer = body.get("buyer") instanceof JsonObject b ? b : new JsonObject();
        buyer.addProperty("profileId", account);
        JsonObject checkout = new JsonObject();
        checkout.addProperty("apiVersion", "v1");
        checkout.add("buyer", buyer);
        checkout.add("created", date(now));
        checkout.add("expiration", date(now.plus(30, ChronoUnit.MINUTES)));
        checkout.add("modified", date(now));
        checkout.add("fulfillment", fulfillment);
        checkout.addProperty("id", id);
        checkout.add("lineItems", outLines);
        checkout.add("modalityType", body.get("modalityType"));
        checkout.add("origin", body.get("origin"));
        checkout.add("paymentDetails", new JsonObject());
        checkout.addProperty("status", "DRAFT");
        JsonObject summary = new JsonObject();
        for (String key : new String[] {"subTotal", "total"}) {
            summary.addProperty(key, money(total));
        }
        for (String key : new String[] {"totalDiscount", "totalFees", "totalTax"}) {
            summary.addProperty(key, money(0));
        }
        checkout.add("summary", summary);
        checkout.addProperty("taxTransactionId", "tax-" + id);
        checkout.addProperty("versionKey", "1");
        checkout.addProperty("checksum", Integer.toHexString(outLines.toString().hashCode()));
        checkout.addProperty("membershipId", membership.get("id").getAsString());
        checkouts.put(id, checkout);
        return answer(checkout);
    }

    /** The purchase of a draft membership checkout, paid in full by one card: the account is enrolled. */
    private synchronized Object submitPurchase(Request request) {
        JsonObject checkout = checkouts.get(request.param("orderId"));
        if (checkout == null) {
            return Router.PASS;
        }
        String account = request.account();
        if (!account.equals(checkout.getAsJsonObject("buyer").get("profileId").getAsString())) {
            return error(404, "no checkout " + request.param("orderId"));
        }
        JsonObject body = request.jsonObject();
        if (!checkout.get("versionKey").getAsString().equals(string(body, "versionKey"))) {
            return error(409, "the checkout has changed");
        }
        if (!"DRAFT".equals(checkout.get("status").getAsString())) {
            return error(409, "the order is already " + checkout.get("status").getAsString());
        }
        JsonObject methods = body.get("paymentMethods") instanceof JsonObject m ? m : new JsonObject();
        List<JsonObject> cards = new ArrayList<>();
        for (String kind : new String[] {"bankCards", "achs"}) {
            if (methods.get(kind) instanceof JsonArray list) {
                list.forEach(card -> cards.add(card.getAsJsonObject()));
            }
        }
        double total = Double.parseDouble(checkout.getAsJsonObject("summary").get("total").getAsString());
        if (cards.size() != 1 || !(cards.get(0).get("card") instanceof JsonObject card) || string(card, "id") == null) {
            return error(400, "one card pays for a membership");
        }
        if (Math.abs(amount(cards.get(0)) - total) > 0.001) {
            return error(400, "the card pays " + string(cards.get(0), "amount") + ", the total is " + money(total));
        }
        checkout.addProperty("status", "FINALIZED");
        checkout.addProperty("versionKey", String.valueOf(Integer.parseInt(checkout.get("versionKey").getAsString()) + 1));
        JsonObject membership = published().stream()
                .filter(m -> m.get("id").equals(checkout.get("membershipId"))).findFirst().orElseThrow();
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        ZonedDateTime renewal = string(membership, "description").contains("month") ? now.plusMonths(1) : now.plusYears(1);
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("account", account);
        enrollment.addProperty("id", "enrollment-" + ++ids);
        JsonObject buyer = checkout.getAsJsonObject("buyer");
        enrollment.add("loyaltyId", buyer.get("loyaltyId"));
        enrollment.addProperty("gtin13", string(checkout.getAsJsonArray("lineItems").get(0).getAsJsonObject().getAsJsonObject("cart"), "gtin13"));
        enrollment.addProperty("status", "ACTIVE");
        enrollment.add("enrollmentDate", date(now.toInstant()));
        enrollment.addProperty("expirationDate", renewal.toInstant().toString());
        enrollment.add("renewalDate", date(renewal.toInstant()));
        enrollment.addProperty("autoRenewal", true);
        enrollments.add(enrollment);
        return answer(checkout);
    }

    /** The published memberships of membership.json (copies). */
    private static List<JsonObject> published() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.json("membership.json").getAsJsonObject().getAsJsonArray("memberships")) {
            if ("Published".equals(e.getAsJsonObject().get("status").getAsString())) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private static List<String> gtins(JsonObject membership) {
        List<String> out = new ArrayList<>();
        membership.getAsJsonArray("items").forEach(item -> out.add(string(item.getAsJsonObject(), "gtin13")));
        return out;
    }

    /** The account's enrollments in the membership (none signed out). */
    private synchronized JsonArray enrollments(String account, JsonObject membership) {
        JsonArray out = new JsonArray();
        for (JsonObject enrollment : enrollments) {
            if (enrollment.get("account").getAsString().equals(account) && gtins(membership).contains(string(enrollment, "gtin13"))) {
                JsonObject copy = enrollment.deepCopy();
                copy.remove("account");
                out.add(copy);
            }
        }
        return out;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The number of a price ("USD 59.00") or a payment's amount. */
    private static double amount(JsonObject priced) {
        String text = string(priced, priced.has("price") ? "price" : "amount");
        return Double.parseDouble(text == null ? "NaN" : text.replaceAll("[^0-9.]", ""));
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static JsonObject date(Instant instant) {
        JsonObject date = new JsonObject();
        date.addProperty("timezone", "UTC");
        date.addProperty("value", instant.truncatedTo(ChronoUnit.SECONDS).toString());
        return date;
    }

    private static JsonObject answer(JsonObject checkout) {
        JsonObject out = checkout.deepCopy();
        out.remove("membershipId");
        JsonObject data = new JsonObject();
        data.add("checkouts", out);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** An error as the checkout service writes it (ALayerErrorResponse). */
    private static Response error(int status, String reason) {
        JsonObject errors = new JsonObject();
        errors.addProperty("code", "STUB-" + status);
        errors.addProperty("reason", reason);
        errors.addProperty("statusCode", status);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(status, body);
    }
}
