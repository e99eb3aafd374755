/*
 * Part of the backend stand-in (StubServer): the carts service the app calls through
 * cart.service.endpoint.AtlasCartsApi (/mobileatlas/v1/carts). Each signed-in account has its
 * carts for the run, kept in memory: one ACTIVE cart (made empty when first asked for), whose line
 * items each name their fulfilment (modality), and the MODIFY_ORDER carts of placed orders. A sync
 * sends the whole cart as the app holds it; the answer is the cart as kept, each line priced from
 * products.json. Checkout's calls (CheckoutRoutes) read the same carts.
 */
package com.taltelin.stubserver.cart;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class CartArea implements Area {

    static final String CARTS = "/mobileatlas/v1/carts";
    private static final Set<String> TYPES = Set.of("ACTIVE", "SAVED_FOR_LATER", "MODIFY_ORDER");
    private static final Set<String> MODALITIES = Set.of("PICKUP", "DELIVERY", "SHIP", "IN_STORE");

    /** Carts by id, each with the account it belongs to in profileId. */
    private final Map<String, JsonObject> carts = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    /** Where a placed order goes: the order history's orders (OrdersArea.add). */
    final Consumer<JsonObject> placed;

    public CartArea(Consumer<JsonObject> placed) {
        this.placed = placed;
    }

    @Override
    public void register(Router router) {
        router.get(CARTS, guard(this::fetchCarts))
                .post(CARTS, guard(this::createCart))
                .put(CARTS + "/{cartId}", guard(this::syncCart))
                .delete(CARTS + "/{cartId}", guard(this::deleteCart));
        new CheckoutRoutes(this).register(router);
        new ProductRoutes().register(router);
        new ModalityRoutes().register(router);
    }

    /** GET ?filter.type=: the account's carts of the type; an ACTIVE cart is made when it has none. */
    private Object fetchCarts(Request request) {
        String account = request.account();
        String type = request.query("filter.type");
        if (type == null || !TYPES.contains(type)) {
            throw alayer(400, "filter.type must be one of " + TYPES);
        }
        JsonArray found = new JsonArray();
        synchronized (carts) {
            for (JsonObject cart : carts.values()) {
                if (cart.get("profileId").getAsString().equals(account) && cart.get("type").getAsString().equals(type)) {
                    found.add(cart.deepCopy());
                }
            }
            if (found.isEmpty() && type.equals("ACTIVE")) {
                found.add(newCart(account, "ACTIVE", null, new JsonArray()).deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("carts", found);
        return wrap(data);
    }

    /** POST: a new cart of the body's type with its line items; a modify cart names its order. */
    private Object createCart(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String type = string(body, "type", "ACTIVE");
        if (!TYPES.contains(type)) {
            throw alayer(400, "unknown cart type " + type);
        }
        String orderId = string(body, "orderId", null);
        if (type.equals("MODIFY_ORDER") && orderId == null) {
            throw alayer(400, "a MODIFY_ORDER cart needs its orderId");
        }
        if (!body.has("lineItems") || !body.get("lineItems").isJsonArray()) {
            throw alayer(400, "lineItems is required");
        }
        synchronized (carts) {
            JsonObject cart = newCart(account, type, orderId, lines(null, body.getAsJsonArray("lineItems")));
            return single(cart);
        }
    }

    /** PUT: the cart's lines become the body's lines (a line at quantity 0 leaves the cart). */
    private Object syncCart(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        if (!body.has("lineItems") || !body.get("lineItems").isJsonArray()) {
            throw alayer(400, "lineItems is required");
        }
        synchronized (carts) {
            JsonObject cart = cartOf(account, request.param("cartId"));
            cart.add("lineItems", lines(cart, body.getAsJsonArray("lineItems")));
            touch(cart);
            return single(cart);
        }
    }

    private Object deleteCart(Request request) {
        String account = request.account();
        synchronized (carts) {
            carts.remove(cartOf(account, request.param("cartId")).get("id").getAsString());
        }
        return Response.noContent();
    }

    /** The account's cart with this id; another account's or an unknown one is a 404. */
    JsonObject cartOf(String account, String cartId) {
        JsonObject cart = carts.get(cartId);
        if (cart == null || !cart.get("profileId").getAsString().equals(account)) {
            throw alayer(404, "no cart " + cartId);
        }
        return cart;
    }

    /** The account's ACTIVE cart (made empty when it has none). */
    JsonObject activeCart(String account) {
        synchronized (carts) {
            for (JsonObject cart : carts.values()) {
                if (cart.get("profileId").getAsString().equals(account) && cart.get("type").getAsString().equals("ACTIVE")) {
                    return cart;
                }
            }
            return newCart(account, "ACTIVE", null, new JsonArray());
        }
    }

    /** The lines of the account's MODIFY_ORDER cart for the order (null when it has none); [drop] also removes that cart. */
    public JsonArray modifyLines(String account, String orderId, boolean drop) {
        synchronized (carts) {
            for (JsonObject cart : carts.values()) {
                if (cart.get("profileId").getAsString().equals(account) && cart.get("type").getAsString().equals("MODIFY_ORDER")
                        && orderId.equals(string(cart, "orderId", null))) {
                    if (drop) {
                        carts.remove(cart.get("id").getAsString());
                    }
                    return cart.getAsJsonArray("lineItems").deepCopy();
                }
            }
            return null;
        }
    }

    /** Takes the lines of [modality] out of the account's ACTIVE cart (they were ordered). */
    void removeOrdered(String account, String modality) {
        synchronized (carts) {
            JsonObject cart = activeCart(account);
            JsonArray kept = new JsonArray();
            for (JsonElement line : cart.getAsJsonArray("lineItems")) {
                if (!modality.equals(string(line.getAsJsonObject(), "modality", null))) {
                    kept.add(line);
                }
            }
            cart.add("lineItems", kept);
            touch(cart);
        }
    }

    private JsonObject newCart(String account, String type, String orderId, JsonArray lineItems) {
        JsonObject cart = new JsonObject();
        cart.addProperty("id", "cart-" + ids.incrementAndGet());
        cart.addProperty("profileId", account);
        cart.addProperty("type", type);
        cart.addProperty("versionKey", "1");
        cart.add("created", date(Instant.now()));
        cart.add("modified", date(Instant.now()));
        cart.add("lineItems", lineItems);
        if (orderId != null) {
            cart.addProperty("orderId", orderId);
        }
        carts.put(cart.get("id").getAsString(), cart);
        return cart;
    }

    private static void touch(JsonObject cart) {
        cart.addProperty("versionKey", String.valueOf(Integer.parseInt(cart.get("versionKey").getAsString()) + 1));
        cart.add("modified", date(Instant.now()));
    }

    /**
     * The sent lines as the cart keeps them: each a known product in a known modality, at a
     * quantity of 0 or more; a line naming an id must be one of the cart's (a new cart keeps the sent ids); lines at 0 are dropped.
     */
    private JsonArray lines(JsonObject cart, JsonArray sent) {
        List<String> known = new ArrayList<>();
        if (cart != null) {
            for (JsonElement line : cart.getAsJsonArray("lineItems")) {
                known.add(line.getAsJsonObject().get("id").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement element : sent) {
            if (!element.isJsonObject()) {
                throw alayer(400, "a line item is not an object");
            }
            JsonObject line = element.getAsJsonObject().deepCopy();
            String upc = string(line, "gtin13", "");
            String modality = string(line, "modality", null);
            String id = string(line, "id", null);
            if (upc.isBlank()) {
                throw alayer(400, "gtin13 is required");
            }
            if (modality == null || !MODALITIES.contains(modality)) {
                throw alayer(400, "line " + upc + " has no known modality");
            }
            if (!line.has("quantity") || line.get("quantity").getAsInt() < 0) {
                throw alayer(400, "line " + upc + " has no valid quantity");
            }
            if (cart != null && id != null && !known.contains(id)) {
                throw alayer(404, "no line " + id + " in the cart");
            }
            JsonObject product = Products.find(upc);
            if (product == null) {
                throw alayer(404, "no product " + upc);
            }
            if (line.get("quantity").getAsInt() == 0) {
                continue;
            }
            if (id == null) {
                line.addProperty("id", "line-" + ids.incrementAndGet());
            }
            line.add("price", Products.price(product));
            if (!line.has("createDate") || line.get("createDate").isJsonNull()) {
                line.add("createDate", date(Instant.now()));
            }
            line.add("lastUpdated", date(Instant.now()));
            out.add(line);
        }
        return out;
    }

    static JsonObject date(Instant instant) {
        JsonObject date = new JsonObject();
        date.addProperty("value", instant.truncatedTo(ChronoUnit.MILLIS).toString());
        date.addProperty("timezone", "UTC");
        return date;
    }

    static String string(JsonObject object, String key, String fallback) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static JsonObject single(JsonObject cart) {
        JsonObject data = new JsonObject();
        data.add("carts", cart.deepCopy());
        return wrap(data);
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** An error in the ALayer shape the app reads (ALayerErrorResponse: errors.code/reason/statusCode). */
    static AlayerError alayer(int status, String reason) {
        return new AlayerError(status, reason);
    }

    /** The handler, with its ALayer errors written as their answers. */
    static Router.Handler guard(Router.Handler handler) {
        return request -> {
            try {
                return handler.handle(request);
            } catch (AlayerError e) {
                return e.response();
            }
        };
    }

    /** Thrown by a handler; its route's guard writes it as an ALayer error body. */
    static class AlayerError extends RuntimeException {
        final int status;

        AlayerError(int status, String reason) {
            super(reason);
            this.status = status;
        }

        /** The error's code (errors.code), which the app tells some errors apart by. */
        String code() {
            return "STUB-" + status;
        }

        Response response() {
            JsonObject errors = new JsonObject();
            errors.addProperty("code", code());
            errors.addProperty("reason", getMessage());
            errors.addProperty("statusCode", status);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return Response.json(status, body);
        }
    }
}
