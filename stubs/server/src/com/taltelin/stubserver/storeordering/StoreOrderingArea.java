/*
 * Part of the backend stand-in (StubServer), the order-ahead (deli/bakery) area: the calls that
 * storeordering.network.service.OrderAheadService makes under /mobilex/krogerfresh, answered from
 * data/storeordering.json (which stores take orders, department groups, categories, products,
 * ingredient groups) and data/stores.json (the stores' details).
 * - A store is found by its division and number ("01400510") or its number; one not in the order-ahead
 *   list is 404.
 * - Time slots run from the latest first slot to the earliest last slot of the items' departments,
 *   every longest increment; today's start after now plus the longest lead time. The first available
 *   date is today plus the items' largest LeadDays (the next day when no slot is left today).
 * - An order is kept in memory for the run (GET /stubserver/store-orders/{orderId} reads it back); it needs a name,
 *   a phone, known products within their MaxOrderAllow and a time slot the day offers, else 400.
 */
package com.taltelin.stubserver.storeordering;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StoreOrderingArea implements Area {
    private static final String BASE = "/mobilex/krogerfresh";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    private final JsonObject data = Data.json("storeordering.json").getAsJsonObject();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    @Override
    public void register(Router router) {
        router.get(BASE + "/v1/locationId/{storeId}", r -> store(r.param("storeId")));
        router.get(BASE + "/v1/stores/{storeNumber}", r -> store(r.param("storeNumber")));
        router.get(BASE + "/v2/ffo/stores/{store}/sections/{sections}/departmentGroups", this::departmentGroups);
        router.get(BASE + "/v1/ffo/stores/{store}/departments/{department}/products", this::products);
        router.get(BASE + "/v1/ffo/stores/{store}/departments/{department}/categories/{category}/products/{product}/ingredients",
                this::ingredients);
        router.post(BASE + "/v1/ffo/stores/{store}/departments/first-available-date", this::firstAvailable);
        router.post(BASE + "/v2/ffo/stores/{store}/departments/timeslots", this::daySlots);
        router.post(BASE + "/v4/ffo/stores/{store}/orders", this::placeOrder);
        router.get("/stubserver/store-orders/{orderId}", r -> {
            JsonObject order = orders.get(r.param("orderId"));
            return order == null ? error(404, "no order " + r.param("orderId")) : wrap(order);
        });
    }

    private static JsonObject wrap(JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("Data", value);
        return out;
    }

    /** The order-ahead store named by its division and number or its number, as the app's StoreResponse. */
    private JsonObject findStore(String id) {
        for (JsonElement element : Data.json("stores.json").getAsJsonObject().getAsJsonArray("stores")) {
            JsonObject s = element.getAsJsonObject();
            String divStore = s.get("divisionNumber").getAsString() + s.get("storeNumber").getAsString();
            if (!id.equals(divStore) && !id.equals(s.get("storeNumber").getAsString())) {
                continue;
            }
            if (!data.getAsJsonArray("stores").contains(new com.google.gson.JsonPrimitive(divStore))) {
                return null;
            }
            JsonObject address = s.getAsJsonObject("address");
            JsonObject out = new JsonObject();
            out.addProperty("DivisionCode", s.get("divisionNumber").getAsString());
            out.addProperty("StoreNumber", s.get("storeNumber").getAsString());
            out.addProperty("StoreName", s.get("name").getAsString());
            out.addProperty("Address", address.get("line1").getAsString());
            out.addProperty("City", address.get("city").getAsString());
            out.addProperty("State", address.get("state").getAsString());
            out.addProperty("ZipCode", address.get("zip").getAsString());
            out.addProperty("Phone", s.has("phone") ? s.get("phone").getAsString() : "");
            JsonArray location = new JsonArray();
            location.add(s.get("latitude"));
            location.add(s.get("longitude"));
            out.add("Location", location);
            out.addProperty("TimeZone", s.has("timeZone") ? s.get("timeZone").getAsString() : "America/New_York");
            return out;
        }
        return null;
    }

    private Object store(String id) {
        JsonObject store = findStore(id);
        return store == null ? error(404, "store " + id + " takes no order-ahead orders") : wrap(store);
    }

    private Object departmentGroups(Request r) {
        if (findStore(r.param("store")) == null) {
            return error(404, "store " + r.param("store") + " takes no order-ahead orders");
        }
        return wrap(data.getAsJsonArray("departmentGroups"));
    }

    private Object products(Request r) {
        String department = r.param("department");
        if (findStore(r.param("store")) == null || department(department) == null) {
            return error(404, "no department " + department);
        }
        JsonArray categories = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!department.equals(category.get("DepartmentId").getAsString())) {
                continue;
            }
            JsonArray products = new JsonArray();
            for (JsonElement p : data.getAsJsonArray("products")) {
                if (category.get("CategoryId").equals(p.getAsJsonObject().get("CategoryId"))) {
                    products.add(p);
                }
            }
            JsonObject out = new JsonObject();
            out.add("CategoryId", category.get("CategoryId"));
            out.add("CategoryName", category.get("CategoryName"));
            out.add("products", products);
            categories.add(out);
        }
        return wrap(categories);
    }

    private Object ingredients(Request r) {
        JsonObject product = product(r.param("product"));
        if (product == null) {
            return error(404, "no product " + r.param("product"));
        }
        JsonArray groups = new JsonArray();
        for (JsonElement id : product.has("Ingredients") ? product.getAsJsonArray("Ingredients") : new JsonArray()) {
            for (JsonElement g : data.getAsJsonArray("ingredientGroups")) {
                if (id.equals(g.getAsJsonObject().get("IngredientGroupId"))) {
                    groups.add(g);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("IngredientGroups", groups);
        return wrap(out);
    }

    private JsonObject product(String id) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (id != null && id.equals(p.getAsJsonObject().get("ProductId").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The department and the LeadDays of its group, or null. */
    private JsonObject department(String id) {
        for (JsonElement g : data.getAsJsonArray("departmentGroups")) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("Departments")) {
                if (d.getAsJsonObject().get("_id").getAsString().equals(id)) {
                    JsonObject out = d.getAsJsonObject().deepCopy();
                    out.add("LeadDays", g.getAsJsonObject().get("LeadDays"));
                    return out;
                }
            }
        }
        return null;
    }

    private List<JsonObject> departmentsOf(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement item : items == null ? new JsonArray() : items) {
            JsonObject product = product(text(item.getAsJsonObject(), "ProductId"));
            if (product == null) {
                throw new IllegalArgumentException("no product " + text(item.getAsJsonObject(), "ProductId"));
            }
            out.add(department(product.get("DepartmentId").getAsString()));
        }
        if (out.isEmpty()) {
            throw new IllegalArgumentException("no items");
        }
        return out;
    }

    private static int minutes(JsonObject department, String amount, String unit) {
        return department.get(amount).getAsInt() * (department.get(unit).getAsInt() == 2 ? 60 : 1);
    }

    /** The slots of [day] for the items' departments, none before the first available date. */
    private List<String> slots(ZoneId zone, LocalDate day, List<JsonObject> departments) {
        LocalTime first = LocalTime.MIN;
        LocalTime last = LocalTime.MAX;
        int step = 15;
        int lead = 0;
        int leadDays = 0;
        for (JsonObject d : departments) {
            first = max(first, LocalTime.parse(d.get("FirstTimeslot").getAsString(), TIME));
            LocalTime l = LocalTime.parse(d.get("LastTimeslot").getAsString(), TIME);
            last = l.isBefore(last) ? l : last;
            step = Math.max(step, minutes(d, "SlotIncrementTime", "IncrementTimeOption"));
            lead = Math.max(lead, minutes(d, "LeadTime", "LeadTimeOption"));
            leadDays = Math.max(leadDays, d.get("LeadDays").getAsInt());
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        List<String> out = new ArrayList<>();
        if (day.isBefore(now.toLocalDate().plusDays(leadDays))) {
            return out;
        }
        ZonedDateTime earliest = now.plusMinutes(leadDays > 0 ? 0 : lead);
        for (LocalTime t = first; !t.isAfter(last); t = t.plusMinutes(step)) {
            if (day.atTime(t).atZone(zone).isAfter(earliest)) {
                out.add(t.format(TIME));
            }
            if (t.plusMinutes(step).isBefore(t)) {
                break;
            }
        }
        return out;
    }

    private static LocalTime max(LocalTime a, LocalTime b) {
        return a.isAfter(b) ? a : b;
    }

    private ZoneId zone(String store) {
        return ZoneId.of(findStore(store).get("TimeZone").getAsString());
    }

    private Object firstAvailable(Request r) {
        if (findStore(r.param("store")) == null) {
            return error(404, "store " + r.param("store") + " takes no order-ahead orders");
        }
        try {
            ZoneId zone = zone(r.param("store"));
            List<JsonObject> departments = departmentsOf(r.jsonObject().getAsJsonArray("Items"));
            LocalDate day = LocalDate.now(zone);
            List<String> slots = slots(zone, day, departments);
            for (int i = 0; i < 14 && slots.isEmpty(); i++) {
                day = day.plusDays(1);
                slots = slots(zone, day, departments);
            }
            JsonObject out = new JsonObject();
            JsonArray dates = new JsonArray();
            dates.add(day.toString());
            out.add("FirstAvailableDate", dates);
            out.add("TimeSlots", Router.GSON.toJsonTree(slots));
            return wrap(out);
        } catch (IllegalArgumentException e) {
            return error(400, e.getMessage());
        }
    }

    private Object daySlots(Request r) {
        if (findStore(r.param("store")) == null) {
            return error(404, "store " + r.param("store") + " takes no order-ahead orders");
        }
        try {
            JsonObject body = r.jsonObject();
            ZoneId zone = zone(r.param("store"));
            LocalDate day = LocalDate.parse(text(body, "OrderDate"));
            List<JsonObject> departments = departmentsOf(body.getAsJsonArray("Items"));
            List<String> slots = slots(zone, day, departments);
            JsonObject out = new JsonObject();
            out.add("Data", Router.GSON.toJsonTree(slots));
            boolean sameDay = departments.stream().allMatch(d -> d.get("LeadDays").getAsInt() == 0);
            if (sameDay && day.equals(LocalDate.now(zone)) && !slots.isEmpty()) {
                out.addProperty("ASAP", slots.get(0));
            }
            return out;
        } catch (RuntimeException e) {
            return error(400, String.valueOf(e.getMessage()));
        }
    }

    private Object placeOrder(Request r) {
        JsonObject store = findStore(r.param("store"));
        if (store == null) {
            return error(404, "store " + r.param("store") + " takes no order-ahead orders");
        }
        JsonObject body = r.jsonObject();
        if (text(body, "UserName").isBlank() || text(body, "UserPhone").isBlank()) {
            return error(400, "a name and a phone number are required");
        }
        JsonArray groups = body.getAsJsonArray("DepartmentGroupWithOrderItems");
        if (groups == null || groups.isEmpty()) {
            return error(400, "no items");
        }
        JsonObject group = groups.get(0).getAsJsonObject();
        JsonArray items = group.getAsJsonArray("OrderItems");
        JsonArray ids = new JsonArray();
        double total = 0;
        try {
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = product(text(item, "ProductId"));
                int quantity = item.has("Quantity") ? item.get("Quantity").getAsInt() : 1;
                if (product == null || quantity < 1 || quantity > product.get("MaxOrderAllow").getAsInt()) {
                    return error(400, "product " + text(item, "ProductId") + " can't be ordered " + quantity + " times");
                }
                total += quantity * product.get("Price").getAsDouble();
                JsonObject id = new JsonObject();
                id.add("ProductId", item.get("ProductId"));
                ids.add(id);
            }
            ZoneId zone = ZoneId.of(store.get("TimeZone").getAsString());
            LocalDate day = LocalDate.parse(text(group, "OrderDate"));
            String slot = text(group, "TimeSlot");
            if (!slots(zone, day, departmentsOf(items)).contains(slot)) {
                return error(400, "the time slot " + day + " " + slot + " is not open");
            }
            String number = String.valueOf(1000 + orders.size() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", "OA" + number);
            order.addProperty("OrderNo", number);
            order.addProperty("StoreNo", store.get("StoreNumber").getAsString());
            order.addProperty("PickupDate", day.atTime(LocalTime.parse(slot, TIME)).atZone(zone).toOffsetDateTime().toString());
            order.addProperty("Status", 1);
            order.add("OrderItems", ids);
            order.add("Items", items);
            order.addProperty("Total", Math.round(total * 100) / 100.0);
            order.addProperty("GUID", text(body, "GUID"));
            order.addProperty("UserName", text(body, "UserName"));
            order.addProperty("UserEmail", text(body, "UserEmail"));
            order.addProperty("UserPhone", text(body, "UserPhone"));
            order.addProperty("TaltelinPlusCard", text(body, "TaltelinPlusCard"));
            order.add("SendText", body.get("SendText"));
            order.add("SendEmail", body.get("SendEmail"));
            orders.put("OA" + number, order);
            JsonArray out = new JsonArray();
            out.add(order);
            return wrap(out);
        } catch (RuntimeException e) {
            return error(400, String.valueOf(e.getMessage()));
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The service's error body ({"Error": {Code, Name, Message}}) with [status]. */
    private static Response error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", "STUB-" + status);
        error.addProperty("Name", status == 404 ? "NotFound" : "BadRequest");
        error.addProperty("Message", message);
        JsonObject body = new JsonObject();
        body.add("Error", error);
        return Response.json(status, body);
    }
}
