/*
 * Part of the backend stand-in (StubServer): the coupons area's view of the shared products.json
 * (the server helper's file): a product by its UPC, written as the product-info item the app's
 * EnrichedProduct reads (for the products a coupon applies to).
 */
package com.taltelin.stubserver.coupons;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.images.ImagesArea;
import java.util.Locale;

final class CouponProducts {

    private CouponProducts() {}

    /** The product whose UPC is [upc], or null. */
    static JsonObject find(String upc) {
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (upc.equals(product.get("upc").getAsString())) {
                return product;
            }
        }
        return null;
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("price", value);
        price.addProperty("unitPrice", value);
        price.addProperty("displayPrice", String.format(Locale.US, "$%.2f", value));
        return price;
    }

    /** The product as an EnrichedProduct item: UPC, description, size, image and store prices. */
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
        for (String modality : new String[] {"IN_STORE", "PICKUP", "DELIVERY"}) {
            options.add(modality);
            JsonObject detail = new JsonObject();
            detail.addProperty("type", modality);
            detail.add("regular", price(product.get("price").getAsDouble()));
            JsonElement sale = product.get("salePrice");
            if (sale != null && !sale.isJsonNull()) {
                detail.add("promo", price(sale.getAsDouble()));
            }
            detail.addProperty("minOrderQty", 1);
            detail.addProperty("maxOrderQty", 99);
            details.add(detail);
        }
        item.add("fulfillmentOptions", options);
        item.add("fulfillmentDetails", details);
        return item;
    }
}
