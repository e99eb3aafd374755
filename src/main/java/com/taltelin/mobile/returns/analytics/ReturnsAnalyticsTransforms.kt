/*
 * Maps a returnable item to the product of the complete-flow event, in two shapes: a legacy
 * ProductValueBuilder product and a CompleteFlowProduct definition. Both mappers take eligibility
 * from the caller, mark every item as a refund, use the return reason's display string, and turn
 * refundTotal into text. They differ in how marketplace status is expressed. The legacy one
 * derives it from whether sellerName is present, while the other passes isMarketplaceItem and
 * sellerName separately and widens the quantity to Long.
 */
package com.taltelin.mobile.returns.analytics

import com.taltelin.analytics.definitions.CompleteFlowProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.returns.model.ReturnableItem

/**
 * These string values feed only the legacy mapper; the definition mapper uses the matching enum
 * constants.
 */
private const val EXCHANGE_METHOD_REFUND = "refund"
/**
 * eligible true gives the applied status and false gives ineligible, in both mappers.
 */
private const val STATUS_APPLIED = "applied"
private const val STATUS_INELIGIBLE = "ineligible"

/** The returned item as the legacy scenario's product; eligible items count as applied. */
fun ReturnableItem.toLegacyCompleteFlowProduct(eligible: Boolean) = ProductValueBuilder.CompleteFlowProduct(
    categoryIds = analyticsCategoryCode,
    categoryNames = analyticsCategoryDescription,
    exchangeMethod = EXCHANGE_METHOD_REFUND,
    exchangeReason = returnReason.displayString,
    exchangeStatus = if (eligible) STATUS_APPLIED else STATUS_INELIGIBLE,
    exchangeValue = refundTotal.toString(),
    name = description,
    quantity = quantityToRefund,
    salePrice = unitPrice,
    upc = upc,
    marketplaceItem = sellerName?.let { AnalyticsObject.MarketplaceItem.IsMarketplaceItem(it) }
        ?: AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem
)

/** The returned item as the CompleteFlow definition's product. */
fun ReturnableItem.toCompleteFlowProduct(eligible: Boolean) = CompleteFlowProduct(
    exchangeMethod = CompleteFlowProduct.ExchangeMethod.Refund,
    exchangeReason = returnReason.displayString,
    exchangeStatus = if (eligible) CompleteFlowProduct.ExchangeStatus.Applied else CompleteFlowProduct.ExchangeStatus.Ineligible,
    exchangeValue = refundTotal.toString(),
    marketplaceItem = isMarketplaceItem,
    numberOfUnits = quantityToRefund.toLong(),
    salePrice = unitPrice,
    categoryCode = analyticsCategoryCode,
    categoryDescription = analyticsCategoryDescription,
    name = description,
    upc = upc,
    sellerName = sellerName
)
