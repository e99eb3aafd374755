package com.taltelin.mobile.search.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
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
 * This sealed class defines the analytics events for viewing a product.
 */
sealed class ViewProductAnalyticsEvent :
    Event {
        /**
         * Every subclass shares this one description string.
         */
        override val description: String
            get() = DESCRIPTION

        companion object {
            private const val DESCRIPTION = "View Product Analytics"
        }

        /**
         * This data class returns the attributes for the view product Event.
         *
         * @param product the product from [EnrichedProduct]
         * @param modalityType for the user's primary modality
         * @param componentName the component name
         * @param position the position of the product in the component list
         * @param pageName the page name
         * @param componentNameV0 the component name for the legacy scenario
         * @param filterChoices the list of filter choices
         * @param filterOptions the list of filter options
         * @param variantGroupsForPC the variant groups of the product
         */
        data class ViewProductEvent(
            val product: EnrichedProduct,
            val modalityType: ModalityType?,
            val componentName: String,
            val position: Int,
            val pageName: AppPageName,
            val componentNameV0: ViewProductComponent,
            val filterChoices: List<String>?,
            val filterOptions: List<String>?,
            val variantGroupsForPC: List<VariantGroup>? = emptyList()
        ):
            ViewProductAnalyticsEvent() {
                /**
                 * Each event carries two facets: the current ViewProduct schema and the legacy
                 * ViewProductScenario. Removing either drops that event from one analytics
                 * pipeline.
                 */
                override val facets: List<Facet> =
                    listOf(
                        BehavioralAnalyticsFacet {
                            // Computed lazily inside the facet lambda, so the product is converted
                            // only when the facet is evaluated. The constructor values are
                            // captured at creation.
                            ViewProduct(
                                componentName = this@ViewProductEvent.componentName,
                                product = product.toAnalyticsViewProductProduct(
                                    noProduct = false,
                                    category = product.primaryCategoryName,
                                    isPromo = product.isPromoPriceAvailable(modalityType),
                                    null,
                                    variantGroup = variantGroupsForPC,
                                ),
                                page = pageName,
                                gridPosition = (position + 1).toLong(),
                                nutritionRating = product.getNutritionRatingInformation(),
                                rank = product.searchEngineRank.toLong(),
                            )
                        },
                        BehavioralAnalyticsFacet.Scenario {
                            // The legacy scenario reports a single product. It is always flagged
                            // as not in cart, not from a mega event and not a recipe.
                            ViewProductScenario(
                                pageName = pageName.getAnalyticsPageName(),
                                component = componentNameV0,
                                product =
                                    listOf(
                                        product.toLegacyAnalyticsViewProductProduct(
                                            isPromo = product.isPromoPriceAvailable(modalityType),
                                            isMega = ProductMegaEvent.IsNotFromMegaEvent,
                                            isRecipe = ProductRecipe.IsNotRecipe,
                                        ),
                                    ),
                                filterChoices = filterChoices,
                                filterOptions = filterOptions,
                            )
                        },
                    )

            }
    }
