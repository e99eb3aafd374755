/*
 * Part of the backend stand-in (StubServer), the customer service area: the contact-us comments
 * the app sends through customerfeedback.service.CustomerCommunicationApi
 * (POST /customer-communication/1/customer-comment/{banner}). A comment for a banner of the data
 * with names, a valid email, a reason code and a comment is kept for the run (204); anything less
 * is a 400. GET /stubserver/customer-comments/{banner} lists the banner's comments as kept, as customer care reads them.
 */
package com.taltelin.stubserver.customerservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.StartArea;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomerServiceArea implements Area {

    private static final String COMMENTS = "/customer-communication/1/customer-comment/{banner}";

    /** The comments received, by banner. */
    private final Map<String, JsonArray> comments = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        router.post(COMMENTS, this::send);
        router.get("/stubserver/customer-comments/{banner}", request -> comments.getOrDefault(banner(request), new JsonArray()));
    }

    private static String banner(Request request) {
        String banner = StartArea.banner(request.param("banner"));
        if (banner == null) {
            throw HttpError.notFound("banner " + request.param("banner"));
        }
        return banner;
    }

    private Object send(Request request) {
        String banner = banner(request);
        JsonObject comment = request.jsonObject();
        for (String field : new String[] {"firstName", "lastName", "reasonCode", "comment"}) {
            if (text(comment, field).isBlank()) {
                throw HttpError.badRequest(field + " is required");
            }
        }
        if (!text(comment, "customerEmailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw HttpError.badRequest("customerEmailAddress is not an email address");
        }
        comments.computeIfAbsent(banner, b -> new JsonArray()).add(comment);
        return Response.noContent();
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
