/*
 * Item is a cached product that carries its own extra data: a source, a division, list and
 * collection quantities, a sort rank and cart quantities for each modality. It moves between
 * components through Android's Parcel mechanism. The constructor taking a Parcel must read values
 * in the same order that writeToParcel writes them. Static helpers build content URIs on the
 * application content provider for cached rows, with query parameters for store, division,
 * in-store flag, fulfillment types or shopping list. They also bulk-insert items as ContentValues
 * and delete rows by source.
 */
package com.taltelin.mobile.itemcache.domain;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ModalityCartQuantities;
import com.taltelin.mobile.commons.domains.ModalityCartQuantity;
import com.taltelin.mobile.commons.domains.ProductQuantity;
import com.taltelin.mobile.commons.viewmodel.ProductInventoryQuantity;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.provider.ApplicationContentProvider;

import java.util.List;

/**
 * This class represents an item
 *
 */
public class Item extends EnrichedProduct implements Parcelable, ProductQuantity {

    /**
     * Constant: Item Cache Content
     */
    public static final String CONTENT_ROOT_ITEM = "item";

    /**
     * Constant: Store param item query
     */
    public static final String QUERY_ITEM_CACHE_STORE_PARAM = "store_param";

    /**
     * Constant: Division param item query
     */
    public static final String QUERY_ITEM_CACHE_DIVISION_PARAM = "division_param";

    /**
     * Constant: Shopping list param item query
     */
    public static final String QUERY_ITEM_CACHE_SHOPPING_LIST_PARAM = "shopping_list_param";

    /**
     * Constant: In Store param item query
     */
    public static final String QUERY_ITEM_IN_STORE = "in_store_param";

    /**
     * Constant: Fulfillment Types param item query
     */
    public static final String QUERY_ITEM_FULFILLMENT_TYPES_TO_FILTER = "fulfillment_types_to_filter";

    /**
     * Constant: Item content path
     */
    public static final String CONTENT_PATH_ITEM = ApplicationContentProvider.buildPath(CONTENT_ROOT_ITEM, "/#");

    /**
     * Constant: Items content path
     */
    public static final String CONTENT_PATH_ITEMS = ApplicationContentProvider.buildPath(CONTENT_ROOT_ITEM, "");

    /**
     * Constant: Item with quantity content path
     */
    public static final String CONTENT_PATH_ITEM_W_QTY =
            ApplicationContentProvider.buildPath(CONTENT_ROOT_ITEM, "/*/#");

    /**
     * Constant: Items with quantity content path
     */
    public static final String CONTENT_PATH_ITEMS_W_QTY =
            ApplicationContentProvider.buildPath(CONTENT_ROOT_ITEM, "/*");

    private long rowId = 0;
    private String source = null;
    private String division = null;
    /**
     * setListQuantity clamps negative values to 0, but the constructors assign this value as
     * given.
     */
    private int qtyOnList = 0;
    private int qtyOnCollection = 0;

    // rank used to sort the items
    private int itemRank = 0;
    /**
     * Holds the cart quantity for each ModalityType. The cart getters and setters and
     * getProductInventoryQuantity all read this one shared instance.
     */
    private ModalityCartQuantities modalityCartQuantities = new ModalityCartQuantities();

    /**
     * Reads the superclass state first, then the Item fields in exactly the order writeToParcel
     * writes them. Adding, removing or reordering a field on only one side shifts every later
     * value.
     */
    public Item(Parcel parcel) {
        super(parcel);
        source = parcel.readString();
        division = parcel.readString();
        qtyOnList = parcel.readInt();
        qtyOnCollection = parcel.readInt();
        itemRank = parcel.readInt();
        // The ModalityCartQuantities class loader is supplied so the list elements can be rebuilt.
        // The list is then copied into the field rather than kept.
        final List<ModalityCartQuantity> parsedModalityCartQuantities = parcel
                .readArrayList(ModalityCartQuantities.class.getClassLoader());
        resetModalityCartQuantities(parsedModalityCartQuantities);
    }

    /**
     * Copies the product; source, division, quantities and rank keep their defaults.
     */
    public Item(final EnrichedProduct enrichedProduct) {
        super(enrichedProduct);
        initModalityCartQuantities();
    }

    /**
     * Sets the list quantity without the negative clamp that setListQuantity applies.
     */
    public Item(final EnrichedProduct enrichedProduct, final int listQtyOnList, final boolean listModuleRanked) {
        super(enrichedProduct);
        qtyOnList = listQtyOnList;
        initModalityCartQuantities();
    }

    /**
     * Item constructor
     *
     * @param upc            String
     * @param itemSource     String
     * @param itemDivisionId String
     */
    public Item(String upc, String itemSource, String itemDivisionId) {
        // Only the UPC is set on the product part; all other inherited fields keep the superclass
        // defaults.
        super.setUpc(upc);
        source = itemSource;
        division = itemDivisionId;
        qtyOnList = 0;
        qtyOnCollection = 0;
        initModalityCartQuantities();
    }

    /**
     * Rebuilds the container if it is null, then clearAndAdd replaces its contents, so the cart
     * quantities the Item held before are discarded.
     */
    private void resetModalityCartQuantities(final List<ModalityCartQuantity> cartQuantities) {
        if (modalityCartQuantities == null) {
            modalityCartQuantities = new ModalityCartQuantities();
        }

        modalityCartQuantities.clearAndAdd(cartQuantities);
    }

    /**
     * Delegates with false as the third argument.
     */
    public Item(final EnrichedProduct enrichedProduct, final int listQtyOnList) {
        this(enrichedProduct, listQtyOnList, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the container with a new, empty one.
     */
    private void initModalityCartQuantities() {
        modalityCartQuantities = new ModalityCartQuantities();
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Required by Parcelable interface
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: super state, source, division, qtyOnList,
        // qtyOnCollection, itemRank, then cart quantities.
        super.writeToParcel(dest, flags);

        dest.writeString(source);
        dest.writeString(division);
        dest.writeInt(qtyOnList);
        dest.writeInt(qtyOnCollection);
        dest.writeInt(itemRank);
        dest.writeList(modalityCartQuantities);
    }

    /**
     * Required by Parcelable interface
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    private Item() {
    }

    /**
     * Deletes cached rows whose itemSource matches the given source ignoring case, so "usuals"
     * also removes rows stored as "Usuals". Returns the row count reported by the content
     * resolver.
     */
    public static int deleteAllItemsBySource(ContentResolver contentResolver, String source, String upc) {

        Uri uri = buildUriForItems();
        // upper() on both sides makes the match case-insensitive. The source value is bound
        // through selectionArgs rather than concatenated into the SQL.
        String whereClause = "upper(itemSource) = upper(?)";
        String[] selectionArgs = new String[]{
                source
        };
        return contentResolver.delete(uri, whereClause, selectionArgs);
    }

    public static Uri buildUriForItems() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_ITEMS);
    }

    /**
     * Appends the row id as a decimal path segment. For example, rowId 42 adds the segment "42"
     * after the item content path.
     */
    public static Uri buildUriForItem(long rowId) {
        String strRowId = Long.toString(rowId);
        return ApplicationContentProvider.buildUri(CONTENT_PATH_ITEM)
                .buildUpon()
                .appendPath(strRowId)
                .build();
    }

    /**
     * inStore is sent as the text "true" or "false". Null store or division values are passed
     * straight to Uri.Builder.
     */
    public static Uri buildUriForItemsUi(String division, String store, boolean inStore) {

        return buildUriForItems()
                .buildUpon()
                .appendQueryParameter(QUERY_ITEM_CACHE_STORE_PARAM, store)
                .appendQueryParameter(QUERY_ITEM_CACHE_DIVISION_PARAM, division)
                .appendQueryParameter(QUERY_ITEM_IN_STORE, String.valueOf(inStore))
                .build();
    }

    /**
     * Same as the three-argument version, with fulfillmentTypes added unchanged as one query
     * parameter.
     */
    public static Uri buildUriForItemsUi(String division, String store, boolean inStore, String fulfillmentTypes) {

        return buildUriForItems()
                .buildUpon()
                .appendQueryParameter(QUERY_ITEM_CACHE_STORE_PARAM, store)
                .appendQueryParameter(QUERY_ITEM_CACHE_DIVISION_PARAM, division)
                .appendQueryParameter(QUERY_ITEM_IN_STORE, String.valueOf(inStore))
                .appendQueryParameter(QUERY_ITEM_FULFILLMENT_TYPES_TO_FILTER, fulfillmentTypes)
                .build();
    }

    /**
     * Adds the shopping list parameter ahead of the same store, division and in-store parameters.
     */
    public static Uri buildUriForItemsWithShoppingListQty(String shoppingList, String division, String store,
            boolean inStore) {

        return buildUriForItems()
                .buildUpon()
                .appendQueryParameter(QUERY_ITEM_CACHE_SHOPPING_LIST_PARAM, shoppingList)
                .appendQueryParameter(QUERY_ITEM_CACHE_STORE_PARAM, store)
                .appendQueryParameter(QUERY_ITEM_CACHE_DIVISION_PARAM, division)
                .appendQueryParameter(QUERY_ITEM_IN_STORE, String.valueOf(inStore))
                .build();
    }

    /**
     * Insert a List of items into local database
     *
     * @param contentResolver ContentResolver
     * @param items           List<Item>
     * @return Integer
     */
    public static int insertItems(ContentResolver contentResolver, List<Item> items) {

        // Converts every item first, then sends one bulkInsert to the items URI. An empty list
        // sends an empty array. The return value is the count reported by the resolver.
        int results = 0;
        ContentValues[] valuesArray;

        valuesArray = new ContentValues[items.size()];

        for (int i = 0; i < items.size(); i++) {

            valuesArray[i] = items.get(i).toInsertContentValues();
        }

        results = contentResolver.bulkInsert(buildUriForItems(), valuesArray);
        return results;
    }

    /**
     * Create a contentValues object from an item
     *
     * @return ContentValues
     */
    public ContentValues toInsertContentValues() {

        // Only source, UPC, division and rank are stored. Quantities, cart quantities and rowId
        // are not part of the insert.
        ContentValues values = new ContentValues();

        values.put("itemSource", source);
        values.put("itemUPC", getUpc());
        values.put("itemDivisionNumber", division);
        values.put("itemRank", itemRank);
        return values;
    }

    // Getters and Setters
    public long getId() {
        return rowId;
    }

    @Override
    public ModalityCartQuantities getAllCartQuantities() {
        return modalityCartQuantities;
    }

    @Override
    public int getCartQuantity(@NonNull final ModalityType modalityType) {
        // Delegates to the shared container; what a missing modality returns is decided there.
        return modalityCartQuantities.getCartQuantity(modalityType);
    }

    @Override
    public void setCartQuantity(final int cartQuantity, @NonNull final ModalityType modalityType) {
        modalityCartQuantities.addOrUpdateCartQuantity(cartQuantity, modalityType);
    }

    public void clearCartQuantities() {
        modalityCartQuantities.clear();
    }

    @Override
    public int getListQuantity() {
        return qtyOnList;
    }

    @Override
    public void setListQuantity(final int listQuantity) {
        // A negative quantity is stored as 0; for example, -3 becomes 0 and 5 stays 5.
        if (listQuantity < 0) {
            qtyOnList = 0;
        } else {
            qtyOnList = listQuantity;
        }
    }

    public int getItemRank() {
        return itemRank;
    }

    public void setItemRank(int itemRank) {
        this.itemRank = itemRank;
    }

    @Override
    public ProductViewModel getProductViewModel(final ModalityType modality) {
        // Combines this item with the order limits for the modality, its cart quantities and its
        // list quantity.
        return new ProductViewModel.Builder(this, getProductInventoryQuantity(modality), modality).build();
    }

    @Override
    public boolean equals(final Object object) {
        // Two items are equal only if their runtime classes are exactly the same, the superclass
        // equality holds and their ranks match. Source, division and quantities are ignored.
        boolean result = false;

        if (this == object) {
            result = true;
        } else if ((object != null) && (getClass() == object.getClass())) {
            result = super.equals(object);
            if (result) {
                final Item that = (Item) object;
                result = itemRank == that.itemRank;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Mixes rank into the superclass hash in the same way equals adds rank. For example, a
        // super hash of 10 and a rank of 2 give 10 * 31 + 2 = 312.
        final int offset = 31;
        final int result = super.hashCode();
        return (result * offset) + itemRank;
    }

    /**
     * Creates a ProductInventoryQuantity object from an EnrichedProduct
     */
    private ProductInventoryQuantity getProductInventoryQuantity(final ModalityType modalityType) {
        // The minimum and maximum come from the superclass for the given modality; the cart and
        // list quantities come from this item.
        return new ProductInventoryQuantity(getMinimumOrderQuantity(modalityType), getMaximumOrderQuantity(
                modalityType), modalityCartQuantities, qtyOnList);
    }
}
