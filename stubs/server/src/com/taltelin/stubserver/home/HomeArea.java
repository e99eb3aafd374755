/*
 * Part of the backend stand-in (StubServer), the home area: the home screen's own content, from
 * home-content.json. The hero promotions (BootstrapPromotionsApi, GET /mobile/promotions) and the
 * espot banners (EspotApi.getESpots, GET /v1/krogerco/toa/monetized-espots) for the request's
 * banner and division/store; the AMP content by slug (AmpApi, GET /mobileatlas/v1/amp/{slug}: the
 * important alerts are "alert/1.0.0/alerts"), its items filtered by the content market. Pictures are
 * the placeholders of ImagesArea.
 */
package com.taltelin.stubserver.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.images.ImagesArea;
import com.taltelin.stubserver.start.StartArea;
import com.taltelin.stubserver.start.Stores;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HomeArea implements Area {

    @Override
    public void register(Router router) {
        router.get("/mobile/promotions", this::promotions);
        router.get("/v1/krogerco/toa/monetized-espots", this::espots);
        router.get("/mobileatlas/v1/amp/{slug}", this::amp);
    }

    private static JsonObject content() {
        return Data.json("home-content.json").getAsJsonObject();
    }

    /** The division a request is for: its store's (which must exist), or the division alone; null for any. */
    private static String division(String division, String store) {
        boolean hasStore = store != null && !store.isBlank();
        boolean hasDivision = division != null && !division.isBlank();
        if (hasStore) {
            if (!hasDivision || Stores.find(division, store) == null) {
                throw HttpError.notFound("store " + division + "/" + store);
            }
        }
        return hasDivision ? division : null;
    }

    private static boolean inDivision(JsonObject item, String division) {
        if (division == null) {
            return true;
        }
        for (JsonElement d : item.getAsJsonArray("divisions")) {
            if (d.getAsString().equals(division)) {
                return true;
            }
        }
        return false;
    }

    /** The hero promotions (PromotionImage: caption, image, link, adaText). */
    private Object promotions(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            throw HttpError.badRequest("unknown banner " + request.query("banner"));
        }
        String formFactor = request.query("formFactor");
        if (!"mobile".equals(formFactor) && !"tablet".equals(formFactor)) {
            throw HttpError.badRequest("formFactor must be mobile or tablet");
        }
        String division = division(request.query("division"), request.query("store"));
        JsonArray out = new JsonArray();
        for (JsonElement e : content().getAsJsonArray("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!inDivision(p, division)) {
                continue;
            }
            JsonObject image = new JsonObject();
            image.addProperty("caption", p.get("caption").getAsString());
            image.addProperty("image", ImagesArea.url(request, "/images/promotions/" + p.get("id").getAsString() + ".png"));
            image.addProperty("link", p.get("link").getAsString());
            image.addProperty("adaText", p.get("caption").getAsString());
            out.add(image);
        }
        return out;
    }

    /** The espots of a page (ESpotDTO: espots of Espot) for the request's target and place. */
    private Object espots(Request request) {
        String target = request.query("filter.target");
        String location = request.query("filter.displayLocations");
        if (target == null || target.isBlank() || location == null || location.isBlank()) {
            throw HttpError.badRequest("filter.target and filter.displayLocations are required");
        }
        String division = division(request.query("filter.divisionId"), request.query("filter.storeId"));
        String types = request.query("filter.types");
        Set<String> upcs = new HashSet<>();
        String upcQuery = request.query("filter.upcs");
        if (upcQuery != null && !upcQuery.isBlank()) {
            upcs.addAll(List.of(upcQuery.split(",")));
        }
        JsonArray espots = new JsonArray();
        for (JsonElement e : content().getAsJsonArray("espots")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("target").getAsString().equalsIgnoreCase(target)
                    || !listed(location, s.get("displayLocation").getAsString())
                    || !inDivision(s, division)
                    || (types != null && !types.isBlank() && !listed(types, s.get("type").getAsString()))) {
                continue;
            }
            if (!upcs.isEmpty()) {
                boolean features = false;
                if (s.has("upcs")) {
                    for (JsonElement u : s.getAsJsonArray("upcs")) {
                        features |= upcs.contains(u.getAsString());
                    }
                }
                if (!features) {
                    continue;
                }
            }
            JsonObject espot = new JsonObject();
            String id = s.get("id").getAsString();
            espot.addProperty("impressionId", id + "-" + (division != null ? division : "all"));
            espot.addProperty("type", s.get("type").getAsString());
            espot.addProperty("imageUrl", ImagesArea.url(request, "/images/espots/" + id + ".png"));
            espot.addProperty("url", s.get("url").getAsString());
            espot.addProperty("position", espots.size() + 1);
            espot.addProperty("espotId", id);
            espot.addProperty("name", s.get("name").getAsString());
            espot.addProperty("hasMobileUrl", true);
            espot.add("queryItems", new JsonObject());
            espots.add(espot);
        }
        JsonObject body = new JsonObject();
        body.add("espots", espots);
        return body;
    }

    /** Whether a comma-separated filter (e.g. filter.types=CARD,BANNER) names the value. */
    private static boolean listed(String filter, String value) {
        for (String item : filter.split(",")) {
            if (item.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** AMP content by slug (ALayerAmpResponseContract: data.amp), items of other markets left out. */
    private Object amp(Request request) {
        JsonElement amp = content().getAsJsonObject("amp").get(request.param("slug"));
        if (amp == null) {
            return StartArea.atlasError(404, "no AMP content " + request.param("slug"));
        }
        String market = request.query("filter.contentMarketName");
        JsonObject data = new JsonObject();
        data.add("amp", forMarket(amp, market));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The content with each item that names markets kept only for those markets (and the key dropped). */
    private static JsonElement forMarket(JsonElement element, String market) {
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("contentMarketNames")) {
                    JsonArray markets = item.getAsJsonObject().getAsJsonArray("contentMarketNames");
                    boolean shown = markets.isEmpty();
                    for (JsonElement m : markets) {
                        shown |= market != null && m.getAsString().equalsIgnoreCase(market.toLowerCase(Locale.US));
                    }
                    if (!shown) {
                        continue;
                    }
                }
                out.add(forMarket(item, market));
            }
            return out;
        }
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("contentMarketNames")) {
                    out.add(entry.getKey(), forMarket(entry.getValue(), market));
                }
            }
            return out;
        }
        return element;
    }
}
