/*
 * Part of the backend stand-in (StubServer), the account area: looks a store up in stores.json
 * (the shared store data) by its division and store number.
 */
package com.taltelin.stubserver.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import java.util.Map;

final class Stores {

    private static final String[] STORE = {"storeNumber", "locationNumber", "store"};
    private static final String[] DIVISION = {"divisionNumber", "division"};

    private Stores() {}

    static boolean exists(String division, String store) {
        return find(Data.json("stores.json"), division, store);
    }

    /** Any object of the file naming this division and store number. */
    private static boolean find(JsonElement element, String division, String store) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (find(item, division, store)) {
                    return true;
                }
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (store.equals(Profiles.text(object, STORE)) && division.equals(Profiles.text(object, DIVISION))) {
                return true;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (find(entry.getValue(), division, store)) {
                    return true;
                }
            }
        }
        return false;
    }
}
