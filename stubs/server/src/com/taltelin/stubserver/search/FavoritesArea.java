/*
 * Part of the backend stand-in (StubServer): the signed-in account's favorite (frequently bought)
 * products, from its orders and receipts in orders.json, most bought first (by quantity, then by
 * products.json's order):
 * GET /mobileproduct/api/v3/recommended-products (ProductCatalogApi.getFavorites): the products as
 *   the search's EnrichedProduct items ({"products": [...]}); the item cache stores them in Room.
 * GET /mobileatlas/v1/recommendations/v1/start-my-cart (ALayerStartMyCartApi): the same products as
 *   {"data": {"startMyCart": [{gtin13, pznTag, brand}]}}, whose details the app then fetches.
 */
package com.taltelin.stubserver.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.StartArea;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FavoritesArea implements Area {

    @Override
    public void register(Router router) {
        router.get("/mobileproduct/api/v3/recommended-products", this::recommended);
        router.get("/mobileatlas/v1/recommendations/v1/start-my-cart", this::startMyCart);
    }

    private Object recommended(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            throw HttpError.badRequest("unknown banner " + request.query("banner"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject product : frequentlyBought(request.account())) {
            items.add(SearchArea.item(request, product));
        }
        JsonObject answer = new JsonObject();
        answer.add("products", items);
        return answer;
    }

    private Object startMyCart(Request request) {
        JsonArray products = new JsonArray();
        for (JsonObject product : frequentlyBought(request.account())) {
            JsonObject entry = new JsonObject();
            entry.addProperty("gtin13", product.get("upc").getAsString());
            entry.addProperty("pznTag", "FREQUENTLY_PURCHASED");
            entry.addProperty("brand", product.get("brand").getAsString());
            products.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("startMyCart", products);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** The products of the account's orders and receipts, by quantity bought, most first. */
    static List<JsonObject> frequentlyBought(String account) {
        JsonObject orders = Data.json("orders.json").getAsJsonObject();
        Map<String, Integer> bought = new HashMap<>();
        for (String list : new String[] {"orders", "receipts"}) {
            for (JsonElement element : orders.getAsJsonArray(list)) {
                JsonObject record = element.getAsJsonObject();
                if (!record.get("account").getAsString().equalsIgnoreCase(account) || !record.has("items")) continue;
                for (JsonElement line : record.getAsJsonArray("items")) {
                    JsonObject item = line.getAsJsonObject();
                    bought.merge(item.get("upc").getAsString(), item.get("quantity").getAsInt(), Integer::sum);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject product : SearchArea.products()) {
            if (bought.containsKey(product.get("upc").getAsString())) out.add(product);
        }
        out.sort((a, b) -> bought.get(b.get("upc").getAsString()) - bought.get(a.get("upc").getAsString()));
        return out;
    }
}
