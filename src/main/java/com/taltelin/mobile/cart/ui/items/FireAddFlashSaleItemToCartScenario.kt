/*
 * Builds an add-to-cart analytics scenario for one flash-sale product added from the delivery cart
 * page.
 */
package com.taltelin.mobile.cart.ui.items

import android.content.Context

import com.taltelin.mobile.analytics.transform.ModalityAnalyticsTransform
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * The component, the page and the not-from-search, filter and post-order flags are fixed. The list
 * holds just the one product. The basket id is combined with the current modality type into the
 * fulfillment basket id type. Index serves both as productOrder and as an input to the empathy
 * object, so the two always match. The function builds and returns the Scenario.
 */
internal fun CartListViewModel.fireAddFlashSaleItemToCartScenario(
    addToCartProduct: ProductValueBuilder.AddToCartProduct,
    currentModalityType: ModalityType,
    basketId: String,
    index: Int,
    enrichedProduct: EnrichedProduct,
    context: Context
): Scenario = AddToCartScenario(
    componentName = AddToCartComponentName.FlashSales,
    pageName = AnalyticsPageName.CartAndList.DeliveryCart,
    addToCartProducts = listOf(addToCartProduct),
    fulfillmentBasketIDType = ModalityAnalyticsTransform.toFulfillmentBasketIDType(currentModalityType, basketId),
    addToCartSearch = AddToCartSearch.IsNotFromSearch,
    addToCartFilter = AddToCartFilter.IsNotFromFilter,
    addToCartPostOrder = AddToCartPostOrder.IsNotFromPostOrder,
    productOrder = index,
    empathyObject = buildEmpathyObject(enrichedProduct, index, context)
)
