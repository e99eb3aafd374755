/*
 * Part of the backend stand-in (StubServer), the product page's area: what the product-info item
 * (cart.ProductRoutes) carries for the page, computed from products.json (details), and the
 * aisle-location feedback (aislefeedback.service.AisleLocationFeedbackApi). POST
 * /mobilecommunications/api/v1/aisle-feedback/{banner} with an AisleLocationFeedback keeps it
 * (a body without upc is 400); GET of the same path lists what the banner received.
 */
package com.taltelin.stubserver.product;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductArea implements Area {

    private final Map<String, JsonArray> feedback = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.post("/mobilecommunications/api/v1/aisle-feedback/{banner}", this::aisleFeedback);
        router.get("/mobilecommunications/api/v1/aisle-feedback/{banner}", request ->
                feedback.getOrDefault(request.param("banner"), new JsonArray()));
    }

    private Object aisleFeedback(Request request) {
        JsonObject body = request.jsonObject();
        if (!body.has("upc") || body.get("upc").isJsonNull()) {
            throw HttpError.badRequest("upc is required");
        }
        feedback.computeIfAbsent(request.param("banner"), b -> new JsonArray()).add(body);
        return Response.noContent();
    }

    /**
     * Adds to [item] the page's details of [product]: its department as its category, SNAP/EBT
     * eligibility (food, unless the data says otherwise), nutrition rating, nutrition (dietary
     * tags, allergens, ingredients and the facts of its "nutrition") and aisle.
     */
    public static void addDetails(JsonObject item, JsonObject product) {
        JsonArray departments = Data.json("products.json").getAsJsonObject().getAsJsonArray("departments");
        String department = product.get("department").getAsString();
        for (int i = 0; i < departments.size(); i++) {
            if (departments.get(i).getAsJsonObject().get("name").getAsString().equals(department)) {
                JsonObject category = new JsonObject();
                category.addProperty("categoryId", i + 1);
                category.addProperty("categoryName", department);
                JsonArray categories = new JsonArray();
                categories.add(category);
                item.add("categories", categories);
            }
        }
        item.addProperty("ebtFlag", !product.has("snapEligible") || product.get("snapEligible").getAsBoolean());
        if (product.has("nutritionRating")) {
            item.addProperty("nutritionalRating", product.get("nutritionRating").getAsString());
        }
        if (product.has("nutrition")) {
            JsonArray facts = new JsonArray();
            for (Map.Entry<String, JsonElement> fact : product.getAsJsonObject("nutrition").entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("description", fact.getKey());
                row.addProperty("html", fact.getValue().getAsString());
                facts.add(row);
            }
            JsonObject component = new JsonObject();
            component.add("ingredients", product.get("ingredients"));
            component.add("nutritionFacts", facts);
            JsonArray components = new JsonArray();
            components.add(component);
            JsonObject info = new JsonObject();
            info.add("dietaryTags", product.has("dietaryTags") ? product.get("dietaryTags") : new JsonArray());
            info.add("allergens", product.get("allergens"));
            info.addProperty("disclaimer", "");
            info.add("nutritionComponents", components);
            item.add("nutritionInfo", info);
        }
        if (product.has("aisle")) {
            JsonObject location = new JsonObject();
            location.addProperty("aisleNumber", product.get("aisle").getAsString());
            location.addProperty("aisleDescription", "Aisle " + product.get("aisle").getAsString());
            JsonArray locations = new JsonArray();
            locations.add(location);
            item.add("locations", locations);
        }
    }
}
