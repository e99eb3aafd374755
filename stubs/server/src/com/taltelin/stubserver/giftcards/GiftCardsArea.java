/*
 * Part of the backend stand-in (StubServer), the gift card area: the balance service that
 * giftcardservice.service.GiftCardApi calls (data/giftcards.json). POST
 * /mobileatlas/v1/gift-card/v1/balance with {cardNumber, pin} (the number's dashes and spaces are
 * ignored) answers the card's remaining balance ("USD 25.00"); a missing field is 400, an unknown
 * number or a wrong PIN 400 (the app's Invalid), both as ALayer errors.
 */
package com.taltelin.stubserver.giftcards;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;

public final class GiftCardsArea implements Area {

    @Override
    public void register(Router router) {
        router.post("/mobileatlas/v1/gift-card/v1/balance", this::balance);
    }

    private Object balance(Request request) {
        JsonObject body = request.jsonObject();
        String number = body.has("cardNumber") && !body.get("cardNumber").isJsonNull()
                ? body.get("cardNumber").getAsString().replaceAll("[\\s-]", "") : "";
        String pin = body.has("pin") && !body.get("pin").isJsonNull() ? body.get("pin").getAsString() : "";
        if (number.isEmpty() || pin.isEmpty()) {
            return error(400, "cardNumber and pin are required");
        }
        for (JsonElement element : Data.json("giftcards.json").getAsJsonObject().getAsJsonArray("giftCards")) {
            JsonObject card = element.getAsJsonObject();
            if (number.equals(card.get("cardNumber").getAsString()) && pin.equals(card.get("pin").getAsString())) {
                JsonObject balance = new JsonObject();
                balance.addProperty("remainingBalance", "USD " + card.get("balance").getAsString());
                JsonObject data = new JsonObject();
                data.add("giftCards", balance);
                JsonObject out = new JsonObject();
                out.add("data", data);
                return out;
            }
        }
        return error(400, "no gift card with that number and PIN");
    }

    private static Response error(int status, String reason) {
        JsonObject errors = new JsonObject();
        errors.addProperty("code", "STUB-" + status);
        errors.addProperty("reason", reason);
        errors.addProperty("statusCode", status);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Response.json(status, body);
    }
}
