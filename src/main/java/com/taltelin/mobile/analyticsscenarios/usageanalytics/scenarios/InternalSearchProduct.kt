/*
 * Holds one search-result product and turns it into an AnalyticsProductObject, wrapping each field
 * in its matching AnalyticsKey type so the product can be reported.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.AnalyticsProductObject

data class InternalSearchProduct(
    val itemIndex: Int,
    val monetizedProduct: Boolean,
    val relevanceScore: Double? = null,
    val upc: String
) {
    fun toAnalyticsProduct(): AnalyticsProductObject {
        // The let block fills a fresh object and hands it back through return@let; relevanceScore
        // is wrapped even when it is null.
        return AnalyticsProductObject().let {
            it.itemIndex = AnalyticsKey.Index(itemIndex)
            it.monetizedProduct = AnalyticsKey.MonetizedProduct(monetizedProduct)
            it.relevanceScore = AnalyticsKey.RelevanceScore(relevanceScore)
            it.upc = AnalyticsKey.UPC(upc)
            return@let it
        }
    }
}
