/*
 * Part of the backend stand-in (StubServer): Bazaarvoice's Conversations API (the ratings and
 * reviews the product page shows), as the Bazaarvoice SDK's stand-in (stubs/com/bazaarvoice) asks
 * for them. Bazaarvoice knows the products of products.json by their UPC with its check digit; their
 * reviews are those of reviews.json (by UPC), in the file's order.
 *
 * GET /data/products.json?Filter=Id:eq:{id}[&Stats=Reviews][&Include=Reviews&Limit_Reviews={n}]: the
 *   product (none when Bazaarvoice doesn't know it), with its review statistics (mean rating, or
 *   null without reviews; count; count per star) and the ids of its first n reviews, themselves
 *   under Includes.
 * GET /data/reviews.json?Filter=ProductId:eq:{id}&Limit={1..100, 10}&Offset={0..}: the page of the
 *   product's reviews.
 * A request without its filter, or with a limit or offset out of range, is answered as Bazaarvoice
 * does: HasErrors with the error's message.
 */
package com.taltelin.stubserver.reviews;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import java.util.ArrayList;
import java.util.List;

public final class ReviewsArea implements Area {

    @Override
    public void register(Router router) {
        router.get("/data/products.json", this::products);
        router.get("/data/reviews.json", this::reviews);
    }

    private Object products(Request request) {
        String id = filter(request, "Id");
        if (id == null) {
            return error("Filter=Id:eq:{id} is required");
        }
        int included = "Reviews".equals(request.query("Include")) ? number(request.query("Limit_Reviews"), 10) : 0;
        if (included < 0 || included > 100) {
            return error("Limit_Reviews must be 0 to 100");
        }
        JsonArray results = new JsonArray();
        JsonObject reviewsIncluded = new JsonObject();
        if (knows(id)) {
            List<JsonObject> reviews = reviewsOf(id);
            JsonObject product = new JsonObject();
            product.addProperty("Id", id);
            if ("Reviews".equals(request.query("Stats"))) {
                product.add("ReviewStatistics", statistics(reviews));
            }
            JsonArray ids = new JsonArray();
            for (JsonObject review : reviews.subList(0, Math.min(included, reviews.size()))) {
                ids.add(review.get("Id"));
                reviewsIncluded.add(review.get("Id").getAsString(), review);
            }
            product.add("ReviewIds", ids);
            results.add(product);
        }
        JsonObject includes = new JsonObject();
        if (!reviewsIncluded.isEmpty()) {
            includes.add("Reviews", reviewsIncluded);
        }
        JsonObject answer = page(results);
        answer.add("Includes", includes);
        return answer;
    }

    private Object reviews(Request request) {
        String id = filter(request, "ProductId");
        int limit = number(request.query("Limit"), 10);
        int offset = number(request.query("Offset"), 0);
        if (id == null) {
            return error("Filter=ProductId:eq:{id} is required");
        }
        if (limit < 1 || limit > 100 || offset < 0) {
            return error("Limit must be 1 to 100 and Offset not negative");
        }
        List<JsonObject> reviews = reviewsOf(id);
        JsonArray results = new JsonArray();
        reviews.stream().skip(offset).limit(limit).forEach(results::add);
        return page(results);
    }

    /** The value of the request's Filter on [field] (Field:eq:value), or null. */
    private static String filter(Request request, String field) {
        for (String filter : request.queries("Filter")) {
            if (filter.startsWith(field + ":eq:")) {
                return filter.substring(field.length() + 4);
            }
        }
        return null;
    }

    private static int number(String text, int absent) {
        try {
            return text == null ? absent : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Whether [id] is a product of products.json: its UPC and check digit. */
    private static boolean knows(String id) {
        for (JsonElement product : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            if (productId(product.getAsJsonObject().get("upc").getAsString()).equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The UPC with its check digit: the digits counted from the left, odd places tripled. */
    static String productId(String upc) {
        int sum = 0;
        for (int i = 0; i < upc.length(); i++) {
            sum += (upc.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
        }
        return upc + (10 - sum % 10) % 10;
    }

    /** The reviews of the product [id], in Bazaarvoice's shape, in the data file's order. */
    private static List<JsonObject> reviewsOf(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : Data.json("reviews.json").getAsJsonObject().getAsJsonArray("reviews")) {
            JsonObject data = element.getAsJsonObject();
            if (productId(data.get("upc").getAsString()).equals(id)) {
                JsonObject review = new JsonObject();
                review.add("Id", data.get("id"));
                review.add("Rating", data.get("rating"));
                review.add("Title", data.get("title"));
                review.add("ReviewText", data.get("reviewText"));
                out.add(review);
            }
        }
        return out;
    }

    private static JsonObject statistics(List<JsonObject> reviews) {
        JsonObject statistics = new JsonObject();
        double sum = 0;
        JsonArray distribution = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            int count = 0;
            for (JsonObject review : reviews) {
                if (review.get("Rating").getAsInt() == star) {
                    count++;
                    sum += star;
                }
            }
            if (count > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("RatingValue", star);
                row.addProperty("Count", count);
                distribution.add(row);
            }
        }
        statistics.addProperty("AverageOverallRating", reviews.isEmpty() ? null : sum / reviews.size());
        statistics.addProperty("TotalReviewCount", reviews.size());
        statistics.add("RatingDistribution", distribution);
        return statistics;
    }

    private static JsonObject page(JsonArray results) {
        JsonObject answer = new JsonObject();
        answer.add("Results", results);
        answer.addProperty("HasErrors", false);
        answer.add("Errors", new JsonArray());
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        JsonObject answer = page(new JsonArray());
        answer.addProperty("HasErrors", true);
        answer.getAsJsonArray("Errors").add(error);
        return answer;
    }
}
