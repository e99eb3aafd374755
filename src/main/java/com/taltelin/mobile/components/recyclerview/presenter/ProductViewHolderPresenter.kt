/*
 * Turns a ProductViewModel and per-screen flags into show, hide and bind calls on an attached
 * ProductViewHolder. attachView stores the view, and bind must run before the other bind methods
 * because it sets the lateinit model and the aisle flag they read. Every view call uses a safe
 * call, so nothing happens while no view is attached. Some state carries over between calls:
 * hideStoreBasedFeatures should be set before bindProductInventory because the list icon reads it,
 * and listQuantity is reloaded by bindProductInventory and then incremented by
 * announceListIncrement. bindAccessibilityString builds one content description from the model,
 * these flags and strings read back from the view.
 */
package com.taltelin.mobile.components.recyclerview.presenter

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.DisplayTag
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.components.product_inventory.InventoryType
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder.ItemActionListener
import com.taltelin.mobile.components.recyclerview.contract.ProductViewHolderContract
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.ModalityType

/**
 * Contains all the logic for [ProductViewHolder]
 */
class ProductViewHolderPresenter(
    private val config: ConfigurationComponent,
    private val abacus: Abacus
) : ProductViewHolderContract.Presenter() {

    /**
     * Set only by bind, so any other method that reads it before bind has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productViewModel: ProductViewModel
    /**
     * True only when both the aisle-locations bootstrap feature and the caller's flag are on. Both
     * the visible category text and the accessibility aisle text read it.
     */
    private var showAisleLocations: Boolean = false
    /**
     * Reloaded from the model on every inventory bind, then bumped by announceListIncrement. If
     * the bound value is 2, the first announcement says 3 and the next says 4.
     */
    private var listQuantity: Int = 0
    /**
     * Nullable so the presenter can exist before attachView. Calls made while it is null are
     * skipped silently.
     */
    private var view: ProductViewHolder? = null
    /**
     * Stored by bindHideStoreBasedFeatures with no view call. It only takes effect the next time
     * bindListIcon runs.
     */
    private var hideStoreBasedFeatures: Boolean = false

    /**
     * Builds a new price view model on each call, wrapping the model's price model and carrying
     * the cart-flow flag.
     */
    private fun getProductPriceViewModel(isFromCartFlow: Boolean): ProductPriceViewModel {
        return ProductPriceViewModel(productViewModel.priceModel).apply {
            setIsFromCartFlow(isFromCartFlow)
        }
    }

    override fun attachView(view: ProductViewHolder) {
        this.view = view
    }

    /**
     * Has three outcomes. If aisles are enabled or a category is requested, the combined text is
     * bound. Otherwise, if only the aisle is wanted, the raw aisle description is bound, or an
     * empty string when it is null. In every other case the view is not called at all.
     */
    override fun bindCategoryAndAisleDescription(
        defaultCategoryName: String?,
        categoryFirst: Boolean,
        showProductCategory: Boolean,
        showOnlyAisleLocation: Boolean
    ) {

        if (showAisleLocations || showProductCategory) {

            val content = getAisleCategoryText(defaultCategoryName, categoryFirst, showAisleLocations)
            view?.bindCategoryAndAisleDescription(content)
        } else if (showOnlyAisleLocation) {
            view?.bindCategoryAndAisleDescription(productViewModel.primaryAisleDescription.orEmpty())
        }
    }

    /**
     * This method generates aisles and category string for PLP
     */
    private fun getAisleCategoryText(
        defaultCategoryName: String?,
        categoryFirst: Boolean,
        showAisleLocations: Boolean
    ): String {
        // Starts from the category name, with the caller's default passed to the model as a
        // fallback. When aisles are off, this category text is returned unchanged.
        var aisleCategoryText = productViewModel.getPrimaryCategoryName(defaultCategoryName)
        val aisleDescription = productViewModel.primaryAisleDescription

        // With category "Dairy" and aisle "Aisle 5", categoryFirst gives "Dairy - Aisle 5" and
        // otherwise "Aisle 5 - Dairy". A null category yields just the aisle description.
        if (showAisleLocations) {
            if (aisleCategoryText != null) {
                aisleCategoryText = if (categoryFirst) {
                    "$aisleCategoryText - $aisleDescription"
                } else {
                    "$aisleDescription - $aisleCategoryText"
                }
            } else {
                aisleCategoryText = aisleDescription
            }
        }
        return aisleCategoryText
    }

    /**
     * Stores the model for every later bind call and recomputes the aisle flag, so this call must
     * come before the other bind methods for each item.
     */
    override fun bind(showAisleLocation: Boolean, productViewModel: ProductViewModel) {
        this.productViewModel = productViewModel
        showAisleLocations =
            config.isBootstrapFeatureEnabled(BootstrapFeature.AISLE_LOCATIONS_FEATURE_ID) &&
            showAisleLocation

        view?.showTitle(productViewModel.displayTitle)

        bindPriceChangeAlertIcon(productViewModel)

        bindImage()
    }

    private fun bindPriceChangeAlertIcon(productViewModel: ProductViewModel) {
        view?.apply {
            if (productViewModel.isPriceChanged) {
                showPriceChangeAlertIcon()
            } else {
                hidePriceChangeAlertIcon()
            }
        }
    }

    /**
     * When the price is hidden, it returns before any price view model is built.
     */
    override fun bindPrice(isFromCartFlow: Boolean, showPrice: Boolean) {

        if (!showPrice) {
            view?.hidePrice()
            return
        }

        val viewModel = getProductPriceViewModel(isFromCartFlow)
        view?.bindPrice(viewModel)
    }

    override fun bindProductInventory(
        addToList: Boolean,
        fromModifyOrder: Boolean,
        isFromCartFlow: Boolean,
        fromPastPurchaseFlow: Boolean,
        currentFulfillment: FulfillmentType?
    ) {
        // The screen flags pick the base inventory type. In the cart flow,
        // shouldDisplayListInventory is false, which suppresses LIST inventory and the list icon
        // further down.
        val inventoryType = getInventoryType(addToList, fromModifyOrder)
        val shouldDisplayListInventory = !isFromCartFlow
        val modalityType = getCurrentModalityType(currentFulfillment)
        val productInventoryViewModel = ProductInventoryViewModel(
            inventoryType = inventoryType,
            productInventoryQuantity = productViewModel.productInventoryQuantity,
            modalityType = modalityType,
            fulfillmentOptions = productViewModel.fulfillmentOptions,
            hasSubcomLimit = hasSubcomLimit(),
            isSoldInStore = productViewModel.isSoldInStore
        )
        // Both calls decide from inventoryTypeBasedOnModality, which the inventory view model
        // derives, rather than from the raw type chosen above.
        bindProductInventory(productInventoryViewModel, shouldDisplayListInventory, fromPastPurchaseFlow)
        bindListIcon(productInventoryViewModel.inventoryTypeBasedOnModality, shouldDisplayListInventory)
    }

    override fun bindTags() {
        if (hasQuantityLimit()) {
            view?.showQuantityLimitTag(productViewModel.quantityTag.text, productViewModel.quantityTag.icon)
        } else {
            view?.hideQuantityLimit()
        }

        // Both tags are hidden first, so only tags present in the current model reappear on a
        // reused holder.
        view?.hideCouponTag()
        view?.hideSavingsTag()

        if (hasCouponsAndDisplayTags()) {
            // Keeps only tags whose pc flag is true. GREEN goes to the coupon slot, BLUE and
            // PURPLE both go to the savings slot, and other styles are ignored. When several tags
            // map to one slot, the view gets each call in list order.
            val couponsTag = productViewModel.couponAndDisplayTag.filter { it.pc }
            couponsTag.forEach { couponTag ->
                when (couponTag.style) {
                    DisplayTag.Style.GREEN -> view?.showCouponTag(couponTag.text)
                    DisplayTag.Style.BLUE -> view?.showSavingsTag(couponTag.text)
                    DisplayTag.Style.PURPLE -> view?.showSavingsTag(couponTag.text)
                    else -> {}
                }
            }
        }
    }

    private fun hasCouponsAndDisplayTags(): Boolean {
        return productViewModel.couponAndDisplayTag != null
    }

    private fun hasQuantityLimit(): Boolean {
        return productViewModel.quantityTag != null
    }

    private fun hasSubcomLimit(): Boolean {
        // A null or empty limit text counts as having no limit.
        return !productViewModel.subcomLimitText.isNullOrEmpty()
    }

    private fun bindProductInventory(
        productInventoryModel: ProductInventoryViewModel,
        shouldDisplayListInventory: Boolean,
        fromPastPurchaseFlow: Boolean
    ) {
        // Three checks run in order and each can return early. LIST inventory is hidden when list
        // display is off. Any non-LIST type needs a UPC. CART inventory in the past-purchase flow
        // needs a sellable UPC. Only when all three pass is the inventory view bound.
        if (productInventoryModel.inventoryTypeBasedOnModality == InventoryType.LIST &&
            !shouldDisplayListInventory
        ) {
            hideProductInventory()
            return
        }

        if (productInventoryModel.inventoryTypeBasedOnModality != InventoryType.LIST &&
            !productViewModel.hasUpc()
        ) {
            hideProductInventory()
            return
        }

        if (productInventoryModel.inventoryTypeBasedOnModality == InventoryType.CART &&
            fromPastPurchaseFlow &&
            productViewModel.sellableUpc.isNullOrEmpty()
        ) {
            hideProductInventory()
            return
        }
        view?.bindProductInventoryView(productInventoryModel)
    }

    private fun hideProductInventory() {
        view?.hideProductInventoryView()
    }

    private fun shouldDisplaySellerInformation(): Boolean {
        // Seller details appear only when the seller name is non-empty, the seller id differs from
        // SELLER_ID, and the model's modality is not IN_STORE.
        return if (productViewModel.sellerName.isNullOrEmpty()) {
            false
        } else {
            productViewModel.sellerInfo.id != SELLER_ID &&
            productViewModel.modalityType != ModalityType.IN_STORE
        }
    }

    override fun bindRatingsAndReviews() {
        if (shouldShowRatingsAndReviews()) {
            view?.showRatingsAndReviews()
        } else {
            view?.hideRatingsAndReviews()
        }
    }

    override fun bindHideStoreBasedFeatures(hideStoreBasedFeatures: Boolean) {
        this.hideStoreBasedFeatures = hideStoreBasedFeatures
    }

    override fun isHideStoreBasedFeaturesActive(): Boolean {
        return hideStoreBasedFeatures
    }

    /**
     * Passes both the fulfillment options and the in-store flag, so the view can word the
     * availability itself.
     */
    override fun bindAvailabilityView(showFulfillmentAvailabilityMessage: Boolean) {
        if (showFulfillmentAvailabilityMessage) {
            view?.bindAvailabilityView(productViewModel.fulfillmentOptions, productViewModel.isSoldInStore)
        } else {
            view?.hideAvailabilityView()
        }
    }

    private fun shouldShowRatingsAndReviews(): Boolean {
        return config.isFeatureToggleEnabled(
            FeatureToggle.FEATURE_TOGGLE_PRODUCT_CARD_RATINGS_AND_REVIEWS
        )
    }

    /**
     * Method binds add-to-list/ product-list quantity icon
     */
    private fun bindListIcon(
        inventoryType: InventoryType,
        shouldDisplayListIcon: Boolean
    ) {

        // Refreshed here so that later increments count from the model's current list quantity.
        listQuantity = productViewModel.listQuantity

        // The icon shows only for CART inventory outside the cart flow. Within that case: an item
        // already on the list, with store features visible, shows its quantity; hidden store
        // features hide the icon; otherwise the add-to-list icon shows.
        if (shouldDisplayListIcon(inventoryType, shouldDisplayListIcon)) {

            if (productViewModel.isAddedToList && !hideStoreBasedFeatures) {
                // The second argument is false once the quantity passes 999. For example, 1000
                // sends false and 999 sends true.
                view?.showListQuantityIcon(
                    listQuantity,
                    // tells the view whether the quantity is within the maximum
                    listQuantity <= MAX_CART_AND_LIST_ITEM_QUANTITY)
            } else if (hideStoreBasedFeatures) {
                view?.hideListIcon()
            } else if (!hideStoreBasedFeatures) {
                view?.showAddToListIcon()
            }
        } else {
            view?.hideListIcon()
        }
    }

    /**
     * list icon should be shown only if the inventory type is cart and it is not from cart
     * flow i.e isFromCartFlow flag is false
     */
    private fun shouldDisplayListIcon(inventoryType: InventoryType, shouldDisplayListIcon: Boolean): Boolean {
        return inventoryType == InventoryType.CART && shouldDisplayListIcon
    }

    /**
     * Fetch the user selected modality from current fulfillment info,
     * else, infer the modality from the product's availability,
     * else, take from the product model
     */
    private fun getCurrentModalityType(currentFulfillment: FulfillmentType?): ModalityType {
        // when current fulfillment info is available
        val currentModalityType: ModalityType? = currentFulfillment?.let {
            // Converts the fulfillment's toString into a modality with byValue. When that lookup
            // gives null, the fallbacks below are used.
            ModalityType.byValue(it.toString())
        }
        if (currentModalityType != null) {
            return currentModalityType
        } else {
            val navModalityType = productViewModel.modalityType
            // Order matters here. An IN_STORE model modality wins first, then the ship, curbside
            // and delivery exclusivity checks in that order. For example, a product available only
            // for curbside becomes PICKUP.
            return when {
                navModalityType == ModalityType.IN_STORE -> ModalityType.IN_STORE
                productViewModel.isOnlyAvailableForFulfillment(FulfillmentType.SHIP_TO_HOME) -> ModalityType.SHIP
                productViewModel.isOnlyAvailableForFulfillment(FulfillmentType.CURBSIDE) -> ModalityType.PICKUP
                productViewModel.isOnlyAvailableForFulfillment(FulfillmentType.HOME_DELIVERY) -> ModalityType.DELIVERY
                // else, from product model
                else -> productViewModel.modalityType
            }
        }
    }

    /**
     * Get the appropriate inventory type based on from which screen the product view component
     * is used
     * If product is added from modifyOrder screen, inventory type is Order
     * else if the product is added from AddToList screen, inventory type is List
     * else, inventory type is Cart
     */
    private fun getInventoryType(addToList: Boolean, fromModifyOrder: Boolean): InventoryType {
        // fromModifyOrder is checked first, so when both flags are true the type is ORDER.
        return when {
            fromModifyOrder -> InventoryType.ORDER
            addToList -> InventoryType.LIST
            else -> InventoryType.CART
        }
    }

    override fun bindReadOnlyQuantity(
        qtyLabel: String,
        addToList: Boolean,
        actionListener: ItemActionListener?,
        showQuantity: Boolean
    ) {

        // A read-only quantity takes priority over everything else. Otherwise an action listener
        // hides the text regardless of showQuantity. When showQuantity is on, the cart quantity is
        // shown unless addToList is set: with list 2 and cart 5, addToList false shows "5".
        if (productViewModel.hasReadOnlyQuantity()) {
            view?.
            showAndSetQuantityText(qtyLabel, productViewModel.readOnlyQuantity)
        } else {
            var quantity = productViewModel.listQuantity
            val cartQuantity = productViewModel.cartQuantity
            when {
                actionListener != null -> view?.hideQuantityText()
                showQuantity -> {
                    if (!addToList) {
                        quantity = cartQuantity
                    }
                    view?.showAndSetQuantityText(
                        qtyLabel,
                        quantity.toString()
                    )
                }
                else -> {
                    view?.hideQuantityText()
                }
            }
        }
    }

    override fun bindAccessibilityString(
        fromModifyOrder: Boolean,
        categoryFirst: Boolean,
        showProductCategory: Boolean,
        defaultCategoryName: String,
        showBanner: Boolean,
        showPrice: Boolean
    ) {
        // Uses totalCartQuantity, while bindReadOnlyQuantity displays cartQuantity.
        val cartQuantity = productViewModel.totalCartQuantity
        val listQuantity = productViewModel.listQuantity
        val productTitle = productViewModel.displayTitle
        val categoryName = productViewModel.getPrimaryCategoryName(defaultCategoryName)
        val aisleDescription = productViewModel.primaryAisleDescription
        val isCircularOffer = productViewModel.isAddedFromCircular

        // Empty fallback returned by the helpers below when a quantity part does not apply.
        val featuredProductText = ""

        val cartQuantityText = getCartQuantityAccessibilityString(cartQuantity, fromModifyOrder, featuredProductText)
        val listQuantityText = getListQuantityAccessibilityString(listQuantity, featuredProductText)

        val readOnlyQuantityText =
            getReadOnlyQuantityAccessibilityString(
                productViewModel,
                featuredProductText
            )

        // The price text comes from the view only when the price is shown, the item is not a
        // circular offer, and a view is attached.
        val priceString =
            if (showPrice && !isCircularOffer && view != null)
                view!!.priceAccessibilityString else featuredProductText

        val aisleText = getAisleLocationAccessibilityText(aisleDescription)

        val aisleFirstText: String
        val categoryFirstText: String

        // The two variables are slots by position: categoryFirstText is emitted before
        // aisleFirstText in the final string. Swapping their contents is what sets the order, with
        // category first when categoryFirst is true and aisle first otherwise.
        if (categoryFirst) {
            aisleFirstText = aisleText
            categoryFirstText = if (showProductCategory) "Category, $categoryName, " else ""
        } else {
            aisleFirstText = if (showProductCategory) "Category, $categoryName, " else ""
            categoryFirstText = aisleText
        }

        var ratingsReviewText: String? = view?.accessibilityString

        var subcomText = ""
        if (hasSubcomLimit()) {
            subcomText = "In high demand and may be unavailable"
        }

        var identifierText = ""
        if (productViewModel.hasFeaturedLabel()) identifierText = "Featured Product"

        var subcomLimitText: String? = ""
        if (hasSubcomLimit()) {
            subcomLimitText = productViewModel.subcomLimitText
        }

        var sellerText = ""

        if (shouldDisplaySellerInformation()) {
            // Joins the localized seller label resource with the seller name, using the attached
            // view's context.
            sellerText = view?.itemView?.context?.getString(R.string.seller_label) + productViewModel.sellerName
        }

        val unAvailabilityReason = productViewModel.unavailableReasonMsg

        // Thirteen segments are joined with ", " in a fixed order. An empty segment still leaves
        // its separator, so the result can contain consecutive commas. The unavailability reason
        // has an extra leading space.
        val finalString = productTitle + ", " +
                priceString + ", " +
                subcomText + ", " +
                subcomLimitText + ", " +
                categoryFirstText + ", " +
                aisleFirstText + ", " +
                sellerText + ", " +
                identifierText + ", " +
                readOnlyQuantityText + ", " +
                cartQuantityText + ", " +
                listQuantityText + ", " +
                " " + unAvailabilityReason + ", " +
                ratingsReviewText

        view?.setCellContentDescription(finalString)
    }

    /**
     * Announces the list quantity after one more item is added
     */
    override fun announceListIncrement() {
        // Uses pre-increment, so the stored count is raised first and the new value is announced.
        view?.announceListIncrement(++listQuantity)
    }

    private fun bindImage() {
        view?.loadImage(productViewModel.primaryThumbnailUrl)
    }

    /**
     * The trailing ", " is part of the text. When aisles are off, an empty string is returned
     * instead.
     */
    private fun getAisleLocationAccessibilityText(aisleDescription: String): String {
        return if (showAisleLocations) {
            "located in $aisleDescription, "
        } else ""
    }

    private fun getListQuantityAccessibilityString(
        listQuantity: Int,
        quantityOnList: String
    ): String {

        // A count of 3 gives "3 items on your list". Zero or less returns the fallback argument.
        return if (listQuantity > 0) {
            "$listQuantity items on your list"
        } else {
            quantityOnList
        }
    }

    private fun getReadOnlyQuantityAccessibilityString(
        productViewModel: ProductViewModel,
        zeroText: String
    ): String {
        // Reads the model passed as an argument, which here is always the stored model.
        return if (productViewModel.hasReadOnlyQuantity()) {
            "quantity ${productViewModel.readOnlyQuantity}"
        } else {
            zeroText
        }
    }

    private fun getCartQuantityAccessibilityString(cartQuantity: Int, fromModifyOrder: Boolean, zeroText: String): String {

        // A count of 2 with fromModifyOrder gives "2 items in your order." and otherwise "2 items
        // in your cart.". Zero or less returns the fallback.
        return if (cartQuantity > 0) {
            "$cartQuantity items in your ${if (fromModifyOrder) "order." else "cart."}"
        } else zeroText

    }

    override fun unBindClickListener() {
        view?.disableClickListener()
    }

    /**
     * Requires both the bootstrap flag and experiment variant B. Because && short-circuits, the
     * experiment is not queried when the flag is off.
     */
    override fun isPCVariantAttributesEnabled(): Boolean {
        return config.isBootstrapFeatureEnabled(
            BootstrapFeature.PVG_ON_PC
        ) && (
            abacus.getVariant(
                AbacusExperiment.PVG_ON_PC,
                BootstrapFeature.PVG_ON_PC_EXPERIMENT,
                Variant.B
            ) == Variant.B
        )
    }

    /**
     * SELLER_ID is compared in shouldDisplaySellerInformation. The quantity limit is compared with
     * the list quantity in bindListIcon.
     */
    companion object {
        const val SELLER_ID = "KR000001"
        const val MAX_CART_AND_LIST_ITEM_QUANTITY = 999
    }
}
