/*
 * Models one line of a past order and adapts it to the cart and product-display interfaces it
 * extends and implements. Constructors fill the same fields from a cart item, an atlas
 * purchase-history item (optionally with enriched catalog data), a receipt item, a Parcel, or
 * another OrderItem. The fields travel through a Parcel, so writeToParcel and the Parcel
 * constructor must handle them in the same order. Display helpers derive a formatted price, a
 * truncated integer quantity, a fallback substitution policy and a sort rank from the stored
 * fields.
 */
package com.taltelin.mobile.purchasehistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.taltelin.mobile.cart.domain.CartItem;
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ItemAddableToCart;
import com.taltelin.mobile.commons.domains.ItemMessageCode;
import com.taltelin.mobile.commons.domains.MonetizationDetails;
import com.taltelin.mobile.commons.domains.ProductQuantity;
import com.taltelin.mobile.commons.viewmodel.BasicPriceModel;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents an item in an order.
 *
 * <p>A single receipt item can represent either an ordered item or a substitution item for
 * another order item.
 */
public class OrderItem extends CartProduct implements Parcelable,
        ItemAddableToCart {

    /**
     * Rebuilds items through the protected Parcel constructor; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(final Parcel in) {
            return new OrderItem(in);
        }

        @Override
        public OrderItem[] newArray(final int size) {
            return new OrderItem[size];
        }
    };

    /**
     * -1 marks an item with no ad; constructors store a real position only when an ad id is
     * present.
     */
    private int adPosition = -1;

    @Nullable
    private String unitOfMeasurement;

    private String id;

    /**
     * Any value above zero makes isSubstitute true, and places the item in sort rank 2 unless it
     * is out of stock.
     */
    private double quantitySubstitutes;

    /**
     * Kept as a double so fractional receipt and atlas amounts survive; getQuantity truncates it
     * to an int, while getQuantityAsDouble returns it whole.
     */
    private double quantity;

    private boolean isRefundable;

    private int quantityRefunded;

    private int quantityRefundable;

    private boolean isOutOfStock;
     private boolean isFuelItem = false;

    private boolean substitutionAllowed;

    private String specialInstructions;

    private SubstitutionPolicy substitutionPolicy;

    private List<String> substitutionItems;

    /**
     * Starts as an empty map, but the Parcel constructor and copyOrderItem replace it with
     * whatever map they are given.
     */
    private Map<String, String> substitutionItemTitles = new HashMap<>();

    private String imageLocation;

    private double unitPrice;

    private String lineItemReference;

    private String sellableUPC;

    private double totalPricePaid;

    private ItemMessageCode messageCode;

    private String adId = null;

    /**
     * True only after a constructor receives an EnrichedProduct, or when the value is copied or
     * unparcelled from an item that had it set.
     */
    private boolean hasProductData = false;

    private MarketplaceItemData marketplace;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass has
     * consumed its own part; reordering either side shifts every later value. A null policy name
     * is restored as null, while an unknown name makes SubstitutionPolicy.valueOf throw
     * IllegalArgumentException.
     */
    @SuppressWarnings({"nullness:method.invocation.invalid",
            "nullness:argument.type.incompatible"})
    protected OrderItem(final Parcel in) {
        super(in);
        id = in.readString();
        quantity = in.readDouble();
        quantitySubstitutes = in.readDouble();
        isOutOfStock = in.readByte() != 0;
        specialInstructions = in.readString();
        final String substitutionPolicyString = in.readString();
        substitutionPolicy = substitutionPolicyString != null
                ? SubstitutionPolicy.valueOf(substitutionPolicyString) : null;
        substitutionItems = new ArrayList<>();
        in.readStringList(substitutionItems);
        substitutionItemTitles = in.readHashMap(null);
        substitutionAllowed = in.readByte() != 0;
        imageLocation = in.readString();
        unitPrice = in.readDouble();
        lineItemReference = in.readString();
        isRefundable = in.readByte() != 0;
        quantityRefunded = in.readInt();
        quantityRefundable = in.readInt();
        marketplace = in.readParcelable(MarketplaceItemData.class.getClassLoader());
        sellableUPC = in.readString();
        totalPricePaid = in.readDouble();
        isFuelItem = in.readByte() != 0;
        unitOfMeasurement = in.readString();
        adId = in.readString();
        adPosition = in.readInt();
        hasProductData = in.readByte() != 0;
    }

    /**
     * Builds an item from a cart entry. The UPC doubles as the id and the regular price becomes
     * unitPrice, while refund, receipt and ad fields keep their defaults, so adPosition stays -1.
     */
    public OrderItem(final CartItem item) {
        super((EnrichedProduct) item);
        this.id = item.getUpc();
        this.quantity = (double) item.getCartQuantity();
        this.specialInstructions = item.getSpecialInstructions();
        this.substitutionPolicy = item.getSubstitutionPolicy();
        this.substitutionItems = item.getSubstitutionItems();
        this.substitutionAllowed = item.isAllowSubstitutes();
        this.imageLocation = item.getPrimaryThumbnailUrl();
        this.unitPrice = item.getRegularPriceValue().doubleValue();
    }

    protected OrderItem() {

    }

    public OrderItem(final PurchaseHistoryAtlas.Item atlasItem) {
        copyAtlasItem(atlasItem);
    }

    /**
     * hasProductData is set before copyAtlasItem runs, and the atlas copy never clears it.
     */
    public OrderItem(
            final PurchaseHistoryAtlas.Item atlasItem,
            final EnrichedProduct enrichedProduct) {
        super(enrichedProduct);
        hasProductData = true;
        copyAtlasItem(atlasItem);
    }

    /**
     * Copies every field from other, then overrides only the quantity; for example, an item of 3
     * copied with numQuantity 1 has quantity 1.0.
     */
    public OrderItem(final OrderItem other, final int numQuantity) {
        super(other);
        copyOrderItem(other);

        quantity = numQuantity;
    }

    /**
     * The flag is set after copyOrderItem because that copy overwrites it with other's value.
     */
    public OrderItem(final OrderItem other, @Nullable final EnrichedProduct data) {
        super(data);
        copyOrderItem(other);

        hasProductData = true;
    }
    /**
     * Unlike the EnrichedProduct overload, this keeps the hasProductData value copied from other.
     */
    public OrderItem(final OrderItem other, final ProductQuantity data) {
        super(data);
        copyOrderItem(other);
    }

    /**
     * Maps a receipt line. The id falls back to the plain UPC when no detail UPC exists, and the
     * price paid fills both totalPricePaid and unitPrice.
     */
    public OrderItem(final ReceiptItem item) {
        setUpc(item.getUpc());
        this.id = item.getDetailUpc() != null ? item.getDetailUpc() : item.getUpc();
        this.quantity = item.getQuantity();
        // A missing substitute count becomes 0, so the item is not treated as a substitute.
        if (item.getQuantitySubstitutes() != null) {
            this.quantitySubstitutes = item.getQuantitySubstitutes();
        } else {
            this.quantitySubstitutes = 0;
        }
        this.totalPricePaid = item.getPricePaid();
        this.unitPrice = item.getPricePaid();
        this.unitOfMeasurement = item.getUnitOfMeasure();
        setTitle(item.getDescription());
        this.isOutOfStock = false;
        this.imageLocation = item.getImageLocation();
        this.sellableUPC = item.getSellableUpc();
        this.messageCode = item.getMessageCode();
        this.isFuelItem = item.isFuelItem();
        this.adId = item.getAdId();
        // Without an ad id, the position is forced to -1 whatever the receipt reports.
        if (item.getAdId() != null) {
            this.adPosition = item.getAdPosition();
        } else {
            this.adPosition = -1;
        }
    }

    /**
     * Delegates to the receipt constructor, which sets isOutOfStock to false, and then overrides
     * that value.
     */
    public OrderItem(final ReceiptItem item, final boolean isOutOfStock) {
        this(item);
        this.isOutOfStock = isOutOfStock;
    }

    /**
     * Catalog data supplies the UPC used for the id and the sellable UPC, while purchased data
     * supplies quantities, prices and display text.
     */
    private void copyAtlasItem(final PurchaseHistoryAtlas.Item atlasItem) {
        final PurchaseHistoryAtlas.ItemData itemData = atlasItem.getPurchasedData();
        final PurchaseHistoryAtlas.CatalogData catalogData = atlasItem.getCatalogData();
        final PurchaseHistoryAtlas.MonetizationInfo monetizationInfo =
                atlasItem.getMonetizationInfo();

        setUpc(catalogData.getUpc());

        id = catalogData.getUpc();

        final PurchaseHistoryAtlas.QuantityInfo quantityInfo = itemData.getQuantityInfo();
        // When notReceived is positive, the item counts as out of stock and quantity is the
        // missing amount: received 3 with notReceived 2 gives quantity 2.0 and out of stock.
        // Without quantity info, quantity stays 0.0.
        if (quantityInfo != null) {
            quantitySubstitutes = quantityInfo.getSubstitutes();
            if (quantityInfo.getNotReceived() > 0) {
                isOutOfStock = true;
                quantity = quantityInfo.getNotReceived();
            } else {
                isOutOfStock = false;
                quantity = quantityInfo.getReceived();
            }
        }
        totalPricePaid = itemData.getPricingInfo().getTotalPricePaid();
        unitPrice = itemData.getPricingInfo().getUnitPricePaid();
        unitOfMeasurement = itemData.getDisplayInfo().getUnitOfMeasure();
        setTitle(itemData.getDisplayInfo().getDescription());
        imageLocation = itemData.getDisplayInfo().getImageUrl();

        // The sellable UPC is taken from the catalog UPC
        sellableUPC = catalogData.getUpc();
        // The comparison ignores case, so fuel, Fuel and FUEL all mark a fuel item; a null item
        // type throws NullPointerException here.
        isFuelItem = itemData.getItemType().equalsIgnoreCase("FUEL");

        if (monetizationInfo != null) {
            adId = monetizationInfo.getAdId();
            // The atlas position is shifted by one, so a position of 0 is stored as 1.
            adPosition = monetizationInfo.getAdPosition() + 1;
        }
    }

    /**
     * This write order is the layout the Parcel constructor reads back, so a new field must go in
     * the same position on both sides. The policy is written by enum name, and null stays null.
     */
    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeDouble(quantity);
        dest.writeDouble(quantitySubstitutes);
        dest.writeByte((byte) (isOutOfStock ? 1 : 0));
        dest.writeString(specialInstructions);
        dest.writeString(substitutionPolicy != null ? substitutionPolicy.name() : null);
        dest.writeStringList(substitutionItems);
        dest.writeMap(substitutionItemTitles);
        dest.writeByte((byte) (substitutionAllowed ? 1 : 0));
        dest.writeString(imageLocation);
        dest.writeDouble(unitPrice);
        dest.writeString(lineItemReference);
        dest.writeByte((byte) (isRefundable ? 1 : 0));
        dest.writeInt(quantityRefunded);
        dest.writeInt(quantityRefundable);
        dest.writeParcelable(marketplace, flags);
        dest.writeString(sellableUPC);
        dest.writeDouble(totalPricePaid);
        dest.writeByte((byte) (isFuelItem ? 1 : 0));
        dest.writeString(unitOfMeasurement);
        dest.writeString(adId);
        dest.writeInt(adPosition);
        dest.writeByte((byte) (hasProductData ? 1 : 0));
    }

    /**
     * Lists and maps are assigned from other directly, so both items share the same substitution
     * list and title map afterwards. The ad position is copied only when other has an ad id;
     * otherwise it is reset to -1.
     */
    private void copyOrderItem(final OrderItem other) {
        this.id = other.id;
        this.quantity = other.quantity;
        this.quantitySubstitutes = other.quantitySubstitutes;
        this.isOutOfStock = other.isOutOfStock;
        this.specialInstructions = other.specialInstructions;
        this.substitutionPolicy = other.substitutionPolicy;
        this.substitutionItems = other.substitutionItems;
        this.substitutionItemTitles = other.substitutionItemTitles;
        this.substitutionAllowed = other.substitutionAllowed;
        this.imageLocation = other.imageLocation;
        this.totalPricePaid = other.totalPricePaid;
        this.unitPrice = other.unitPrice;
        this.lineItemReference = other.lineItemReference;
        this.isRefundable = other.isRefundable;
        this.quantityRefunded = other.quantityRefunded;
        this.quantityRefundable = other.quantityRefundable;
        this.sellableUPC = other.sellableUPC;
        this.isFuelItem = other.isFuelItem;
        this.messageCode = other.messageCode;
        this.hasProductData = other.hasProductData;
        this.marketplace = other.marketplace;
        this.unitOfMeasurement = other.unitOfMeasurement;
        this.adId = other.adId;
        if (other.adId != null) {
            this.adPosition = other.getAdPosition();
        } else {
            this.adPosition = -1;
        }
    }

    @Override
    public void setSpecialInstructions(final String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public boolean isAllowSubstitutes() {
        return substitutionAllowed;
    }

    public void setAllowSubstitutes(final boolean allowSubstitutes) {
        this.substitutionAllowed = allowSubstitutes;
    }

    @Override
    public String getPrimaryThumbnailUrl() {
        return imageLocation;
    }

    @Override
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    /**
     * Boxes the stored double, so the result is never null.
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    public int getQuantityRefunded() {
        return quantityRefunded;
    }

    public int getQuantityRefundable() {
        return quantityRefundable;
    }

    public String getId() {
        return id;
    }

    public double getQuantitySubstitutes() {
        return quantitySubstitutes;
    }

    @VisibleForTesting
    public void setQuantitySubstitutes(final double quantitySubstitutes) {
        this.quantitySubstitutes = quantitySubstitutes;
    }

    public boolean getIsOutOfStock() {
        return isOutOfStock;
    }

    public boolean isSubstitute() {
        return quantitySubstitutes > 0;
    }

    public double getQuantityAsDouble() {
        return quantity;
    }

    /**
     * Truncates toward zero, so a weighted quantity of 1.75 reports 1; getProductViewModel shows
     * this truncated value as the read-only quantity.
     */
    @Override
    public int getQuantity() {
        return (int) quantity;
    }

    /**
     * Builds the read-only view from this item, using the quantity as truncated text, the price
     * from getFormattedPrice, and the sellable UPC.
     */
    @Override
    @NotNull
    public ProductViewModel getProductViewModel(@NotNull final ModalityType modalityType) {
        final ProductViewModel.Builder builder =
                new ProductViewModel.Builder(this, getProductInventoryQuantity(modalityType),
                        modalityType).withReadOnlyQty(Integer.toString(getQuantity())).withPriceModel(
                        new BasicPriceModel(getFormattedPrice())).withSellableUpc(sellableUPC);
        if (isFuelItem) {
            // Fuel items are shown without a thumbnail.
            builder.withPrimaryThumbnailUrl(null);
        }
        return builder.build();
    }

    /**
     * Formatted version of item's price.
     *
     * @return Formatted price
     */
    private String getFormattedPrice() {
        // A non-zero total wins; otherwise the unit price is shown, so a total of 0.0 with a unit
        // price of 4.5 gives "$4.50". The default locale decides the decimal separator, while the
        // dollar sign is fixed.
        if (totalPricePaid != 0.0) {
            return String.format(Locale.getDefault(), "$%.2f", totalPricePaid);
        } else {
            return String.format(Locale.getDefault(), "$%.2f", unitPrice);
        }
    }

    @Override
    public String getRegularDisplayPrice(final ModalityType modalityType) {
        return getFormattedPrice();
    }

    @Override
    public BigDecimal getRegularPriceValue(final ModalityType modalityType) {
        return getPriceValue(unitPrice);
    }

    /**
     * Past items report zero for both unit and promo unit prices, and isPromoPriceAvailable is
     * always false.
     */
    @Override
    public BigDecimal getRegularUnitPriceValue(final ModalityType modalityType) {
        return getPriceValue(0.0);
    }

    @Override
    public BigDecimal getPromoUnitPriceValue(final ModalityType modalityType) {
        return getPriceValue(0.0);
    }

    /**
     * The promo display text is a fixed message, never a number.
     */
    @Override
    public String getPromoDisplayPrice(final ModalityType modalityType) {
        return "Price may vary";
    }

    @Override
    public boolean isPromoPriceAvailable(final ModalityType modalityType) {
        return false;
    }

    public String getLineItemReference() {
        return lineItemReference;
    }

    /**
     * Stores the int as a double, discarding any fractional amount set earlier.
     */
    @Override
    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    public MarketplaceItemData getMarketplace() {
        return marketplace;
    }
    /**
     * Null and "EA" count as per-each units; any other unit, such as "LB", shows the item as
     * weighted.
     */
    public boolean shouldShowAsWeighted() {
        return !(unitOfMeasurement == null || unitOfMeasurement.equals("EA"));
    }

    @Nullable
    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    /**
     * Ranks items for ordering: out of stock first (1), then substitutes (2), then the rest (3).
     * Out of stock wins even when substitutes are also recorded.
     */
    public int sortOrder() {
        if (isOutOfStock) {
            return 1;
        } else if (quantitySubstitutes > 0) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public MonetizationDetails getMonetizationDetails() {
        // Passes the ad id as both constructor arguments; items without an ad id return null.
        return this.adId == null
                ? null : new MonetizationDetails(this.adId, String.valueOf(this.adId));
    }

    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public @Nullable EnrichedProduct getContainedProduct() {
        // Returns the item itself, since an OrderItem is already an EnrichedProduct.
        return this;
    }
    public boolean isFuelItem() {
        return isFuelItem;
    }

    public SubstitutionPolicy getSubstitutionPolicy() {
        // A stored policy always wins; without one, the allow-substitutes flag picks
        // SHOPPER_CHOICE when true and NONE when false.
        if (substitutionPolicy == null) {
            return substitutionAllowed ?
                    SubstitutionPolicy.SHOPPER_CHOICE : SubstitutionPolicy.NONE;
        } else {
            return substitutionPolicy;
        }
    }

    public List<String> getSubstitutionItems() {
        return substitutionItems;
    }

    public Map<String, String> getSubstitutionItemTitles() {
        return substitutionItemTitles;
    }

    public void setSubstitutionItemTitles(final Map<String, String> substitutionItemTitles) {
        // Replaces the map reference rather than merging into the existing titles.
        this.substitutionItemTitles = substitutionItemTitles;
    }
}
