/*
 * Part of the backend stand-in (StubServer): the shopping list service the app calls through
 * shoppinglist.data.remote.ShoppingListApi (/mobileatlas/v1/shopping-list/v1/shopping-lists).
 * Each signed-in account has its lists for the run, kept in memory, starting from
 * lists-shoppinglists.json. A sync (PUT with lineItems) sends only the changed items: an item
 * without an id is added, one with an id replaces the kept one, quantity 0 removes it; the answer
 * is the whole list as kept. A PUT without lineItems renames the list.
 */
package com.taltelin.stubserver.lists;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListsArea implements Area {

    static final String LISTS = "/mobileatlas/v1/shopping-list/v1/shopping-lists";
    private static final Set<String> TYPES = Set.of("UPC", "CUSTOMER_DEFINED", "WEEKLY_AD");

    /** Each account's lists by list id, in the order made. */
    private final Map<String, Map<String, JsonObject>> lists = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public void register(Router router) {
        router.get(LISTS, this::allLists)
                .post(LISTS, this::createList)
                .put(LISTS + "/{listId}", this::updateList)
                .delete(LISTS + "/{listId}", this::deleteList);
    }

    /** The lists of a run's account: its lists as kept (made from the data file at first). */
    public synchronized Map<String, JsonObject> lists(String account) {
        return lists.computeIfAbsent(account, a -> {
            Map<String, JsonObject> made = new LinkedHashMap<>();
            for (JsonElement seed : Data.json("lists-shoppinglists.json").getAsJsonObject().getAsJsonArray("lists")) {
                JsonObject list = newList(a, seed.getAsJsonObject().get("name").getAsString(),
                        seed.getAsJsonObject().get("defaultList").getAsBoolean());
                for (JsonElement item : seed.getAsJsonObject().getAsJsonArray("lineItems")) {
                    addItem(list, item.getAsJsonObject().deepCopy());
                }
                made.put(list.get("listId").getAsString(), list);
            }
            return made;
        });
    }

    private Object allLists(Request request) {
        JsonArray found = new JsonArray();
        synchronized (this) {
            lists(request.account()).values().forEach(list -> found.add(list.deepCopy()));
        }
        JsonObject page = new JsonObject();
        page.addProperty("offset", "0");
        page.addProperty("size", found.size());
        page.addProperty("hasMore", false);
        JsonObject metaLists = new JsonObject();
        metaLists.add("page", page);
        JsonObject meta = new JsonObject();
        meta.add("shoppingLists", metaLists);
        JsonObject data = new JsonObject();
        data.add("shoppingLists", found);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("meta", meta);
        return out;
    }

    /** POST {name, activeList}: a new empty list; the idempotency key makes a repeat return the same list. */
    private Object createList(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String name = string(body, "name");
        if (name == null || name.isBlank()) {
            return error(400, "name is required");
        }
        String key = request.header("X-Idempotency-Key");
        synchronized (this) {
            Map<String, JsonObject> own = lists(account);
            for (JsonObject list : own.values()) {
                if (key != null && key.equals(string(list, "idempotencyKey"))) {
                    return saved(list);
                }
                if (list.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                    return error(409, "A list named " + name.trim() + " already exists");
                }
            }
            JsonObject list = newList(account, name.trim(), false);
            if (key != null) {
                list.addProperty("idempotencyKey", key);
            }
            own.put(list.get("listId").getAsString(), list);
            return saved(list);
        }
    }

    /** PUT: with lineItems, the changed items are applied; without, {name, versionKey} renames the list. */
    private Object updateList(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        synchronized (this) {
            JsonObject list = lists(account).get(request.param("listId"));
            if (list == null) {
                return error(404, "Shopping list not found");
            }
            if (body.has("lineItems")) {
                for (JsonElement change : body.getAsJsonArray("lineItems")) {
                    JsonObject item = change.getAsJsonObject();
                    String type = string(item, "type");
                    if (type == null || !TYPES.contains(type)) {
                        return error(400, "type must be one of " + TYPES);
                    }
                    if ("UPC".equals(type) && string(item, "upc") == null) {
                        return error(400, "upc is required for a UPC item");
                    }
                }
                for (JsonElement change : body.getAsJsonArray("lineItems")) {
                    apply(list, change.getAsJsonObject());
                }
            } else {
                String name = string(body, "name");
                if (name == null || name.isBlank()) {
                    return error(400, "name is required");
                }
                list.addProperty("name", name.trim());
            }
            touch(list);
            return saved(list);
        }
    }

    private Object deleteList(Request request) {
        String account = request.account();
        synchronized (this) {
            if (lists(account).remove(request.param("listId")) == null) {
                return error(404, "Shopping list not found");
            }
        }
        return Response.noContent();
    }

    /** One changed item: a new one (no id, or an id not kept) is added, a kept one replaced, quantity 0 removes. */
    private void apply(JsonObject list, JsonObject change) {
        JsonArray items = list.getAsJsonArray("lineItems");
        String id = string(change, "id");
        int quantity = change.has("quantity") ? change.get("quantity").getAsInt() : 1;
        for (int i = 0; i < items.size(); i++) {
            if (id != null && id.equals(string(items.get(i).getAsJsonObject(), "id"))) {
                if (quantity <= 0) {
                    items.remove(i);
                } else {
                    items.set(i, change);
                }
                return;
            }
        }
        if (quantity > 0) {
            change.remove("id");
            addItem(list, change);
        }
    }

    private void addItem(JsonObject list, JsonObject item) {
        item.addProperty("id", "item-" + ids.incrementAndGet());
        list.getAsJsonArray("lineItems").add(item);
    }

    private JsonObject newList(String account, String name, boolean defaultList) {
        JsonObject list = new JsonObject();
        list.addProperty("listId", "list-" + ids.incrementAndGet());
        list.addProperty("name", name);
        list.addProperty("DefaultList", defaultList);
        list.addProperty("bannerName", "dratetia");
        list.add("created", time());
        list.addProperty("modifiedBy", account);
        list.addProperty("versionKey", "0");
        list.add("lineItems", new JsonArray());
        touch(list);
        return list;
    }

    /** After a change: the item count, modified time and a new version key. */
    private static void touch(JsonObject list) {
        list.addProperty("itemCount", list.getAsJsonArray("lineItems").size());
        list.add("modified", time());
        list.addProperty("versionKey", String.valueOf(Long.parseLong(list.get("versionKey").getAsString()) + 1));
    }

    private static JsonObject saved(JsonObject list) {
        JsonObject copy = list.deepCopy();
        copy.remove("idempotencyKey");
        JsonObject data = new JsonObject();
        data.add("shoppingLists", copy);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject time() {
        JsonObject time = new JsonObject();
        time.addProperty("timezone", "UTC");
        time.addProperty("value", Instant.now().toString());
        return time;
    }

    /** The error body the app reads (ShoppingListErrorResponse): errors.reason is shown. */
    static Response error(int status, String reason) {
        JsonObject errors = new JsonObject();
        errors.addProperty("code", "SHOPPING_LIST-" + status);
        errors.add("datetime", time());
        errors.addProperty("reason", reason);
        errors.addProperty("statusCode", status);
        JsonObject out = new JsonObject();
        out.add("errors", errors);
        return Response.json(status, out);
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
