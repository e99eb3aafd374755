/*
 * Part of the backend stand-in (StubServer): the modality service (modality.api.ModalityApi), the
 * customer's "LAF" that the cart and checkout read: for each way of shopping (pickup, delivery, ship,
 * in store) the store that serves it, and the active one. Registered by CartArea. A signed-in
 * account starts with its preferred store (account.json) for every modality and pickup active;
 * setActiveModality changes the active modality (and its store) for the run. A guest gets the store
 * nearest the location or postal code it sends (the first store without one). The options are the
 * stores of stores.json that offer the modality, nearest first. The preferences' destination
 * capabilities say which ways of shopping the chosen store offers (pickup, delivery by its departments).
 */
package com.taltelin.stubserver.cart;

import static com.taltelin.stubserver.cart.CartArea.alayer;
import static com.taltelin.stubserver.cart.CartArea.guard;
import static com.taltelin.stubserver.cart.CartArea.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.Stores;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModalityRoutes {

    private static final String[] MODALITIES = {"PICKUP", "DELIVERY", "SHIP", "IN_STORE"};

    /** What an account chose: the active modality and its store (location id). */
    private record Choice(String modality, String locationId) {}

    private final Map<String, Choice> choices = new ConcurrentHashMap<>();

    void register(Router router) {
        router.post("/mobileatlas/v1/modality/preferences", guard(this::preferences))
                .post("/mobileatlas/v1/modality/preferences/setActiveModality", guard(this::setActive))
                .post("/mobileatlas/v1/modality/options", guard(this::options));
    }

    private Object preferences(Request request) {
        String account = request.accountOrNull();
        if (account != null) {
            return preferences(choiceOf(account), true);
        }
        JsonObject body = request.body().isBlank() ? new JsonObject() : request.jsonObject();
        JsonObject store = nearest(body).get(0);
        return preferences(new Choice("PICKUP", Stores.locationId(store)), false);
    }

    private Object setActive(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        JsonObject active = body.get("activeModality") instanceof JsonObject a ? a : null;
        String modality = active == null ? null : string(active, "modalityType", null);
        if (modality == null || !List.of(MODALITIES).contains(modality)) {
            throw alayer(400, "activeModality.modalityType is required");
        }
        JsonObject destination = active.get("destination") instanceof JsonObject d ? d : new JsonObject();
        String locationId = string(destination, "locationId", choiceOf(account).locationId());
        if (Stores.findByLocationId(locationId) == null) {
            throw alayer(404, "no store " + locationId);
        }
        Choice choice = new Choice(modality, locationId);
        choices.put(account, choice);
        return preferences(choice, true);
    }

    /** The stores near the body's location (or postal code, or store) that offer each modality. */
    private Object options(Request request) {
        JsonObject body = request.jsonObject();
        if (!body.has("latitude") && !body.has("postalCode") && !body.has("locationId") && !body.has("address")) {
            throw alayer(400, "a location, postal code, address or store is required");
        }
        List<JsonObject> stores = nearest(body);
        JsonArray details = new JsonArray();
        JsonArray pickup = new JsonArray();
        JsonArray inStore = new JsonArray();
        for (JsonObject store : stores) {
            details.add(Stores.detailsContract(store, null));
            inStore.add(modality("IN_STORE", store, false));
            if (Stores.hasDepartment(store, Stores.PICKUP_DEPARTMENT)) {
                pickup.add(modality("PICKUP", store, false));
            }
        }
        JsonObject contract = new JsonObject();
        contract.add("storeDetails", details);
        contract.add("IN_STORE", inStore);
        contract.add("PICKUP", pickup);
        stores.stream().filter(s -> Stores.hasDepartment(s, Stores.DELIVERY_DEPARTMENT)).findFirst()
                .ifPresent(s -> contract.add("DELIVERY", modality("DELIVERY", s, false)));
        contract.add("SHIP", modality("SHIP", stores.get(0), false));
        JsonObject data = new JsonObject();
        data.add("modalityOptions", contract);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private Choice choiceOf(String account) {
        return choices.computeIfAbsent(account, a -> {
            JsonObject preferred = Data.json("account.json").getAsJsonObject().getAsJsonObject("preferredStore");
            String locationId = preferred == null ? Stores.locationId(Stores.all().get(0))
                    : preferred.get("divisionNumber").getAsString() + preferred.get("storeNumber").getAsString();
            return new Choice("PICKUP", locationId);
        });
    }

    /** The stores by distance from the body's latitude/longitude (or its postal code's or store's). */
    private static List<JsonObject> nearest(JsonObject body) {
        List<JsonObject> stores = new ArrayList<>(Stores.all());
        Double lat = null;
        Double lng = null;
        if (body.has("latitude") && body.has("longitude")) {
            lat = body.get("latitude").getAsDouble();
            lng = body.get("longitude").getAsDouble();
        } else if (body.get("location") instanceof JsonObject location && location.has("lat")) {
            lat = location.get("lat").getAsDouble();
            lng = location.get("lng").getAsDouble();
        } else if (body.has("locationId") && Stores.findByLocationId(body.get("locationId").getAsString()) != null) {
            JsonObject store = Stores.findByLocationId(body.get("locationId").getAsString());
            lat = store.get("latitude").getAsDouble();
            lng = store.get("longitude").getAsDouble();
        } else {
            String zip = body.has("postalCode") ? body.get("postalCode").getAsString()
                    : body.get("address") instanceof JsonObject a ? string(a, "postalCode", null) : null;
            for (JsonObject store : stores) {
                if (zip != null && zip.equals(store.getAsJsonObject("address").get("zip").getAsString())) {
                    lat = store.get("latitude").getAsDouble();
                    lng = store.get("longitude").getAsDouble();
                    break;
                }
            }
        }
        if (lat != null) {
            double la = lat;
            double ln = lng;
            stores.sort(Comparator.comparingDouble(s ->
                    Stores.miles(la, ln, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble())));
        }
        return stores;
    }

    /** The preferences: a modality per type at the chosen store, the chosen one active and first. */
    private static JsonObject preferences(Choice choice, boolean trusted) {
        JsonObject store = Stores.findByLocationId(choice.locationId());
        JsonObject primary = new JsonObject();
        JsonArray modalities = new JsonArray();
        JsonArray lafObjects = new JsonArray();
        List<String> order = new ArrayList<>(List.of(MODALITIES));
        order.remove(choice.modality());
        order.add(0, choice.modality());
        for (String type : order) {
            JsonObject modality = modality(type, store, trusted);
            primary.addProperty(type, modality.get("id").getAsString());
            modalities.add(modality);
            lafObjects.add(lafObject(type, store, trusted));
        }
        JsonArray details = new JsonArray();
        details.add(Stores.detailsContract(store, null));
        JsonObject prefs = new JsonObject();
        prefs.add("primaryModality", primary);
        prefs.addProperty("activeModality", choice.modality());
        prefs.add("modalities", modalities);
        prefs.add("storeDetails", details);
        prefs.addProperty("versionKey", "1");
        prefs.addProperty("hasIncompleteModalities", false);
        prefs.add("lafObject", lafObjects);
        JsonObject capabilities = new JsonObject();
        capabilities.addProperty("PICKUP", Stores.hasDepartment(store, Stores.PICKUP_DEPARTMENT));
        capabilities.addProperty("DELIVERY", Stores.hasDepartment(store, Stores.DELIVERY_DEPARTMENT));
        capabilities.addProperty("IN_STORE", true);
        capabilities.addProperty("SHIP", true);
        prefs.add("destinationCapabilities", capabilities);
        JsonObject data = new JsonObject();
        data.add("modalityPreferences", prefs);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject modality(String type, JsonObject store, boolean trusted) {
        String locationId = Stores.locationId(store);
        JsonObject location = new JsonObject();
        location.addProperty("lat", store.get("latitude").getAsDouble());
        location.addProperty("lng", store.get("longitude").getAsDouble());
        JsonObject destination = new JsonObject();
        destination.addProperty("locationId", locationId);
        destination.add("location", location);
        JsonObject modality = new JsonObject();
        modality.addProperty("id", type.toLowerCase() + "-" + locationId);
        modality.addProperty("createdDate", 0L);
        modality.addProperty("modalityType", type);
        modality.add("destination", destination);
        modality.addProperty("fallbackFulfillment", "");
        modality.addProperty("fallbackDestination", "");
        modality.addProperty("distance", 0.0);
        modality.addProperty("isCrossBanner", false);
        modality.addProperty("source", trusted ? "USER" : "DEFAULT");
        modality.addProperty("isTrustedSource", trusted);
        return modality;
    }

    /**
     * The LafObject of the type: pickup and in store hand off at the store, an account's delivery
     * and ship at its address (account.json), placed at its store's location; all are sourced from it.
     */
    private static JsonObject lafObject(String type, JsonObject store, boolean account) {
        JsonObject source = new JsonObject();
        source.addProperty("storeId", Stores.locationId(store));
        source.addProperty("facilityId", Stores.locationId(store));
        JsonObject modality = new JsonObject();
        modality.addProperty("type", type);
        if (type.equals("PICKUP") || type.equals("IN_STORE")) {
            modality.add("handoffLocation", source.deepCopy());
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", store.get("latitude").getAsDouble());
        location.addProperty("lng", store.get("longitude").getAsDouble());
        if (account && (type.equals("DELIVERY") || type.equals("SHIP"))) {
            JsonObject home = Data.json("account.json").getAsJsonObject().getAsJsonObject("address");
            JsonObject address = new JsonObject();
            JsonArray lines = new JsonArray();
            lines.add(home.get("line1").getAsString());
            address.add("addressLines", lines);
            address.addProperty("cityTown", home.get("city").getAsString());
            address.addProperty("stateProvince", home.get("state").getAsString());
            address.addProperty("postalCode", home.get("zip").getAsString());
            address.addProperty("countryCode", home.get("countryCode").getAsString());
            JsonObject handoff = new JsonObject();
            handoff.add("address", address);
            handoff.add("location", location.deepCopy());
            modality.add("handoffAddress", handoff);
        }
        modality.add("location", location);
        JsonArray sources = new JsonArray();
        sources.add(source);
        JsonObject laf = new JsonObject();
        laf.add("modality", modality);
        laf.add("sources", sources);
        return laf;
    }
}
