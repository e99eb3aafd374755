package com.taltelin.mobile.commons.domains;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.commons.viewmodel.ProductViewModelProvider;
import com.taltelin.mobile.modality.ModalityType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Domain object for EnrichedProduct.
 */
public class EnrichedProduct implements Parcelable, ProductViewModelProvider {

    /**
     * Parcelable factory. Every instance it builds goes through the Parcel constructor, so that
     * constructor's read order is the contract.
     */
    public static final Creator<EnrichedProduct> CREATOR = new Creator<EnrichedProduct>() {
        @Override
        public EnrichedProduct createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads fields in exactly the order
            // writeToParcel writes them.
            return new EnrichedProduct(in);
        }

        @Override
        public EnrichedProduct[] newArray(int size) {
            return new EnrichedProduct[size];
        }
    };

    /**
     * Fallback text shown when no usable aisle description exists. getUniqueLocations also filters
     * out locations that carry this exact text.
     */
    public static final String AISLE_DEFAULT = "Aisle may vary";
    public static final String AISLE_BAY_DEFAULT = "Bay may vary";
    public static final String AISLE_SIDE_DEFAULT = "Side may vary";
    /**
     * Fallback price text. hasRegularPrice compares against this constant, so a fulfillment detail
     * that really reports this string also counts as having no regular price.
     */
    public static final String PRICE_DEFAULT = "Price may vary";

    @Expose
    private String upc;

    @Expose
    @SerializedName("description")
    private String title;

    @Expose
    @SerializedName("categories")
    private List<Category> categoryList;

    @Expose
    @SerializedName("images")
    private List<ProductImage> imageList;

    @Expose
    @SerializedName("customerFacingSize")
    private String displaySize;

    @Expose
    @SerializedName("itemSizeUom")
    private String unitSize;

    @Expose
    @SerializedName("locations")
    private List<ProductLocation> locationList;

    @Expose
    @SerializedName("webSellable")
    private boolean sellOnClickList;

    @Expose
    private String countryOfOrigin;

    @Expose
    private boolean availableOnClickList;

    /**
     * Starts as UNKNOWN rather than null, so getSoldByMethod can be declared non-null for objects
     * built with the no-arg constructor.
     */
    @Expose
    private PricingMethod soldBy = PricingMethod.UNKNOWN;

    @Expose
    private boolean belowMinimumAdvertisedPrice;

    @Expose
    private boolean ageRestricted;

    @Expose
    private boolean alcoholFlag;

    @Expose
    private List<String> fulfillmentOptions;

    @Expose
    private boolean soldInStore;

    // Flag set to true if current items price is changed when compared to previous state item
    // price.
    private boolean isPriceChanged;

    @Expose
    private List<FulfillmentDetail> fulfillmentDetails;

    private NutritionalInfo nutritionalInformation;

    @Expose
    private AdditionalDetails additionalDetails;

    @Expose
    @SerializedName("variantGroup")
    private VariantGroup variantGroup;

    @Expose
    @SerializedName("variantGroupId")
    private String variantGroupId;

    @Expose
    private boolean requiresUnitSizing;

    @Expose
    private String taxGroupCode;

    @Expose
    private String createdDate;

    // This flag representing alcohol check
    @Expose
    private boolean isAlcohol;

    @Expose
    private boolean prop65;

    @Expose
    private String prop65Warning;

    @Expose
    private String shareLink;

    @Expose
    private String nutritionalRating;

    @Expose
    private boolean ebtFlag;

    @Expose
    private CouponDetails couponDetails;

    @Expose
    private String retailerProductId;

    @Expose
    @SerializedName("onePpcStoreRestrictions")
    private OnePPCExceptions onePPCExceptions;

    /**
     * Average weight per unit of the product.
     */
    @Expose
    private String averageWeightPerUnit;

    /**
     * Hazardous information associated with this product.
     */
    @Expose
    private String hazardous;

    /**
     * Heat-sensitive item attribute.
     */
    @Expose
    private boolean heatSensitive;

    /**
     * Package height.
     */
    @Expose
    private String packageHeight;

    /**
     * Package width.
     */
    @Expose
    private String packageWidth;

    /**
     * Package length.
     */
    @Expose
    private String packageLength;

    @Expose
    private FamilyTree familyTree;

    @Expose
    @SerializedName("searchEngineRank")
    private int searchEngineRank;

    @Expose
    private Double relevanceScore;

    @Expose
    @SerializedName("pznTag")
    private String pznTag;


    private NutritionalInfoV3Wrapper nutritionalInfoV3;

    /**
     * Monetization details of the product.
     */
    @Expose
    private MonetizationDetails monetizationDetails;

    /**
     * Monetization placement details of the product.
     */
    @Expose
    private MonetizationPlacementDetails monetizationPlacementDetails;

    public EnrichedProduct() {
    }

    /**
     * Constructor.
     */
    protected EnrichedProduct(Parcel inParcel) {
        // The reads below must stay in the same sequence and use the same types as writeToParcel.
        // Parcel has no field names, so any mismatch shifts every later value.
        this();
        upc = inParcel.readString();
        title = inParcel.readString();
        categoryList = inParcel.createTypedArrayList(Category.CREATOR);
        imageList = inParcel.createTypedArrayList(ProductImage.CREATOR);
        displaySize = inParcel.readString();
        unitSize = inParcel.readString();
        locationList = inParcel.createTypedArrayList(ProductLocation.CREATOR);
        // Booleans travel as ints (1 for true, 0 for false). Any value other than 1 reads back as
        // false.
        sellOnClickList = inParcel.readInt() == 1;
        countryOfOrigin = inParcel.readString();
        availableOnClickList = inParcel.readInt() == 1;
        // Read as Serializable to match writeSerializable in writeToParcel. The cast relies on the
        // writer having stored a PricingMethod.
        soldBy = (PricingMethod) inParcel.readSerializable();
        belowMinimumAdvertisedPrice = inParcel.readInt() == 1;
        ageRestricted = inParcel.readInt() == 1;
        alcoholFlag = inParcel.readInt() == 1;
        fulfillmentOptions = inParcel.createStringArrayList();
        soldInStore = inParcel.readInt() == 1;
        fulfillmentDetails = inParcel.createTypedArrayList(FulfillmentDetail.CREATOR);
        requiresUnitSizing = inParcel.readInt() == 1;
        taxGroupCode = inParcel.readString();
        createdDate = inParcel.readString();
        prop65 = inParcel.readInt() == 1;
        prop65Warning = inParcel.readString();
        shareLink = inParcel.readString();
        nutritionalRating = inParcel.readString();
        ebtFlag = inParcel.readInt() == 1;
        // Nested parcelables are read with their own class loader so their CREATORs can be found
        // after unparcelling.
        couponDetails = inParcel.readParcelable(CouponDetails.class.getClassLoader());
        onePPCExceptions = inParcel.readParcelable(OnePPCExceptions.class.getClassLoader());
        retailerProductId = inParcel.readString();
        averageWeightPerUnit = inParcel.readString();
        hazardous = inParcel.readString();
        heatSensitive = inParcel.readInt() == 1;
        packageHeight = inParcel.readString();
        packageWidth = inParcel.readString();
        packageLength = inParcel.readString();
        familyTree = inParcel.readParcelable(FamilyTree.class.getClassLoader());
        searchEngineRank = inParcel.readInt();
        // Written with writeSerializable so that a null boxed Double survives the round trip; a
        // primitive write could not carry null.
        relevanceScore = (Double) inParcel.readSerializable();
        variantGroup = inParcel.readParcelable(VariantGroup.class.getClassLoader());
        variantGroupId = inParcel.readString();
    }

    /**
     * Shallow copy. Lists and nested objects are assigned by reference, so changing a list or
     * detail object through the copy also changes the source.
     */
    public EnrichedProduct(@NonNull EnrichedProduct inEnrichedProduct) {
        this();
        upc = inEnrichedProduct.upc;
        title = inEnrichedProduct.title;
        categoryList = inEnrichedProduct.categoryList;
        imageList = inEnrichedProduct.imageList;
        displaySize = inEnrichedProduct.displaySize;
        unitSize = inEnrichedProduct.unitSize;
        locationList = inEnrichedProduct.locationList;
        sellOnClickList = inEnrichedProduct.sellOnClickList;
        countryOfOrigin = inEnrichedProduct.countryOfOrigin;
        // Some fields are copied through their getters and others directly. For plain getters like
        // this one the result is the same.
        availableOnClickList = inEnrichedProduct.isAvailableOnClickList();
        soldBy = inEnrichedProduct.soldBy;
        belowMinimumAdvertisedPrice = inEnrichedProduct.isBelowMinimumAdvertisedPrice();
        ageRestricted = inEnrichedProduct.isAgeRestricted();
        // isAlcohol() returns alcoholFlag, so this line copies alcoholFlag. The separate isAlcohol
        // field is copied on its own further down.
        alcoholFlag = inEnrichedProduct.isAlcohol();
        fulfillmentOptions = inEnrichedProduct.fulfillmentOptions;
        soldInStore = inEnrichedProduct.soldInStore;
        createdDate = inEnrichedProduct.createdDate;
        nutritionalInformation = inEnrichedProduct.nutritionalInformation;
        isPriceChanged = inEnrichedProduct.isPriceChanged;
        additionalDetails = inEnrichedProduct.additionalDetails;
        variantGroup = inEnrichedProduct.variantGroup;
        fulfillmentDetails = inEnrichedProduct.fulfillmentDetails;
        requiresUnitSizing = inEnrichedProduct.requiresUnitSizing;
        taxGroupCode = inEnrichedProduct.taxGroupCode;
        isAlcohol = inEnrichedProduct.isAlcohol;
        prop65 = inEnrichedProduct.isProp65();
        prop65Warning = inEnrichedProduct.prop65Warning;
        shareLink = inEnrichedProduct.shareLink;
        nutritionalRating = inEnrichedProduct.nutritionalRating;
        ebtFlag = inEnrichedProduct.isEbtItem();
        // The OnePPCExceptions getter creates an empty instance on the source when it has none, so
        // the copy always ends up with a non-null value.
        couponDetails = inEnrichedProduct.getCouponDetails();
        monetizationDetails = inEnrichedProduct.getMonetizationDetails();
        monetizationPlacementDetails = inEnrichedProduct.getMonetizationPlacementDetails();
        nutritionalInfoV3 = inEnrichedProduct.nutritionalInfoV3;
        onePPCExceptions = inEnrichedProduct.getOnePPCExceptions();
        pznTag = inEnrichedProduct.pznTag;
        retailerProductId = inEnrichedProduct.retailerProductId;
        averageWeightPerUnit = inEnrichedProduct.averageWeightPerUnit;
        hazardous = inEnrichedProduct.hazardous;
        heatSensitive = inEnrichedProduct.heatSensitive;
        packageHeight = inEnrichedProduct.packageHeight;
        packageWidth = inEnrichedProduct.packageWidth;
        packageLength = inEnrichedProduct.packageLength;
        familyTree = inEnrichedProduct.familyTree;
        searchEngineRank = inEnrichedProduct.searchEngineRank;
        relevanceScore = inEnrichedProduct.relevanceScore;
        variantGroupId = inEnrichedProduct.variantGroupId;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String inUpc) {
        upc = inUpc;
    }

    public String getTitle() {
        return title;
    }

    public void setSoldInStore(boolean inSoldInStore) {
        soldInStore = inSoldInStore;
    }

    public boolean isSoldInStore() {
        return soldInStore;
    }

    public boolean isAvailableOnClickList() {
        return availableOnClickList;
    }

    public void setAvailableOnClickList(boolean inAvailableOnClickList) {
        availableOnClickList = inAvailableOnClickList;
    }

    public void setTitle(String inTitle) {
        title = inTitle;
    }

    public List<String> getFulfillmentOptions() {
        return fulfillmentOptions;
    }

    public void setFulfillmentOptions(List<String> inFulfillmentOptions) {
        fulfillmentOptions = inFulfillmentOptions;
    }

    public AdditionalDetails getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(AdditionalDetails inAdditionalDetails) {
        additionalDetails = inAdditionalDetails;
    }

    /**
     * @return The variant group this product belongs to.
     */
    public VariantGroup getVariantGroup() {
        return variantGroup;
    }

    public void setVariantGroup(VariantGroup inVariantGroup) {
        variantGroup = inVariantGroup;
    }

    /**
     * Get ID of Variant group
     *
     * @return ID of the variant Group
     */
    public String getVariantGroupId() {
        return variantGroupId;
    }

    /**
     * Set Variant Group ID.
     *
     * @param inVariantGroupId ID to be set.
     */
    public void setVariantGroupId(String inVariantGroupId) {
        variantGroupId = inVariantGroupId;
    }

    /**
     * Returns the V3 nutritional information, building it from the V2 information when the V3
     * one is missing or invalid.
     *
     * @return nutritional information
     */
    public NutritionalInfoV3Wrapper getV2OrV3NutritionalInfo() {
        // Falls back to the V2 data only when V3 is absent or invalid. A valid V3 is never
        // replaced.
        if (nutritionalInfoV3 == null || !nutritionalInfoV3.isValid()) {
            if (nutritionalInformation != null && nutritionalInformation.isValid()) {
                // The converted value is cached in nutritionalInfoV3, so this getter mutates the
                // object. Later changes to nutritionalInformation are not reflected once the cache
                // holds a valid V3.
                nutritionalInfoV3 = new NutritionalInfoV3Wrapper(nutritionalInformation);
            }
        }
        // May still return null, or an invalid V3, when neither source is valid.
        return nutritionalInfoV3;
    }

    /**
     * set nutritional Information (V3)
     */
    public void setNutritionalInfoV3(NutritionalInfoV3Wrapper inNutritionalInfoV3) {
        nutritionalInfoV3 = inNutritionalInfoV3;
    }

    public NutritionalInfo getNutritionalInformation() {
        return nutritionalInformation;
    }

    public void setNutritionalInformation(NutritionalInfo inNutritionalInformation) {
        nutritionalInformation = inNutritionalInformation;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    public void setTaxGroupCode(String inTaxGroupCode) {
        taxGroupCode = inTaxGroupCode;
    }

    @Nullable
    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(@Nullable List<Category> inCategoryList) {
        categoryList = inCategoryList;
    }

    @NonNull
    public List<ProductImage> getImageList() {
        // Never returns null. A missing list becomes an immutable empty list, so callers must not
        // add to the result.
        return (imageList == null) ? Collections.<ProductImage>emptyList() : imageList;
    }

    public void setImageList(List<ProductImage> inImageList) {
        imageList = inImageList;
    }

    public List<ProductLocation> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<ProductLocation> inLocationList) {
        locationList = inLocationList;
    }

    public boolean isSellOnClickList() {
        return sellOnClickList;
    }

    public void setSellOnClickList(boolean inSellOnClickList) {
        sellOnClickList = inSellOnClickList;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(String inUnit) {
        unitSize = inUnit;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String inDisplaySize) {
        displaySize = inDisplaySize;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(String inCountryOfOrigin) {
        countryOfOrigin = inCountryOfOrigin;
    }

    public boolean isPriceChanged() {
        return isPriceChanged;
    }

    public void setPriceChanged(boolean inPriceChanged) {
        isPriceChanged = inPriceChanged;
    }

    /**
     * Retreives the {@link PricingMethod} for this item.
     *
     * @return {@link PricingMethod}
     */
    @NonNull
    public PricingMethod getSoldByMethod() {
        return soldBy;
    }

    /**
     * Sets the {@link PricingMethod} for this item.
     *
     * @param inMethod {@link PricingMethod}
     */
    public void setSoldBy(@NonNull PricingMethod inMethod) {
        soldBy = inMethod;
    }

    public void setRequiresUnitSizing(boolean inRequiresUnitSizing) {
        requiresUnitSizing = inRequiresUnitSizing;
    }

    public boolean requiresUnitSizing() {
        return requiresUnitSizing;
    }

    public boolean isBelowMinimumAdvertisedPrice() {
        return belowMinimumAdvertisedPrice;
    }

    public void setBelowMinimumAdvertisedPrice(boolean inBelowMinimumAdvertisedPrice) {
        belowMinimumAdvertisedPrice = inBelowMinimumAdvertisedPrice;
    }

    public boolean isAgeRestricted() {
        return ageRestricted;
    }

    public void setAgeRestricted(boolean inAgeRestricted) {
        ageRestricted = inAgeRestricted;
    }

    public boolean isAlcohol() {
        return alcoholFlag;
    }

    public void setAlcoholFlag(boolean inAlcoholFlag) {
        alcoholFlag = inAlcoholFlag;
    }

    public List<FulfillmentDetail> getFulfillmentDetails() {
        // A missing list is returned as an immutable empty list. Callers can iterate the result
        // but not modify it.
        return (fulfillmentDetails == null) ? Collections.<FulfillmentDetail>emptyList() :
                fulfillmentDetails;
    }

    public void setFulfillmentDetails(List<FulfillmentDetail> inFulfillmentDetails) {
        fulfillmentDetails = inFulfillmentDetails;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the date on which the enriched product was created.
     */
    public void setCreatedDate(String inCreatedDate) {
        createdDate = inCreatedDate;
    }

    public boolean isProp65() {
        return prop65;
    }

    public void setProp65Flag(boolean isProp65) {
        prop65 = isProp65;
    }

    public void setProp65Warning(String inProp65Warning) {
        prop65Warning = inProp65Warning;
    }

    public String getProp65Warning() {
        return prop65Warning;
    }

    public void setShareLink(String inShareLink) {
        shareLink = inShareLink;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setNutritionalRating(String inNutritionalRating) {
        nutritionalRating = inNutritionalRating;
    }

    public String getNutritionalRating() {
        return nutritionalRating;
    }

    public void setRetailerProductId(String inRetailerProductId) {
        retailerProductId = inRetailerProductId;
    }

    public String getRetailerProductId() {
        return retailerProductId;
    }

    public boolean isEbtItem() {
        return ebtFlag;
    }

    public void setEbtFlag(boolean isEbt) {
        ebtFlag = isEbt;
    }

    public String getPznTag() {
        return pznTag;
    }

    public void setPznTag(String inPznTag) {
        pznTag = inPznTag;
    }

    /**
     * @return OnePPCExceptions for given product
     */
    public OnePPCExceptions getOnePPCExceptions() {
        // Lazily creates an empty instance, so this getter never returns null. It does write the
        // field, which means writeToParcel will then send a non-null value.
        if (onePPCExceptions == null) {
            onePPCExceptions = new OnePPCExceptions();
        }
        return onePPCExceptions;
    }

    public void setOnePPCExceptions(OnePPCExceptions inOnePPCExceptions) {
        onePPCExceptions = inOnePPCExceptions;
    }

    public FamilyTree getFamilyTree() {
        if (familyTree == null) {
            // Same lazy pattern as getOnePPCExceptions: the getter never returns null and stores
            // the new empty FamilyTree.
            setFamilyTree(new FamilyTree());
        }
        return familyTree;
    }

    public void setFamilyTree(FamilyTree inFamilyTrees) {
        familyTree = inFamilyTrees;
    }

    /**
     * Get Search Engine Rank
     *
     * @return searchEngineRank
     */
    public int getSearchEngineRank() {
        return searchEngineRank;
    }

    /**
     * Set Search Engine Rank
     */
    public void setSearchEngineRank(int inSearchEngineRank) {
        searchEngineRank = inSearchEngineRank;
    }

    /**
     * Get Relevance Score
     *
     * @return relevanceScore
     */
    public Double getRelevanceScore() {
        return relevanceScore;
    }

    /**
     * Set Relevance Score
     */
    public void setRelevanceScore(Double inRelevanceScore) {
        relevanceScore = inRelevanceScore;
    }

    /**
     * @return coupon details
     */
    public CouponDetails getCouponDetails() {
        return couponDetails;
    }

    /**
     * Set Coupon Details
     *
     * @param inCouponDetails coupon details
     */
    public void setCouponDetails(CouponDetails inCouponDetails) {
        couponDetails = inCouponDetails;
    }

    /**
     * @return monetization details
     */
    public MonetizationDetails getMonetizationDetails() {
        return monetizationDetails;
    }

    public boolean hasMonetizationDetails() {
        return monetizationDetails != null;
    }

    /**
     * Sets the monetization details.
     *
     * @param inMonetizationDetails monetization details
     */
    public void setMonetizationDetails(MonetizationDetails inMonetizationDetails) {
        monetizationDetails = inMonetizationDetails;
    }

    /**
     * @return monetization placement details
     */
    public MonetizationPlacementDetails getMonetizationPlacementDetails() {
        return monetizationPlacementDetails;
    }

    /**
     * Sets the monetization placement details.
     *
     * @param inMonetizationDetails monetization placement details
     */
    public void setMonetizationPlacementDetails(
            MonetizationPlacementDetails inMonetizationDetails) {
        monetizationPlacementDetails = inMonetizationDetails;
    }

    /**
     * Returns whether or not product is a monetized ad product.
     */
    public Boolean isMonetized() {
        // Only the placement details decide this. A product with monetizationDetails but no
        // placement details reports false.
        return monetizationPlacementDetails != null;
    }

    /**
     * Update Additional Details object
     *
     * @param status new status
     */
    public void updateAdditionalDetails(int status) {
        // Creates the details object on first use, so a status can be recorded before any details
        // have arrived.
        if (additionalDetails == null) {
            additionalDetails = new AdditionalDetails(status);
        } else {
            additionalDetails.setStatus(status);
        }
    }

    /**
     * Update {@link NutritionalInfo} object.
     *
     * @param inStatus new status.
     */
    public void updateNutritionalInformation(int inStatus) {
        if (nutritionalInformation == null) {
            nutritionalInformation = new NutritionalInfo(inStatus);
        } else {
            nutritionalInformation.setStatus(inStatus);
        }
    }

    /**
     * Updates CouponDetails object with inStatus
     *
     * @param inStatus new status
     */
    public void updateCouponDetails(int inStatus) {
        if (couponDetails == null) {
            couponDetails = new CouponDetails(inStatus);
        } else {
            couponDetails.setStatus(inStatus);
        }
    }

    /**
     * Sets the status for the variant group details.
     *
     * @param inStatus new status.
     */
    public void updateVariantGroupDetails(int inStatus) {
        if (variantGroup == null) {
            variantGroup = new VariantGroup(inStatus);
        } else {
            variantGroup.setStatus(inStatus);
        }
    }

    /**
     * Primary category is first in the list of categories for this enriched product.
     *
     * @return Either the category name or "Other" if no categories found.
     */
    public String getPrimaryCategoryName() {
        // "Other" for a missing or empty list. This matches the default used by getCategoryNames.
        if (categoryList == null || categoryList.isEmpty()) {
            return "Other";
        } else {
            return categoryList.get(0).getCategoryName();
        }
    }

    public String getPrimaryCategoryId() {
        if (categoryList == null || categoryList.isEmpty()) {
            // "0" is the id-side counterpart of "Other" and matches the 0 default in
            // getCategoryIds.
            return "0";
        } else {
            return String.valueOf(categoryList.get(0).getCategoryId());
        }
    }

    /**
     * Default category name is "Other".
     *
     * @return List of all category names, or single "Other"
     */
    public List<String> getCategoryNames() {
        // The default is an immutable singleton. It is replaced with a mutable list only when
        // categories exist, so only that case can safely be modified by callers.
        List<String> categoryNames = Collections.singletonList("Other");

        if (categoryList != null && !categoryList.isEmpty()) {
            categoryNames = new ArrayList<>();
            for (Category category : categoryList) {
                categoryNames.add(category.getCategoryName());
            }
        }

        return categoryNames;
    }

    /**
     * Default category id is zero.
     *
     * @return List of all category ids
     */
    public List<Integer> getCategoryIds() {
        // Immutable single-zero default, mirroring getCategoryNames.
        List<Integer> categoryIds = Collections.singletonList(0);

        if (categoryList != null && !categoryList.isEmpty()) {
            categoryIds = new ArrayList<>();
            for (Category category : categoryList) {
                categoryIds.add(category.getCategoryId());
            }
        }

        return categoryIds;
    }

    /**
     * First image in the list of product images, if any.
     *
     * @return URL or null if no images.
     */
    public String getPrimaryImageUrl() {
        if (imageList != null && !imageList.isEmpty()) {
            return imageList.get(0).getImageUrl();
        }

        return null;
    }

    /**
     * First image in the list of product images, if any.
     *
     * @return Empty String or thumbnailUrl if available
     */
    public String getPrimaryThumbnailUrl() {
        // Returns "" rather than null when there is no thumbnail. getPrimaryImageUrl, by contrast,
        // returns null.
        if (imageList != null && !imageList.isEmpty() && imageList.get(0).getThumbnailUrl() != null) {
            return imageList.get(0).getThumbnailUrl();
        }

        return "";
    }

    /**
     * Aisle description of the primary location of this product.
     *
     * @return Default if no locations, otherwise aisle description (never bay or side).
     */
    @NonNull
    public String getPrimaryAisleDescription() {

        // Uses the same primary-location rule as getProductPrimaryLocation, so the description and
        // the location always agree.
        ProductLocation productLocation = getProductPrimaryLocation();

        if (productLocation != null) {
            String aisleDescription = productLocation.getAisleDescription();
            // An empty description counts as missing and also falls back to AISLE_DEFAULT.
            if ((aisleDescription != null) && !aisleDescription.isEmpty()) {
                return aisleDescription;
            }
        }
        return AISLE_DEFAULT;
    }

    /**
     * Returns the first location with an aisle number of at most 100. If there is none, the
     * first location is used.
     *
     * @return Product location
     */
    public ProductLocation getProductPrimaryLocation() {
        // Prefers the first location whose valid aisle number is at most 100. Example: aisles 150
        // and 12 give the 12 location. If no aisle qualifies, or none is valid, the first entry is
        // returned.
        if (locationList != null && !locationList.isEmpty()) {
            for (ProductLocation item : locationList) {
                Integer aisle = item.getValidAisleNumber();
                if (aisle != null && aisle <= 100) {
                    return item;
                }
            }
            return locationList.get(0);
        }
        // Null only when the list is null or empty.
        return null;
    }

    public String getJoinedAisleDescription() {
        String aisleDescription = "";
        String returnValue;
        if (locationList != null && !locationList.isEmpty()) {
            // The HashSet removes duplicate descriptions, but its iteration order is not defined,
            // so the joined order can vary.
            Set<String> aisleDescriptions = new HashSet<>();
            for (ProductLocation item : locationList) {
                if (item.getAisleDescription() != null) {
                    aisleDescriptions.add(item.getAisleDescription());
                }
            }
            for (String entry : aisleDescriptions) {
                // Every entry gets a trailing ", ". Example: {"A1", "B2"} builds "A1, B2, ", and
                // the substring below drops the final two characters.
                aisleDescription = aisleDescription + entry + ", ";
            }
            returnValue = aisleDescription.isEmpty() ? ""
                    : aisleDescription.substring(0, aisleDescription.length() - 2);
            // Falls back to the default when every description was null. Empty strings are still
            // joined into the result.
            if (returnValue == null || returnValue.isEmpty()) {
                returnValue = AISLE_DEFAULT;
            }
        } else {
            returnValue = AISLE_DEFAULT;
        }
        return returnValue;
    }


    /**
     * Return a list of unique Locations associated with the current Product
     *
     * @return list of unique locations if available
     */
    @NonNull
    public ArrayList<ProductLocation> getUniqueLocations() {
        ArrayList<ProductLocation> returnValue = new ArrayList<>();

        if (locationList == null) {
            return returnValue;
        }

        for (ProductLocation productLocation : locationList) {
            boolean exists = false;
            // Null descriptions are skipped first, so the equals calls below never run on null.
            if (productLocation.getAisleDescription() == null) {
                continue;
            }
            // Linear scan over the results collected so far. The cost is quadratic in the number
            // of locations, and the first location seen for each description is the one kept.
            for (ProductLocation productLocation1 : returnValue) {
                if (productLocation1.getAisleDescription()
                        .equals(productLocation.getAisleDescription())) {
                    exists = true;
                }
            }

            // Only the first location per distinct description is kept. Locations showing the
            // default text or an empty description are excluded.
            if (!exists && !productLocation.getAisleDescription().equals(AISLE_DEFAULT)
                    && (productLocation.getAisleDescription() != null) && !productLocation
                    .getAisleDescription().isEmpty()) {
                returnValue.add(productLocation);
            }
        }

        return returnValue;
    }

    public String getAisleAndCategory() {
        return getPrimaryAisleDescription() + " - " + getPrimaryCategoryName();
    }

    public boolean isShipOnly() {
        // True only when ship is the sole option. For example, ["SHIP", "PICKUP"] is not
        // ship-only.
        return fulfillmentOptions != null && fulfillmentOptions.size() == 1
                && fulfillmentOptions.contains(ModalityType.SHIP.getValue());
    }

    public String getTitleWithSize() {
        return (displaySize == null || displaySize.isEmpty()) ? title :
                title + " - " + displaySize;
    }

    /**
     * Get the display title for the product.
     *
     * @return Product title with item size appended.
     */
    public String getDisplayTitle() {
        String requiresUnitSizingDisplayTitle = "";

        // When unit sizing is required, the display size is left off, so the title is shown alone.
        if (!requiresUnitSizing()) {
            requiresUnitSizingDisplayTitle = displaySize;
        }

        return (requiresUnitSizingDisplayTitle == null
                || requiresUnitSizingDisplayTitle.isEmpty())
                ? title
                : title + " - " + requiresUnitSizingDisplayTitle;
    }

    /**
     * Return the product title for display.
     *
     * @return Product description
     */
    public String getDisplayTitleForProductWithVariants() {
        return title;
    }

    /**
     * Check if the product is valid. Product is considered valid if the product title and UPC are
     * not null.
     *
     * @return true if product is valid, false otherwise.
     */
    public boolean productIsValid() {
        // Only title and upc are checked. Empty strings still count as valid.
        return title != null && upc != null;
    }

    /**
     * Helper method to determine if the product is available for fulfillment via the provided
     * fulfillment type.
     *
     * @param inFulfillmentType Fulfillment type to compare against full list.
     * @return boolean
     */
    public boolean isProductAvailableForFulfillment(String inFulfillmentType) {

        // A null or empty type is never available, even when the options list contains an empty
        // string.
        if (fulfillmentOptions != null && inFulfillmentType != null && !(inFulfillmentType
                .isEmpty())) {
            for (String fulfillmentOption : fulfillmentOptions) {
                if (inFulfillmentType.equals(fulfillmentOption)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @param modality {@link ModalityType}
     * @return String
     */
    public String getRegularDisplayPrice(ModalityType modality) {
        String availablePrice = null;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);
        if (fulfillmentDetail != null) {
            availablePrice = fulfillmentDetail.getRegularDisplayPrice();
        }

        // "$0.00" is treated the same as no price and shown as the default text.
        return availablePrice == null || availablePrice.equals("$0.00") ? PRICE_DEFAULT :
                availablePrice;
    }

    /**
     * Fetches PromoOrRegularDisplayPrice of the product from {@link FulfillmentDetail}
     *
     * @param inModalityType {@link ModalityType}
     * @return String
     */
    @Nullable
    public String getPromoOrRegularDisplayPrice(ModalityType inModalityType) {
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
                        inModalityType);
        return fulfillmentDetail != null ? fulfillmentDetail.getPromoOrRegularDisplayPrice() : null;
    }

    /**
     * Fetches PromoOrRegularPricePerUnitString of the product from {@link FulfillmentDetail}
     *
     * @param inModalityType {@link ModalityType}
     * @return String
     */
    @Nullable
    public String getPromoOrRegularPricePerUnitString(ModalityType inModalityType) {
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
                        inModalityType);
        return fulfillmentDetail != null ? fulfillmentDetail.getPromoOrRegularPricePerUnitString()
                : null;
    }

    /**
     * Iterates over {@link FulfillmentDetail}
     *
     * @param inModalityType {@link ModalityType}
     * @return null if no match
     */
    @Nullable
    private FulfillmentDetail getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
            ModalityType inModalityType) {
        // The modality is remapped first, so callers asking for SHIP or another type may receive
        // the in-store detail. Returns the first matching entry.
        if (fulfillmentDetails != null && inModalityType != null) {
            inModalityType = getModalityBasedOnFulfillmentOptionsAndStoreFlag(inModalityType);
            for (FulfillmentDetail fulfillmentDetail : fulfillmentDetails) {
                if (fulfillmentDetail.isOfModality(inModalityType)) {
                    return fulfillmentDetail;
                }
            }
        }
        return null;
    }

    /**
     * No modality remapping here, unlike the private lookup. Seller info, limits, order quantities
     * and unavailable reasons use the exact modality requested.
     */
    public FulfillmentDetail getMatchingFulfillmentDetail(ModalityType modality) {
        if (fulfillmentDetails != null && !fulfillmentDetails.isEmpty()) {
            for (FulfillmentDetail fulfillmentDetail : fulfillmentDetails) {
                if (fulfillmentDetail.isOfModality(modality)) {
                    return fulfillmentDetail;
                }
            }
        }

        return null;
    }

    /**
     * Override the modality when soldInStore is true for a particular store.
     *
     * @param fulfillmentType Modality.
     * @return Modality
     */
    public ModalityType getModalityBasedOnFulfillmentOptionsAndStoreFlag(
            ModalityType fulfillmentType) {
        // Throws on a null argument. The private lookup guards against this; public callers must
        // pass a non-null value.
        if (fulfillmentType.equals(ModalityType.IN_STORE) && soldInStore) {
            return ModalityType.IN_STORE;
        }

        // With no options listed, soldInStore alone decides. For example, soldInStore with an
        // empty list maps any modality to IN_STORE.
        if (fulfillmentOptions == null || fulfillmentOptions.isEmpty()) {
            if (soldInStore) {
                return ModalityType.IN_STORE;
            }
            return fulfillmentType;
        } else if (fulfillmentType.equals(ModalityType.SHIP) && !fulfillmentOptions
                .contains(fulfillmentType.getValue())) {
            // A ship request for a product that does not list ship falls back to in-store.
            return ModalityType.IN_STORE;
        } else if (fulfillmentOptions.size() == 1 && fulfillmentOptions
                .contains(ModalityType.SHIP.getValue()) && !soldInStore) {
            return ModalityType.SHIP;
        } else if (fulfillmentOptions.size() == 1 && fulfillmentOptions
                .contains(ModalityType.SHIP.getValue()) && soldInStore) {
            return ModalityType.IN_STORE;
        }
        // In every other case the requested modality is returned unchanged.
        return fulfillmentType;
    }

    public String getSubComLimitText(ModalityType inModalityType) {
        String limitText = null;
        FulfillmentDetail fulfillmentDetail = getMatchingFulfillmentDetail(inModalityType);

        if (fulfillmentDetail != null) {
            limitText = fulfillmentDetail.getSubcomLimitText();
        }

        return limitText;
    }

    public String getOfferText(ModalityType inModalityType) {
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
                        inModalityType);
        return fulfillmentDetail != null ? fulfillmentDetail.getOfferText() : null;
    }

    public String getDisplayTemplate(ModalityType inModalityType) {
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
                        inModalityType);
        return fulfillmentDetail == null ? null : fulfillmentDetail.getDisplayTemplateText();
    }

    public String getPromoDisplayPrice(ModalityType modality) {
        // Holds the same text as PRICE_DEFAULT but only when no detail matches. A matching
        // detail's promo price, which may be null, is returned as is.
        String promoDisplayPrice = "Price may vary";
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            promoDisplayPrice = fulfillmentDetail.getPromoDisplayPrice();
        }

        return promoDisplayPrice;
    }

    /**
     * Whether a promo price is available for the given modality.
     *
     * @param modality {@link ModalityType}
     * @return true if a promo price is available
     */
    public boolean isPromoPriceAvailable(ModalityType modality) {
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);
        return fulfillmentDetail != null && fulfillmentDetail.isPromoPriceAvailable();
    }

    public BigDecimal getRegularUnitPriceValue(ModalityType modality) {
        // Every price getter below starts at 0.0, so a missing detail yields 0.00 rather than
        // null.
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getRegularUnitPrice();
        }

        return getPriceValue(priceValue);
    }

    public BigDecimal getPromoUnitPriceValue(ModalityType modality) {
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getPromoUnitPrice();
        }

        return getPriceValue(priceValue);
    }

    public String getUnavailableReasonMessage(ModalityType modality) {
        FulfillmentDetail fulfillmentDetail = getMatchingFulfillmentDetail(modality);
        String unavailableReason = null;

        // Always "" for IN_STORE, even when the detail carries a reason.
        if (fulfillmentDetail != null && modality != ModalityType.IN_STORE) {
            unavailableReason = fulfillmentDetail.getUnavailableReasonMessageText();
        }

        return unavailableReason == null ? "" : unavailableReason;

    }

    /**
     * @param inModalityType {@link ModalityType}
     * @return true, if regular price can be displayed, false otherwise.
     */
    public boolean hasRegularPrice(ModalityType inModalityType) {
        return !PRICE_DEFAULT.equals(getRegularDisplayPrice(inModalityType));
    }

    protected BigDecimal getPriceValue(double priceValue) {
        // new BigDecimal(double) keeps the exact binary value before rounding. For example, 2.675
        // is stored just below that value and becomes 2.67. HALF_EVEN only decides exact ties; for
        // example, 0.125 becomes 0.12.
        return new BigDecimal(priceValue).setScale(2, RoundingMode.HALF_EVEN);
    }

    public BigDecimal getPromoUnitPriceOrRegularUnitPrice(ModalityType modality) {
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getPromoOrRegularUnitPrice();
        }

        return getPriceValue(priceValue);
    }

    /**
     * @param inCurrentModality {@link ModalityType}
     * @return BigDecimal
     */
    public BigDecimal getRegularPriceValue(ModalityType inCurrentModality) {
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(
                        inCurrentModality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getRegularPrice();
        }

        return getPriceValue(priceValue);
    }

    public BigDecimal getPromoPriceValue(ModalityType modality) {
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getPromoPriceValue();
        }

        return getPriceValue(priceValue);
    }

    public BigDecimal getPromoPriceOrRegularPrice(ModalityType modality) {
        double priceValue = 0.0;
        FulfillmentDetail fulfillmentDetail =
                getMatchingFulfillmentDetailBasedOnFulfillmentOptionsAndStoreFlag(modality);

        if (fulfillmentDetail != null) {
            priceValue = fulfillmentDetail.getPromoOrRegularPrice();
        }

        return getPriceValue(priceValue);
    }

    public Integer getMinimumOrderQuantity(ModalityType modality) {
        FulfillmentDetail fulfillmentDetail = getMatchingFulfillmentDetail(modality);
        // A missing detail defaults to a minimum of 1 and a maximum of 999 (see the next method).
        return fulfillmentDetail != null ? fulfillmentDetail.getMinOrderQty() : 1;
    }

    public Integer getMaximumOrderQuantity(ModalityType modality) {
        FulfillmentDetail fulfillmentDetail = getMatchingFulfillmentDetail(modality);
        return fulfillmentDetail != null ? fulfillmentDetail.getMaxOrderQty() : 999;
    }

    /**
     * @return true if the product has a restricted sale or EAS flag at store level
     */
    public boolean isProductRestrictedAtStoreLevel() {
        // Goes through the getter, so a missing exceptions object is created empty rather than
        // causing a null dereference.
        return getOnePPCExceptions().getRestrictedSaleFlag()
                || getOnePPCExceptions().getEasFlag();
    }

    /**
     * Method to get product pricing details
     *
     * @param inCurrentModality {@link ModalityType}
     * @return matching fulfillment detail, or null
     */
    public FulfillmentDetail getCurrentFulfillmentDetails(ModalityType inCurrentModality) {
        // Unlike the private lookup, this one does no modality remapping and tolerates a null
        // modality by returning null.
        if (fulfillmentDetails == null || inCurrentModality == null) {
            return null;
        }

        for (FulfillmentDetail fulfillmentDetail : fulfillmentDetails) {
            if (fulfillmentDetail.isOfModality(inCurrentModality)) {
                return fulfillmentDetail;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor's reads exactly. A new field has to be
        // added in the same position in both places.
        out.writeString(upc);
        out.writeString(title);
        out.writeTypedList(categoryList);
        out.writeTypedList(imageList);
        out.writeString(displaySize);
        out.writeString(unitSize);
        out.writeTypedList(locationList);
        out.writeInt(sellOnClickList ? 1 : 0);
        out.writeString(countryOfOrigin);
        out.writeInt(isAvailableOnClickList() ? 1 : 0);
        out.writeSerializable(soldBy);
        out.writeInt(isBelowMinimumAdvertisedPrice() ? 1 : 0);
        out.writeInt(isAgeRestricted() ? 1 : 0);
        out.writeInt(isAlcohol() ? 1 : 0);
        out.writeStringList(fulfillmentOptions);
        out.writeInt(isSoldInStore() ? 1 : 0);
        out.writeTypedList(fulfillmentDetails);
        out.writeInt(requiresUnitSizing() ? 1 : 0);
        out.writeString(taxGroupCode);
        out.writeString(createdDate);
        out.writeInt(isProp65() ? 1 : 0);
        out.writeString(prop65Warning);
        out.writeString(shareLink);
        out.writeString(nutritionalRating);
        out.writeInt(isEbtItem() ? 1 : 0);
        out.writeParcelable(couponDetails, flags);
        // The field is written directly, so a null is parcelled as null. The Parcel constructor
        // reads it back as null, and the getter then recreates an empty instance.
        out.writeParcelable(onePPCExceptions, flags);
        out.writeString(retailerProductId);
        out.writeString(averageWeightPerUnit);
        out.writeString(hazardous);
        out.writeInt(heatSensitive ? 1 : 0);
        out.writeString(packageHeight);
        out.writeString(packageWidth);
        out.writeString(packageLength);
        out.writeParcelable(familyTree, flags);
        out.writeInt(searchEngineRank);
        // Serializable is used so that a null score can be written and read back.
        out.writeSerializable(relevanceScore);
        out.writeParcelable(variantGroup, flags);
        out.writeString(variantGroupId);
    }


    /**
     * @return ContentValues of the coupon details, or null if there is no most relevant coupon
     */
    public ContentValues getCouponDetailsAsContentValue() {
        ContentValues couponDetailValue = null;
        if (couponDetails != null && couponDetails.getMostRelevantCoupon() != null) {
            couponDetailValue = new ContentValues();
            // upc is added before delegating, so the coupon's own values go into the same
            // ContentValues. The returned instance replaces the local reference.
            couponDetailValue.put("upc", getUpc());
            couponDetailValue = couponDetails.getCouponDetailsAsContentValue(couponDetailValue);
        }
        return couponDetailValue;
    }

    /**
     * Set the added to card attribute for most relevant coupon in object coupon details.
     *
     * @param isAddedToCard boolean to tell if coupon is added to card
     */
    public void setAddedToCardForMostRelevantCoupon(boolean isAddedToCard) {
        if (couponDetails != null) {
            couponDetails.setAddedToCardForMostRelevantCoupon(isAddedToCard);
        }
    }

    /**
     * check In Object product coupon added detail (isAddedToCard) is true
     *
     * @return true if the most relevant coupon is added to card
     */
    public boolean isMostRelevantCouponAdded() {
        // Checks for a null coupon before reading isAddedToCard. With no coupon details the result
        // is false.
        return couponDetails != null && couponDetails.getMostRelevantCoupon() != null
                && couponDetails.getMostRelevantCoupon().isAddedToCard();
    }

    /**
     * @return true, if the most relevant coupon is available, false otherwise
     */
    public boolean isMostRelevantCouponAvailable() {
        return couponDetails != null && couponDetails.getMostRelevantCoupon() != null;
    }

    /**
     * @return returns mostRelevantCouponId
     */
    public String getMostRelevantCouponId() {
        String couponId = null;
        if (isMostRelevantCouponAvailable()) {
            couponId = couponDetails.getMostRelevantCoupon().id;
        }
        return couponId;
    }

    /**
     * Gets the number of fetched coupons.
     */
    public int getCouponsCount() {
        // Precondition: couponDetails must be non-null. There is no guard, so a product without
        // coupon details throws here.
        return couponDetails.getCouponsCount();
    }

    /**
     * @return true if the categories of an enriched product contain gift cards.
     */
    public Boolean isGiftCard() {
        List<String> commonCategories = getCategoryNames();
        // Exact, case-sensitive match on any category name. The "Other" default never matches.
        return commonCategories.contains("Gift Cards");
    }


    /**
     * Returns the {@link SellerInfo} of the ship fulfillment detail, if any.
     *
     * @return seller info, or null
     */
    public SellerInfo getSellerInfo() {
        SellerInfo sellerInfo = null;
        // Always looks at the SHIP detail, whatever modality the product is viewed in.
        FulfillmentDetail fulfillmentDetails
                = getMatchingFulfillmentDetail(ModalityType.SHIP);

        if (fulfillmentDetails != null && fulfillmentDetails.getSellerInfo() != null) {
            sellerInfo = fulfillmentDetails.getSellerInfo();
        }
        return sellerInfo;
    }

    @Override
    public ProductViewModel getProductViewModel(ModalityType modalityType) {
        return new ProductViewModel.Builder(this, modalityType).build();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof EnrichedProduct)) {
            return false;
        }
        EnrichedProduct product = (EnrichedProduct) object;
        // Identity is the upc alone. Two products with the same upc are equal even if every other
        // field differs, and two null upcs are also equal.
        return upc != null ? upc.equals(product.upc) : product.upc == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes only upc, with null hashing to 0.
        return upc != null ? upc.hashCode() : 0;
    }

    /**
     * Gets the average weight of the product
     *
     * @return avg weight per unit
     */
    public String getAverageWeightPerUnit() {
        return averageWeightPerUnit;
    }

    /**
     * Get the hazardous value for the EnrichedProduct
     *
     * @return hazardous
     */
    public String getHazardous() {
        return hazardous;
    }

    /**
     * Get the heat sensitive value for the EnrichedProduct
     *
     * @return heatSensitive.
     */
    public Boolean isHeatSensitive() {
        // Auto-boxes the primitive field, so the result is never null.
        return heatSensitive;
    }

    /**
     * Get the {@link EnrichedProduct} package height
     *
     * @return {@link String} indicating package height
     */
    public String getPackageHeight() {
        return packageHeight;
    }

    /**
     * Get the {@link EnrichedProduct} package width
     *
     * @return {@link String} indicating package width
     */
    public String getPackageWidth() {
        return packageWidth;
    }

    /**
     * Get the {@link EnrichedProduct} package length
     *
     * @return {@link String} indicating package length
     */
    public String getPackageLength() {
        return packageLength;
    }

    /**
     * Sets the Average weight per unit for an {@link EnrichedProduct}
     *
     * @param inAverageWeightPerUnit Average weight per unit to set for the {@link
     *                               EnrichedProduct}
     */
    public void setAverageWeightPerUnit(String inAverageWeightPerUnit) {
        averageWeightPerUnit = inAverageWeightPerUnit;
    }

    /**
     * Set the hazardous value for the EnrichedProduct
     */
    public void setHazardous(String inHazardous) {
        hazardous = inHazardous;
    }

    /**
     * Set the heat sensitive value for the EnrichedProduct
     */
    public void setHeatSensitive(Boolean inHeatSensitive) {
        // Auto-unboxes, so passing null throws a NullPointerException.
        heatSensitive = inHeatSensitive;
    }

    /**
     * Sets the height value of the {@link EnrichedProduct}
     *
     * @param inPackageHeight Height value to set for the {@link EnrichedProduct}
     */
    public void setPackageHeight(String inPackageHeight) {
        packageHeight = inPackageHeight;
    }

    /**
     * Sets the width value of the {@link EnrichedProduct}
     *
     * @param inPackageWidth Width value to set for the {@link EnrichedProduct}
     */
    public void setPackageWidth(String inPackageWidth) {
        packageWidth = inPackageWidth;
    }

    /**
     * Sets the length value of the {@link EnrichedProduct}
     *
     * @param inPackageLength Length value to set for the {@link EnrichedProduct}
     */
    public void setPackageLength(String inPackageLength) {
        packageLength = inPackageLength;
    }
}
