/*
 * Part of the backend stand-in (StubServer), the fuel pay area: the calls of
 * krogerpay.fuelpay.service.FuelPayService at the fuel centers of data/fuelcenters.json (stores of
 * stores.json with a Fuel Center department), and the store configuration of
 * store.service.ws.StoreLocatorService (GET /mobilestorelocator/api/v1/stores/{division}/{store}/configuration),
 * whose fuelPayEnabled says whether the store has such a fuel center.
 *
 * GET /mobilefuel/api/v1/fuel/site-config/{division}/{store} lists the fuel center's pumps. POST
 * .../fuel-rewards ({division, store, pumpId}) gives its amounts (whole dollars) and the fuel points
 * the signed-in account can redeem (the rewards area's balances): 100 at a time up to 1,000. POST
 * .../authorize authorizes a free pump for one of those amounts (none: fill up) and points, paid by a
 * payment token that the pay area issued to the account; the pump is then in use until POST
 * .../authorization/cancel with the authorization's dataToken. A pump of the data's inUse is in use.
 * Refused: no token 401; a store, fuel center or pump not in the data 404; in the app's
 * BaseDetailErrorResponse shape, with the message to show: a pump in use 409; an amount, points,
 * payment token or dataToken not offered 400.
 */
package com.taltelin.stubserver.fuelpay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.krogerpay.TaltelinPayArea;
import com.taltelin.stubserver.rewards.RewardsArea;
import com.taltelin.stubserver.start.Stores;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;

public final class FuelPayArea implements Area {

    private static final String FUEL = "/mobilefuel/api/v1/fuel";
    private static final int POINTS_STEP = 100;
    private static final int POINTS_MAX = 1000;

    /** Whether the pay area issued a payment token to the request's account. */
    private final BiPredicate<Request, String> issued;
    /** The authorized pumps ("01400422/3") and their authorizations' dataTokens. */
    private final Map<String, String> authorized = new ConcurrentHashMap<>();

    public FuelPayArea(BiPredicate<Request, String> issued) {
        this.issued = issued;
    }

    @Override
    public void register(Router router) {
        router.get("/mobilestorelocator/api/v1/stores/{division}/{store}/configuration", this::configuration);
        router.get(FUEL + "/site-config/{division}/{store}", this::siteConfig);
        router.post(FUEL + "/fuel-rewards", this::loyalty);
        router.post(FUEL + "/authorize", this::authorize);
        router.post(FUEL + "/authorization/cancel", this::cancel);
    }

    /** The store's fuel center, or null; a store not in stores.json is a 404. */
    private static JsonObject fuelCenter(String division, String store) {
        JsonObject found = Stores.find(division, store);
        if (found == null) {
            throw HttpError.notFound("store " + division + store);
        }
        for (JsonElement center : Data.json("fuelcenters.json").getAsJsonObject().getAsJsonArray("fuelCenters")) {
            if (Stores.hasDepartment(found, "FC") && center.getAsJsonObject().get("locationId").getAsString().equals(Stores.locationId(found))) {
                return center.getAsJsonObject();
            }
        }
        return null;
    }

    private Object configuration(Request request) {
        JsonObject out = new JsonObject();
        // the store has no self-checkout: no closed message to show
        out.addProperty("esbgClosedStatusMessage", "");
        out.addProperty("fuelPayEnabled", fuelCenter(request.param("division"), request.param("store")) != null);
        return out;
    }

    private Object siteConfig(Request request) {
        request.account();
        JsonArray pumps = new JsonArray();
        for (JsonElement pump : center(request.param("division"), request.param("store")).getAsJsonArray("pumps")) {
            JsonObject out = new JsonObject();
            out.add("pumpId", pump);
            pumps.add(out);
        }
        return Map.of("pumps", pumps);
    }

    private static JsonObject center(String division, String store) {
        JsonObject center = fuelCenter(division, store);
        if (center == null) {
            throw HttpError.notFound("fuel center at " + division + store);
        }
        return center;
    }

    private static JsonObject center(JsonObject body) {
        return center(body.get("division").getAsString(), body.get("store").getAsString());
    }

    /** The authorizations' key of the request's pump ("01400422/3"). */
    private static String key(JsonObject body) {
        return body.get("division").getAsString() + body.get("store").getAsString() + "/" + body.get("pumpId").getAsString();
    }

    /** The refusal of the request's pump when it is in use, else null; a pump not at its fuel center is a 404. */
    private Response inUse(JsonObject body) {
        JsonObject center = center(body);
        JsonElement pump = body.get("pumpId");
        if (pump == null || !center.getAsJsonArray("pumps").contains(pump)) {
            throw HttpError.notFound("pump " + pump + " at " + key(body));
        }
        return center.getAsJsonArray("inUse").contains(pump) || authorized.containsKey(key(body))
                ? TaltelinPayArea.refused(409, null, "Pump " + pump.getAsString() + " is in use. Choose another pump.")
                : null;
    }

    /** The points the account may redeem: whole hundreds of its balance, at most 1,000. */
    private static int points(Request request) {
        return Math.min(POINTS_MAX, RewardsArea.redeemable(request.account()) / POINTS_STEP * POINTS_STEP);
    }

    private Object loyalty(Request request) {
        request.account();
        JsonObject body = request.jsonObject();
        Response refused = inUse(body);
        if (refused != null) {
            return refused;
        }
        JsonObject out = new JsonObject();
        int points = points(request);
        if (points >= POINTS_STEP) {
            JsonObject range = new JsonObject();
            range.addProperty("min", POINTS_STEP);
            range.addProperty("max", points);
            range.addProperty("increment", POINTS_STEP);
            out.add("regularDiscount", range);
        }
        out.add("fuelAmounts", center(body).get("fuelAmounts"));
        return out;
    }

    private Object authorize(Request request) {
        request.account();
        JsonObject body = request.jsonObject();
        Response refused = inUse(body);
        if (refused != null) {
            return refused;
        }
        JsonElement amount = body.get("presetAmountDollars");
        JsonElement reward = body.get("rewardAmountCents");
        if (amount != null && !amount.isJsonNull() && !center(body).getAsJsonArray("fuelAmounts").contains(amount)) {
            return TaltelinPayArea.refused(400, null, "Choose one of the amounts offered.");
        }
        if (reward != null && !reward.isJsonNull() && (reward.getAsInt() % POINTS_STEP != 0 || reward.getAsInt() > points(request))) {
            return TaltelinPayArea.refused(400, null, "You don't have that many fuel points to redeem.");
        }
        JsonElement token = body.get("paymentToken");
        if (token == null || !issued.test(request, token.getAsString())) {
            return TaltelinPayArea.refused(400, null, "This card can't pay. Choose another card.");
        }
        String dataToken = UUID.randomUUID().toString();
        authorized.put(key(body), dataToken);
        JsonObject out = new JsonObject();
        out.add("pumpId", body.get("pumpId"));
        out.add("presetAmountDollars", amount);
        out.add("rewardAmountCents", reward);
        out.addProperty("dataToken", dataToken);
        return out;
    }

    private Object cancel(Request request) {
        request.account();
        JsonObject body = request.jsonObject();
        JsonElement dataToken = body.get("dataToken");
        if (dataToken == null || !authorized.remove(key(body), dataToken.getAsString())) {
            return TaltelinPayArea.refused(400, null, "This pump has no such authorization.");
        }
        return Response.noContent();
    }
}
