/*
 * Part of the backend stand-in (StubServer): the product catalog's sale ("yellow tag") items,
 * GET /mobileproduct/api/v3/yellowtags (ProductCatalogApi.getYellowTags): the products of
 * products.json that have a sale price, as the search's EnrichedProduct items ({"products": [...]}).
 * The home screen's "Sale items for you" carousel stores and shows them.
 */
package com.taltelin.stubserver.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.StartArea;

public final class SaleItemsArea implements Area {

    @Override
    public void register(Router router) {
        router.get("/mobileproduct/api/v3/yellowtags", this::yellowTags);
    }

    private Object yellowTags(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            throw HttpError.badRequest("unknown banner " + request.query("banner"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject product : SearchArea.products()) {
            if (product.has("salePrice") && !product.get("salePrice").isJsonNull()) {
                items.add(SearchArea.item(request, product));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", items);
        return answer;
    }
}
