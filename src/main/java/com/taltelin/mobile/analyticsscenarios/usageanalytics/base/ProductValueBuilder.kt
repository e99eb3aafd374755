/*
 * Holds one immutable product payload per analytics event, each a data class under a single sealed
 * parent that the build extension maps with an exhaustive when. Every subtype is Parcelable
 * through @Parcelize, so a payload can travel in a Bundle or Intent and come back with the same
 * values. Fields typed DeliveryEligibility, PickupEligibility or ShipEligibility let build report
 * a price for each way the product can be had, while plain Boolean eligibilities produce only the
 * flag. Fields with defaults, such as recipe, selectedCategory or pznTag, need to be passed only
 * when the event has them.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The product data each product event reports, one subtype per event.
 */
sealed class ProductValueBuilder : Parcelable {

    /**
     * build reports description as the name, productPrice as salePrice, priceChange as
     * priceIncrease and isPromoPriceAvailable as yellowTag. The three eligibility objects add a
     * price key for each way that is eligible.
     */
    @Parcelize
    data class AcceptAndContinueProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val description: String,
        val quantity: Int,
        val pickupEligibility: PickupEligibility,
        val priceChange: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val productPrice: Double,
        val shipEligibility: ShipEligibility,
        val upc: String,
        val isPromoPriceAvailable: Boolean
    ) : ProductValueBuilder()

    /**
     * The eligibilities here are plain booleans, so build sets no delivery, pickup or ship price.
     * The modality is reported as currentModality rather than as productModalitySelected.
     */
    @Parcelize
    data class DisplayAlertProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryAvailable: Boolean,
        val name: String,
        val quantity: Int,
        val pickupAvailable: Boolean,
        val currentModality: AnalyticsObject.ProductModality,
        val price: Double,
        val shipAvailable: Boolean,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * Holds the same fields as AcceptAndContinueProduct in a different order, and build maps both
     * to the same keys. Because the constructors are positional, callers should pass these
     * arguments by name.
     */
    @Parcelize
    data class RemoveItProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val description: String,
        val quantity: Int,
        val pickupEligibility: PickupEligibility,
        val productModality: AnalyticsObject.ProductModality,
        val productPrice: Double,
        val shipEligibility: ShipEligibility,
        val upc: String,
        val isPromoPriceAvailable: Boolean,
        val priceChange: Boolean
    ) : ProductValueBuilder()

    /**
     * build sends commodityCodes, which are integers, as the category code, and categories under
     * the separate Category key rather than as a category description.
     */
    @Parcelize
    data class ViewInfoProduct(
        val commodityCodes: List<Int>,
        val categories: List<String>,
        val storeDepartment: String,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * Here productUpc is nullable and build passes it to the UPC key as it is, so a null reaches
     * the object instead of leaving the key unset. onSale is a Double, and build reports it as the
     * sale price.
     */
    @Parcelize
    data class CheckItemsProduct(
        val categoryIds: List<Int>,
        val categoryNames: List<String>,
        val isDeliveryEligible: Boolean,
        val productId: String,
        val quantity: Int,
        val isPickupEligible: Boolean,
        val modality: AnalyticsObject.ProductModality,
        val onSale: Double,
        val isShipEligible: Boolean,
        val productUpc: String?
    ) : ProductValueBuilder()

    /**
     * Carries both the modality before the change and the modality chosen, which build reports as
     * currentModality and newModality. build sets no productModalitySelected for this subtype.
     */
    @Parcelize
    data class SelectProductModalityProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val currentModality: AnalyticsObject.ProductModality,
        val isDeliveryAvailable: Boolean,
        val displayTitle: String,
        val newModality: AnalyticsObject.ProductModality,
        val quantity: Int,
        val isPickupAvailable: Boolean,
        val salePrice: Double,
        val isShipAvailable: Boolean,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * The smallest payload: build sets only the category codes, the category names, the name and
     * the UPC.
     */
    @Parcelize
    data class SubmitFeedbackProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val name: String,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * Integer category ids and Boolean eligibilities, so build sets no price keys. totalQuantity
     * becomes the number of units.
     */
    @Parcelize
    data class ViewLeftoversProduct(
        val categoryIds: List<Int>,
        val categoryNames: List<String>,
        val deliveryEligibility: Boolean,
        val name: String,
        val totalQuantity: Int,
        val pickupEligibility: Boolean,
        val price: Double,
        val shipEligibility: Boolean,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * build reports the attribute ids and names as the category code and description, and
     * productRemainingAmount as the sale price.
     */
    @Parcelize
    data class AddSpecialInstructionsProduct(
        val productAttributeIds: List<String>,
        val productAttributeNames: List<String>,
        val isDeliveryEligible: Boolean,
        val productName: String,
        val productCartQuantity: Int,
        val isPickupEligible: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val productRemainingAmount: Double,
        val isShipEligible: Boolean,
        val productUpc: String
    ) : ProductValueBuilder()

    /**
     * Field for field the same as AddSpecialInstructionsProduct, and build maps it to the same
     * keys.
     */
    @Parcelize
    data class ContinueCheckoutProduct(
        val productAttributeIds: List<String>,
        val productAttributeNames: List<String>,
        val isDeliveryEligible: Boolean,
        val productName: String,
        val productCartQuantity: Int,
        val isPickupEligible: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val productRemainingAmount: Double,
        val isShipEligible: Boolean,
        val productUpc: String
    ) : ProductValueBuilder()

    /**
     * Has no category fields, so build leaves both category keys unset. isSale is reported as the
     * yellow tag. The substitution and special-instruction flags, together with
     * substitutionPreference, fill the substitution keys.
     */
    @Parcelize
    data class ModifyOrderProduct(
        val supportsDelivery: Boolean,
        val supportsHSA: Boolean,
        val productName: String,
        val quantity: Int,
        val revenue: Double,
        val supportsInStorePickup: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val itemSalePrice: Double,
        val supportsShipping: Boolean,
        val productUPC: String,
        val isSale: Boolean,
        val hasSubstitutions: Boolean,
        val hasSpecialInstructions: Boolean,
        val substitutionPreference: String
    ) : ProductValueBuilder()

    /**
     * Boolean eligibilities with no prices. Apart from that, build maps it like the other
     * cart-level products.
     */
    @Parcelize
    data class ViewCartProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryAvailable: Boolean,
        val name: String,
        val quantity: Int,
        val pickupAvailable: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val salePrice: Double,
        val shipAvailable: Boolean,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * modality holds the selected modality and, for some kinds, nullable substitution and
     * special-instruction flags. A null shipMethod leaves that key null. isMarketplaceItem is
     * copied onto the object without being wrapped.
     */
    @Parcelize
    data class SubmitOrderProduct(
        val isDeliveryEligible: Boolean,
        val isEbtEligible: Boolean,
        val productMegaEvent: ProductMegaEvent,
        val productName: String,
        val numberOfItems: Int,
        val orderRevenue: Double,
        val isPickupEligible: Boolean,
        val modality: SubmitOrderProductModality,
        val salePrice: Double,
        val isShipEligible: Boolean,
        val productUPC: String,
        val yellowTag: Boolean,
        val isMarketplaceItem: AnalyticsObject.MarketplaceItem,
        val shipMethod: String?,
        val sellerName: String
    ) : ProductValueBuilder()

    /**
     * Describes the original product and its substitute. build joins the subType list into a
     * single string, and sends subUPCs as a list.
     */
    @Parcelize
    data class SubmitSubPreferencesProduct(
        val productCategoryGroup: List<Int>,
        val productCategoryName: List<String>,
        val fulfillByDelivery: Boolean,
        val productName: String,
        val quantity: Int,
        val fulfillByPickup: Boolean,
        val productModalitySelected: AnalyticsObject.ProductModality,
        val originalPrice: Double,
        val fulfillByShip: Boolean,
        val subProductName: String,
        val subStatus: AnalyticsObject.SubStatus,
        val subType: List<SubType>,
        val subQuantity: Int,
        val subUPCs: List<String>,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * Integer category ids and Boolean eligibilities, so build sets no price keys. totalQuantity
     * is reported as the number of units.
     */
    @Parcelize
    data class UpdateItemAvailabilityProduct(
        val categoryIds: List<Int>,
        val categoryNames: List<String>,
        val deliveryEligibility: Boolean,
        val name: String,
        val totalQuantity: Int,
        val pickupEligibility: Boolean,
        val productModality: AnalyticsObject.ProductModality,
        val price: Double,
        val shipEligibility: Boolean,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * The eligibilities live inside modality. Only its Pickup and Delivery kinds carry them, so a
     * Ship or InStore checkout reports no eligibility or price keys.
     */
    @Parcelize
    data class StartCheckoutProduct(
        val productCategoryId: List<String>,
        val productCategoryName: List<String>,
        val productName: String,
        val quantity: Int,
        val modality: StartCheckoutProductModality,
        val unitPrice: Double,
        val upcId: String,
        val marketplaceProduct: AnalyticsObject.MarketplaceItem
    ) : ProductValueBuilder()

    /**
     * The fullest payload. The last three fields have defaults: recipe is IsNotRecipe, which adds
     * no recipe keys, and selectedCategory and marketplaceItem are null, which leaves their keys
     * null.
     */
    @Parcelize
    data class AddToCartProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val favoriteProduct: Boolean,
        val initialAdd: Boolean,
        val isMonetized: ProductKPM,
        val megaEvent: ProductMegaEvent,
        val minimumQuantity: Int,
        val name: String,
        val quantity: Int,
        val productModality: AnalyticsObject.ProductModality,
        val salePrice: Double,
        val upc: String,
        val yellowTag: Boolean,
        val recipe: ProductRecipe = ProductRecipe.IsNotRecipe,
        val selectedCategory: String? = null,
        val marketplaceItem: AnalyticsObject.MarketplaceItem? = null
    ) : ProductValueBuilder()

    /**
     * Like AddToCartProduct, but without modality, mega event, recipe or the add-related flags.
     */
    @Parcelize
    data class AddToRegularsProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val isMonetized: ProductKPM,
        val name: String,
        val quantity: Int,
        val salePrice: Double,
        val upc: String,
        val yellowTag: Boolean
    ) : ProductValueBuilder()

    /**
     * The four exchange strings are sent under literal keys of the same names, because they have
     * no named AnalyticsKey.
     */
    @Parcelize
    data class CompleteFlowProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val exchangeMethod: String,
        val exchangeReason: String,
        val exchangeStatus: String,
        val exchangeValue: String,
        val name: String,
        val quantity: Int,
        val salePrice: Double,
        val upc: String,
        val marketplaceItem: AnalyticsObject.MarketplaceItem? = null
    ) : ProductValueBuilder()

    /**
     * itemOOS and selectedCategory default to null. In that case build leaves those keys null.
     */
    @Parcelize
    data class EngageModalityDrawerProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val name: String,
        val upc: String,
        val itemOOS: Boolean? = null,
        val selectedCategory: String? = null
    ) : ProductValueBuilder()

    /**
     * itemReference is sent under the literal key itemReference.
     */
    @Parcelize
    data class FindNewItemProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val itemReference: String,
        val name: String,
        val productModality: AnalyticsObject.ProductModality,
        val salePrice: Double,
        val upc: String
    ) : ProductValueBuilder()

    /**
     * pznTag is reported under the personalizationObject key. recipe uses LoadCouponProductRecipe
     * rather than ProductRecipe, so build matches it separately.
     */
    @Parcelize
    data class LoadCouponProduct(
        val categoryCode: List<String>,
        val categoryDescription: List<String>,
        val deliveryEligible: DeliveryEligibility,
        val pickupEligible: PickupEligibility,
        val shipEligible: ShipEligibility,
        val isMonetized: ProductKPM,
        val isMegaEvent: ProductMegaEvent,
        val name: String,
        val upc: String,
        val yellowTag: Boolean,
        val pznTag: String? = null,
        val recipe: LoadCouponProductRecipe = LoadCouponProductRecipe.IsNotRecipe
    ) : ProductValueBuilder()

    /**
     * productToolValue defaults to null and is copied onto the object as it is.
     */
    @Parcelize
    data class RemoveAndContinueProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val name: String,
        val quantity: Int,
        val productModality: AnalyticsObject.ProductModality,
        val salePrice: Double,
        val upc: String,
        val productToolValue: AnalyticsObject.ProductToolValue? = null
    ) : ProductValueBuilder()

    /**
     * Same shape as AddToRegularsProduct, but without a quantity, so build sets no number of
     * units.
     */
    @Parcelize
    data class ViewCollectionProduct(
        val categoryIds: List<String>,
        val categoryNames: List<String>,
        val deliveryEligibility: DeliveryEligibility,
        val pickupEligibility: PickupEligibility,
        val shipEligibility: ShipEligibility,
        val isMonetized: ProductKPM,
        val name: String,
        val salePrice: Double,
        val upc: String,
        val yellowTag: Boolean
    ) : ProductValueBuilder()

    /**
     * Same as LoadCouponProduct minus the recipe, so build never sets recipe keys for this
     * subtype.
     */
    @Parcelize
    data class ViewCouponProduct(
        val categoryCode: List<String>,
        val categoryDescription: List<String>,
        val deliveryEligible: DeliveryEligibility,
        val pickupEligible: PickupEligibility,
        val shipEligible: ShipEligibility,
        val isMonetized: ProductKPM,
        val isMegaEvent: ProductMegaEvent,
        val name: String,
        val upc: String,
        val yellowTag: Boolean,
        val pznTag: String? = null
    ) : ProductValueBuilder()

    /**
     * productName may be null, and then build sets no name. input decides how much catalog data is
     * reported.
     */
    @Parcelize
    data class AddToListProduct(
        val productName: String?,
        val input: AddToListInput,
        val recipe: ProductRecipe = ProductRecipe.IsNotRecipe,
        val itemReference: String? = null,
        val selectedCategory: String? = null,
        val pznTag: String? = null,
        val marketPlaceItem: AnalyticsObject.MarketplaceItem? = null
    ) : ProductValueBuilder()

    @Parcelize
    data class ViewProductProduct(
        val categoryIds: List<String>,
        val attributeNames: List<String>,
        val productName: String,
        val productWeeklyAd: @RawValue ViewProductProductWeeklyAd,
        val productRecipes: ProductRecipe,
        val selectedCategory: String? = null,
        val marketplacenameproduct: AnalyticsObject.MarketplaceItem? = null
    ) : ProductValueBuilder()

    /**
     * input decides which catalog keys build adds on top of the name and the number of units.
     */
    @Parcelize
    data class ViewListProduct(
        val productId: String,
        val quantity: Int,
        val input: ViewListInput
    ) : ProductValueBuilder()

    /**
     * Holds a single category. build wraps nodeId and categoryName each in a one-element list for
     * the category keys.
     */
    @Parcelize
    data class ShareItemsProduct(
        val nodeId: Int,
        val categoryName: String,
        val productName: String,
        val upc: String
    ) : ProductValueBuilder()
}
