/*
 * Part of the backend stand-in (StubServer): the cart's and checkout's view of the shared
 * products.json (the server helper's file): a product by its UPC, its price and its sale price.
 */
package com.taltelin.stubserver.cart;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;

final class Products {

    private Products() {}

    /** The product whose UPC is [upc], or null. */
    static JsonObject find(String upc) {
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (upc.equals(CartArea.string(product, "upc", null))) {
                return product;
            }
        }
        return null;
    }

    /** The regular price of one unit, in dollars. */
    static double regular(JsonObject product) {
        return product.get("price").getAsDouble();
    }

    /** The sale price of one unit, or null. */
    private static Double sale(JsonObject product) {
        JsonElement sale = product.get("salePrice");
        return sale == null || sale.isJsonNull() ? null : sale.getAsDouble();
    }

    /** The sale price of one unit, in dollars, or the regular one when there is none. */
    static double current(JsonObject product) {
        Double sale = sale(product);
        return sale == null ? regular(product) : sale;
    }

    /** The line's price as the app reads it (OriginalPrice: regular and promo CheckoutPrice). */
    static JsonObject price(JsonObject product) {
        JsonObject price = new JsonObject();
        price.add("regular", money(regular(product)));
        Double sale = sale(product);
        if (sale != null) {
            price.add("promo", money(sale));
        }
        return price;
    }

    /** A CheckoutPrice: its price string as the app's own CheckoutPrice(Double) writes it. */
    static JsonObject money(double value) {
        JsonObject money = new JsonObject();
        money.addProperty("price", String.format(java.util.Locale.US, "USD %.2f", value));
        return money;
    }
}
