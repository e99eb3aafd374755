/*
 * Turns a JSON object holding an "items" array into a list of EnrichedProduct values, one per
 * array element, in array order. Each element is parsed whole through JsonHelper, then parsed a
 * second time for nutrition data by the two private helpers. The "nutritionDetails" array becomes
 * a NutritionalInfo and the "nutritionInfo" object becomes a NutritionalInfoV3, and both are set
 * on the product, replacing whatever the first parse left in those fields.
 */
package com.taltelin.mobile.commons.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.NutritionDetails;
import com.taltelin.mobile.commons.domains.NutritionalInfo;
import com.taltelin.mobile.commons.domains.NutritionalInfoV3;
import com.taltelin.mobile.commons.domains.NutritionalInfoV3Wrapper;
import com.taltelin.mobile.util.json.JsonHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes the various nutrition object in the EnrichedProduct object
 */
public class EnrichedProductDeserializer implements JsonDeserializer<List<EnrichedProduct>> {

    @Override
    public List<EnrichedProduct> deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        List<EnrichedProduct> products = new ArrayList<>();

        for (JsonElement jsonElement : json.getAsJsonObject().getAsJsonArray("items")) {
            EnrichedProduct enrichedProduct =
                    JsonHelper.parse(jsonElement.toString(), EnrichedProduct.class);
                // Each item is cast to JsonObject, so a non-object entry in the array throws
                // ClassCastException.
                NutritionalInfo nutritionalInfo = getNutritionDetails((JsonObject) jsonElement);
                NutritionalInfoV3 nutritionalInfoV3 = getNutritionInfoV3((JsonObject) jsonElement);
                enrichedProduct.setNutritionalInformation(nutritionalInfo);
                // The wrapper is built even when the helper returned null, so a product without
                // "nutritionInfo" holds a wrapper around null rather than a null field.
                enrichedProduct.setNutritionalInfoV3(new NutritionalInfoV3Wrapper(nutritionalInfoV3));
                products.add(enrichedProduct);
        }

        return products;
    }

    private NutritionalInfo getNutritionDetails(JsonObject jsonElement) {
        // A missing key yields null, which the caller still sets on the product.
        if (!jsonElement.has("nutritionDetails")) {
            return null;
        }

        List<NutritionDetails> nutritionDetails = JsonHelper.parse(jsonElement.getAsJsonArray("nutritionDetails").toString(),
                new TypeToken<List<NutritionDetails>>() {}.getType());
        return new NutritionalInfo(nutritionDetails);
    }

    private NutritionalInfoV3 getNutritionInfoV3(JsonObject jsonElement) {
        if (!jsonElement.has("nutritionInfo")) {
            return null;
        }

        return JsonHelper.parse(jsonElement.getAsJsonObject("nutritionInfo").toString(), NutritionalInfoV3.class);
    }
}
