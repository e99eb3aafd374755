/*
 * Reports that a product was seen on a page, as a telemetry Event whose description is shared
 * through the sealed base class. ViewProductEvent carries the product, page, component names and
 * position, and emits two facets for the same view. One facet builds the newer ViewProduct
 * scenario and the other builds the legacy ViewProductScenario with a one-item product list. Both
 * scenarios are built lazily inside lambdas from the event's fields, and both derive the promo
 * flag from the same modalityType.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.transform.getNutritionRatingInformation
import com.taltelin.mobile.analytics.transform.toAnalyticsViewProductProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsViewProductProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * View Product Analytics Event.
 */
sealed class ViewProductAnalyticsEvent : Event {
    /**
     * Every subclass reports this fixed text from the companion constant, so the description never
     * varies with the product or page.
     */
    override val description: String = DESCRIPTION
    /**
     * View Product Analytics Event.
     *
     * @property product - EnrichedProduct instance.
     * @property modalityType - ModalityType
     * @property componentName - componentName: String
     * @property position - search result position in screen
     * @property pageName - AppPageName
     * @property componentNameV0 - Scenario component info
     * @property orderId - Optional orderId
     * @property dataClassification - Optional data classification
     * @property variantGroup - Optional variant group
     */
    data class ViewProductEvent(
        val product: EnrichedProduct,
        val modalityType: ModalityType?,
        val componentName: String,
        val position: Int,
        val pageName: AppPageName,
        val componentNameV0: ViewProductComponent,
        val orderId: String? = null,
        val dataClassification: ViewProduct.DataClassification? = null,
        val variantGroup: List<VariantGroup>? = null
    ) : ViewProductAnalyticsEvent() {
        /**
         * In the first facet, position is treated as zero-based and shifted to a one-based grid
         * position, so the first result (position 0) is sent as 1. searchEngineRank is widened to
         * Long, and orderId and dataClassification pass through as given, staying null when not
         * supplied. The second facet maps the AppPageName to its analytics page name and uses
         * componentNameV0 rather than the string componentName. It always marks the product as not
         * from a mega event and not a recipe.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                ViewProduct(
                    componentName = componentName,
                    product = product.toAnalyticsViewProductProduct(
                        noProduct = false,
                        category = product.primaryCategoryName,
                        isPromo = product.isPromoPriceAvailable(modalityType),
                        null,
                        variantGroup = variantGroup
                    ),
                    page = pageName,
                    gridPosition = (position + 1).toLong(),
                    orderId = orderId,
                    nutritionRating = product.getNutritionRatingInformation(),
                    rank = product.searchEngineRank.toLong(),
                    dataClassification = dataClassification
                )
            }),
            BehavioralAnalyticsFacet.Scenario(
                scenario = {
                    ViewProductScenario(
                        pageName = pageName.analyticsPageName,
                        component = componentNameV0,
                        product = listOf(
                            product
                                .toLegacyAnalyticsViewProductProduct(
                                    isPromo = product.isPromoPriceAvailable(modalityType),
                                    isMega = ProductMegaEvent.IsNotFromMegaEvent,
                                    isRecipe = ProductRecipe.IsNotRecipe,
                                    variantGroup = variantGroup
                                )
                        )
                    )
                }
            )
        )
    }

    /**
     * Holds the description as a compile-time constant, so every instance initialises description
     * with the same string.
     */
    companion object {
        private const val DESCRIPTION = "View Product Analytics"
    }
}
