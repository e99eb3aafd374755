/*
 * Turns cart screen actions into analytics records: page loads, quantity changes, moves between
 * modalities, removals, leftovers views, add-to-list, substitutions, checkout and service errors.
 * Records go out by two routes. Scenarios are built inside lambdas passed to the analyticsManager
 * extension sendScenarioAnalyticsOrLogError, and event objects are handed to telemeter.record.
 * Private helpers convert cart items and enriched products into ProductValueBuilder values, where
 * each delivery, pickup or ship eligibility carries a price or 0.0. The CartTabType supplies page
 * and component names, and the UNRESOLVED tab makes some of those mappings throw. The only stored
 * state is the lazily loaded error message, and fireMoveItemsCompleted sends up to three records
 * in a fixed order.
 */
package com.taltelin.mobile.cart.analytics

import android.content.Context

import com.taltelin.analytics.scenarios.SelectProductModality
import com.taltelin.analytics.scenarios.ShareItem
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.minimumQuantity
import com.taltelin.mobile.analytics.transform.toAddToCartFulfillmentMethod
import com.taltelin.mobile.analytics.transform.toAnalyticsCartPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsCategoryIds
import com.taltelin.mobile.analytics.transform.toAnalyticsObjectProductModality
import com.taltelin.mobile.analytics.transform.toAnalyticsSelectProductModalityComponentName
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ItemType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectProductModalityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewLeftoversComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewLeftoversScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.UnresolvedCartItem
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.analytics.util.getEmpathyTaggingUrl
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * Wrapper for sending analytic events in the cart module.
 */
@Suppress("LongParameterList")
class CartAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val context: Context,
    private val lafSelectors: LAFSelectors,
    private val taltelinBanner: TaltelinBanner,
    private val userScopeIds: UserScopeIds,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent,
    private val telemeter: Telemeter
) {
    /**
     * Resolved from resources the first time logErrorEvent reads it, then reused for the life of
     * this instance, so the Context lookup happens at most once.
     */
    private val generalErrorMessage: String by lazy {
        context.getString(R.string.scheduling_error_error_body)
    }

    /**
     * Called when any one of the carts is shown.
     */
    fun fireCartPageLoadedEvent(cartTabType: CartTabType) {
        // The scenario is constructed inside the lambda given to sendScenarioAnalyticsOrLogError,
        // so building it happens within that helper's call rather than before it.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(cartTabType.toAnalyticsCartAndListPageName())
        }
    }

    /**
     * Called whenever we successfully move items between modalities.
     */
    fun fireMoveItemsCompleted(
        fromModality: CartTabType,
        toModality: ModalityType,
        basketId: String,
        itemsMoved: List<CartItem>,
        itemsLeft: List<CartItem>,
        itemsNotMoved: List<CartItem>
    ) {

        // If the source tab maps to no modality type, ModalityType.defaultModalityType stands in,
        // so the selection event and its component name always have a concrete modality.
        val currentModality = fromModality.toModalityType().orElse(ModalityType.defaultModalityType)

        // The modality-selection event is recorded first and unconditionally, even when itemsMoved
        // is empty; isAvailable is left at its default of true.
        fireSelectProductModality(
            fromModality = currentModality,
            toModality = toModality,
            legacyComponentName = fromModality.toAnalyticsSelectProductModalityComponent(),
            componentName = currentModality.toAnalyticsSelectProductModalityComponentName(),
            basketId = basketId,
            itemsMoved = itemsMoved
        )

        // if any items left, fire the update availability analytic for them
        if (itemsLeft.isNotEmpty()) {
            analyticsManager.sendScenarioAnalyticsOrLogError {
                // Counts cover only moved and left items; itemsNotMoved are reported separately
                // below. Example: 3 moved and 2 left gives falloutCount 2, initialNumberOfItems 5
                // and finalNumberOfItems 3.
                UpdateItemAvailabilityScenario(
                    pageName = fromModality.toAnalyticsCartAndListPageName(),
                    component = fromModality.toAnalyticsUpdateItemAvailabilityComponent(),
                    products = fromModality.getUpdateAvailabilityProducts(itemsLeft),
                    basketId = basketId,
                    falloutCount = itemsLeft.size,
                    initialNumberOfItems = itemsLeft.size + itemsMoved.size,
                    finalNumberOfItems = itemsMoved.size
                )
            }
        }

        // Items that could not be moved are reported as user-constraint errors rather than as
        // availability fallout.
        if (itemsNotMoved.isNotEmpty()) {
            // One ErrorObject per unmoved item, with no endpoint or response code. Its description
            // is "<display title> is not available for <target modality display name>", where the
            // title comes from the item's view model in the source tab's modality, using the same
            // default fallback as above.
            val errors = itemsNotMoved.map {
                ErrorObject.UserConstraint(
                    category = AnalyticsObject.ErrorCategory.Fulfillment,
                    endpoint = null,
                    responseCode = null,
                    description =
                    "${
                        it.getProductViewModel(
                            fromModality.toModalityType().orElse(ModalityType.defaultModalityType)
                        ).displayTitle
                    } is not available for ${toModality.displayName}"
                )
            }
            // All per-item errors travel together in a single scenario, not one scenario per item.
            analyticsManager.sendScenarioAnalyticsOrLogError {
                UserConstraintErrorScenario(
                    componentName = fromModality.toAnalyticsCartComponentName(),
                    pageName = fromModality.toAnalyticsCartAndListPageName(),
                    errors = errors
                )
            }
        }
    }

    /**
     * Should be called when the update item functionality of the cartItemView is used, and
     * we have new quantity information about an item.
     */
    fun fireUpdateItemAnalytic(
        cartTabType: CartTabType,
        cartItem: CartItem,
        basketId: String,
        modalityType: ModalityType,
        activeModalityType: ModalityType,
        quantityDelta: Int,
        itemIndex: Int
    ) {
        // The fulfillment method comes from the item's own fulfillment, not from the modalityType
        // argument. The position is passed through unchanged, whereas fireAddToCartAnalytics adds
        // 1 to its position.
        telemeter.record(
            CartEvent.AddToCartEvent(
                componentName = cartTabType.toAnalyticsAddToCartComponentName(),
                currentModalityType = modalityType,
                activeModalityType = activeModalityType,
                product = cartItem,
                quantityDelta = quantityDelta,
                basketId = basketId,
                fulfillmentMethod = cartItem.itemFulfillmentToModalityType().toAddToCartFulfillmentMethod(),
                position = itemIndex
            )
        )
    }

    /**
     * Records a share of the whole cart. The component name and the share event type come from two
     * separate tab mappers, and the tab's cart page name doubles as the use-case name.
     */
    fun fireShareCartAnalytic(cartTabType: CartTabType) {
        telemeter.record(
            CartEvent.ShareItemsEvent(
                componentName = cartTabType.toAnalyticsShareItemComponent(),
                itemShared = ShareItem.ItemShared.Cart,
                shareEventType = AnalyticsObject.ShareEventType.Cart(cartTabType.toAnalyticsShareItemsComponent()),
                useCaseName = cartTabType.toAnalyticsCartPageName()
            )
        )
    }

    /**
     * Called when the user invokes the "Remove All"
     */
    fun fireDeleteAllAnalytic(
        cartTabType: CartTabType,
        modalityType: ModalityType,
        cartItems: List<EnrichedProduct>
    ) {
        // The page and component names both follow the tab the removal happened on.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            RemoveItScenario(
                pageName = cartTabType.toAnalyticsCartAndListPageName(),
                componentName = cartTabType.toAnalyticsRemoveItemComponent(),
                itemType = if (cartTabType == CartTabType.UNRESOLVED) {
                    // On the UNRESOLVED tab no product details are sent, so cartItems and
                    // modalityType are ignored in that case.
                    ItemType.Leftovers
                } else {
                    // On every other tab, each product is converted by getRemoveItems using the
                    // given modality for its price and product modality.
                    ItemType.CartItem(getRemoveItems(cartItems, modalityType))
                }
            )
        }
    }

    /**
     * Called when any single item is added to the list
     */
    fun fireAddToListAnalytic(unresolvedCartItem: CartItem, modalityType: ModalityType, numberOfLists: Int) {
        // The parameter is typed CartItem despite its name. Exactly one product is sent, and the
        // component and page are fixed to the leftovers screen.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            // Search, filter, post-order and weekly-ad sources are all fixed to their "not from"
            // values, because this add happens from the leftovers view.
            AddToListScenario(
                event = AddToListEvent.AddToList,
                componentName = AddToListComponentName.Leftovers,
                pageName = AnalyticsPageName.CartAndList.Leftovers,
                products = listOf(
                    getAddToListProduct(
                        unresolvedCartItem,
                        modalityType
                    )
                ),
                search = AddToListSearch.IsNotFromSearch,
                filter = AddToListFilter.IsNotFromFilter,
                postOrder = AddToListPostOrder.IsNotFromPostOrder,
                weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                numberOfLists = numberOfLists
            )
        }
    }

    /**
     * Should be called when an item in the cart view is clicked
     */
    fun fireViewPdpAnalytic(cartTabType: CartTabType, cartItem: CartItem, position: Int, modalityType: ModalityType?) {
        // The new-style event receives position as given, while the legacy componentNameV0 gets
        // position + 1. Example: the first item, position 0, is reported with itemIndex 1. On the
        // UNRESOLVED tab, getViewProductComponent throws before anything is recorded.
        telemeter.record(
            ViewProductAnalyticsEvent.ViewProductEvent(
                product = cartItem,
                modalityType = modalityType,
                componentName = cartTabType.toAnalyticsProductComponent(),
                position = position,
                pageName = cartTabType.toAnalyticsCartPageName(),
                componentNameV0 = cartTabType.getViewProductComponent(position + 1),
                dataClassification = ViewProduct.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        )
    }

    /**
     * Should be called when the leftovers view pops.
     */
    fun fireViewLeftoversOnLaunch(
        pageName: AnalyticsPageName,
        viewLeftoversComponent: ViewLeftoversComponent,
        unresolvedCartItems: List<UnresolvedCartItem>
    ) {
        // The caller supplies the page and component directly, for launches that do not start from
        // a cart tab.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            ViewLeftoversScenario(
                pageName = pageName,
                component = viewLeftoversComponent,
                products = unresolvedCartItems.getViewLeftoverProducts()
            )
        }
    }

    /**
     * Should be called when the leftovers view is opened from one of the cart tabs.
     */
    fun fireViewLeftoversFromCart(comingFromTab: CartTabType, unresolvedCartItems: List<UnresolvedCartItem>) {
        // comingFromTab must be PICKUP, DELIVERY or SHIP; UNRESOLVED makes
        // getViewLeftoversComponent throw an IllegalStateException before the scenario is sent.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            ViewLeftoversScenario(
                pageName = comingFromTab.toAnalyticsCartAndListPageName(),
                component = comingFromTab.getViewLeftoversComponent(),
                products = unresolvedCartItems.getViewLeftoverProducts()
            )
        }
    }

    /**
     * Fires when substitutions are allowed or disallowed.
     */
    fun fireAllowSubstitutions(allowSubstitutions: Boolean, cartTabType: CartTabType) {
        // Only the toggle state and the tab's cart page name are recorded.
        telemeter.record(
            CartEvent.AllowSubstitutionEvent(
                allowSubstitutions = allowSubstitutions,
                useCasePageName = cartTabType.toAnalyticsCartPageName()
            )
        )
    }

    /**
     * Convenience method to get the ViewLeftoversComponent for whichever cart you are coming from.
     */
    private fun CartTabType.getViewLeftoversComponent() =
        when (this) {
            // Each real cart tab maps to the leftovers component for that cart.
            CartTabType.PICKUP -> ViewLeftoversComponent.PickupCart
            CartTabType.DELIVERY -> ViewLeftoversComponent.DeliveryCart
            CartTabType.SHIP -> ViewLeftoversComponent.ShipCart
            // error() throws IllegalStateException with this message, so callers must not pass the
            // leftovers tab itself.
            CartTabType.UNRESOLVED -> error("Can't view leftovers from leftovers...")
        }

    /**
     * Should be called when an item is moved into a new cart, and an analytic is being fired for
     * the "from" cart.
     */
    fun fireSelectProductModality(
        fromModality: ModalityType,
        toModality: ModalityType,
        legacyComponentName: SelectProductModalityComponent,
        componentName: SelectProductModality.ComponentName,
        basketId: String,
        itemsMoved: List<CartItem>,
        isAvailable: Boolean = true
    ) {
        // isAvailable defaults to true, and fireMoveItemsCompleted never overrides it, so moves
        // report availability only when other callers pass false.
        telemeter.record(
            CartEvent.SelectProductModalityEvent(
                fromModality = fromModality,
                toModality = toModality,
                legacyComponentName = legacyComponentName,
                componentName = componentName,
                basketId = basketId,
                itemsMoved = itemsMoved,
                isAvailable = isAvailable
            )
        )
    }

    /**
     * Should be called when we remove a seasonal item
     */
    fun fireRemoveSeasonalItem(seasonalItem: CartItem, cartTabType: CartTabType) {
        // A seasonal item is reported only by its UPC, wrapped in a one-element EmptyProduct list,
        // with no price or eligibility data.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            RemoveItScenario(
                pageName = cartTabType.toAnalyticsCartAndListPageName(),
                componentName = cartTabType.toAnalyticsRemoveItemComponent(),
                itemType = ItemType.EmptyProduct(listOf(seasonalItem.upc))
            )
        }
    }

    /**
     * Each unresolved item becomes one leftovers product. Its price is the promo unit price when
     * one exists, otherwise the regular unit price, and its eligibility flags come from the shared
     * transform helpers.
     */
    private fun List<UnresolvedCartItem>.getViewLeftoverProducts() =
        map {
            ProductValueBuilder.ViewLeftoversProduct(
                categoryIds = it.categoryIds,
                categoryNames = it.categoryNames,
                deliveryEligibility = it.isDeliveryAvailable(),
                name = it.displayTitle,
                totalQuantity = it.quantity,
                pickupEligibility = it.isPickupAvailable(),
                price = it.getPromoUnitPriceOrRegularUnitPrice().toDouble(),
                shipEligibility = it.isShipAvailable(),
                upc = it.upc
            )
        }

    /**
     * Builds the remove-it products for the given cart items in the given modality.
     */
    private fun getRemoveItems(cartItems: List<EnrichedProduct>, modalityType: ModalityType) =
        cartItems.map {
            // Each eligibility that applies carries that modality's promo price, or 0.0 when the
            // price is null. Example: an item available for pickup with no pickup promo price
            // yields PickupEligibility.IsEligible(0.0). productPrice instead uses the modality
            // passed in, and priceChange is always false.
            ProductValueBuilder.RemoveItProduct(
                categoryIds = it.toAnalyticsCategoryIds(),
                categoryNames = it.categoryNames,
                deliveryEligibility = if (it.isDeliveryAvailable()) {
                    // The delivery price is looked up for DELIVERY regardless of which modality
                    // the removal happened in.
                    DeliveryEligibility.IsEligible(it.getPromoPriceValue(ModalityType.DELIVERY)?.toDouble() ?: 0.0)
                } else {
                    // Items not available for delivery carry no price at all.
                    DeliveryEligibility.IsNotEligible
                },
                description = it.displayTitle,
                quantity = getEnrichedProductCartQuantity(it),
                pickupEligibility = if (it.isPickupAvailable()) {
                    // The pickup price is looked up for PICKUP regardless of which modality the
                    // removal happened in.
                    PickupEligibility.IsEligible(it.getPromoPriceValue(ModalityType.PICKUP)?.toDouble() ?: 0.0)
                } else {
                    // Items not available for pickup carry no price at all.
                    PickupEligibility.IsNotEligible
                },
                productModality = modalityType.toAnalyticsObjectProductModality(),
                productPrice = it.getPromoPriceValue(modalityType).toDouble(),
                shipEligibility = if (it.isShipAvailable()) {
                    // The ship price is looked up for SHIP regardless of which modality the
                    // removal happened in.
                    ShipEligibility.IsEligible(it.getPromoPriceValue(ModalityType.SHIP)?.toDouble() ?: 0.0)
                } else {
                    // Items not available for ship carry no price at all.
                    ShipEligibility.IsNotEligible
                },
                upc = it.upc,
                isPromoPriceAvailable = it.isPromoPriceAvailable(modalityType),
                priceChange = false
            )
        }

    /**
     * Cart quantity of cart and unresolved items, 0 for any other product.
     */
    private fun getEnrichedProductCartQuantity(item: EnrichedProduct): Int {
        // UnresolvedCartItem is checked before CartItem and reads its quantity field, while
        // CartItem reads cartQuantity; any other EnrichedProduct counts as 0.
        return when (item) {
            is UnresolvedCartItem -> item.quantity
            is CartItem -> item.cartQuantity
            else -> 0
        }
    }

    /**
     * Helper function for building the legacy add to cart product of a cart item.
     */
    internal fun getLegacyAddToCartProduct(
        cartItem: CartItem,
        currentModalityType: ModalityType,
        quantityDelta: Int
    ) = cartItem.toLegacyAnalyticsAddToCartProduct(
        initialAdd = false,
        quantity = quantityDelta,
        modalityType = currentModalityType
    )

    /**
     * Convenience method that returns the componentName field for the [ViewProduct] analytic,
     * based on a [CartTabType].
     */
    private fun CartTabType.getViewProductComponent(itemIndex: Int) =
        when (this) {
            // itemIndex arrives already 1-based from fireViewPdpAnalytic.
            CartTabType.PICKUP -> ViewProductComponent.PickupCart(itemIndex = itemIndex)
            CartTabType.DELIVERY -> ViewProductComponent.DeliveryCart(itemIndex = itemIndex)
            CartTabType.SHIP -> ViewProductComponent.ShipCart(itemIndex = itemIndex)
            // Viewing a product from the leftovers tab is rejected with an IllegalStateException.
            CartTabType.UNRESOLVED ->
                error("Can not view PDP for $this")
        }

    /**
     * Product modality comes from the receiver tab rather than from each item, so every product in
     * one call shares it; the price uses the item's promo price value.
     */
    private fun CartTabType.getUpdateAvailabilityProducts(
        items: List<CartItem>
    ) =
        items.map {
            // Quantity is the item's current cart quantity, not the number of units that fell out.
            ProductValueBuilder.UpdateItemAvailabilityProduct(
                categoryIds = it.categoryIds,
                categoryNames = it.categoryNames,
                deliveryEligibility = it.isDeliveryAvailable(),
                name = it.displayTitle,
                totalQuantity = it.cartQuantity,
                pickupEligibility = it.isPickupAvailable(),
                productModality = this.toAnalyticsObjectProductModality(),
                price = it.promoPriceValue.toDouble(),
                shipEligibility = it.isShipAvailable(),
                upc = it.upc
            )
        }

    /**
     * Helper function for converting to the AddToList format for unresolved cart items (which come
     * from the Leftovers tab) so we can use the same format for a scenario.
     */
    private fun getAddToListProduct(unresolvedCartItem: CartItem, currentModalityType: ModalityType): ProductValueBuilder.AddToListProduct {
        // Eligibility here depends on whether fulfillmentOptions contains the FulfillmentType's
        // toString() text, not on the transform helpers used elsewhere. HOME_DELIVERY decides
        // delivery, CURBSIDE decides pickup and SHIP decides ship, and a null price becomes 0.0.
        return ProductValueBuilder.AddToListProduct(
            productName = unresolvedCartItem.displayTitle,
            input = AddToListInput.Product(
                categoryCode = unresolvedCartItem.categoryIds,
                categoryDescription = unresolvedCartItem.categoryNames,
                deliveryEligible = if (
                    unresolvedCartItem.fulfillmentOptions.contains(FulfillmentType.HOME_DELIVERY.toString())
                ) {
                    // The delivery price is the promo unit price, or the regular unit price when
                    // there is none, taken for DELIVERY.
                    DeliveryEligibility.IsEligible(
                        unresolvedCartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.DELIVERY)?.toDouble() ?: 0.0
                    )
                } else {
                    // The item's fulfillment options do not include HOME_DELIVERY.
                    DeliveryEligibility.IsNotEligible
                },
                favoriteProduct = false,
                initialAdd = true,
                isMonetized = ProductKPM.IsNotMonetized,
                isMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
                minimumQuantity = unresolvedCartItem.minimumQuantity(currentModalityType),
                numberOfUnits = unresolvedCartItem.cartQuantity,
                pickupEligible = if (unresolvedCartItem.fulfillmentOptions.contains(FulfillmentType.CURBSIDE.toString())) {
                    // Pickup eligibility is decided by the CURBSIDE option, priced for PICKUP.
                    PickupEligibility.IsEligible(unresolvedCartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.PICKUP)?.toDouble() ?: 0.0)
                } else {
                    // The item's fulfillment options do not include CURBSIDE.
                    PickupEligibility.IsNotEligible
                },
                salePrice = unresolvedCartItem.promoPriceValue.toDouble(),
                shipEligible = if (unresolvedCartItem.fulfillmentOptions.contains(FulfillmentType.SHIP.toString())) {
                    // Ship eligibility is decided by the SHIP option, priced for SHIP.
                    ShipEligibility.IsEligible(unresolvedCartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.SHIP)?.toDouble() ?: 0.0)
                } else {
                    // The item's fulfillment options do not include SHIP.
                    ShipEligibility.IsNotEligible
                },
                upc = unresolvedCartItem.upc,
                yellowTag = unresolvedCartItem.isPromoPriceAvailable
            ),
            recipe = ProductRecipe.IsNotRecipe
        )
    }

    /**
     * Maps a network flag to an error category: true gives NetworkConnection, and false gives
     * Cart.
     */
    private fun getErrorCategory(networkIssue: Boolean): ErrorCategory =
        if (networkIssue) {
            // Connectivity failures are kept apart from cart-service failures.
            ErrorCategory.NetworkConnection
        } else {
            // Every non-network failure counts as a cart error.
            ErrorCategory.Cart
        }

    /**
     * Fires an AddToCart analytic
     */
    @Suppress("LongParameterList")
    fun fireAddToCartAnalytics(
        componentName: AddToCartComponentName,
        modalityType: ModalityType,
        activeModalityType: ModalityType,
        product: CartProduct,
        qty: Int,
        basketId: String,
        query: String? = null,
        position: Int
    ) {
        // Position is shifted by 1 for both the event and the empathy object, so position 4 is
        // reported as 5. The fulfillment method follows modalityType here, not the product's own
        // fulfillment.
        telemeter.record(
            CartEvent.AddToCartEvent(
                componentName = componentName,
                currentModalityType = modalityType,
                activeModalityType = activeModalityType,
                product = product,
                quantityDelta = qty,
                basketId = basketId,
                fulfillmentMethod = modalityType.toAddToCartFulfillmentMethod(),
                position = position + 1,
                empathyObject = if (query.isNullOrEmpty()) {
                    // A null or empty query means the add did not come from search, so no empathy
                    // object is attached.
                    null
                } else {
                    // The query is known to be non-empty at this point, and it is passed with the
                    // same 1-based position.
                    product.buildEmpathyObject(position + 1, query, modalityType)
                }
            )
        )
    }

    /**
     * Generic event logging error for Cart
     */
    fun logErrorEvent(modalityType: ModalityType, endPoint: String?, responseCode: String?, networkIssue: Boolean) {
        // The component is fixed and the description is the lazily loaded scheduling error text.
        // responseCode is parsed with toIntOrNull, so "503" becomes 503 while "abc" or null
        // becomes null.
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.ForgettingSomething,
                appPageName = modalityType.toAnalyticsCartPageName(),
                errorDescription = generalErrorMessage,
                errorCategory = getErrorCategory(networkIssue),
                serviceEndpoint = endPoint,
                responseCode = responseCode?.toIntOrNull()
            )
        )
    }

    /**
     * Fires the start checkout event.
     */
    fun fireCheckoutNavigation(basketId: String, cartItems: List<CartItem>, falloutCount: Int, modalityType: ModalityType) {
        // falloutCount is passed as checkoutCount, and the basket type is derived from both the
        // modality and the basket ID.
        telemeter.record(
            CartEvent.StartCheckoutEvent(
                checkoutCount = falloutCount,
                cartItems = cartItems,
                fulfillmentMethod = modalityType,
                basketId = basketId,
                basketType = modalityType.toFulfillmentBasketIDType(basketId)
            )
        )
    }

    /**
     * Arguments are positional. Null query, store number, division number and login GUID become
     * empty strings. The cart page name value is computed and passed twice, the two booleans are
     * fixed to false, and the product's title, UPC and the given index come last.
     */
    private fun EnrichedProduct.buildEmpathyObject(index: Int, query: String?, modalityType: ModalityType): EmpathyObjectValueBuilder.Add2Cart =
        EmpathyObjectValueBuilder.Add2Cart(
            query ?: "",
            lafSelectors.storeNumber() ?: "",
            taltelinBanner.bannerKey,
            lafSelectors.divNumber() ?: "",
            userScopeIds.userLoginGuid ?: "",
            userScopeIds.userSessionGuid,
            modalityType.toAnalyticsCartPageName().getAnalyticsPageName().value,
            applicationEnvironmentComponent
                .currentApplicationEnvironment
                .getEmpathyTaggingUrl(),
            LayoutTypeSpecifications.deviceType(context),
            false,
            false,
            modalityType.toAnalyticsCartPageName().getAnalyticsPageName().value,
            title,
            upc,
            index
        )
}
