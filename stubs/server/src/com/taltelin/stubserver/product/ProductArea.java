/*
 * Part of the backend stand-in (StubServer), the product page's area: what the product-info item
 * (cart.ProductRoutes) carries for the page, computed from products.json (details, and the variant
 * group asked for with the inclusion variantGroupsPerItem), and the
 * aisle-location feedback (aislefeedback.service.AisleLocationFeedbackApi). POST
 * /mobilecommunications/api/v1/aisle-feedback/{banner} with an AisleLocationFeedback keeps it
 * (a body without upc is 400); GET /stubserver/aisle-feedback/{banner} lists what the banner received.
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
        router.get("/stubserver/aisle-feedback/{banner}", request ->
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

    /**
     * Adds to [item] the variant group (products.json "variantGroups") the UPC [upc] belongs to, as
     * the app's VariantGroup reads it: one criterion, and an item for each variant that is a product
     * of the data, its value the variant's. Nothing when no group names the UPC.
     */
    public static void addVariantGroup(JsonObject item, String upc) {
        JsonObject data = Data.json("products.json").getAsJsonObject();
        java.util.Set<String> known = new java.util.HashSet<>();
        data.getAsJsonArray("products").forEach(p -> known.add(p.getAsJsonObject().get("upc").getAsString()));
        for (JsonElement element : data.getAsJsonArray("variantGroups")) {
            JsonObject group = element.getAsJsonObject();
            JsonArray options = new JsonArray();
            JsonArray items = new JsonArray();
            boolean named = false;
            for (JsonElement v : group.getAsJsonArray("variants")) {
                JsonObject variant = v.getAsJsonObject();
                if (!known.contains(variant.get("upc").getAsString())) {
                    continue;
                }
                named |= variant.get("upc").getAsString().equals(upc);
                JsonObject option = new JsonObject();
                option.add("option", variant.get("value"));
                options.add(option);
                JsonObject attribute = new JsonObject();
                attribute.add("code", group.get("code"));
                attribute.add("value", variant.get("value"));
                JsonArray attributes = new JsonArray();
                attributes.add(attribute);
                JsonObject variantItem = new JsonObject();
                variantItem.add("gtin13", variant.get("upc"));
                variantItem.add("variantAttributes", attributes);
                items.add(variantItem);
            }
            if (named) {
                JsonObject criterion = new JsonObject();
                criterion.add("code", group.get("code"));
                criterion.add("label", group.get("label"));
                criterion.addProperty("displayRank", 1);
                criterion.add("variantOptions", options);
                JsonArray criteria = new JsonArray();
                criteria.add(criterion);
                JsonObject variantGroup = new JsonObject();
                variantGroup.add("id", group.get("id"));
                variantGroup.add("title", group.get("title"));
                variantGroup.add("variantCriteria", criteria);
                variantGroup.add("variantItems", items);
                item.add("variantGroup", variantGroup);
                item.add("variantGroupId", group.get("id"));
                return;
            }
        }
    }
}
