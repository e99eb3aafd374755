/*
 * Exercises BaseSearchViewModel's deep search, pagination, stale-answer and failure handling, plus
 * SearchResultProductAdapter's row types, against TestSearchBackend. That backend logs each
 * DeepSearchRequest and can hold a term's answer on a CompletableDeferred. It returns either its
 * failure or the answer lambda's result, and category and espot searches go through the same
 * method. The view model is built per test with a TestCart's context, a history over its
 * preferences, a MapStateChanger, a signed-out user manager and a silent telemeter, then given
 * default init arguments. Reads go through current(), which idles the main looper so posted
 * results arrive first.
 */
package com.taltelin.mobile.search.view.searchresult

import android.os.Looper
import androidx.lifecycle.LiveData
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.repository.ProductSearchHistoryRepository
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.model.SearchIntentArgs
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.action.SearchResultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSearchViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    /**
     * Drops every event, so analytics calls do nothing.
     */
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }
    /**
     * Each answer holds two cart products tagged "upc-" plus the request's starting index, so a
     * test can tell which page a product came from.
     */
    private val repository = TestSearchBackend { request ->
        ProductSearchResultData(
            searchTerm = request.searchTerm,
            cartProducts = listOf(CartProduct(), CartProduct()).onEach { it.upc = "upc-${request.startingIndex}" },
            enrichedProducts = listOf(CartProduct(), CartProduct()),
            productSearchId = "search-1",
            // Two pages: the first says where the next starts, the second is the last.
            startingIndexForNextBatch = if (request.startingIndex == 0) 2 else -1
        )
    }
    /**
     * Recent searches are stored in the cart context's preferences; the first test reads them
     * back.
     */
    private val history = ProductSearchHistoryRepository(cart.taltelinContext.preferencesManager)
    private val mapStateChanger = MapStateChanger()
    /**
     * init runs here, so every test starts with a ready view model and only has to perform
     * searches.
     */
    private val viewModel = BaseSearchViewModel(
        app,
        repository,
        history,
        SearchAnalyticsWrapper(
            BehavioralAnalytics,
            cart.taltelinContext.preferencesManager,
            UserScopeIds(cart.taltelinContext.preferencesManager, SignedOut),
            ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app)),
            cart.banner,
            cart.lafSelectors,
            telemeter
        ),
        cart.lafSelectors,
        mapStateChanger,
        telemeter
    ).apply { init(SearchIntentArgs()) }

    /**
     * Idling first lets work resumed on the main looper publish its value. Without it, a read
     * could see the previous value or null.
     */
    private fun <T> LiveData<T>.current(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun submittedSearchReachesResults() {
        // The padded term checks trimming: the request and the history both hold "milk".
        viewModel.performDeepSearch(" milk ")

        val result = viewModel.deepSearchResultLiveData.current()?.successDataOrNull()
        assertEquals("milk", repository.requests.single().searchTerm)
        assertEquals(2, result?.cartProducts?.size)
        // One page of two products gives a cumulative size list of [2].
        assertEquals(listOf(2), viewModel.cumulativePageSizeArray)
        assertEquals("milk", history.getAllPreviousSearches().first())
        // The search is also pushed to the in-store map state, with the term as key and the page's
        // products.
        val mapState = mapStateChanger.mapStateFlow.value as MapStateChanger.MapState.SearchedProducts
        assertEquals("milk", mapState.searchKey)
        assertEquals(2, mapState.products.size)
    }

    @Test
    fun anOlderSearchAnsweredLaterDoesNotReplaceTheNewerResults() {
        // Holding "bakery" makes the older search answer after "oven fresh". The expected result
        // is still "oven fresh", so the stale answer must not replace it.
        val bakery = CompletableDeferred<Unit>().also { repository.held["bakery"] = it }
        viewModel.performDeepSearch("bakery")
        viewModel.performDeepSearch("oven fresh")
        bakery.complete(Unit)

        assertEquals("oven fresh", viewModel.deepSearchResultLiveData.current()?.successDataOrNull()?.searchTerm)
    }

    @Test
    fun aTermShorterThanThreeLettersIsNotSearched() {
        // Trimmed, "mi " has two letters, below the three the test requires, so no request is made
        // and the LiveData stays unset.
        viewModel.performDeepSearch("mi ")

        assertTrue(repository.requests.isEmpty())
        assertNull(viewModel.deepSearchResultLiveData.current())
    }

    @Test
    fun aFailedSearchShowsTheError() {
        // With failure set, every backend call returns Either.Left and answer is never called.
        repository.failure = SearchErrorData()

        viewModel.performDeepSearch("milk")

        val state = viewModel.deepSearchResultLiveData.current()
        assertTrue(state is ViewState.Error)
    }

    @Test
    fun aSearchsResultsAreShownAsProductRows() {
        viewModel.performDeepSearch("milk")
        // The adapter gets a do-nothing host, a signed-out user, no configuration and the test
        // Abacus.
        val adapter = SearchResultProductAdapter(NoHost, SignedOut, NoConfiguration, false, abacus)

        // With both flags false, the assertions expect exactly one product row per cart product.
        adapter.setResult(viewModel.deepSearchResultLiveData.current()!!.successDataOrNull()!!, false, false)

        assertEquals(2, adapter.itemCount)
        assertEquals(
            listOf(SearchResultProductAdapter.VIEW_TYPE_PRODUCT, SearchResultProductAdapter.VIEW_TYPE_PRODUCT),
            (0 until adapter.itemCount).map(adapter::getItemViewType)
        )
    }

    @Test
    fun anEmptyResultShowsTheEmptyAndZeroResultRows() {
        val adapter = SearchResultProductAdapter(NoHost, SignedOut, NoConfiguration, false, abacus)

        // A result with no products is expected to give exactly two rows: an empty-state row and
        // then a user-engagement row.
        adapter.setResult(ProductSearchResultData(searchTerm = "milk"), false, false)

        assertEquals(
            listOf(SearchResultProductAdapter.VIEW_TYPE_EMPTY, SearchResultProductAdapter.VIEW_TYPE_USER_ENGAGEMENT),
            (0 until adapter.itemCount).map(adapter::getItemViewType)
        )
    }

    @Test
    fun theNextPageStartsWhereTheFirstEndedAndFollowsIt() {
        viewModel.performDeepSearch("milk")
        viewModel.deepSearchResultLiveData.current()
        // The first answer's startingIndexForNextBatch of 2 is what allows a further page.
        assertTrue(viewModel.canFetchNextSetOfProducts())

        viewModel.performPaginatedSearch(BasketType.FULFILLABLE)

        val result = viewModel.deepSearchResultLiveData.current()?.successDataOrNull()
        assertEquals(2, repository.requests.last().startingIndex)
        // Page two is appended after page one: two "upc-0" then two "upc-2". Cumulative sizes go 2
        // then 4, and the second answer's -1 ends paging.
        assertEquals(listOf("upc-0", "upc-0", "upc-2", "upc-2"), result?.cartProducts?.map { it.upc })
        assertEquals(listOf(2, 4), viewModel.cumulativePageSizeArray)
        assertFalse(viewModel.canFetchNextSetOfProducts())
    }

    @Test
    fun aFailedPageKeepsTheResultsAndSaysSo() {
        viewModel.performDeepSearch("milk")
        viewModel.deepSearchResultLiveData.current()
        // Failure is set only after the first page succeeded, so only the page request fails.
        repository.failure = SearchErrorData()

        viewModel.performPaginatedSearch(BasketType.FULFILLABLE)

        // The failed page reports the error message through paginationFailedEvent, while the
        // earlier two products stay in the results.
        assertEquals(app.getString(R.string.search_results_error_message), viewModel.paginationFailedEvent.current())
        assertEquals(2, viewModel.deepSearchResultLiveData.current()?.successDataOrNull()?.cartProducts?.size)
    }

    /**
     * This property is declared after viewModel, but it is used only inside test bodies, so it is
     * initialised before any adapter is built.
     */
    private val abacus = Abacus(
        AbacusClient.Builder(app).setBanner("test").build(),
        Gson(),
        ConfigurationClient(),
        ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(app)),
        TaltelinVersion("1.0")
    )

    /** A result screen that does nothing with the rows' taps. */
    private object NoHost : SearchResultProductAdapter.Host {
        override fun onProductClicked(product: CartProduct, itemPosition: Int, fromViewOptions: Boolean) = Unit
        override fun onProductAction(product: CartProduct, itemPosition: Int, itemAction: ItemAction, modalityType: ModalityType) = Unit
        override fun onMaxQuantityReached() = Unit
        override fun onCouponAction(product: CartProduct, itemPosition: Int, action: ProductCouponAnalyticAction) = Unit
        override fun onEspotClicked(espot: Espot) = Unit
        override fun onClearFilters() = Unit
        override fun onPartialResultClick(searchTermPosition: Int) = Unit
        override fun onUserEngagement(usageContext: String) = Unit
        override fun onWhatsNextClicked(searchTerm: String, itemIndex: Int) = Unit
        override fun whatsNextSuggestions(): List<SearchItem> = emptyList()
        // Throws, so any row that tried to navigate would fail the test.
        override val searchResultAction: SearchResultAction
            get() = throw UnsupportedOperationException("no row of these tests navigates")
    }

    /**
     * A user manager with no credentials or user and writes that do nothing. It serves both the
     * analytics scope ids and the adapter as a signed-out shopper.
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

/** The search backend: answers each deep search with [answer], or with [failure]. */
internal class TestSearchBackend(
private val answer: (DeepSearchRequest) -> ProductSearchResultData
) : SearchRepository {
    /**
     * Every request in order, including the ones later held or failed.
     */
    val requests = mutableListOf<DeepSearchRequest>()
    var failure: SearchErrorData? = null
    /** A term's answer waits until its gate is completed. */
    val held = mutableMapOf<String, CompletableDeferred<Unit>>()

    /**
     * Throws, so no test here may read the location header LiveData.
     */
    override fun lafHeaderUpdatedLiveData(): LiveData<LAFChangeActionData> =
        throw UnsupportedOperationException()

    override suspend fun performDeepSearch(
        deepSearchRequest: DeepSearchRequest,
        basketType: BasketType
    ): Either<SearchErrorData, ProductSearchResultData> {
        requests += deepSearchRequest
        // Suspends on the term's gate if one exists. The request is already logged, so a held
        // search counts as sent.
        held[deepSearchRequest.searchTerm]?.await()
        // A set failure takes precedence, and answer then never runs.
        return failure?.let { Either.Left(it) } ?: Either.Right(answer(deepSearchRequest))
    }

    /**
     * Category and espot searches reuse the deep-search path, so holds and failures apply to them
     * too; the espot's own parameters are ignored.
     */
    override suspend fun performCategorySearch(searchRequest: DeepSearchRequest, basketType: BasketType) =
        performDeepSearch(searchRequest, basketType)

    override suspend fun performEspotSearch(
        searchTerm: String,
        parameters: Map<String, String>,
        offset: Int,
        count: Int,
        fromModifyOrder: Boolean,
        basketType: BasketType,
        deepSearchRequest: DeepSearchRequest
    ) = performDeepSearch(deepSearchRequest, basketType)

    /**
     * The suggestion, related-tag, add and free-form calls below all answer null.
     */
    override suspend fun performSuggestiveSearch(
        predictiveSearchRequest: PredictiveSearchRequest
    ): Either<String, PredictiveSearchData>? = null

    override suspend fun performEmpathySuggestionSearch(searchTerm: String?): Either<String, EmpathySuggestionResult>? = null

    override suspend fun performEmpathyWhatNextSuggestionSearch(
        previousSearchTerm: String?
    ): Either<String, EmpathyWhatNextResult>? = null

    override suspend fun fetchRelatedTags(query: String?): Either<String, EmpathyRelatedTagsResult>? = null

    override suspend fun addProduct(
        product: CartProduct,
        action: ItemAction,
        fulfillmentType: FulfillmentType?,
        modalityType: ModalityType?
    ): ProductAddResult? = null

    override suspend fun createFreeFormItem(searchTerm: String): CartProduct? = null
}
