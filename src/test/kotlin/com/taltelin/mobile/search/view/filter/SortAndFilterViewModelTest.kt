/*
 * Drives SortAndFilterViewModel against TestSearchBackend, whose answer offers brands Acme and
 * Zenith, narrowed by any brands the request carries. The view model is wired with a TestCart's
 * context, banner and location selectors, no-op toggles and telemetry, and an Abacus client. Each
 * test calls init through open and then idles the main looper, so the search answer reaches the
 * LiveData before the assertions read it. The tests check the brand filter sent to the backend,
 * the brands offered back, the brands reported as applied, and the dropping of applied brands the
 * search no longer offers.
 */
package com.taltelin.mobile.search.view.filter

import android.os.Looper
import com.google.gson.Gson
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchPageType
import com.taltelin.mobile.search.model.SortAndFilterData
import com.taltelin.mobile.search.view.filter.model.SortAndFilterActivityArgs
import com.taltelin.mobile.search.view.searchresult.TestSearchBackend
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SortAndFilterViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    private val environment = ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app))
    /**
     * Scope ids read the cart's preferences together with a user manager backed by the app's
     * shared preferences.
     */
    private val userScopeIds = UserScopeIds(cart.taltelinContext.preferencesManager, DefaultUserManagerComponent(SharedPreferencesManager(app)))
    private val acme = Brand("Acme", 4)
    private val zenith = Brand("Zenith", 2)

    /** The search offers Acme and Zenith; with brands chosen, only those of them that are chosen. */
    private val backend = TestSearchBackend { request ->
        val chosen = request.searchFilter?.brands.orEmpty()
        // With no chosen brands both are offered; with [Acme] chosen, only Acme is. This makes the
        // request's filter visible in the facets returned.
        val offered = listOf(acme, zenith).filter { chosen.isEmpty() || it in chosen }
        ProductSearchResultData(
            searchTerm = request.searchTerm,
            metadata = ProductJsonWrapper.MetaData(facets = ProductJsonWrapper.Facets(brands = offered))
        )
    }

    private val viewModel = SortAndFilterViewModel(
        backend,
        UseCaseSearchAnalytics(
            SearchAnalyticsWrapper(
                BehavioralAnalytics, cart.taltelinContext.preferencesManager, userScopeIds, environment,
                cart.banner, cart.lafSelectors, TestCart.NoTelemetry
            )
        ),
        cart.lafSelectors,
        TestCart.NoToggles,
        userScopeIds,
        environment,
        cart.banner,
        TestCart.NoTelemetry,
        Abacus(AbacusClient.Builder(app).setBanner("test").build(), Gson(), ConfigurationClient(), environment, TaltelinVersion("1.0"))
    )

    /**
     * The arguments carry a deep-search request for "cereal", the given applied filters, a HOME
     * source and the deep-search page type; applied defaults to empty filters.
     */
    private fun open(applied: SortAndFilterData = SortAndFilterData()) = viewModel.init(
        SortAndFilterActivityArgs(
            DeepSearchRequest(searchTerm = "cereal"), applied, SourceView.HOME, SearchPageType.DEEP_SEARCH,
            null, "cereal", null
        )
    )

    /**
     * Runs the tasks queued on the main looper, so values the view model posts are set before the
     * test reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAppliedBrandFilterNarrowsTheSearchAndIsReturned() {
        open()
        idle()
        // The first load carries no brand filter, so both brands come back.
        assertEquals(listOf(acme, zenith), viewModel.relevantFiltersLiveData.value?.successDataOrNull()?.brands)

        // According to the assertions below, the latest request after toggling and applying
        // carries Acme alone. The idle lets the narrowed answer arrive.
        viewModel.toggleBrand(acme)
        idle()
        viewModel.applyFilters()

        assertEquals(listOf(acme), backend.requests.last().searchFilter?.brands)
        assertEquals("cereal", backend.requests.last().searchTerm)
        // The refreshed offer lists only Acme, because the backend narrowed its facets to the
        // chosen brand.
        assertEquals(listOf(acme), viewModel.relevantFiltersLiveData.value?.successDataOrNull()?.brands)
        assertEquals(listOf(acme), viewModel.filtersAppliedLiveData.value?.brands)
    }

    @Test
    fun aChosenBrandTheSearchNoLongerOffersIsDropped() {
        // "Gone" is applied but is not among the backend's facets [Acme, Zenith], so after the
        // first load it is expected to be removed, leaving no chosen brands.
        open(SortAndFilterData(brands = mutableListOf(Brand("Gone", 1))))
        idle()

        assertEquals(emptyList<Brand>(), viewModel.sortAndFilterData.brands)
    }
}
