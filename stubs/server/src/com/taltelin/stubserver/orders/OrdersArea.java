/*
 * Part of the backend stand-in (StubServer): the order history service's calls that the app's
 * MyPurchasesApi, PurchaseDetailsApi and RecentItemsApi make (/mobileorderhistory/api). The
 * account's online orders and in-store receipts are those of orders.json; their lines name
 * products of products.json by UPC and a quantity, and every price, count and total is worked out
 * from products.json (the sale price where there is one) and the data file's tax rate; a receipt's
 * image (v1/receipt-image) is printed from the same. It also
 * answers the checkout service's cancel of a pending order (CancelOrderApi), kept in memory for the run.
 */
package com.taltelin.stubserver.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.images.ImagesArea;
import com.taltelin.stubserver.start.Stores;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrdersArea implements Area {

    private static final String API = "/mobileorderhistory/api";
    /** The status keys the app sends (OrderStatus.apiKey) and the status names it reads. */
    private static final Map<String, String> STATUSES = Map.of(
            "Pending", "In Progress", "Completed", "Complete", "Cancelled", "Canceled");
    private static final Set<String> PURCHASE_TYPES = Set.of("Delivery", "Instacart", "Pickup", "Ship", "InStore", "Fuel");

    private final JsonObject data = Data.json("orders.json").getAsJsonObject();

    /** An order placed through checkout (cart.CheckoutRoutes), in orders.json's shape, joins its account's orders. */
    public void add(JsonObject order) {
        synchronized (data) {
            data.getAsJsonArray("orders").add(order);
        }
    }

    @Override
    public void register(Router router) {
        router.get(API + "/v2/orders", this::orders)
                .get(API + "/v2/receipts", this::receipts)
                .get(API + "/v3/orders/{subOrderID}", this::orderDetails)
                .get(API + "/v2/receipt/detail", this::receiptDetails)
                .get(API + "/v1/receipt-image", this::receiptImage)
                .get(API + "/v1/recent-items", this::recentItems)
                .post("/mobilecheckout/api/v1/order/{subOrderId}/cancel", this::cancel);
    }

    /** POST mobilecheckout v1/order/{subOrderId}/cancel (CancelOrderApi): the account's pending order becomes cancelled; 409 if it is not pending. */
    private Object cancel(Request request) {
        for (JsonObject order : mine("orders", request.account())) {
            if (order.get("orderNo").getAsString().equals(request.param("subOrderId"))) {
                if (!"In Progress".equals(order.get("status").getAsString())) {
                    throw new HttpError(409, "order " + request.param("subOrderId") + " can no longer be cancelled");
                }
                order.addProperty("status", "Canceled");
                return Response.noContent();
            }
        }
        throw HttpError.notFound("order " + request.param("subOrderId"));
    }

    /** GET v2/orders?status=Pending|Completed,Cancelled[&fulfillmentTypes=..]: the account's orders of those statuses. */
    private Object orders(Request request) {
        String account = request.account();
        List<String> wanted = new ArrayList<>();
        String status = request.query("status");
        if (status != null) {
            for (String key : status.split(",")) {
                String name = STATUSES.get(key.trim());
                if (name == null) {
                    throw HttpError.badRequest("unknown status " + key);
                }
                wanted.add(name);
            }
        }
        List<String> types = request.queries("fulfillmentTypes");
        for (String type : types) {
            if (!PURCHASE_TYPES.contains(type)) {
                throw HttpError.badRequest("unknown fulfillmentTypes " + type);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonObject order : mine("orders", account)) {
            if ((wanted.isEmpty() || wanted.contains(order.get("status").getAsString()))
                    && (types.isEmpty() || types.contains(order.get("purchaseType").getAsString()))) {
                found.add(orderSummary(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", found);
        return answer;
    }

    /** GET v2/receipts?pageNo&pageSize: a page of the account's receipts, newest first. */
    private Object receipts(Request request) {
        String account = request.account();
        int pageNo = positive(request, "pageNo");
        int pageSize = positive(request, "pageSize");
        List<JsonObject> receipts = mine("receipts", account);
        receipts.sort(Comparator.comparing((JsonObject r) -> r.get("transactionDate").getAsString()).reversed());
        int from = Math.min((pageNo - 1) * pageSize, receipts.size());
        int to = Math.min(from + pageSize, receipts.size());
        JsonArray page = new JsonArray();
        for (JsonObject receipt : receipts.subList(from, to)) {
            JsonObject summary = new JsonObject();
            for (String key : List.of("transactionDate", "transactionId", "divisionNumber", "storeNumber",
                    "terminalNumber", "purchaseType")) {
                summary.add(key, receipt.get(key));
            }
            summary.addProperty("total", totals(receipt.getAsJsonArray("items"), 0).total);
            summary.addProperty("storeVanityName", store(receipt).get("name").getAsString());
            page.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.add("receipts", page);
        answer.addProperty("pageNo", pageNo);
        answer.addProperty("pageSize", pageSize);
        answer.addProperty("isLastPage", to >= receipts.size());
        return answer;
    }

    /** GET v3/orders/{subOrderID}: one of the account's online orders with its lines (KcpOrderDto). */
    private Object orderDetails(Request request) {
        String account = request.account();
        JsonObject order = null;
        for (JsonObject candidate : mine("orders", account)) {
            if (candidate.get("orderNo").getAsString().equals(request.param("subOrderID"))) {
                order = candidate;
            }
        }
        if (order == null) {
            throw HttpError.notFound("order " + request.param("subOrderID"));
        }
        double serviceCharge = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
        Totals totals = totals(order.getAsJsonArray("items"), serviceCharge);
        JsonObject dto = orderSummary(order);
        JsonArray items = new JsonArray();
        JsonObject products = new JsonObject();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            int quantity = line.get("quantity").getAsInt();
            JsonObject item = enriched(request, product);
            item.addProperty("id", product.get("upc").getAsString());
            item.addProperty("quantity", quantity);
            item.addProperty("unitPrice", price(product));
            item.addProperty("totalPricePaid", round(price(product) * quantity));
            item.addProperty("imageLocation", imageUrl(request, product));
            item.addProperty("sellableUPC", product.get("upc").getAsString());
            items.add(item);
            products.add(product.get("upc").getAsString(), enriched(request, product));
        }
        dto.addProperty("itemsCount", totals.count);
        dto.addProperty("lineSubTotal", totals.subTotal);
        dto.addProperty("serviceCharge", serviceCharge);
        dto.addProperty("discountedServiceCharge", serviceCharge);
        dto.addProperty("discount", totals.savings);
        dto.addProperty("taxTotal", totals.tax);
        dto.add("items", items);
        dto.add("products", products);
        dto.addProperty("version", "1");
        dto.addProperty("kcpOrderId", order.get("orderNo").getAsString());
        dto.addProperty("isInstacartOrder", "Instacart".equals(order.get("purchaseType").getAsString()));
        dto.addProperty("hasPendingRefund", false);
        dto.addProperty("productAmountToBeRefunded", 0.0);
        dto.addProperty("taxAmountToBeRefunded", 0.0);
        boolean pending = "In Progress".equals(order.get("status").getAsString());
        dto.addProperty("modifiable", pending);
        dto.addProperty("cancelable", pending);
        dto.add("divisionNumber", order.get("divisionNumber"));
        dto.add("storeNumber", order.get("storeNumber"));
        dto.addProperty("banner", store(order).get("banner").getAsString());
        dto.add("cancelledItems", new JsonArray());
        dto.add("shipmentsList", new JsonArray());
        return dto;
    }

    /** GET v2/receipt/detail?divisionNumber&storeNumber&terminalNumber&transactionDate&transactionId[&..]: one receipt (ReceiptDTO). */
    private Object receiptDetails(Request request) {
        JsonObject receipt = receipt(request);
        Totals totals = totals(receipt.getAsJsonArray("items"), 0);
        JsonObject dto = new JsonObject();
        for (String key : List.of("transactionDate", "purchaseType", "storeNumber", "divisionNumber", "terminalNumber")) {
            dto.add(key, receipt.get(key));
        }
        JsonObject address = store(receipt).getAsJsonObject("address");
        JsonObject storeDetails = new JsonObject();
        storeDetails.addProperty("address1", address.get("line1").getAsString());
        storeDetails.addProperty("address2", address.get("city").getAsString() + ", "
                + address.get("state").getAsString() + " " + address.get("zip").getAsString());
        dto.add("storeDetails", storeDetails);
        dto.addProperty("itemsCount", totals.count);
        dto.addProperty("total", totals.total);
        dto.addProperty("subTotal", totals.subTotal);
        dto.addProperty("totalTax", totals.tax);
        dto.addProperty("totalSavings", totals.savings);
        dto.addProperty("serviceFee", 0.0);
        JsonArray items = new JsonArray();
        JsonObject products = new JsonObject();
        for (JsonElement element : receipt.getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            int quantity = line.get("quantity").getAsInt();
            JsonObject item = new JsonObject();
            item.add("upc", product.get("upc"));
            item.addProperty("quantity", quantity);
            item.addProperty("unitOfMeasure", "EA");
            item.addProperty("pricePaid", round(price(product) * quantity));
            item.add("description", product.get("description"));
            item.addProperty("imageLocation", imageUrl(request, product));
            item.addProperty("sellable", true);
            item.addProperty("itemType", "NORMAL");
            item.add("sellableUpc", product.get("upc"));
            item.add("detailUpc", product.get("upc"));
            item.addProperty("showAddToList", true);
            item.addProperty("addAllToCartQuantity", quantity);
            items.add(item);
            products.add(product.get("upc").getAsString(), enriched(request, product));
        }
        dto.add("items", items);
        dto.add("products", products);
        return dto;
    }

    /**
     * GET v1/receipt-image?divisionNumber&storeNumber&terminalNumber&transactionDate&transactionId (ReceiptImageDto):
     * the receipt as the register printed it: the store's name and address, a line per item with its
     * quantity and amount, then subtotal, tax and total.
     */
    private Object receiptImage(Request request) {
        JsonObject receipt = receipt(request);
        JsonObject store = store(receipt);
        JsonObject address = store.getAsJsonObject("address");
        JsonArray lines = new JsonArray();
        lines.add(line("Header", "center", true, store.get("name").getAsString()));
        lines.add(line("Header", "center", false, address.get("line1").getAsString()));
        lines.add(line("Header", "center", false, address.get("city").getAsString() + ", "
                + address.get("state").getAsString() + " " + address.get("zip").getAsString()));
        for (JsonElement element : receipt.getAsJsonArray("items")) {
            JsonObject product = product(element.getAsJsonObject().get("upc").getAsString());
            int quantity = element.getAsJsonObject().get("quantity").getAsInt();
            lines.add(line("Body", "left", false, String.format("%d %s %.2f", quantity,
                    product.get("description").getAsString(), round(price(product) * quantity))));
        }
        Totals totals = totals(receipt.getAsJsonArray("items"), 0);
        lines.add(line("Trailer", "left", false, String.format("SUBTOTAL %.2f", totals.subTotal)));
        lines.add(line("Trailer", "left", false, String.format("TAX %.2f", totals.tax)));
        lines.add(line("Trailer", "left", true, String.format("TOTAL %.2f", totals.total)));
        JsonObject id = new JsonObject();
        for (String key : List.of("divisionNumber", "storeNumber", "transactionDate", "terminalNumber", "transactionId")) {
            id.add(key, receipt.get(key));
        }
        JsonObject dto = new JsonObject();
        dto.add("id", id);
        dto.add("formattedLines", lines);
        return dto;
    }

    private static JsonObject line(String category, String align, boolean bold, String text) {
        JsonObject textLine = new JsonObject();
        textLine.addProperty("heightScale", 1.0);
        textLine.addProperty("widthScale", 1.0);
        textLine.addProperty("bold", bold);
        textLine.addProperty("text", text);
        JsonObject line = new JsonObject();
        line.addProperty("feeds", 1);
        line.addProperty("align", align);
        line.addProperty("lineCategory", category);
        line.add("textLine", textLine);
        return line;
    }

    /** The account's receipt that the query's divisionNumber, storeNumber, terminalNumber, transactionDate and transactionId name. */
    private JsonObject receipt(Request request) {
        String account = request.account();
        JsonObject receipt = null;
        for (JsonObject candidate : mine("receipts", account)) {
            boolean same = true;
            for (String key : List.of("divisionNumber", "storeNumber", "terminalNumber", "transactionDate", "transactionId")) {
                String value = request.query(key);
                if (value == null || value.isEmpty()) {
                    throw HttpError.badRequest(key + " is required");
                }
                same &= candidate.get(key).getAsString().equals(value);
            }
            if (same) {
                receipt = candidate;
            }
        }
        if (receipt == null) {
            throw HttpError.notFound("receipt " + request.query("transactionId"));
        }
        return receipt;
    }

    /** GET v1/recent-items?pageNo&pageSize: the products of the account's orders and receipts, newest purchase first. */
    private Object recentItems(Request request) {
        String account = request.account();
        int pageNo = positive(request, "pageNo");
        int pageSize = positive(request, "pageSize");
        Map<String, String> lastBought = new LinkedHashMap<>();
        for (JsonObject order : mine("orders", account)) {
            collect(lastBought, order.getAsJsonArray("items"), order.get("creationDate").getAsString());
        }
        for (JsonObject receipt : mine("receipts", account)) {
            collect(lastBought, receipt.getAsJsonArray("items"), receipt.get("transactionDate").getAsString());
        }
        List<String> upcs = new ArrayList<>(lastBought.keySet());
        upcs.sort(Comparator.comparing(lastBought::get).reversed());
        int from = Math.min((pageNo - 1) * pageSize, upcs.size());
        JsonArray items = new JsonArray();
        for (String upc : upcs.subList(from, Math.min(from + pageSize, upcs.size()))) {
            items.add(enriched(request, product(upc)));
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("pageNo", pageNo);
        answer.addProperty("pageSize", pageSize);
        return answer;
    }

    private static void collect(Map<String, String> lastBought, JsonArray lines, String date) {
        for (JsonElement line : lines) {
            lastBought.merge(line.getAsJsonObject().get("upc").getAsString(), date,
                    (a, b) -> a.compareTo(b) >= 0 ? a : b);
        }
    }

    /** An order's summary fields (OrderSummary). */
    private JsonObject orderSummary(JsonObject order) {
        double serviceCharge = order.has("serviceCharge") ? order.get("serviceCharge").getAsDouble() : 0;
        JsonObject summary = new JsonObject();
        summary.add("orderNo", order.get("orderNo"));
        summary.add("status", order.get("status"));
        summary.add("creationDate", order.get("creationDate"));
        summary.add("purchaseType", order.get("purchaseType"));
        for (String key : List.of("pickupDate", "pickupBeginTime", "pickupEndTime", "zuluBeginDateTime", "zuluEndDateTime")) {
            summary.add(key, order.has(key) ? order.get(key) : JsonNull.INSTANCE);
        }
        summary.addProperty("grandTotal", totals(order.getAsJsonArray("items"), serviceCharge).total);
        summary.addProperty("storeId", order.get("divisionNumber").getAsString() + order.get("storeNumber").getAsString());
        summary.addProperty("isCheckoutV2", false);
        JsonObject features = new JsonObject();
        features.addProperty("checkInEnabled", false);
        features.addProperty("googleEtaEnabled", false);
        features.addProperty("preferredSubsEnabled", false);
        summary.add("storeFeatures", features);
        summary.addProperty("storeVanityName", store(order).get("name").getAsString());
        return summary;
    }

    /** The product as an EnrichedProduct: UPC, description, size, image and the modalities it is sold in. */
    private static JsonObject enriched(Request request, JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("upc", product.get("upc"));
        item.add("description", product.get("description"));
        item.addProperty("customerFacingSize", product.has("size") ? product.get("size").getAsString() : "");
        item.addProperty("soldInStore", true);
        item.addProperty("webSellable", true);
        item.addProperty("soldBy", "Unit");
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", imageUrl(request, product));
        image.addProperty("thumbnailUrl", imageUrl(request, product));
        image.add("upc", product.get("upc"));
        images.add(image);
        item.add("images", images);
        JsonArray options = new JsonArray();
        for (String modality : List.of("InStore", "CurbSide", "HomeDelivery")) {
            options.add(modality);
        }
        item.add("fulfillmentOptions", options);
        return item;
    }

    private static String imageUrl(Request request, JsonObject product) {
        return ImagesArea.url(request, product.get("image").getAsString());
    }

    private record Totals(int count, double subTotal, double savings, double tax, double total) {}

    /** Count, subtotal (paid prices), savings, tax and total of some lines plus a fee. */
    private Totals totals(JsonArray lines, double fee) {
        int count = 0;
        double subTotal = 0;
        double savings = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("upc").getAsString());
            int quantity = line.get("quantity").getAsInt();
            count += quantity;
            subTotal += price(product) * quantity;
            savings += (product.get("price").getAsDouble() - price(product)) * quantity;
        }
        double tax = round(subTotal * data.get("taxRate").getAsDouble());
        return new Totals(count, round(subTotal), round(savings), tax, round(subTotal + tax + fee));
    }

    /** The price paid: the sale price where there is one. */
    private static double price(JsonObject product) {
        JsonElement sale = product.get("salePrice");
        return sale == null || sale.isJsonNull() ? product.get("price").getAsDouble() : sale.getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject product(String upc) {
        for (JsonElement element : Data.json("products.json").getAsJsonObject().getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("upc").getAsString().equals(upc)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("orders.json names a product not in products.json: " + upc);
    }

    private static JsonObject store(JsonObject record) {
        JsonObject store = Stores.find(record.get("divisionNumber").getAsString(), record.get("storeNumber").getAsString());
        if (store == null) {
            throw new IllegalStateException("orders.json names a store not in stores.json");
        }
        return store;
    }

    /** The records of orders.json's list that belong to the account. */
    private List<JsonObject> mine(String list, String account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("account").getAsString().equalsIgnoreCase(account)) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    private static int positive(Request request, String name) {
        try {
            int value = Integer.parseInt(request.query(name));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw HttpError.badRequest(name + " must be a positive number");
    }
}
