/*
 * Reports one add-to-cart action from the savings favorites flow as a telemetry event with two
 * behavioral analytics facets, both built from the same constructor inputs. The first builds the
 * current AddToCart scenario from the app page name, the basket ID as cart ID, the filter lists
 * and a fulfillment method derived from the active modality. The second builds the legacy
 * AddToCartScenario from the analytics page name, the basket ID type and the product's coupon.
 * Both convert the product with the same initial-add flag, unit count, modalities and favorite
 * flag, so the two reports describe the same line item.
 */
package com.taltelin.mobile.favorites.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.transform.ModalityAnalyticsTransform
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The constructor parameters are plain arguments rather than properties; they outlive construction
 * only because the scenario lambdas below capture them.
 */
class SavingsAddToCartEvent(
    componentName: AddToCartComponentName,
    appPageName: AppPageName,
    analyticsPageName: AnalyticsPageName,
    product: CartProduct,
    basketID: String,
    filterChoices: List<String>?,
    filterOptions: List<String>?,
    itemIndex: Long?,
    initialAdd: Boolean,
    numberOfUnits: Int,
    activeModality: ModalityType,
    productModality: ModalityType,
    fulfillmentBasketIDType: FulfillmentBasketIDType,
    isFavoriteProduct: Boolean
) : Event {

    /**
     * The facet list is built once, when the event is constructed, but each scenario body runs
     * only when its lambda is invoked, so product conversion is deferred until then and repeats on
     * every invocation.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet(
            scenario = {
                AddToCart(
                    actionName = componentName.value.value,
                    internalNavigationStateFrom = appPageName,
                    productDetails = listOf(
                        product.toAnalyticsAddToCartProduct(
                            initialAdd = initialAdd,
                            numberOfUnits = numberOfUnits,
                            activeModality = activeModality,
                            productModality = productModality,
                            isFavoriteProduct = isFavoriteProduct
                        )
                    ),
                    fulfillmentMethod = ModalityAnalyticsTransform.toAddToCartFulfillmentMethod(activeModality),
                    dataClassification = AddToCart.DataClassification.HighlyPrivateLinkedPersonalInformation,
                    cartID = basketID,
                    filterChoices = filterChoices,
                    filterOptions = filterOptions,
                    itemIndex = itemIndex,
                )
            }
        ),
        BehavioralAnalyticsFacet.Scenario {
            // The search, filter and post-order origins are fixed to their negative values no
            // matter what filterChoices holds, and the espot fields are null. itemIndex is
            // narrowed with toInt, which keeps the low 32 bits: 7L becomes 7, while a null index
            // passes null as addToCartProductID.
            AddToCartScenario(
                addToCartComponentName = componentName,
                internalPageViewName = analyticsPageName,
                productDetails = listOf(
                    product.toLegacyAnalyticsAddToCartProduct(
                        initialAdd = initialAdd,
                        numberOfUnits = numberOfUnits,
                        activeModality = activeModality,
                        productModality = productModality,
                        isFavoriteProduct = isFavoriteProduct
                    )
                ),
                fulfillmentBasketIDType = fulfillmentBasketIDType,
                addToCartSearch = AddToCartSearch.IsNotFromSearch,
                addToCartFilter = AddToCartFilter.IsNotFromFilter,
                addToCartPostOrder = AddToCartPostOrder.IsNotFromPostOrder,
                couponID = product.getAnalyticsLegacyAddToCartCoupon(),
                addToCartProductID = itemIndex?.toInt(),
                espotClientID = null,
                espotWeight = null,
                espotClientTitle = null,
            )
        }
    )
}
