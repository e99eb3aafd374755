/*
 * Part of the backend stand-in (StubServer): the product search service, which can't be had here.
 * Serves, from products.json (the server helper's shared file):
 *   GET /mobileproduct/api/v3/discovery/search          (ProductCatalogApi.searchV3: results, paging, sort, facets)
 *   GET /mobileproduct/api/v2/discovery/category/search (ProductCatalogApi.searchProductsByCategoryV2: a department)
 *   GET /mobileproduct/api/v2/espot/search              (ProductCatalogApi.eSpotSearchV2: an espot link's query, as a search)
 *   GET /mobileproduct/api/v3/discovery/suggest         (ProductCatalogApi.predictiveSuggestV3: products of a term)
 *   GET mobileatlas/v1/search/v1/suggestions, next-queries, related-tags (EmpathySearchApi: type-ahead, tags)
 *   GET mobileatlas/v1/search/v1/categories             (SearchCategoriesApi: the departments)
 *   GET mobileatlas/v1/search/v1/products-search        (ProductRecommendationsApi.productsSearch: UPCs of a keyword)
 * The product page's own call (POST /mobileproduct/api/v3/product/info) is the cart area's (cart.ProductRoutes).
 */
package com.taltelin.stubserver.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.images.ImagesArea;
import com.taltelin.stubserver.start.StartArea;
import com.taltelin.stubserver.start.Stores;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchArea implements Area {

    /** The largest page a search answers (the app asks for 50 at most). */
    static final int MAX_COUNT = 100;
    /** The longest term the search takes (the app's own limit is shorter). */
    static final int MAX_TERM = 100;

    @Override
    public void register(Router router) {
        router.get("/mobileproduct/api/v3/discovery/search", this::search);
        router.get("/mobileproduct/api/v2/discovery/category/search", this::categorySearch);
        router.get("/mobileproduct/api/v2/espot/search", this::search);
        router.get("/mobileproduct/api/v3/discovery/suggest", this::suggest);
        router.get("/mobileatlas/v1/search/v1/suggestions", this::suggestions);
        router.get("/mobileatlas/v1/search/v1/next-queries", this::nextQueries);
        router.get("/mobileatlas/v1/search/v1/related-tags", this::relatedTags);
        router.get("/mobileatlas/v1/search/v1/categories", this::categories);
        router.get("/mobileatlas/v1/search/v1/products-search", this::productsSearch);
    }

    // --- product catalog searches (ProductJsonWrapper) ---

    private Object search(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            return detailsError(400, "banner", "unknown banner " + request.query("banner"));
        }
        String term = request.query("query") != null ? request.query("query") : request.query("keyword");
        String tax = request.query("tax");
        if ((term == null || term.isBlank()) && (tax == null || tax.isBlank())) {
            return detailsError(400, "query", "a query, keyword or tax is required");
        }
        if (term != null && term.length() > MAX_TERM) {
            return detailsError(400, "query", "the query is too long");
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : products()) {
            if ((term == null || term.isBlank() || matches(product, term)) && inDepartment(product, tax)) {
                matches.add(product);
            }
        }
        String spelling = null;
        if (matches.isEmpty() && term != null) {
            spelling = spellingSuggestion(term);
            // the service answers with the products of the spelling it took
            for (JsonObject product : products()) {
                if (spelling != null && matches(product, spelling) && inDepartment(product, tax)) {
                    matches.add(product);
                }
            }
        }
        return page(request, matches, spelling);
    }

    /**
     * ProductRecommendationsApi.productsSearch (the cart's flash sale query, grab-and-go): the UPCs
     * of the products the keyword matches, ranked in products.json order, one page of them.
     */
    private Object productsSearch(Request request) {
        String term = request.query("filter.keyword");
        if (term == null || term.isBlank() || term.length() > MAX_TERM) {
            throw com.taltelin.stubserver.HttpError.badRequest("filter.keyword is required");
        }
        int offset = request.query("page.offset") == null ? 0 : Integer.parseInt(request.query("page.offset"));
        int size = request.query("page.size") == null ? 20 : Math.min(Integer.parseInt(request.query("page.size")), MAX_COUNT);
        List<JsonObject> matches = products().stream().filter(p -> matches(p, term)).toList();
        JsonArray found = new JsonArray();
        for (int i = offset; i < Math.min(matches.size(), offset + size); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("upc", matches.get(i).get("upc").getAsString());
            item.addProperty("searchEngineRank", i + 1);
            found.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("productsSearch", found);
        return wrap(data);
    }

    private Object categorySearch(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            return detailsError(400, "banner", "unknown banner " + request.query("banner"));
        }
        String tax = request.query("tax");
        if (department(tax) == null) {
            return detailsError(404, "tax", "unknown category " + tax);
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : products()) {
            if (inDepartment(product, tax)) {
                matches.add(product);
            }
        }
        return page(request, matches, null);
    }

    private Object suggest(Request request) {
        if (StartArea.banner(request.query("banner")) == null) {
            return detailsError(400, "banner", "unknown banner " + request.query("banner"));
        }
        String term = request.query("q");
        if (term == null || term.isBlank()) {
            return detailsError(400, "q", "a search term is required");
        }
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject product : products()) {
            if (matches(product, term) && matches.size() < 5) {
                matches.add(product);
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        matches.forEach(p -> items.add(item(request, p)));
        answer.add("products", items);
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", matches.size());
        meta.addProperty("id", "suggest-" + term.toLowerCase(Locale.US));
        answer.add("meta", meta);
        return answer;
    }

    /**
     * One page of [matches], filtered by brand, fulfillment and sorted, as a ProductJsonWrapper:
     * products, meta (counts, facets of the unfiltered matches when asked, spelling).
     */
    private Object page(Request request, List<JsonObject> matches, String spelling) {
        int start = number(request.query("start"), 0);
        int count = number(request.query("count"), 50);
        if (start < 0 || count < 1 || count > MAX_COUNT) {
            return detailsError(400, "count", "start must be 0 or more and count 1 to " + MAX_COUNT);
        }
        List<JsonObject> filtered = new ArrayList<>();
        Set<String> brands = split(request.query("brand"), "\\|");
        for (JsonObject product : matches) {
            if (brands.isEmpty() || brands.contains(product.get("brand").getAsString())) {
                filtered.add(product);
            }
        }
        Set<String> fulfillment = split(request.query("fulfillment"), ",");
        if (!fulfillment.isEmpty() && fulfillment.stream().noneMatch(FULFILLMENTS::contains)) {
            // every product is sold in store, for pickup and delivery; none ships
            filtered.clear();
        }
        filtered.sort(sort(request.query("sort")));
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(filtered.size(), start + count); i++) {
            items.add(item(request, filtered.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", filtered.size());
        meta.addProperty("availableCount", filtered.size());
        meta.addProperty("id", "search-" + Integer.toHexString(request.path().hashCode() ^ String.valueOf(request.query("query")).hashCode()));
        meta.addProperty("isBroaderCategorySearch", false);
        if (spelling != null) {
            meta.addProperty("spellingSuggestions", spelling);
        }
        if (request.query("facets") != null) {
            meta.add("facets", facets(matches));
        }
        JsonObject answer = new JsonObject();
        answer.add("products", items);
        answer.add("meta", meta);
        return answer;
    }

    private static final Set<String> FULFILLMENTS = Set.of("InStore", "CurbSide", "HomeDelivery");

    private static Comparator<JsonObject> sort(String sort) {
        Comparator<JsonObject> byName = Comparator.comparing(p -> p.get("description").getAsString());
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(SearchArea::currentPrice);
        if (sort == null || sort.isBlank() || sort.equals("-rank")) {
            return (a, b) -> 0; // the data file's order is the rank
        }
        boolean descending = sort.startsWith("-");
        String field = sort.replaceFirst("^[+-]", "");
        Comparator<JsonObject> comparator = switch (field) {
            case "description" -> byName;
            case "price" -> byPrice;
            case "brand" -> Comparator.comparing(p -> p.get("brand").getAsString());
            default -> throw com.taltelin.stubserver.HttpError.badRequest("unknown sort " + sort);
        };
        return descending ? comparator.reversed() : comparator;
    }

    private JsonObject facets(List<JsonObject> matches) {
        Map<String, Integer> brands = new LinkedHashMap<>();
        Map<String, Integer> departments = new LinkedHashMap<>();
        for (JsonObject product : matches) {
            brands.merge(product.get("brand").getAsString(), 1, Integer::sum);
            departments.merge(product.get("department").getAsString(), 1, Integer::sum);
        }
        JsonArray brandArray = new JsonArray();
        brands.forEach((name, n) -> {
            JsonObject brand = new JsonObject();
            brand.addProperty("name", name);
            brand.addProperty("count", n);
            brandArray.add(brand);
        });
        JsonArray departmentArray = new JsonArray();
        departments.forEach((name, n) -> {
            JsonObject department = new JsonObject();
            department.addProperty("name", name);
            department.addProperty("id", departmentId(name));
            department.addProperty("count", n);
            department.add("commodities", new JsonArray());
            departmentArray.add(department);
        });
        JsonObject facets = new JsonObject();
        facets.add("brands", brandArray);
        facets.add("departments", departmentArray);
        return facets;
    }

    /** A product as the search's EnrichedProduct (the fields the cart's product info also gives, plus its category). */
    static JsonObject item(Request request, JsonObject product) {
        String upc = product.get("upc").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("upc", upc);
        item.addProperty("description", product.get("description").getAsString());
        item.addProperty("customerFacingSize", product.has("size") ? product.get("size").getAsString() : "");
        item.addProperty("soldInStore", true);
        item.addProperty("webSellable", true);
        item.addProperty("availableOnClickList", true);
        item.addProperty("soldBy", "Unit");
        JsonArray categories = new JsonArray();
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", departmentIndex(product.get("department").getAsString()));
        category.addProperty("categoryName", product.get("department").getAsString());
        categories.add(category);
        item.add("categories", categories);
        JsonArray images = new JsonArray();
        if (product.has("image") && !product.get("image").isJsonNull()) {
            String url = ImagesArea.url(request, product.get("image").getAsString());
            JsonObject image = new JsonObject();
            image.addProperty("imageUrl", url);
            image.addProperty("thumbnailUrl", url);
            image.addProperty("upc", upc);
            image.addProperty("rank", 1);
            images.add(image);
        }
        item.add("images", images);
        JsonArray options = new JsonArray();
        JsonArray details = new JsonArray();
        String[][] modalities = {{"IN_STORE", "InStore"}, {"PICKUP", "CurbSide"}, {"DELIVERY", "HomeDelivery"}};
        double regular = product.get("price").getAsDouble();
        double current = currentPrice(product);
        for (String[] names : modalities) {
            options.add(names[1]);
            JsonObject detail = new JsonObject();
            detail.addProperty("type", names[0]);
            detail.add("regular", price(regular));
            if (current != regular) {
                detail.add("promo", price(current));
            }
            detail.addProperty("minOrderQty", 1);
            detail.addProperty("maxOrderQty", 99);
            details.add(detail);
        }
        item.add("fulfillmentOptions", options);
        item.add("fulfillmentDetails", details);
        return item;
    }

    private static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("price", value);
        price.addProperty("unitPrice", value);
        price.addProperty("displayPrice", String.format(Locale.US, "$%.2f", value));
        return price;
    }

    // --- type-ahead, what next and related tags (EmpathySearchApi, mobileatlas) ---

    private Object suggestions(Request request) {
        Response error = checkLocation(request);
        if (error != null) {
            return error;
        }
        String term = request.query("filter.query");
        JsonArray suggestions = new JsonArray();
        if (term == null || term.isBlank()) {
            // no term: the departments, as trending searches
            for (JsonElement d : departments()) {
                suggestions.add(suggestion(d.getAsJsonObject().get("name").getAsString(), "TRENDING"));
            }
        } else {
            for (String text : suggestionTexts(term)) {
                suggestions.add(suggestion(text, "SUGGESTION"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("suggestions", suggestions);
        return wrap(data);
    }

    private Object nextQueries(Request request) {
        Response error = checkLocation(request);
        if (error != null) {
            return error;
        }
        String term = request.query("filter.query");
        // after a term: the other products of the departments it found
        Set<String> departments = new LinkedHashSet<>();
        for (JsonObject product : products()) {
            if (term != null && !term.isBlank() && matches(product, term)) {
                departments.add(product.get("department").getAsString());
            }
        }
        JsonArray next = new JsonArray();
        for (JsonObject product : products()) {
            if (departments.contains(product.get("department").getAsString()) && !matches(product, term)
                    && next.size() < 5) {
                JsonObject query = new JsonObject();
                query.addProperty("query", product.get("description").getAsString().toLowerCase(Locale.US));
                next.add(query);
            }
        }
        JsonObject data = new JsonObject();
        data.add("nextQueries", next);
        return wrap(data);
    }

    private Object relatedTags(Request request) {
        Response error = checkLocation(request);
        if (error != null) {
            return error;
        }
        String term = request.query("filter.query");
        if (term == null || term.isBlank()) {
            return StartArea.atlasError(400, "filter.query is required");
        }
        // the brands among the term's products, when there is more than one to choose from
        Set<String> brands = new LinkedHashSet<>();
        for (JsonObject product : products()) {
            if (matches(product, term)) {
                brands.add(product.get("brand").getAsString());
            }
        }
        JsonArray tags = new JsonArray();
        if (brands.size() > 1) {
            for (String brand : brands) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tag", brand.toLowerCase(Locale.US));
                tag.addProperty("query", brand.toLowerCase(Locale.US) + " " + term.trim());
                tags.add(tag);
            }
        }
        JsonObject data = new JsonObject();
        data.add("relatedTags", tags);
        return wrap(data);
    }

    private Object categories(Request request) {
        String division = request.query("filter.divisionId");
        String store = request.query("filter.storeId");
        if (division != null && store != null && Stores.find(division, store) == null) {
            return StartArea.atlasError(404, "store " + division + store + " not found");
        }
        String banner = request.query("filter.banner");
        if (banner != null && StartArea.banner(banner) == null) {
            return StartArea.atlasError(400, "unknown banner " + banner);
        }
        JsonArray all = new JsonArray();
        for (JsonElement d : departments()) {
            JsonObject department = d.getAsJsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("name", department.get("name").getAsString());
            category.addProperty("id", department.get("id").getAsString());
            category.addProperty("imageUrl", "");
            all.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("primaryCategories", all.deepCopy());
        answer.add("allCategories", all);
        return answer;
    }

    /** The request's filter.locationId must name a store; null when it does. */
    private static Response checkLocation(Request request) {
        String location = request.query("filter.locationId");
        if (location == null || location.isBlank()) {
            return StartArea.atlasError(400, "filter.locationId is required");
        }
        if (Stores.findByLocationId(location) == null) {
            return StartArea.atlasError(404, "location " + location + " not found");
        }
        return null;
    }

    /** Descriptions, brands and departments with a word starting with the term, products first. */
    private static List<String> suggestionTexts(String term) {
        Set<String> texts = new LinkedHashSet<>();
        for (JsonObject product : products()) {
            for (String field : new String[] {"description", "brand", "department"}) {
                String text = product.get(field).getAsString();
                if (wordStarts(text, term)) {
                    texts.add(text.toLowerCase(Locale.US));
                }
            }
        }
        return new ArrayList<>(texts).subList(0, Math.min(texts.size(), 8));
    }

    private static JsonObject suggestion(String value, String type) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("value", value);
        suggestion.addProperty("type", type);
        return suggestion;
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // --- matching ---

    /** Every word of the term starts a word of the product's description, brand or department. */
    static boolean matches(JsonObject product, String term) {
        if (term == null || term.isBlank()) {
            return false;
        }
        String text = product.get("description").getAsString() + " " + product.get("brand").getAsString()
                + " " + product.get("department").getAsString();
        for (String word : words(term)) {
            if (!wordStarts(text, word)) {
                return false;
            }
        }
        return true;
    }

    private static boolean wordStarts(String text, String prefix) {
        String p = prefix.trim().toLowerCase(Locale.US);
        for (String word : words(text)) {
            if (word.startsWith(p)) {
                return true;
            }
        }
        // a plural term finds the singular word ("apples" -> "apple"), and the other way round
        for (String word : words(text)) {
            if (p.endsWith("s") && word.startsWith(p.substring(0, p.length() - 1))) {
                return true;
            }
        }
        return false;
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.US).split("[^a-z0-9%]+")).filter(w -> !w.isEmpty()).toList();
    }

    /** The words of the products nearest to the term's (one or two letters off), or null. */
    private static String spellingSuggestion(String term) {
        List<String> corrected = new ArrayList<>();
        boolean changed = false;
        for (String word : words(term)) {
            String best = null;
            int bestDistance = 3;
            for (JsonObject product : products()) {
                String text = product.get("description").getAsString() + " " + product.get("brand").getAsString();
                for (String candidate : words(text)) {
                    int d = distance(word, candidate);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = candidate;
                    }
                }
            }
            if (best == null) {
                return null;
            }
            changed |= !best.equals(word);
            corrected.add(best);
        }
        return changed ? String.join(" ", corrected) : null;
    }

    private static int distance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int[] row = new int[b.length() + 1];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                row[j] = Math.min(Math.min(row[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            previous = row;
        }
        return previous[b.length()];
    }

    // --- data ---

    static List<JsonObject> products() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            out.add(element.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray departments() {
        return Data.json("products.json").getAsJsonObject().getAsJsonArray("departments");
    }

    /** The department of an id (products.json "departments"), or null. */
    private static JsonObject department(String id) {
        if (id != null) {
            for (JsonElement d : departments()) {
                if (d.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(id)) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String departmentId(String name) {
        for (JsonElement d : departments()) {
            if (d.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                return d.getAsJsonObject().get("id").getAsString();
            }
        }
        return name.toLowerCase(Locale.US);
    }

    private static int departmentIndex(String name) {
        JsonArray all = departments();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** No tax: every product; else the products of that department (by id). */
    private static boolean inDepartment(JsonObject product, String tax) {
        if (tax == null || tax.isBlank()) {
            return true;
        }
        JsonObject department = department(tax);
        return department != null
                && department.get("name").getAsString().equalsIgnoreCase(product.get("department").getAsString());
    }

    static double currentPrice(JsonObject product) {
        JsonElement sale = product.get("salePrice");
        return sale == null || sale.isJsonNull() ? product.get("price").getAsDouble() : sale.getAsDouble();
    }

    private static int number(String value, int fallback) {
        if (value == null || value.isBlank()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Set<String> split(String value, String separator) {
        Set<String> out = new LinkedHashSet<>();
        if (value != null) {
            for (String part : value.split(separator)) {
                if (!part.isBlank()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** The product catalog's error body (the app's DetailsErrorResponse / SearchErrorResponse). */
    private static Response detailsError(int status, String field, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("fieldName", field);
        detail.addProperty("message", message);
        detail.addProperty("userFacingMessage", message);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject body = new JsonObject();
        body.addProperty("httpStatus", status);
        body.addProperty("appErrorCode", status == 404 ? "PRODUCT-404" : "PRODUCT-400");
        body.add("detail", details);
        return Response.json(status, body);
    }
}
