/*
 * Part of the backend stand-in (StubServer), the community rewards area: the nonprofits the app
 * reads and enrolls in through rewards.service.CommunityRewardsApi (data/communityrewards.json).
 * The org types; a search by type code and by text in the name or city; the signed-in account's
 * enrollments (the current one, and the one its last quarter's donation went to); enroll in a
 * nonprofit of the data (404 for another) and unenroll (409 when not enrolled). Enrollments are kept
 * per account for the run. No token: 401; a banner not in the data: 404.
 */
package com.taltelin.stubserver.communityrewards;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.StartArea;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CommunityRewardsArea implements Area {

    private static final String BASE = "/mobilecommunityrewards/api/v1/";

    private final JsonObject data = Data.json("communityrewards.json").getAsJsonObject();
    /** The nonprofit each account is enrolled in now (absent: none), for the run. */
    private final Map<String, String> current = new ConcurrentHashMap<>();

    public CommunityRewardsArea() {
        for (JsonElement e : data.getAsJsonArray("enrollments")) {
            JsonObject enrollment = e.getAsJsonObject();
            current.put(enrollment.get("email").getAsString().toLowerCase(Locale.ROOT), enrollment.get("npoNumber").getAsString());
        }
    }

    @Override
    public void register(Router router) {
        router.get(BASE + "npo/org-types/{banner}", r -> one("orgTypes", banner(r, data.getAsJsonArray("orgTypes"))));
        router.post(BASE + "npo/search/{banner}", this::search);
        router.get(BASE + "enrollment/{banner}", this::enrollments);
        router.post(BASE + "enrollment/{banner}", this::enroll);
        router.post(BASE + "unenroll/{banner}", this::unenroll);
    }

    /** The signed-in account's key, once the banner is known. */
    private static String account(Request request) {
        String account = request.account().toLowerCase(Locale.ROOT);
        banner(request, null);
        return account;
    }

    private static <T> T banner(Request request, T value) {
        if (StartArea.banner(request.param("banner")) == null) {
            throw HttpError.notFound("banner " + request.param("banner"));
        }
        return value;
    }

    private static JsonObject one(String name, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(name, value);
        return out;
    }

    private Object search(Request request) {
        banner(request, null);
        JsonObject body = request.jsonObject();
        String type = text(body, "orgTypeCode");
        String words = text(body, "searchText");
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("npos")) {
            JsonObject npo = e.getAsJsonObject();
            boolean typeMatches = type == null || type.isEmpty() || type.equals(text(npo, "orgTypeCode"));
            String where = (text(npo, "name") + " " + text(npo, "city")).toLowerCase(Locale.ROOT);
            if (typeMatches && (words == null || where.contains(words.trim().toLowerCase(Locale.ROOT)))) {
                found.add(npo);
            }
        }
        return one("npoList", found);
    }

    private JsonObject npo(String number) {
        for (JsonElement e : data.getAsJsonArray("npos")) {
            if (e.getAsJsonObject().get("upc").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object enrollments(Request request) {
        String account = account(request);
        JsonArray out = new JsonArray();
        String now = current.get(account);
        if (now != null) {
            out.add(enrollment(now, true, 0));
        }
        for (JsonElement e : data.getAsJsonArray("enrollments")) {
            JsonObject past = e.getAsJsonObject();
            if (account.equalsIgnoreCase(past.get("email").getAsString())) {
                double donation = past.get("previousQuarterDonation").getAsDouble();
                if (past.get("npoNumber").getAsString().equals(now)) {
                    out.get(0).getAsJsonObject().addProperty("previousQuarterDonation", donation);
                } else {
                    out.add(enrollment(past.get("npoNumber").getAsString(), false, donation));
                }
            }
        }
        return one("enrollments", out);
    }

    private JsonObject enrollment(String number, boolean now, double donation) {
        JsonObject out = new JsonObject();
        out.addProperty("npoNumber", number);
        out.addProperty("npoName", text(npo(number), "name"));
        out.addProperty("isCurrentlyEnrolled", now);
        out.addProperty("previousQuarterDonation", donation);
        return out;
    }

    private Object enroll(Request request) {
        String account = account(request);
        String number = text(request.jsonObject(), "npoNumber");
        if (number == null || npo(number) == null) {
            throw HttpError.notFound("nonprofit " + number);
        }
        current.put(account, number);
        return Response.json(200, new JsonObject());
    }

    private Object unenroll(Request request) {
        String account = account(request);
        if (current.remove(account) == null) {
            throw new HttpError(409, "not enrolled");
        }
        return Response.json(200, new JsonObject());
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
