/*
 * Part of the backend stand-in (StubServer), the rewards area: the fuel points the app reads through
 * rewards.service.LoyaltyRewardsApi. GET /mobilerewards/api/v1/rewards/{banner} gives the summaries
 * of the signed-in account's loyalty card, one fuel program a month of data/rewards.json (months
 * counted back from today), and a savings summary: the savings of the account's purchases of this
 * year, as the order history counts them (OrdersArea.savings); .../programs/{program_number} gives
 * that program's transactions with their running balance. No token: 401; an account without a
 * card: 410 (the app's "no shopper card"); a card, banner or program not in the data: 404.
 */
package com.taltelin.stubserver.rewards;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.start.StartArea;
import java.time.LocalDate;
import java.util.Locale;
import java.util.function.ToDoubleBiFunction;

public final class RewardsArea implements Area {

    private static final String SUMMARIES = "/mobilerewards/api/v1/rewards/{banner}";

    /** The savings of an account's purchases of a year (OrdersArea.savings). */
    private final ToDoubleBiFunction<String, Integer> savings;

    public RewardsArea(ToDoubleBiFunction<String, Integer> savings) {
        this.savings = savings;
    }

    @Override
    public void register(Router router) {
        router.get(SUMMARIES, this::summaries);
        router.get(SUMMARIES + "/programs/{program_number}", this::transactions);
    }

    /** The signed-in account's card in rewards.json. */
    private static JsonObject card(Request request) {
        String account = request.account();
        if (StartArea.banner(request.param("banner")) == null) {
            throw HttpError.notFound("banner " + request.param("banner"));
        }
        return card(account);
    }

    /** The fuel points the account can redeem today: its months whose redeem date hasn't passed. */
    public static int redeemable(String account) {
        JsonObject card = card(account);
        int points = 0;
        for (JsonElement month : card.getAsJsonArray("months")) {
            JsonObject summary = summary(card, month.getAsJsonObject());
            if (!LocalDate.now().isAfter(LocalDate.parse(summary.get("endRedeemDate").getAsString()))) {
                points += summary.get("pointsBalance").getAsInt();
            }
        }
        return points;
    }

    private static JsonObject card(String account) {
        String number = null;
        JsonElement accounts = Data.json("account.json");
        for (JsonElement record : accounts.isJsonArray() ? accounts.getAsJsonArray() : single(accounts)) {
            JsonObject r = record.getAsJsonObject();
            if (account.equalsIgnoreCase(text(r, "email")) || account.equals(text(r, "userId"))) {
                number = text(r, "loyaltyCardNumber");
            }
        }
        if (number == null || number.isEmpty()) {
            throw new HttpError(410, "the account has no loyalty card");
        }
        for (JsonElement card : Data.json("rewards.json").getAsJsonObject().getAsJsonArray("cards")) {
            if (number.equals(text(card.getAsJsonObject(), "loyaltyCardNumber"))) {
                return card.getAsJsonObject();
            }
        }
        throw HttpError.notFound("loyalty card " + number);
    }

    private Object summaries(Request request) {
        JsonObject card = card(request);
        JsonArray summaries = new JsonArray();
        for (JsonElement month : card.getAsJsonArray("months")) {
            summaries.add(summary(card, month.getAsJsonObject()));
        }
        summaries.add(savings(card, request.account()));
        JsonObject out = new JsonObject();
        out.add("summaries", summaries);
        return out;
    }

    private static JsonObject summary(JsonObject card, JsonObject month) {
        LocalDate start = start(month);
        int added = 0;
        int deducted = 0;
        for (JsonElement t : month.getAsJsonArray("transactions")) {
            added += t.getAsJsonObject().get("pointsAdded").getAsInt();
            deducted += t.getAsJsonObject().get("pointsDeducted").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("programNumber", month.get("programNumber").getAsInt());
        out.addProperty("programName", "Fuel Points " + start.getMonth() + " " + start.getYear());
        out.addProperty("categoryDescription", "Fuel");
        out.addProperty("unitsDescription", "points");
        out.addProperty("startEarnDate", start.toString());
        out.addProperty("endEarnDate", start.plusMonths(1).minusDays(1).toString());
        out.addProperty("endRedeemDate", start.plusMonths(2).minusDays(1).toString());
        out.addProperty("pointsAdded", added);
        out.addProperty("pointsDeducted", deducted);
        out.addProperty("pointsBalance", added - deducted);
        out.addProperty("pointsBalanceString", String.format("%,d", added - deducted));
        out.addProperty("loyaltyCardNumber", text(card, "loyaltyCardNumber"));
        out.addProperty("divisionNumber", text(card, "divisionNumber"));
        return out;
    }

    /** The year's savings summary (the dashboard's savings card): the amount in dollars as the app shows it. */
    private JsonObject savings(JsonObject card, String account) {
        LocalDate start = LocalDate.now().withDayOfYear(1);
        JsonObject out = new JsonObject();
        out.addProperty("programName", "Savings " + start.getYear());
        out.addProperty("categoryDescription", "Savings");
        out.addProperty("unitsDescription", "dollars");
        out.addProperty("startEarnDate", start.toString());
        out.addProperty("endEarnDate", start.plusYears(1).minusDays(1).toString());
        out.addProperty("pointsBalanceString", String.format(Locale.US, "$%,.2f", savings.applyAsDouble(account, start.getYear())));
        out.addProperty("loyaltyCardNumber", text(card, "loyaltyCardNumber"));
        out.addProperty("divisionNumber", text(card, "divisionNumber"));
        return out;
    }

    private Object transactions(Request request) {
        JsonObject card = card(request);
        for (JsonElement element : card.getAsJsonArray("months")) {
            JsonObject month = element.getAsJsonObject();
            if (request.param("program_number").equals(month.get("programNumber").getAsString())) {
                JsonArray details = new JsonArray();
                String lastRedeemed = "";
                String lastLocation = "";
                int balance = 0;
                for (JsonElement t : month.getAsJsonArray("transactions")) {
                    JsonObject in = t.getAsJsonObject();
                    String at = start(month).plusDays(in.get("day").getAsInt() - 1) + "T12:00:00";
                    balance += in.get("pointsAdded").getAsInt() - in.get("pointsDeducted").getAsInt();
                    JsonObject out = new JsonObject();
                    out.addProperty("transactionDateTime", at);
                    out.addProperty("storeVanityName", text(in, "store"));
                    out.addProperty("locationDescriptiveNumber", text(in, "location"));
                    out.addProperty("pointsAdded", in.get("pointsAdded").getAsInt());
                    out.addProperty("pointsDeducted", in.get("pointsDeducted").getAsInt());
                    out.addProperty("pointsBalance", balance);
                    details.add(out);
                    if (in.get("pointsDeducted").getAsInt() > 0) {
                        lastRedeemed = at;
                        lastLocation = text(in, "store");
                    }
                }
                JsonObject out = new JsonObject();
                out.addProperty("lastRedeemedDateTime", lastRedeemed);
                out.addProperty("lastRedeemedLocation", lastLocation);
                out.add("transactionDetails", details);
                return out;
            }
        }
        throw HttpError.notFound("program " + request.param("program_number"));
    }

    /** The first day of the month, counted back from today. */
    private static LocalDate start(JsonObject month) {
        return LocalDate.now().withDayOfMonth(1).minusMonths(month.get("monthsAgo").getAsInt());
    }

    private static JsonArray single(JsonElement element) {
        JsonArray one = new JsonArray();
        one.add(element);
        return one;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
