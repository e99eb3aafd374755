/*
 * Part of the backend stand-in (StubServer): the weekly ad (circular) service's calls that the
 * app's WeeklyAdsApi makes. The circulars of weeklyad.json run for every store of stores.json;
 * a circular's items are the products of products.json on sale (with a salePrice) in the
 * circular's departments.
 */
package com.taltelin.stubserver.weeklyad;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

public final class WeeklyAdArea implements Area {

    private final JsonObject data = Data.json("weeklyad.json").getAsJsonObject();

    @Override
    public void register(Router router) {
        router.get("/mobileweeklyad/circulars/{banner}/{division}/{store}", this::circulars)
                .get("/mobileweeklyad/circulars/{banner}/{division}/{store}/circular/{adId}", this::items);
    }

    /** Checks the banner and that the store is one of stores.json. */
    private void checkStore(Request request) {
        if (!data.getAsJsonArray("banners").contains(new JsonPrimitive(request.param("banner").toLowerCase(Locale.US)))) {
            throw HttpError.notFound("banner " + request.param("banner"));
        }
        for (JsonElement element : Data.json("stores.json").getAsJsonObject().getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (store.get("divisionNumber").getAsString().equals(request.param("division"))
                    && store.get("storeNumber").getAsString().equals(request.param("store"))) {
                return;
            }
        }
        throw HttpError.notFound("store " + request.param("division") + "/" + request.param("store"));
    }

    private static String day(long offset, boolean endOfDay) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(offset);
        return day + (endOfDay ? "T23:59:59Z" : "T00:00:00Z");
    }

    private JsonObject circular(JsonObject source, Request request) {
        JsonObject ad = new JsonObject();
        ad.add("Id", source.get("id"));
        ad.add("Thumbnail", source.get("thumbnail"));
        ad.add("Title", source.get("title"));
        ad.add("ImageUrl", source.get("imageUrl"));
        ad.add("FlyerId", source.get("flyerId"));
        ad.addProperty("Division", request.param("division"));
        ad.addProperty("StoreNumber", request.param("store"));
        ad.addProperty("StartDate", day(-source.get("startedDaysAgo").getAsLong(), false));
        ad.addProperty("EndDate", day(source.get("endsInDays").getAsLong(), true));
        ad.addProperty("FlyerBanner", request.param("banner"));
        ad.addProperty("FlyerDivision", request.param("division"));
        ad.add("PrimaryCircular", source.get("primary"));
        ad.add("FlippUrl", JsonNull.INSTANCE);
        ad.add("FlippInfo", JsonNull.INSTANCE);
        return ad;
    }

    private Object circulars(Request request) {
        checkStore(request);
        JsonArray list = new JsonArray();
        data.getAsJsonArray("circulars").forEach(c -> list.add(circular(c.getAsJsonObject(), request)));
        JsonObject body = new JsonObject();
        body.add("CircularList", list);
        return body;
    }

    private Object items(Request request) {
        checkStore(request);
        long adId;
        try {
            adId = Long.parseLong(request.param("adId"));
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("the circular id is a number");
        }
        JsonObject source = null;
        for (JsonElement c : data.getAsJsonArray("circulars")) {
            if (c.getAsJsonObject().get("id").getAsLong() == adId) {
                source = c.getAsJsonObject();
            }
        }
        if (source == null) {
            throw HttpError.notFound("circular " + adId);
        }
        JsonObject products = Data.json("products.json").getAsJsonObject();
        JsonArray departments = source.getAsJsonArray("departments");
        JsonArray items = new JsonArray();
        int index = 0;
        for (JsonElement element : products.getAsJsonArray("departments")) {
            JsonObject department = element.getAsJsonObject();
            if (!departments.contains(department.get("id"))) {
                continue;
            }
            long categoryId = adId * 10 + products.getAsJsonArray("departments").asList().indexOf(element);
            for (JsonElement p : products.getAsJsonArray("products")) {
                JsonObject product = p.getAsJsonObject();
                JsonElement sale = product.get("salePrice");
                if (sale == null || sale.isJsonNull()
                        || !department.get("name").getAsString().equals(product.get("department").getAsString())) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("Id", adId * 100 + ++index);
                item.addProperty("CategoryId", categoryId);
                item.add("CategoryName", department.get("name"));
                item.addProperty("Description", product.get("size").getAsString() + ", was "
                        + String.format(Locale.US, "$%.2f", product.get("price").getAsDouble()));
                item.addProperty("StartDate", day(-source.get("startedDaysAgo").getAsLong(), false));
                item.addProperty("EndDate", day(source.get("endsInDays").getAsLong(), true));
                item.add("ImageFile", product.get("image"));
                item.add("ThumbnailFile", product.get("image"));
                item.addProperty("Title", product.get("brand").getAsString() + " " + product.get("description").getAsString());
                item.addProperty("PriceString", String.format(Locale.US, "$%.2f", sale.getAsDouble()));
                JsonArray upcs = new JsonArray();
                upcs.add(product.get("upc"));
                item.add("Upcs", upcs);
                item.addProperty("RelevanceScore", String.valueOf(index));
                item.addProperty("CanBeAddedToList", true);
                item.addProperty("DivisionNumber", request.param("division"));
                item.addProperty("StoreNumber", request.param("store"));
                item.addProperty("CircularId", adId);
                item.add("CustomIdField1", JsonNull.INSTANCE);
                item.add("CustomIdField2", JsonNull.INSTANCE);
                item.add("CustomIdField3", JsonNull.INSTANCE);
                items.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("CircularItemList", items);
        return body;
    }
}
