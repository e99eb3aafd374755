/*
 * Part of the backend stand-in (StubServer): the product catalog's product-info call
 * (commons.service.ProductCatalogApi.getEnrichedProductInfoV3, POST /mobileproduct/api/v3/product/info),
 * registered by CartArea: the cart (EnrichedProductFetcher) and the product cards read the products
 * of their UPCs through it. Each known UPC of the body is answered from products.json as the
 * EnrichedProduct item the app's EnrichedProductDeserializer reads ({"items": [...]}); unknown
 * UPCs are left out. It also answers the product recommendations (GET /mobileproduct/api/v1/recommendations:
 * a product's department mates or the other departments' products).
 */
package com.taltelin.stubserver.cart;

import static com.taltelin.stubserver.cart.CartArea.alayer;
import static com.taltelin.stubserver.cart.CartArea.guard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.images.ImagesArea;
import java.util.Locale;

final class ProductRoutes {

    void register(Router router) {
        router.post("/mobileproduct/api/v3/product/info", guard(this::productInfo));
        router.get("/mobileproduct/api/v1/recommendations", guard(this::recommendations));
    }

    /**
     * GET v1/recommendations?upc&recommendationsType (ProductDetailsCarouselService): the products
     * like the UPC's, as one group of EnrichedProduct items: SIMILAR_ITEMS and SUBSTITUTE_PRODUCTS
     * the others of its department, COMPLEMENTS those of other departments, ALL both (a group
     * a type, its department's first). 404 for an unknown UPC, 400 for an unknown type.
     */
    private Object recommendations(Request request) {
        String type = request.query("recommendationsType");
        if (type == null || !java.util.Set.of("ALL", "COMPLEMENTS", "SIMILAR_ITEMS", "SUBSTITUTE_PRODUCTS").contains(type)) {
            throw alayer(400, "unknown recommendationsType " + type);
        }
        JsonObject of = request.query("upc") == null ? null : Products.find(request.query("upc"));
        if (of == null) {
            throw alayer(404, "unknown upc " + request.query("upc"));
        }
        String department = of.get("department").getAsString();
        JsonArray same = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonElement element : com.taltelin.stubserver.Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (!product.get("upc").equals(of.get("upc"))) {
                (product.get("department").getAsString().equals(department) ? same : other).add(enriched(request, product));
            }
        }
        JsonArray answer = new JsonArray();
        if (type.equals("ALL")) {
            // one group a type, its department's first
            answer.add(group(of, "SIMILAR_ITEMS", same));
            answer.add(group(of, "COMPLEMENTS", other));
        } else {
            answer.add(group(of, type, type.equals("COMPLEMENTS") ? other : same));
        }
        return answer;
    }

    private static JsonObject group(JsonObject of, String type, JsonArray items) {
        JsonObject group = new JsonObject();
        group.add("upc", of.get("upc"));
        group.addProperty("target", type);
        group.add("items", items);
        return group;
    }

    private Object productInfo(Request request) {
        JsonElement body = request.json();
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
            throw alayer(400, "the body must be a list of UPCs");
        }
        JsonArray items = new JsonArray();
        for (JsonElement upc : body.getAsJsonArray()) {
            JsonObject product = Products.find(upc.getAsString());
            if (product != null) {
                items.add(enriched(request, product));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** The product as an EnrichedProduct item: UPC, description, size, image, modalities and prices (and its coupons, asked for). */
    static JsonObject enriched(Request request, JsonObject product) {
        String upc = product.get("upc").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("upc", upc);
        item.addProperty("description", product.get("description").getAsString());
        item.addProperty("customerFacingSize", product.has("size") ? product.get("size").getAsString() : "");
        item.addProperty("soldInStore", true);
        item.addProperty("webSellable", true);
        item.addProperty("availableOnClickList", true);
        item.addProperty("soldBy", "Unit");
        JsonArray images = new JsonArray();
        if (product.has("image") && !product.get("image").isJsonNull()) {
            JsonObject image = new JsonObject();
            String url = ImagesArea.url(request, product.get("image").getAsString());
            image.addProperty("imageUrl", url);
            image.addProperty("thumbnailUrl", url);
            image.addProperty("upc", upc);
            image.addProperty("rank", 1);
            images.add(image);
        }
        item.add("images", images);
        JsonArray options = new JsonArray();
        JsonArray details = new JsonArray();
        // fulfillmentOptions name each modality by its value (ModalityType.value), the details by type
        String[][] modalities = {{"IN_STORE", "InStore"}, {"PICKUP", "CurbSide"}, {"DELIVERY", "HomeDelivery"}};
        for (String[] names : modalities) {
            String modality = names[0];
            options.add(names[1]);
            JsonObject detail = new JsonObject();
            detail.addProperty("type", modality);
            detail.add("regular", price(Products.regular(product)));
            double current = Products.current(product);
            if (current != Products.regular(product)) {
                detail.add("promo", price(current));
            }
            detail.addProperty("minOrderQty", 1);
            detail.addProperty("maxOrderQty", 99);
            details.add(detail);
        }
        item.add("fulfillmentOptions", options);
        item.add("fulfillmentDetails", details);
        com.taltelin.stubserver.product.ProductArea.addDetails(item, product);
        if (request.queries("inclusions").stream().anyMatch(i -> i.toLowerCase(Locale.US).contains("coupons"))) {
            item.add("couponDetails", com.taltelin.stubserver.coupons.CouponsArea.couponDetails(upc));
        }
        if (request.queries("inclusions").contains("variantGroupsPerItem")) {
            com.taltelin.stubserver.product.ProductArea.addVariantGroup(item, upc);
        }
        return item;
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("price", value);
        price.addProperty("unitPrice", value);
        price.addProperty("displayPrice", String.format(Locale.US, "$%.2f", value));
        return price;
    }
}
