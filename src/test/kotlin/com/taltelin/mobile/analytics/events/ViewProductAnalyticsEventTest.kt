/*
 * Builds a ViewProductEvent for one dairy product and unwraps its two lazy facets, the current
 * ViewProduct scenario first and the legacy ViewProductScenario second. The fixture's position,
 * search rank, category, nutrition rating and UPC are traced into both.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.definitions.Nutrition
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductScenario
import com.taltelin.mobile.commons.domains.Category
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.telemetry.facet.Facet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewProductAnalyticsEventTest {

    private val product = EnrichedProduct().apply {
        title = "Milk"
        upc = "0001111041700"
        categoryList = listOf(Category(7, "Dairy"))
        nutritionalRating = "Green"
        searchEngineRank = 4
    }

    @Test
    fun `a viewed product is reported as the current and the legacy scenario`() {
        val event = ViewProductAnalyticsEvent.ViewProductEvent(
            product = product,
            modalityType = null,
            componentName = "search results",
            position = 2,
            pageName = AppPageName.Home,
            componentNameV0 = ViewProductComponent.Cart,
            dataClassification = ViewProduct.DataClassification.HighlyPrivateLinkedPersonalInformation
        )

        // The facet index fixes which scenario is which; casting the wrong one fails the test.
        val current = (event.facets[0] as Facet.Lazy<*>).value as ViewProduct
        assertEquals("search results", current.componentName)
        // Position 2 is reported as grid position 3, counting from one.
        assertEquals(3L, current.gridPosition)
        // Rank comes from searchEngineRank 4, not from the position.
        assertEquals(4L, current.rank)
        // Category id 7 becomes the string 7, and its name becomes the selected category.
        assertEquals(listOf("7"), current.product.categoryCode)
        assertEquals("Dairy", current.product.selectedCategory)
        // The rating Green maps to a rated Green nutrition value.
        assertEquals(Nutrition(true, Nutrition.NutritionRatingCategory.Green), current.nutritionRating)
        // validate reports no problems for the built scenario.
        assertTrue(current.validate("root").isEmpty())

        val legacy = (event.facets[1] as Facet.Lazy<*>).value as ViewProductScenario
        val legacyProduct = legacy.product.single() as ProductValueBuilder.ViewProductProduct
        assertEquals(listOf("7"), legacyProduct.categoryIds)
        // The product is reported as not from the weekly ad and still carries the fixture's UPC.
        assertEquals("0001111041700", (legacyProduct.productWeeklyAd as ViewProductProductWeeklyAd.IsNotFromWeeklyAd).upc)
    }
}
