/*
 * Part of the backend stand-in (StubServer), the start area: the calls the app makes as it starts
 * and picks a store. The bootstrap features (BootstrapApi, GET /mobile/features) come from
 * start-bootstrap.json for a banner of stores.json, each feature tied to a store department only on
 * when the store (or, without a store, any store of the banner) has it; the store search and store
 * details (StoresApi, mobileatlas/v1/stores/v1/...) from stores.json, searched by ZIP code, text or
 * latitude/longitude and ordered by distance. (The profile and the preferred store are the account
 * area's.)
 */
package com.taltelin.stubserver.start;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StartArea implements Area {
    /** Miles searched around a point when the request names no radius. */
    private static final double DEFAULT_RADIUS = 50;

    @Override
    public void register(Router router) {
        router.get("/mobile/features", this::features);
        router.get("/mobileatlas/v1/stores/v1/search", this::searchStores);
        router.get("/mobileatlas/v1/stores/v1/details/{divStore}", this::storeDetails);
    }

    /** A banner of stores.json (compared without case: the app sends its banner key, "Dratetia"). */
    public static String banner(String banner) {
        if (banner != null) {
            for (JsonObject store : Stores.all()) {
                if (store.get("banner").getAsString().equalsIgnoreCase(banner)) {
                    return store.get("banner").getAsString();
                }
            }
        }
        return null;
    }

    private Object features(Request request) {
        String banner = banner(request.query("banner"));
        if (banner == null) {
            throw HttpError.badRequest("unknown banner " + request.query("banner"));
        }
        String division = request.query("division");
        String storeNumber = request.query("store");
        List<JsonObject> stores = new ArrayList<>();
        if (division != null && storeNumber != null) {
            JsonObject store = Stores.find(division, storeNumber);
            if (store == null || !store.get("banner").getAsString().equals(banner)) {
                throw HttpError.notFound("store " + division + "/" + storeNumber);
            }
            stores.add(store);
        } else {
            for (JsonObject store : Stores.all()) {
                if (store.get("banner").getAsString().equals(banner)) {
                    stores.add(store);
                }
            }
        }
        JsonObject data = Data.json("start-bootstrap.json").getAsJsonObject();
        JsonArray features = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("features")) {
            JsonObject f = e.getAsJsonObject();
            boolean enabled = f.get("isEnabled").getAsBoolean();
            if (enabled && f.has("storeDepartment")) {
                String code = f.get("storeDepartment").getAsString();
                enabled = stores.stream().anyMatch(s -> Stores.hasDepartment(s, code));
            }
            JsonObject out = new JsonObject();
            out.addProperty("featureId", f.get("featureId").getAsString());
            out.addProperty("isEnabled", enabled);
            if (f.has("value")) {
                out.addProperty("value", f.get("value").getAsString());
            }
            features.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("features", features);
        body.addProperty("isSupportedVersion", data.get("isSupportedVersion").getAsBoolean());
        return body;
    }

    private record Found(JsonObject store, Double distance) {}

    /** Latitude and longitude of "lat,lng", or a 400. */
    private static double[] point(String latLng) {
        String[] p = latLng.split(",");
        try {
            double[] out = {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            if (p.length != 2 || Math.abs(out[0]) > 90 || Math.abs(out[1]) > 180) {
                throw new NumberFormatException();
            }
            return out;
        } catch (RuntimeException e) {
            throw HttpError.badRequest("filter.latLng must be latitude,longitude");
        }
    }

    private Object searchStores(Request request) {
        String query = request.query("filter.query");
        String latLng = request.query("filter.latLng");
        if ((query == null || query.isBlank()) && (latLng == null || latLng.isBlank())) {
            return atlasError(400, "filter.query or filter.latLng is required");
        }
        double radius = DEFAULT_RADIUS;
        if (request.query("filter.radiusInMiles") != null) {
            try {
                radius = Double.parseDouble(request.query("filter.radiusInMiles"));
            } catch (NumberFormatException e) {
                return atlasError(400, "filter.radiusInMiles must be a number");
            }
        }
        double[] origin = null;
        String text = null;
        if (latLng != null && !latLng.isBlank()) {
            origin = point(latLng);
        } else if (query.trim().matches("\\d{5}")) {
            JsonElement zip = Data.json("stores.json").getAsJsonObject().getAsJsonObject("zipCodes").get(query.trim());
            if (zip != null) {
                origin = new double[] {zip.getAsJsonArray().get(0).getAsDouble(), zip.getAsJsonArray().get(1).getAsDouble()};
            } else {
                text = query.trim();
            }
        } else {
            text = query.trim().toLowerCase(Locale.US);
        }
        List<Found> found = new ArrayList<>();
        for (JsonObject store : Stores.all()) {
            if (!matchesFilters(store, request)) {
                continue;
            }
            if (origin != null) {
                double miles = Stores.miles(origin[0], origin[1],
                        store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
                if (miles <= radius) {
                    found.add(new Found(store, miles));
                }
            } else if (matchesText(store, text)) {
                found.add(new Found(store, null));
            }
        }
        found.sort(Comparator.comparing((Found f) -> f.distance() == null ? 0 : f.distance()));
        JsonArray results = new JsonArray();
        JsonArray fuelResults = new JsonArray();
        for (Found f : found) {
            results.add(Stores.detailsContract(f.store(), f.distance()));
            if (Stores.hasDepartment(f.store(), "FC")) { // a fuel center (FC) is found as fuel too
                fuelResults.add(Stores.detailsContract(f.store(), f.distance()));
            }
        }
        JsonObject echo = new JsonObject();
        for (String name : new String[] {"filter.query", "filter.latLng", "filter.radiusInMiles",
                "filter.departments", "filter.open24Hours", "filter.storeType"}) {
            if (request.query(name) != null) {
                echo.addProperty(name, request.query(name));
            }
        }
        JsonObject storeSearch = new JsonObject();
        storeSearch.addProperty("storesFound", results.size());
        storeSearch.addProperty("pageStart", 0);
        storeSearch.add("request", echo);
        storeSearch.add("results", results);
        storeSearch.add("fuelResults", fuelResults);
        JsonObject data = new JsonObject();
        data.add("storeSearch", storeSearch);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The text of a search: a store's ZIP code, city, name or street. */
    private static boolean matchesText(JsonObject store, String text) {
        JsonObject a = store.getAsJsonObject("address");
        for (String value : new String[] {a.get("zip").getAsString(), a.get("city").getAsString(),
                store.get("name").getAsString(), a.get("line1").getAsString()}) {
            if (value.toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    /** filter.departments (codes, comma-separated: all of them), filter.open24Hours, filter.storeType. */
    private static boolean matchesFilters(JsonObject store, Request request) {
        String departments = request.query("filter.departments");
        if (departments != null && !departments.isBlank()) {
            for (String code : departments.split(",")) {
                if (!code.isBlank() && !Stores.hasDepartment(store, code.trim())) {
                    return false;
                }
            }
        }
        if ("true".equalsIgnoreCase(request.query("filter.open24Hours")) && !store.get("open24Hours").getAsBoolean()) {
            return false;
        }
        String type = request.query("filter.storeType");
        if (type != null && !type.isBlank()) {
            switch (type.toUpperCase(Locale.US)) {
                case "PICKUP": return Stores.hasDepartment(store, Stores.PICKUP_DEPARTMENT);
                case "DELIVERY": return Stores.hasDepartment(store, Stores.DELIVERY_DEPARTMENT);
                default: return store.get("storeType").getAsString().equalsIgnoreCase(type);
            }
        }
        return true;
    }

    private Object storeDetails(Request request) {
        JsonObject store = Stores.findByLocationId(request.param("divStore"));
        if (store == null) {
            return atlasError(404, "store " + request.param("divStore") + " not found");
        }
        JsonObject data = new JsonObject();
        data.add("storeDetails", Stores.detailsContract(store, null));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The mobileatlas error body (the app's ALayerErrorResponse). */
    public static Response atlasError(int status, String reason) {
        JsonObject dateTime = new JsonObject();
        dateTime.addProperty("value", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        dateTime.addProperty("timezone", "UTC");
        JsonObject errors = new JsonObject();
        errors.addProperty("code", status == 404 ? "NotFound" : "BadRequest");
        errors.addProperty("reason", reason);
        errors.add("datetime", dateTime);
        errors.addProperty("statusCode", status);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(status, body);
    }
}
