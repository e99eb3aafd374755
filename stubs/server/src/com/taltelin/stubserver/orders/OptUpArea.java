/*
 * Part of the backend stand-in (StubServer): the OptUP nutrition score of the signed-in account's
 * purchases (OptUPApi, GET /mobileatlas/v1/optup/v1/optup-score), from its completed orders and its
 * receipts in orders.json. Each product scores 1 to 100 from its nutrition in products.json (100,
 * less 4 a gram of fat, 1 each 8 mg of sodium and 1 each 4 calories over 150, plus 1 a gram of
 * protein); 71 and up is "maintain", 41 to 70 "moderate", 40 and under "minimize" (the app's
 * bands). A purchase's score is its units' mean score, and a month's that of all its units; the
 * shares are of units. One entry a month, newest first, with the month's purchases, the change from
 * the month before, and the mean of the monthly scores. No token: 401.
 */
package com.taltelin.stubserver.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Router;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class OptUpArea implements Area {

    private static final int GOAL_SCORE = 71;

    @Override
    public void register(Router router) {
        router.get("/mobileatlas/v1/optup/v1/optup-score", this::scores);
    }

    /** One purchase: its date and lines. */
    private record Purchase(LocalDate date, JsonArray lines) {}

    private Object scores(Request request) {
        String account = request.account();
        JsonObject orders = OrdersArea.placed(Data.json("orders.json").getAsJsonObject());
        Map<YearMonth, List<Purchase>> months = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement element : orders.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("account").getAsString().equalsIgnoreCase(account) && "Complete".equals(order.get("status").getAsString())) {
                add(months, new Purchase(LocalDate.parse(order.get("creationDate").getAsString()), order.getAsJsonArray("items")));
            }
        }
        for (JsonElement element : orders.getAsJsonArray("receipts")) {
            JsonObject receipt = element.getAsJsonObject();
            if (receipt.get("account").getAsString().equalsIgnoreCase(account)) {
                add(months, new Purchase(LocalDate.parse(receipt.get("transactionDate").getAsString()), receipt.getAsJsonArray("items")));
            }
        }
        String loyaltyId = Data.json("account.json").getAsJsonObject().get("loyaltyCardNumber").getAsString();
        List<Integer> monthly = new ArrayList<>();
        for (List<Purchase> purchases : months.values()) {
            JsonArray lines = new JsonArray();
            purchases.forEach(purchase -> lines.addAll(purchase.lines()));
            monthly.add(score(lines).get("score").getAsInt());
        }
        int average = (int) Math.round(monthly.stream().mapToInt(Integer::intValue).average().orElse(0));
        JsonArray scores = new JsonArray();
        int index = 0;
        for (Map.Entry<YearMonth, List<Purchase>> month : months.entrySet()) {
            JsonArray lines = new JsonArray();
            JsonArray purchases = new JsonArray();
            LocalDate last = null;
            int products = 0;
            for (Purchase purchase : month.getValue()) {
                lines.addAll(purchase.lines());
                JsonObject entry = score(purchase.lines());
                JsonObject timestamp = new JsonObject();
                timestamp.addProperty("value", purchase.date() + "T12:00:00Z");
                timestamp.addProperty("timezone", "UTC");
                entry.add("timestamp", timestamp);
                purchases.add(entry);
                last = last == null || purchase.date().isAfter(last) ? purchase.date() : last;
                products += entry.get("itemCount").getAsInt();
            }
            JsonObject total = score(lines);
            JsonObject history = new JsonObject();
            history.add("score", total.get("score"));
            history.addProperty("startDate", month.getKey().atDay(1) + "T00:00:00");
            history.addProperty("endDate", month.getKey().atEndOfMonth() + "T23:59:59");
            JsonArray histories = new JsonArray();
            histories.add(history);
            JsonObject dto = new JsonObject();
            dto.addProperty("loyaltyId", loyaltyId);
            dto.addProperty("dateRangeType", "MONTHLY");
            dto.addProperty("goalScore", GOAL_SCORE);
            dto.addProperty("averageScore", average);
            dto.addProperty("recentChange", index + 1 < monthly.size() ? monthly.get(index) - monthly.get(index + 1) : 0);
            dto.addProperty("lastReceiptDate", last + "T00:00:00");
            dto.add("overallScore", total.get("score"));
            dto.add("overallMaintainPercent", total.get("maintainPercent"));
            dto.add("overallModeratePercent", total.get("moderatePercent"));
            dto.add("overallMinimizePercent", total.get("minimizePercent"));
            dto.addProperty("receiptCount", month.getValue().size());
            dto.addProperty("productCount", products);
            dto.add("history", histories);
            dto.add("orders", purchases);
            scores.add(dto);
            index++;
        }
        JsonObject data = new JsonObject();
        data.add("optupScores", scores);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static void add(Map<YearMonth, List<Purchase>> months, Purchase purchase) {
        months.computeIfAbsent(YearMonth.from(purchase.date()), month -> new ArrayList<>()).add(purchase);
    }

    /** The mean score of some lines' units, the shares of units in each band, and the units. */
    static JsonObject score(JsonArray lines) {
        int units = 0;
        int sum = 0;
        int[] bands = new int[3];
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            int score = productScore(DeliveriesArea.product(line.get("upc").getAsString()));
            units += quantity;
            sum += score * quantity;
            bands[score >= 71 ? 0 : score >= 41 ? 1 : 2] += quantity;
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", units == 0 ? 0 : Math.round((float) sum / units));
        int maintain = units == 0 ? 0 : Math.round(100f * bands[0] / units);
        int moderate = units == 0 ? 0 : Math.round(100f * bands[1] / units);
        out.addProperty("maintainPercent", maintain);
        out.addProperty("moderatePercent", moderate);
        out.addProperty("minimizePercent", units == 0 ? 0 : 100 - maintain - moderate);
        out.addProperty("itemCount", units);
        return out;
    }

    static int productScore(JsonObject product) {
        JsonObject nutrition = product.getAsJsonObject("nutrition");
        double score = 100 - 4 * nutrition.get("fatGrams").getAsDouble() - nutrition.get("sodiumMg").getAsDouble() / 8
                - Math.max(0, nutrition.get("calories").getAsDouble() - 150) / 4 + nutrition.get("proteinGrams").getAsDouble();
        return (int) Math.max(1, Math.min(100, Math.round(score)));
    }
}
