/*
 * Checks under Robolectric that analytics scenarios recorded through an AppTelemeter reach a
 * recording fake in the expected form. The first test sends an add-to-cart scenario through a
 * BehavioralAnalyticsRelay and reads the product map from the stored Scenario's parameters. The
 * second sends a view-coupon scenario through the mapper relay and compares the mapped
 * ScenarioData. Both telemeters run on an unconfined dispatcher, so the relay work starts inside
 * record and the assertions can follow directly.
 */
package com.taltelin.analytics

import android.app.Application
import com.taltelin.analytics.definitions.CouponCardCoupon
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.analytics.definitions.ViewCouponProduct
import com.taltelin.analytics.scenarios.ViewCoupon
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapperRelay
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapperModule
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BaseCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponSection
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Modalities
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearch
import com.taltelin.telemetry.AppTelemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application class is used instead of the manifest's application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(InternalAnalyticsApi::class)
class ProductScenarioTest {

    /**
     * The fake keeps Scenario and ScenarioData in two separate lists. Each blocking or
     * block-taking variant runs the suspend record of its own kind, so every path ends in one of
     * the two lists.
     */
    private class RecordingAnalytics : BehavioralAnalytics {
        val scenarios = mutableListOf<Scenario>()
        val scenarioData = mutableListOf<ScenarioData>()
        override suspend fun record(scenario: ScenarioData) { scenarioData += scenario }
        /**
         * The block is run at once, and its result goes to scenarioData through the suspend
         * overload.
         */
        override fun record(block: suspend () -> ScenarioData) = runBlocking { record(block()) }
        @Deprecated("") override fun recordBlocking(scenario: ScenarioData) = runBlocking { record(scenario) }
        override fun recordScenario(block: suspend () -> Scenario) = runBlocking { record(block()) }
        override suspend fun record(scenario: Scenario) { scenarios += scenario }
        @Deprecated("") override fun recordBlocking(scenario: Scenario) = runBlocking { record(scenario) }
    }

    /**
     * Dispatchers.Unconfined runs the launched relay work on the calling thread up to its first
     * suspension. AppTelemeter swallows relay exceptions, so a failing relay shows only as an
     * empty list in the fake.
     */
    private fun telemeter(relay: com.taltelin.telemetry.Relay) =
        AppTelemeter(listOf(relay), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun anAddToCartReachesTheRelayWithItsProductValuesAndMonetization() {
        val analytics = RecordingAnalytics()
        // These values are traced by the assertion below. PickupEligibility.IsEligible(3.49)
        // becomes pickupEligible true and pickupPrice 3.49. IsMonetized("imp-7") becomes
        // monetizedProduct true and impressionId "imp-7". Quantity 2 becomes numberOfUnits 2.
        val product = ProductValueBuilder.AddToCartProduct(
            categoryIds = listOf("12"), categoryNames = listOf("dairy"),
            deliveryEligibility = DeliveryEligibility.IsNotEligible,
            pickupEligibility = PickupEligibility.IsEligible(3.49),
            shipEligibility = ShipEligibility.IsNotEligible,
            favoriteProduct = false, initialAdd = true,
            isMonetized = ProductKPM.IsMonetized("imp-7"),
            megaEvent = ProductMegaEvent.IsNotFromMegaEvent,
            minimumQuantity = 1, name = "milk", quantity = 2,
            productModality = AnalyticsObject.ProductModality.Pickup,
            salePrice = 3.49, upc = "0001111041700", yellowTag = false
        )

        // The scenario is built lazily inside the facet's lambda, wrapped in a shim event, and
        // handed to the relay by the telemeter.
        telemeter(BehavioralAnalyticsRelay(analytics)).record(BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet.Scenario {
            AddToCartScenario(
                AddToCartComponentName.AllDepartmentSearch, AnalyticsPageName.Onboarding.OnboardingPage, listOf(product),
                FulfillmentBasketIDType.Fresh, AddToCartSearch.IsNotFromSearch, AddToCartFilter.IsNotFromFilter,
                AddToCartPostOrder.IsNotFromPostOrder
            )
        }))

        // single() also checks that exactly one scenario arrived; a swallowed relay error would
        // make it throw on an empty list.
        val parameters = analytics.scenarios.single().parameters
        // The scenario-level kpm flag is expected true, with its one product marked IsMonetized.
        assertEquals(true, parameters["kpm"])
        // Each product field appears under its analytics key: categoryIds as categoryCode, Pickup
        // as "pickup" and quantity as numberOfUnits. The ineligible delivery and ship options give
        // false with no price key.
        assertEquals(
            listOf(
                mapOf(
                    "categoryCode" to listOf("12"), "categoryDescription" to listOf("dairy"),
                    "deliveryEligible" to false, "pickupEligible" to true, "pickupPrice" to 3.49, "shipEligible" to false,
                    "favoriteProduct" to false, "initialAdd" to true,
                    "monetizedProduct" to true, "impressionId" to "imp-7", "megaEvent" to false,
                    "minimumQuantity" to 1, "name" to "milk", "numberOfUnits" to 2,
                    "productModalitySelected" to "pickup", "salePrice" to 3.49, "upc" to "0001111041700",
                    "yellowTag" to false
                )
            ),
            parameters["productsArray"]
        )
    }

    @Test
    fun aViewCouponScenarioIsMappedToItsScenarioDataByTheMapperRelay() {
        val analytics = RecordingAnalytics()
        // the mappers as the app's graph provides them (a mapper object touched before their list
        // would start the list's initialization with that object still unmade)
        val relay = BehavioralAnalyticsMapperRelay(analytics, BehavioralAnalyticsMapperModule.provideMappers())
        // The itemIndex of 4 is passed as an Int here and checked as a Long after mapping.
        val scenario = ViewCouponScenario(
            componentName = ViewCouponComponentName.InternalSearch,
            pageName = AnalyticsPageName.Onboarding.OnboardingPage,
            coupons = listOf(
                CouponValueBuilder.ViewCouponCoupon(
                    baseCoupon = BaseCoupon("acme", listOf("dairy"), "save 1", "c-1", 1, 2, 1.0),
                    couponLoaded = false,
                    isFromCouponSection = CouponSection.IsNotFromCouponSection,
                    isMonetized = CouponKPM.IsMonetized("p-3"),
                    isModalityDisplayed = Modalities.Displayed(true, true, false, false),
                    pznTag = "",
                    taltelinCouponID = "t-1"
                )
            ),
            search = ViewCouponSearch.IsNotFromSearch,
            recipeData = ViewCouponRecipe.IsNotFromRecipe,
            products = listOf(
                ProductValueBuilder.ViewCouponProduct(
                    categoryCode = listOf("12"), categoryDescription = listOf("dairy"),
                    deliveryEligible = DeliveryEligibility.IsEligible(4.99),
                    pickupEligible = PickupEligibility.IsNotEligible,
                    shipEligible = ShipEligibility.IsNotEligible,
                    isMonetized = ProductKPM.IsNotMonetized,
                    isMegaEvent = ProductMegaEvent.IsFromMegaEvent("m-1"),
                    name = "milk", upc = "0001111041700", yellowTag = true
                )
            ),
            itemIndex = 4
        )

        // The mapper relay turns the Scenario into ScenarioData, so the fake's scenarioData list
        // is the one filled.
        telemeter(relay).record(BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet.Scenario { scenario }))

        // The cast fails the test if the mapper produced a different ScenarioData type.
        val data = analytics.scenarioData.single() as ViewCoupon
        assertEquals(4L, data.itemIndex)
        // The positional BaseCoupon values become brand "acme", description "save 1",
        // softcoinCouponID "c-1", 1 use, 2 products needed and 1.0 savings. The four Displayed
        // flags give in-store and pickup true and delivery and ship false.
        // CouponKPM.IsMonetized("p-3") becomes placementID "p-3", with no impression ID or
        // payload.
        assertEquals(
            CouponCardCoupon(
                deliveryEligibleCoupon = false, inStoreEligibleCoupon = true, pickupEligibleCoupon = true,
                shipEligibleCoupon = false, couponBrand = "acme", couponCategory = listOf("dairy"),
                couponDesc = "save 1", couponLoaded = false, couponNumberOfUses = 1, couponProductsNeeded = 2,
                couponSavings = 1.0, taltelinCouponID = "t-1", softcoinCouponID = "c-1",
                monetization = Monetization(impressionID = null, monetizationPayload = null, placementID = "p-3")
            ),
            data.coupons.single()
        )
        // DeliveryEligibility.IsEligible(4.99) becomes deliveryEligible true with deliveryPrice
        // 4.99, and IsFromMegaEvent("m-1") becomes megaEvent true with megaEventDetails "m-1". The
        // products list is nullable, so !! fails the test if the mapper left it null.
        assertEquals(
            ViewCouponProduct(
                deliveryEligible = true, megaEvent = true, pickupEligible = false, shipEligible = false,
                yellowTag = true, categoryCode = listOf("12"), categoryDescription = listOf("dairy"),
                name = "milk", upc = "0001111041700", deliveryPrice = 4.99, megaEventDetails = "m-1"
            ),
            data.products!!.single()
        )
    }
}
