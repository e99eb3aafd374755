/*
 * Exercises the behavioral-analytics layer under Robolectric. Events recorded through AppTelemeter
 * reach a recording BehavioralAnalytics via BehavioralAnalyticsRelay. Action validation reports
 * JSON-path errors, a failing record block stays contained, error and product objects flatten to
 * fixed parameter maps, and a serialized Action carries its metadata as value strings. Tests that
 * need metadata build it from the configuration helper at the bottom, varying only loginState and
 * guid, with a real Application from RuntimeEnvironment. viewRecipe supplies the one ScenarioData
 * used throughout; only its componentName changes, to make it valid or blank.
 */
package com.taltelin.analytics

import android.app.Application
import android.content.Context
import com.taltelin.analytics.definitions.MetaData
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.analytics.scenarios.ViewRecipe
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ItemType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveItScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsScenario
import com.taltelin.telemetry.AppTelemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScenarioRecordingTest {

    /**
     * Keeps Scenario and ScenarioData in separate lists so assertions can tell which overload each
     * event took. Every blocking or block-taking variant runs its work with runBlocking and
     * funnels into one of the two suspend record overloads, so an event is stored before the call
     * returns.
     */
    private class RecordingAnalytics : BehavioralAnalytics {
        val scenarios = mutableListOf<Scenario>()
        val scenarioData = mutableListOf<ScenarioData>()
        override suspend fun record(scenario: ScenarioData) { scenarioData += scenario }
        override fun record(block: suspend () -> ScenarioData) = runBlocking { record(block()) }
        @Deprecated("") override fun recordBlocking(scenario: ScenarioData) = runBlocking { record(scenario) }
        override fun recordScenario(block: suspend () -> Scenario) = runBlocking { record(block()) }
        override suspend fun record(scenario: Scenario) { scenarios += scenario }
        @Deprecated("") override fun recordBlocking(scenario: Scenario) = runBlocking { record(scenario) }
    }

    /**
     * Index, recipe and page are fixed. A blank componentName such as " " is what makes the
     * validation test report $.componentName.
     */
    private fun viewRecipe(componentName: String) = ViewRecipe(
        componentName = componentName,
        itemIndex = 1,
        recipe = Recipe(recipeID = "r1", recipeName = "soup"),
        pageName = AppPageName.ScalePairing
    )

    @OptIn(InternalAnalyticsApi::class)
    @Test
    fun scenariosRecordedThroughTheTelemeterReachTheAnalyticsRelayWithTheirKeys() {
        val analytics = RecordingAnalytics()
        // Dispatchers.Unconfined runs coroutines started in this scope on the calling thread until
        // they first suspend. RecordingAnalytics never suspends, so the assertions below need no
        // join.
        val telemeter = AppTelemeter(
            listOf(BehavioralAnalyticsRelay(analytics)),
            CoroutineScope(Dispatchers.Unconfined)
        )
        val recipe = viewRecipe("recipes")

        // The Scenario facet wraps a Scenario builder, while the plain facet below wraps
        // ScenarioData; the assertions expect each to land in its own list.
        telemeter.record(BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet.Scenario {
            ShareItemsScenario(AnalyticsObject.ShareEventType.List, AnalyticsPageName.Onboarding.OnboardingPage)
        }))
        telemeter.record(BehavioralAnalyticsShimEvent(BehavioralAnalyticsFacet { recipe }))

        // Besides fixed keys such as schemaVersion, scenarioName, usageContext and myAction, two
        // values come from the arguments: ShareEventType.List gives itemShared "list" and the
        // onboarding page gives pageName "app:onboarding".
        assertEquals(
            mapOf(
                "schemaVersion" to "0.1.0",
                "scenarioName" to "share-item",
                "componentName" to "list details",
                "usageContext" to "share item",
                "itemShared" to "list",
                "myAction" to "share item",
                "pageName" to "app:onboarding"
            ),
            analytics.scenarios.single().parameters
        )
        // The recipe must arrive as recorded, compared by equality, and be the only ScenarioData.
        assertEquals(listOf<ScenarioData>(recipe), analytics.scenarioData)
    }

    @Test
    fun anInvalidScenarioIsSentWithItsValidationErrors() {
        val context = RuntimeEnvironment.getApplication()
        // A signed-in state with a null guid is the inconsistent metadata that the guid rule
        // rejects.
        val provider = BehavioralAnalyticsMetaDataProvider(configuration(context, loginState = true, guid = null))

        // withFudge(validate = true) attaches the validation result in fudgeBlock. The expected
        // order puts the metadata error ($.guid) before the data error ($.componentName), and both
        // paths are rooted at "$.".
        val action = Action(provider.metaData, viewRecipe(" ")).withFudge(validate = true)

        assertEquals(
            listOf(
                ValidationError("$.guid", "if loginState is true, guid must not be null"),
                ValidationError("$.componentName", "componentName must not be blank")
            ),
            action.fudgeBlock?.validationErrors
        )
        // With a guid and a non-blank component name, validate() returns an empty list, so both
        // errors above come only from those two inputs.
        val signedIn = BehavioralAnalyticsMetaDataProvider(configuration(context, loginState = true, guid = "g-1"))
        assertEquals(emptyList<ValidationError>(), Action(signedIn.metaData, viewRecipe("recipes")).validate())
    }

    @Test
    fun aRecordWhoseBlockFailsDoesNotReachTheUncaughtExceptionHandler() {
        val context = RuntimeEnvironment.getApplication()
        val provider = BehavioralAnalyticsMetaDataProvider(configuration(context, loginState = false, guid = null))
        // Built with the real Application context and two AnalyticsApi instances, one for Action
        // payloads and one for JsonObject payloads.
        val analytics = DefaultBehavioralAnalytics(context, provider, false, false, false,
            AnalyticsApi(Action::class, context), AnalyticsApi(JsonObject::class, context))
        val uncaught = mutableListOf<Throwable>()
        // The previous handler is saved so the finally block can put it back even when the test
        // fails; otherwise later tests would run with this collecting handler.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Collects any exception that escapes to a thread; it is synchronized because the handler
        // may run on a worker thread while the test thread reads the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            // The block throws; record must neither rethrow here, which would fail the test, nor
            // let the exception reach the handler.
            analytics.record { throw IllegalStateException("no scenario") }
            // analyticsJob is private and is read by reflection, so renaming that field breaks
            // this test. Joining each child waits for the launched record work, so the assertion
            // sees its outcome.
            val job = DefaultBehavioralAnalytics::class.java.getDeclaredField("analyticsJob")
                .apply { isAccessible = true }.get(analytics) as Job
            runBlocking { job.children.toList().forEach { it.join() } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }

        // An empty list means the failure was handled inside DefaultBehavioralAnalytics.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun errorsWithoutEndpointOrCodeGetPlaceholdersAndOnlyScanBagGoCarriesScanKeys() {
        // sbgSessionID is null, and the expected map has no session key, so a null scan field is
        // left out rather than sent.
        val scanBagGo = AnalyticsObject.ErrorCategory.Scan.ScanBagGo(
            upc = "0001111041700", barcode = "1111041700", symbology = "ean13", sbgSessionID = null
        )

        // A null endpoint becomes "no relevant value" and an empty responseCode becomes "-1". The
        // description is always "no network connection", and the scan category adds upc, barcode
        // and symbology.
        val network = ErrorObject.NetworkError(scanBagGo, endpoint = null, responseCode = "")
        // A non-scan category adds no scan keys, and the given strings pass through unchanged.
        val customer = ErrorObject.CustomerFacingError(AnalyticsObject.ErrorCategory.Cart, "full", "/cart", "409")

        assertEquals(
            mapOf(
                "errorCategory" to "scan",
                "errorDescription" to "no network connection",
                "errorEndpoint" to "no relevant value",
                "errorResponseCode" to "-1",
                "upc" to "0001111041700",
                "barcode" to "1111041700",
                "symbology" to "ean13"
            ),
            network.parameters
        )
        assertEquals(
            mapOf("errorCategory" to "cart", "errorDescription" to "full", "errorEndpoint" to "/cart", "errorResponseCode" to "409"),
            customer.parameters
        )
    }

    @Test
    fun aRemovedProductReportsEachWayItCanBeHadWithItsPriceOnlyWhenEligible() {
        // Each IsEligible(price) yields an eligible flag of true plus its price key; for example,
        // delivery 4.99 gives deliveryEligible true and deliveryPrice 4.99. IsNotEligible yields
        // shipEligible false and no ship price. Fields are renamed: description to name, quantity
        // to numberOfUnits, productPrice to salePrice, priceChange to priceIncrease,
        // isPromoPriceAvailable to yellowTag.
        val product = ProductValueBuilder.RemoveItProduct(
            categoryIds = listOf("12"), categoryNames = listOf("dairy"),
            deliveryEligibility = DeliveryEligibility.IsEligible(4.99),
            description = "milk", quantity = 2,
            pickupEligibility = PickupEligibility.IsEligible(3.49),
            productModality = AnalyticsObject.ProductModality.Pickup,
            productPrice = 3.49,
            shipEligibility = ShipEligibility.IsNotEligible,
            upc = "0001111041700", isPromoPriceAvailable = false, priceChange = true
        )

        // The products of the CartItem are expected under productsArray as a list with one map per
        // product.
        val scenario = RemoveItScenario(
            AnalyticsPageName.Onboarding.OnboardingPage, RemoveItComponent.Cart, ItemType.CartItem(listOf(product))
        )

        assertEquals(
            listOf(
                mapOf(
                    "categoryCode" to listOf("12"), "categoryDescription" to listOf("dairy"),
                    "deliveryEligible" to true, "deliveryPrice" to 4.99,
                    "name" to "milk", "numberOfUnits" to 2,
                    "pickupEligible" to true, "pickupPrice" to 3.49,
                    "priceIncrease" to true, "productModalitySelected" to "pickup",
                    "salePrice" to 3.49, "shipEligible" to false,
                    "upc" to "0001111041700", "yellowTag" to false
                )
            ),
            scenario.parameters["productsArray"]
        )
    }

    @Test
    fun anActionCarriesTheValueStringsOfItsMetaData() {
        val context = RuntimeEnvironment.getApplication()
        val provider = BehavioralAnalyticsMetaDataProvider(configuration(context, loginState = false, guid = null))

        // Encoded with the kotlinx serializer. The configuration's enums become lowercase strings:
        // Test gives "test", Debug gives "debug", Pickup gives "pickup". deviceType is not a
        // configuration field; the provider supplies it, and "phone" is expected here.
        val json = Json.encodeToJsonElement(Action.serializer(), Action(provider.metaData, viewRecipe("recipes")))
        val metaData = json.jsonObject.getValue("metaData").jsonObject

        assertEquals(
            listOf("test", "debug", "pickup", "phone"),
            listOf("environment", "buildType", "modalityType", "deviceType").map { metaData.getValue(it).jsonPrimitive.content }
        )
    }

    /**
     * Fixes every field except context, loginState and guid. The environment, buildType and
     * modalityType chosen here are the source of the serialization test's expected strings.
     */
    private fun configuration(context: Context, loginState: Boolean, guid: String?) =
        object : BehavioralAnalyticsMetaDataConfiguration {
            override val context: Context = context
            override val environment = MetaData.Environment.Test
            override val appID = "app"
            override val bannerName = "banner"
            override val appVersion = "1.0"
            override val buildNumber = "1"
            override val buildType = MetaData.BuildType.Debug
            override val loginState = loginState
            override val guid = guid
            override val storelessExperience = false
            override val modalityType = MetaData.ModalityType.Pickup
            override val orderModifyMode = false
            override val membership = false
            override val inStoreMode = false
            override val scanBagGo = false
            override val preferredDivisionNumber: String? = null
            override val preferredStoreNumber: String? = null
            override val appLightDarkModeAppearance = false
        }
}
