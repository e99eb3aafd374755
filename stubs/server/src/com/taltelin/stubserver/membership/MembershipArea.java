/*
 * Part of the backend stand-in (StubServer), the membership area: the paid memberships (Boost) the
 * app reads through membership.network.MembershipAPI (data/membership.json). GET
 * /mobileatlas/v1/membership/v1/membership lists the published memberships offered at the postal
 * code of the taltelin-subscription-address header (a JSON address; none: all), filtered by
 * filter.gtin13, each with the signed-in account's enrollments (none are made here yet: with
 * option.withEnrollmentsOnly the list is empty). A header that is not a JSON address: 400.
 */
package com.taltelin.stubserver.membership;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;

public final class MembershipArea implements Area {

    @Override
    public void register(Router router) {
        router.get("/mobileatlas/v1/membership/v1/membership", this::memberships);
    }

    private Object memberships(Request request) {
        String postalCode = null;
        String address = request.header("taltelin-subscription-address");
        if (address != null && !address.isEmpty() && !"null".equals(address)) {
            try {
                JsonElement zip = JsonParser.parseString(address).getAsJsonObject().get("postalCode");
                postalCode = zip == null || zip.isJsonNull() ? null : zip.getAsString();
            } catch (RuntimeException e) {
                throw HttpError.badRequest("taltelin-subscription-address is not a JSON address");
            }
        }
        String gtin13 = request.query("filter.gtin13");
        boolean enrolledOnly = "true".equals(request.query("option.withEnrollmentsOnly"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.json("membership.json").getAsJsonObject().getAsJsonArray("memberships")) {
            JsonObject membership = e.getAsJsonObject();
            JsonArray zips = membership.getAsJsonArray("postalCodes");
            boolean offered = postalCode == null || zips.contains(new com.google.gson.JsonPrimitive(postalCode));
            boolean item = gtin13 == null || membership.getAsJsonArray("items").toString().contains("\"" + gtin13 + "\"");
            if ("Published".equals(membership.get("status").getAsString()) && offered && item && !enrolledOnly) {
                membership.remove("postalCodes");
                membership.add("enrollments", new JsonArray());
                out.add(membership);
            }
        }
        JsonObject data = new JsonObject();
        data.add("membership", out);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
