/*
 * Exercises UseCaseSearchAnalytics and the SearchAnalyticsWrapper beneath it. The wrapper is built
 * on a TestCart's context, banner and selectors, with a signed-out user, and a telemeter that
 * appends every event to `recorded`. Each test makes one or two analytics calls and then casts the
 * recorded events to the type it expects. `results` supplies fixed search data: 12 products, id
 * "search-1" and the term "milk", varying only the search type and whether the search came from
 * the shopping list.
 */
package com.taltelin.mobile.search.analytics.usecase

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearchType
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.search.analytics.SearchAnalyticsEvent
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.SearchResultsAnalytics
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UseCaseSearchAnalyticsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    /**
     * Kept in the order of recording; most tests call single(), so exactly one event must come out
     * of each call.
     */
    private val recorded = mutableListOf<Event>()
    /**
     * Ignores the scope and keeps the event, so nothing is actually sent.
     */
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            recorded += event
        }
    }
    /**
     * The user scope ids come from the SignedOut object below, so no user or credentials feed the
     * events.
     */
    private val wrapper = SearchAnalyticsWrapper(
        BehavioralAnalytics,
        cart.taltelinContext.preferencesManager,
        UserScopeIds(cart.taltelinContext.preferencesManager, SignedOut),
        ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app)),
        cart.banner,
        cart.lafSelectors,
        telemeter
    )
    private val analytics = UseCaseSearchAnalytics(wrapper)

    /**
     * The SearchType is converted with toCficEventSearchType before it reaches the analytics
     * model.
     */
    private fun results(searchType: SearchType, fromList: Boolean = false) = SearchResultsAnalytics(
        resultsCount = 12,
        isPartialResultsAvailable = false,
        productSearchId = "search-1",
        searchType = searchType.toCficEventSearchType(),
        searchTerm = "milk",
        isFromShoppingList = fromList,
        cartProducts = emptyList(),
        searchImpressionData = null
    )

    @Test
    fun mapSearchResultsAreRecordedAsADeepSearch() {
        // A deep search flagged as a LaF search maps to action 1, context 5 and search method 5 in
        // the event.
        analytics.sendDeepSearchAnalytics(results(SearchType.DEEP_SEARCH), eventSource = null, isLaFSearch = true)

        val event = recorded.single() as SearchAnalyticsEvent.DeepSearchPerformed
        assertEquals("milk", event.searchTerm)
        assertEquals("search-1", event.productSearchId)
        assertEquals(12, event.productsShownCount)
        assertEquals(1, event.action) // map search
        assertEquals(5, event.context)
        assertEquals(5, event.searchMethod) // typed, no predictive pick
    }

    @Test
    fun categorySearchFromTheListKeepsTheCategoryContext() {
        // isLaFSearch is left at its default here. With the list flag set, the action becomes 2,
        // while the category type still sets the context to 6.
        analytics.sendDeepSearchAnalytics(results(SearchType.CATEGORY_SEARCH, fromList = true), eventSource = null)

        val event = recorded.single() as SearchAnalyticsEvent.DeepSearchPerformed
        assertEquals(2, event.action) // from the shopping list
        assertEquals(6, event.context) // category wins over the list
        assertEquals(0, event.searchMethod)
    }

    @Test
    fun productAddedToTheCartFromAPredictiveSearchIsReportedAsPredictive() {
        // A predictive search type with a product that has only a UPC and a title; the other
        // optional data is null.
        wrapper.sendAddToCartScenario(
            SearchType.PREDICTIVE_SEARCH, "milk", null, EnrichedProduct().apply { upc = "1"; title = "Milk" }, true, ModalityType.PICKUP, 0,
            isBroaderCategorySearch = false, productSearchId = "search-1", filterDataResult = null, empathyClickEvent = null
        )

        // The scenario travels as a facet of the recorded event. Exactly one Scenario facet is
        // expected, holding an AddToCartScenario.
        val scenario = recorded.single().facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value as AddToCartScenario
        assertTrue((scenario.search as AddToCartSearch.IsFromSearch).searchType is AddToCartSearchType.Predictive)
    }

    @Test
    fun searchErrorReportsThePathOnlyForHttpErrors() {
        // The path of this URL is reported without its leading slash, as "search/v1/products".
        val url = HttpUrl.parse("https://api.example.test/search/v1/products")
        analytics.sendSearchErrorAnalytics(SearchErrorData(url, 404), "not found", ErrorCategory.Search, ComponentName.InternalSearch)
        // With no response code, the error is treated as not an HTTP error, and the endpoint is
        // reported as "no relevant value".
        analytics.sendSearchErrorAnalytics(SearchErrorData(url), "timeout", ErrorCategory.Search, ComponentName.InternalSearch)

        // The destructuring follows the order of the two calls above: first the 404, then the
        // timeout.
        val (notFound, unknown) = recorded.map { it as CustomerFacingServiceErrorEvent.ServiceError }
        assertEquals("search/v1/products", notFound.serviceEndpoint)
        assertEquals(404, notFound.responseCode)
        assertEquals("no relevant value", unknown.serviceEndpoint)
    }

    /**
     * Has no credentials or user and is never authenticated. Its setters and lifecycle hooks do
     * nothing, so the user state cannot change during a test.
     */
    private object SignedOut : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean = false
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }
}
