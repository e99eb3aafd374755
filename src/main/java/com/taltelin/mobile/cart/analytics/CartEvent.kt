/*
 * Defines the cart screens' telemetry events as a sealed family: each subclass holds the raw
 * values of one user action and turns them into a fixed description and a list of facets when it
 * is constructed. Each facet is given a block that builds one analytics object from the event's
 * fields. The transform extensions map modality types to cart page names, basket id types and
 * product lists. Share, substitution and checkout events carry two facets built from the same
 * fields, a scenario and a behavioral object, so one action feeds both reporting shapes.
 */
package com.taltelin.mobile.cart.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.scenarios.AllowSubstitutions
import com.taltelin.analytics.scenarios.SelectProductModality
import com.taltelin.analytics.scenarios.ShareItem
import com.taltelin.analytics.scenarios.StartCheckout
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsCartPageName
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyStartCheckoutProductList
import com.taltelin.mobile.analytics.transform.toSelectProductModalityProductList
import com.taltelin.mobile.analytics.transform.toStartCheckoutProductList
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AllowSubstitutionsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectProductModalityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectProductModalityScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartCheckoutComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartCheckoutScenario
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Telemetry events of the cart screens, recorded by [CartAnalyticManager].
 */
sealed class CartEvent : Event {

    /**
     * A cart item's quantity changed (or a product was added) from a cart component.
     */
    data class AddToCartEvent(
        val componentName: AddToCartComponentName,
        val currentModalityType: ModalityType,
        val activeModalityType: ModalityType,
        val product: EnrichedProduct,
        val quantityDelta: Int,
        val basketId: String,
        val fulfillmentMethod: AddToCart.FulfillmentMethod,
        val position: Int,
        val empathyObject: EmpathyObjectValueBuilder.Add2Cart? = null
    ) : CartEvent() {
        /**
         * Fixed text that is the same for every add-to-cart event, whatever its fields.
         */
        override val description: String = "Cart add to cart"
        /**
         * Built once per event instance; the only facet is a scenario.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The product goes in as a non-initial add whose quantity is quantityDelta as
                // given, so a change from 3 to 5 reports 2. The page name and basket id type both
                // come from currentModalityType. Search, filter and post-order are set to their
                // not-from values whatever the event holds.
                AddToCartScenario(
                    componentName = componentName,
                    pageName = currentModalityType.toAnalyticsCartPageName().analyticsPageName,
                    products = listOf(
                        product.toLegacyAnalyticsAddToCartProduct(
                            initialAdd = false,
                            quantity = quantityDelta,
                            modalityType = currentModalityType
                        )
                    ),
                    basketIDType = currentModalityType.toFulfillmentBasketIDType(basketId),
                    search = AddToCartSearch.IsNotFromSearch,
                    filter = AddToCartFilter.IsNotFromFilter,
                    postOrder = AddToCartPostOrder.IsNotFromPostOrder,
                    itemIndex = position,
                    empathy = empathyObject
                )
            }
        )
    }

    /**
     * The whole cart of a tab was shared.
     */
    data class ShareItemsEvent(
        val componentName: ShareItem.ComponentName,
        val itemShared: ShareItem.ItemShared,
        val shareEventType: AnalyticsObject.ShareEventType,
        val useCaseName: AppPageName
    ) : CartEvent() {
        /**
         * Fixed text shared by every share event.
         */
        override val description: String = "Cart share items"
        /**
         * The scenario gets the page name string of useCaseName, while the ShareItem object takes
         * the AppPageName itself. Only the second facet carries the component and the item shared.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The share event type is used only by this scenario.
                ShareItemsScenario(eventType = shareEventType, pageName = useCaseName.analyticsPageName)
            },
            BehavioralAnalyticsFacet {
                ShareItem(componentName = componentName, itemShared = itemShared, pageName = useCaseName)
            }
        )
    }

    /**
     * Substitutions were allowed or disallowed from the cart.
     */
    data class AllowSubstitutionEvent(
        val allowSubstitutions: Boolean,
        val useCasePageName: AppPageName
    ) : CartEvent() {
        /**
         * Fixed text whichever way the choice went.
         */
        override val description: String = "Cart allow substitutions"
        /**
         * Both facets report the cart as the component and carry the same allowSubstitutions flag.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario takes the page name as a string.
                AllowSubstitutionsScenario(
                    componentName = ComponentName.Cart,
                    pageName = useCasePageName.analyticsPageName,
                    allowSubs = allowSubstitutions
                )
            },
            BehavioralAnalyticsFacet {
                // The behavioral object takes the AppPageName value directly.
                AllowSubstitutions(
                    allowSubs = allowSubstitutions,
                    componentName = AllowSubstitutions.ComponentName.Cart,
                    pageName = useCasePageName
                )
            }
        )
    }

    /**
     * Items were moved (or tried to move) from one modality's cart to another.
     */
    data class SelectProductModalityEvent(
        val fromModality: ModalityType,
        val toModality: ModalityType,
        val legacyComponentName: SelectProductModalityComponent,
        val componentName: SelectProductModality.ComponentName,
        val basketId: String,
        val itemsMoved: List<CartItem>,
        val isAvailable: Boolean
    ) : CartEvent() {
        /**
         * Fixed text, also used when the move was only attempted, which isFlagged through
         * isAvailable.
         */
        override val description: String = "Cart select product modality"
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // numberOfProducts is the size of itemsMoved as a Long, so three moved items
                // report 3. The product list is built with the destination modality passed before
                // the source.
                SelectProductModality(
                    basketID = basketId,
                    componentName = componentName,
                    numberOfProducts = itemsMoved.size.toLong(),
                    products = itemsMoved.toSelectProductModalityProductList(toModality, fromModality, isAvailable)
                )
            }
        )
    }

    /**
     * Checkout was started from a cart.
     */
    data class StartCheckoutEvent(
        val checkoutCount: Int,
        val cartItems: List<CartItem>,
        val fulfillmentMethod: ModalityType,
        val basketId: String,
        val basketType: FulfillmentBasketIDType
    ) : CartEvent() {
        /**
         * Fixed text for every checkout start.
         */
        override val description: String = "Cart start checkout"
        /**
         * checkoutCount feeds falloutCount in both facets, as an Int in the scenario and as a Long
         * in the behavioral object.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario identifies the basket by its FulfillmentBasketIDType and takes the
                // page name as a string derived from fulfillmentMethod.
                StartCheckoutScenario(
                    componentName = StartCheckoutComponent.Cart,
                    pageName = fulfillmentMethod.toAnalyticsCartPageName().analyticsPageName,
                    products = cartItems.toLegacyStartCheckoutProductList(fulfillmentMethod),
                    basketIDType = basketType,
                    falloutCount = checkoutCount
                )
            },
            BehavioralAnalyticsFacet {
                // This object identifies the basket by the raw basketId and takes the cart
                // AppPageName itself; its product list comes from a different transform than the
                // scenario's.
                StartCheckout(
                    componentName = StartCheckout.ComponentName.Cart,
                    falloutCount = checkoutCount.toLong(),
                    pageName = fulfillmentMethod.toAnalyticsCartPageName(),
                    products = cartItems.toStartCheckoutProductList(fulfillmentMethod),
                    basketID = basketId
                )
            }
        )
    }
}
