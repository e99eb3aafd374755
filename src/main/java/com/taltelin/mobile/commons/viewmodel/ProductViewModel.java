/*
 * Holds the display and cart data for one product as a Parcelable object that is filled once
 * through its Builder. The main Builder constructor reads an EnrichedProduct for one ModalityType
 * and resolves the modality-specific texts, price model and fulfillment detail, and the with
 * methods can then override single values before build copies every builder field into the view
 * model. The accessors combine these fields with the shared ProductInventoryQuantity to answer
 * cart, list and coupon questions. writeToParcel and the Parcel constructor must keep the same
 * field order, because values are read back by position.
 */
package com.taltelin.mobile.commons.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;
import com.taltelin.mobile.commons.domains.Category;
import com.taltelin.mobile.commons.domains.DisplayTag;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.FulfillmentDetail;
import com.taltelin.mobile.commons.domains.SellerInfo;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.util.StringUtil;

import java.util.Collections;
import java.util.List;

/**
 * Product View Model contains fields and methods that can be used universally across app
 */

public class ProductViewModel implements Parcelable {

    private final String upc;
    private final String displayTitle;
    private String primaryThumbnailUrl;
    private final String defaultCategoryName;
    private final String primaryAisleDescription;
    /**
     * Option names are matched as plain strings. The product Builder constructors replace a null
     * list with an empty one, but withFulfillmentOptions stores whatever it is given.
     */
    private final List<String> fulfillmentOptions;
    private final boolean isSoldInStore;
    private final boolean isPriceChanged;
    private final String readOnlyQuantity;
    private final boolean isAddedFromCircular;
    private String sellableUpc;
    private String detailUpc;
    private boolean subsAllowed;
    /**
     * This is the modality the product data was resolved for, and also the key that
     * getCartQuantity passes to ProductInventoryQuantity.
     */
    private ModalityType modalityType;
    private String specialInstructions;
    /**
     * Every quantity accessor dereferences this field, and the main Builder constructor stores it
     * as given, so it must be non-null before those accessors are called.
     */
    private ProductInventoryQuantity productInventoryQuantity;
    private String subcomLimitText;
    private String offerText;
    private String displayTemplate;
    private PriceModel priceModel;
    private boolean isFeaturedProduct;
    private boolean isMostRelevantCouponAvailable;
    private SellerInfo sellerInfo;
    private FulfillmentDetail fulfillmentDetails;
    private boolean isWeeklyCollectionView = false;
    private String unavailableReasonMsg;

    private String sellerName;

    public String getUpc() {
        return upc;
    }

    public SellerInfo getSellerInfo() {
        return this.sellerInfo;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getPrimaryThumbnailUrl() {
        return primaryThumbnailUrl;
    }

    public String getPrimaryAisleDescription() {
        return primaryAisleDescription;
    }

    public List<String> getFulfillmentOptions() {
        return fulfillmentOptions;
    }

    public boolean isSoldInStore() {
        return isSoldInStore;
    }

    public boolean isPriceChanged() {
        return isPriceChanged;
    }

    public boolean hasFeaturedLabel() {
        return isFeaturedProduct;
    }

    /**
     * Falls back to the argument when the stored name is null or empty. For example, a product
     * with no categories gets "" from the Builder, so getPrimaryCategoryName("Other") returns
     * "Other", while a stored "Dairy" is returned whatever the argument is.
     */
    public String getPrimaryCategoryName(String defaultCategoryName) {
        String primaryCategoryName;
        if(!(this.defaultCategoryName != null && !this.defaultCategoryName.isEmpty())) {
            primaryCategoryName = defaultCategoryName;
        } else primaryCategoryName = this.defaultCategoryName;
        return primaryCategoryName;
    }

    public int getListQuantity() {
        return productInventoryQuantity.getListQuantity();
    }

    public int getCartQuantity() {
        return productInventoryQuantity.getCartQuantity(this.modalityType);
    }


    /**
     * Convenience method to retrieve the total cart quantity
     */
    public int getTotalCartQuantity() {
        return productInventoryQuantity.totalCartQuantities();
    }

    public boolean isAddedFromCircular() {
        return isAddedFromCircular;
    }

    public boolean hasReadOnlyQuantity() {
        return StringUtil.isNotEmpty(readOnlyQuantity);
    }

    public String getReadOnlyQuantity() {
        return this.readOnlyQuantity;
    }

    public String getSellableUpc() {
        return this.sellableUpc;
    }

    public String getSpecialInstructions() {
        return this.specialInstructions;
    }

    public boolean hasUpc() {
        return upc != null && !upc.isEmpty();
    }

    public boolean isAddedToList() {
        // True only for a list quantity of at least one, so zero or a negative count means not
        // added.
        return productInventoryQuantity.getListQuantity() > 0;
    }

    public boolean isFulfillmentAvailable(String fulfillmentType) {
        // Uses an exact, case-sensitive equals match against the stored option names.
        return fulfillmentOptions.contains(fulfillmentType);
    }

    /**
     * True only when the given type is the sole option and the product is not sold in store. For
     * example, options ["X"] with isSoldInStore false give true for a type whose toString is "X",
     * while a second option or isSoldInStore true gives false.
     */
    public boolean isOnlyAvailableForFulfillment(FulfillmentType fulfillment) {
        return isFulfillmentAvailable(fulfillment.toString()) &&
                fulfillmentOptions.size() == 1 &&
                !isSoldInStore;
    }
    public ModalityType getModalityType() {
        return this.modalityType;
    }

    public ProductInventoryQuantity getProductInventoryQuantity() {
        return productInventoryQuantity;
    }

    public String getSubcomLimitText() {
        return subcomLimitText;
    }

    public String getUnavailableReasonMsg(){
        return unavailableReasonMsg;
    }

    /**
     * Every condition must hold at once: a non-empty UPC, no exclusion from the caller, a
     * logged-in user, at least one fulfillment option or an in-store sale, a modality other than
     * SHIP, not ship-to-home only, and a coupon that the product flags as available. Any single
     * failure hides the coupon.
     */
    public boolean shouldShowMostRelevantCoupon(boolean excludeMostRelevantCoupon, boolean loggedIn) {

        // Should show most relevant coupon
        return upc != null && !upc.isEmpty() && !excludeMostRelevantCoupon &&
                loggedIn && (!fulfillmentOptions.isEmpty() || isSoldInStore) &&
                modalityType != ModalityType.SHIP && !isOnlyAvailableForFulfillment(FulfillmentType.SHIP_TO_HOME)
                && isMostRelevantCouponAvailable;

    }
    public PriceModel getPriceModel() {
        return priceModel;
    }

    public String getOfferText() {
        return offerText;
    }
    public String getDisplayTemplate() {
        return displayTemplate;
    }


    /**
     * Returns null when there is no fulfillment detail for the modality or when that detail
     * carries no quantity tag.
     */
    public DisplayTag getQuantityTag(){
        if(this.fulfillmentDetails != null && this.fulfillmentDetails.getQuantityTag() != null){
            return this.fulfillmentDetails.getQuantityTag();
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when either the fulfillment detail or its savings tags are
     * missing, so callers must check for null.
     */
    public List<DisplayTag> getCouponAndDisplayTag() {
        if(this.fulfillmentDetails != null && this.fulfillmentDetails.getSavingsTags() != null){
            return this.fulfillmentDetails.getSavingsTags();
        }
        return null;
    }
    public String getSellerName() {
        if (this.sellerInfo != null)
            return this.sellerInfo.getName();
        return null;
    }

    /**
     * Collects values for a ProductViewModel. Any field left unset stays null or false, except
     * fulfillmentOptions, which defaults to an empty list.
     */
    public static final class Builder {
        private String upc;
        private String displayTitle;
        private String primaryThumbnailUrl;
        private String defaultCategoryName;
        private String primaryAisleDescription;
        private List<String> fulfillmentOptions = Collections.emptyList();
        private boolean isSoldInStore;
        private boolean isPriceChanged;
        private boolean addedFromCirculars;
        private String readOnlyQuantity;
        private boolean isWeeklyCollectionView = false;
        private String sellableUpc;
        private ModalityType modalityType;
        private ProductInventoryQuantity productInventoryQuantity;
        private String subcomLimitText;
        private String offerText;
        private String displayTemplate;
        private PriceModel priceModel;
        private boolean isFeaturedProduct;
        private boolean isMostRelevantCouponAvailable;
        public SellerInfo sellerInfo;
        public String sellerName;
        private FulfillmentDetail fulfillmentDetails;
        private String unavailableReasonMsg;
        private boolean subsAllowed;
        private String specialInstructions;

        /**
         * Resolves every modality-dependent value from the product at construction time: texts,
         * display template, fulfillment detail, unavailable reason and a ProductPriceModel. The
         * name of the first category becomes defaultCategoryName, or "" when the product has no
         * categories. readOnlyQuantity, sellableUpc, addedFromCirculars, subsAllowed,
         * specialInstructions and sellerName are not read from the product and keep their defaults
         * unless set afterwards.
         */
        public Builder(EnrichedProduct product, ProductInventoryQuantity productInventoryQuantity, @NonNull ModalityType modalityType) {
            this.upc = product.getUpc();
            this.displayTitle = product.getDisplayTitle();
            this.primaryThumbnailUrl = product.getPrimaryThumbnailUrl();
            List<Category> topCategories = product.getCategoryList();
            if (topCategories != null && !topCategories.isEmpty()) {
                this.defaultCategoryName = topCategories.get(0).getCategoryName();
            } else {
                this.defaultCategoryName = "";
            }
            this.primaryAisleDescription = product.getPrimaryAisleDescription();
            // A null option list becomes an empty list, so that the contains, size and isEmpty
            // calls in the view model can run on it.
            this.fulfillmentOptions = product.getFulfillmentOptions() != null ?
                    product.getFulfillmentOptions() : Collections.emptyList();
            this.isSoldInStore = product.isSoldInStore();
            this.isPriceChanged = product.isPriceChanged();
            this.modalityType = modalityType;
            this.productInventoryQuantity = productInventoryQuantity;
            this.subcomLimitText = product.getSubComLimitText(modalityType);
            this.offerText = product.getOfferText(modalityType);
            this.displayTemplate = product.getDisplayTemplate(modalityType);
            this.priceModel = new ProductPriceModel(product, modalityType, true,false);
            this.isFeaturedProduct = product.hasMonetizationDetails();
            this.isMostRelevantCouponAvailable = product.isMostRelevantCouponAvailable();
            this.sellerInfo = product.getSellerInfo();
            this.fulfillmentDetails = product.getMatchingFulfillmentDetail(modalityType);
            this.unavailableReasonMsg = product.getUnavailableReasonMessage(modalityType);
        }


        /**
         * Starts with no product data: strings and the price model stay null, flags stay false and
         * fulfillmentOptions stays empty. A null defaultCategoryName here makes
         * getPrimaryCategoryName return its argument.
         */
        public Builder(@NonNull ModalityType modalityType, @NonNull ProductInventoryQuantity productInventoryQuantity){
            this.modalityType = modalityType;
            this.productInventoryQuantity = productInventoryQuantity;
        }

        /**
         * Builds the inventory holder from the product's minimum and maximum order quantities for
         * this modality, then delegates to the main constructor.
         */
        public Builder(EnrichedProduct product, ModalityType modalityType) {
            this(
                    product,
                    new ProductInventoryQuantity(product.getMinimumOrderQuantity(modalityType),product.getMaximumOrderQuantity(modalityType)),
                    modalityType
            );
        }

        /**
         * Runs the main constructor first, then adds the substitution flag and the special
         * instructions, which that constructor does not set.
         */
        public Builder(EnrichedProduct product, ProductInventoryQuantity productInventoryQuantity, boolean subsAllowed, @Nullable String specialInstructions, @NonNull ModalityType modalityType) {
            this(
                     product,
                    productInventoryQuantity,
                    modalityType
            );
            this.subsAllowed = subsAllowed;
            this.specialInstructions = specialInstructions;
        }


        public Builder withUpc(String upc) {
            this.upc = upc;
            return this;
        }

        public Builder withReadOnlyQty(String readOnlyQuantity) {
            this.readOnlyQuantity = readOnlyQuantity;
            return this;
        }

        public Builder withDisplayTitle(String displayTitle) {
            this.displayTitle = displayTitle;
            return this;
        }

        public Builder withPrimaryThumbnailUrl(String primaryThumbnailUrl) {
            this.primaryThumbnailUrl = primaryThumbnailUrl;
            return this;
        }

        public Builder withDefaultCategoryName(String defaultCategoryName) {
            this.defaultCategoryName = defaultCategoryName;
            return this;
        }

        public Builder withPrimaryAisleDescription(String primaryAisleDescription) {
            this.primaryAisleDescription = primaryAisleDescription;
            return this;
        }

        /**
         * Stored exactly as given, with no null-to-empty replacement, so callers that later use
         * the option accessors must pass a list.
         */
        public Builder withFulfillmentOptions(List<String> fulfillmentOptions) {
            this.fulfillmentOptions = fulfillmentOptions;
            return this;
        }

        public Builder withIsSoldInStore(boolean isSoldInStore) {
            this.isSoldInStore = isSoldInStore;
            return this;
        }

        public Builder withIsAddedFromCirculars(boolean addedFromCirculars) {
            this.addedFromCirculars = addedFromCirculars;
            return this;
        }


        public Builder withSellableUpc(String sellableUpc) {
            this.sellableUpc = sellableUpc;
            return this;
        }

        public Builder specialInstructions(@Nullable String specialInstructions) {
            this.specialInstructions = specialInstructions;
            return this;
        }
        public Builder withPriceModel(PriceModel priceModel) {
            this.priceModel = priceModel;
            return this;
        }

        /**
         * Each call creates a new view model from the current builder values. The list and the
         * object fields are shared by reference with the builder, not copied.
         */
        public ProductViewModel build() {
            return new ProductViewModel(this);
        }
    }


    /**
     * Copies every builder field, including isWeeklyCollectionView, which has no builder setter
     * and so holds the builder's initial false.
     */
    private ProductViewModel(Builder builder) {
        this.upc = builder.upc;
        this.displayTitle = builder.displayTitle;
        this.primaryThumbnailUrl = builder.primaryThumbnailUrl;
        this.defaultCategoryName = builder.defaultCategoryName;
        this.primaryAisleDescription = builder.primaryAisleDescription;
        this.fulfillmentOptions = builder.fulfillmentOptions;
        this.isSoldInStore = builder.isSoldInStore;
        this.isPriceChanged = builder.isPriceChanged;
        this.readOnlyQuantity = builder.readOnlyQuantity;
        this.isAddedFromCircular = builder.addedFromCirculars;
        this.isWeeklyCollectionView = builder.isWeeklyCollectionView;
        this.sellableUpc = builder.sellableUpc;
        this.subsAllowed = builder.subsAllowed;
        this.specialInstructions = builder.specialInstructions;
        this.modalityType = builder.modalityType;
        this.productInventoryQuantity = builder.productInventoryQuantity;
        this.subcomLimitText = builder.subcomLimitText;
        this.offerText = builder.offerText;
        this.displayTemplate = builder.displayTemplate;
        this.priceModel = builder.priceModel;
        this.isFeaturedProduct = builder.isFeaturedProduct;
        this.isMostRelevantCouponAvailable = builder.isMostRelevantCouponAvailable;
        this.sellerInfo = builder.sellerInfo;
        this.sellerName = builder.sellerName;
        this.fulfillmentDetails = builder.fulfillmentDetails;
        this.unavailableReasonMsg = builder.unavailableReasonMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.upc);
        dest.writeString(this.displayTitle);
        dest.writeString(this.primaryThumbnailUrl);
        dest.writeString(this.defaultCategoryName);
        dest.writeString(this.primaryAisleDescription);
        dest.writeStringList(this.fulfillmentOptions);
        dest.writeByte(this.isSoldInStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPriceChanged ? (byte) 1 : (byte) 0);
        dest.writeString(this.readOnlyQuantity);
        dest.writeByte(this.isAddedFromCircular ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWeeklyCollectionView ? (byte) 1 : (byte) 0);
        dest.writeString(this.sellableUpc);
        dest.writeByte(this.subsAllowed ? (byte) 1 : (byte) 0);
        dest.writeString(this.specialInstructions);
        dest.writeSerializable(this.modalityType);
        dest.writeValue(this.productInventoryQuantity);
        dest.writeString(this.subcomLimitText);
        dest.writeString(this.offerText);
        dest.writeString(this.displayTemplate);
        dest.writeValue(this.priceModel);
        dest.writeByte(this.isFeaturedProduct ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMostRelevantCouponAvailable ? (byte) 1 : (byte) 0);
        // sellerName is not written; getSellerName reads from sellerInfo instead.
        dest.writeValue(this.sellerInfo);
        dest.writeValue(this.fulfillmentDetails);
        dest.writeString(this.unavailableReasonMsg);
    }

    /**
     * Reads fields in exactly the order that writeToParcel writes them. sellerName is never read,
     * so it stays null on an unparceled instance.
     */
    protected ProductViewModel(Parcel in) {
        this.upc = in.readString();
        this.displayTitle = in.readString();
        this.primaryThumbnailUrl = in.readString();
        this.defaultCategoryName = in.readString();
        this.primaryAisleDescription = in.readString();
        // createStringArrayList returns null when a null list was written, so a view model built
        // with null options comes back with null options.
        this.fulfillmentOptions = in.createStringArrayList();
        // Any non-zero byte reads as true, which matches the 1 that is written for true.
        this.isSoldInStore = in.readByte() != 0;
        this.isPriceChanged = in.readByte() != 0;
        this.readOnlyQuantity = in.readString();
        this.isAddedFromCircular = in.readByte() != 0;
        this.isWeeklyCollectionView = in.readByte() != 0;
        this.sellableUpc = in.readString();
        this.subsAllowed = in.readByte() != 0;
        this.specialInstructions = in.readString();
        this.modalityType = (ModalityType) in.readSerializable();
        // The class loader is passed so that readValue can rebuild these app-defined types.
        this.productInventoryQuantity = (ProductInventoryQuantity) in.readValue(ProductInventoryQuantity.class.getClassLoader());
        this.subcomLimitText = in.readString();
        this.offerText = in.readString();
        this.displayTemplate = in.readString();
        this.priceModel = (PriceModel) in.readValue(PriceModel.class.getClassLoader());
        this.isFeaturedProduct = in.readByte() != 0;
        this.isMostRelevantCouponAvailable = in.readByte() != 0;
        this.sellerInfo = (SellerInfo) in.readValue(SellerInfo.class.getClassLoader());
        this.fulfillmentDetails = (FulfillmentDetail) in.readValue(FulfillmentDetail.class.getClassLoader());
        this.unavailableReasonMsg = in.readString();
    }

    /**
     * Lets Android recreate view models from a Parcel through the protected constructor, and
     * allocate typed arrays of them.
     */
    public static final Creator<ProductViewModel> CREATOR = new Creator<ProductViewModel>() {
        @Override
        public ProductViewModel createFromParcel(Parcel source) {
            return new ProductViewModel(source);
        }

        @Override
        public ProductViewModel[] newArray(int size) {
            return new ProductViewModel[size];
        }
    };
}
