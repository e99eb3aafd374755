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
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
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
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }
    private val repository = TestSearchBackend { request ->
        ProductSearchResultData(
            searchTerm = request.searchTerm,
            cartProducts = listOf(CartProduct(), CartProduct()),
            enrichedProducts = listOf(CartProduct(), CartProduct()),
            productSearchId = "search-1"
        )
    }
    private val history = ProductSearchHistoryRepository(cart.taltelinContext.preferencesManager)
    private val mapStateChanger = MapStateChanger()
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

    private fun <T> LiveData<T>.current(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun submittedSearchReachesResults() {
        viewModel.performDeepSearch(" milk ")

        val result = viewModel.deepSearchResultLiveData.current()?.successDataOrNull()
        assertEquals("milk", repository.requests.single().searchTerm)
        assertEquals(2, result?.cartProducts?.size)
        assertEquals(listOf(2), viewModel.cumulativePageSizeArray)
        assertEquals("milk", history.getAllPreviousSearches().first())
        val mapState = mapStateChanger.mapStateFlow.value as MapStateChanger.MapState.SearchedProducts
        assertEquals("milk", mapState.searchKey)
        assertEquals(2, mapState.products.size)
    }

    @Test
    fun aTermShorterThanThreeLettersIsNotSearched() {
        viewModel.performDeepSearch("mi ")

        assertTrue(repository.requests.isEmpty())
        assertNull(viewModel.deepSearchResultLiveData.current())
    }

    @Test
    fun aFailedSearchShowsTheError() {
        repository.failure = SearchErrorData()

        viewModel.performDeepSearch("milk")

        val state = viewModel.deepSearchResultLiveData.current()
        assertTrue(state is ViewState.Error)
    }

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
    val requests = mutableListOf<DeepSearchRequest>()
    var failure: SearchErrorData? = null

    override fun lafHeaderUpdatedLiveData(): LiveData<LAFChangeActionData> =
        throw UnsupportedOperationException()

    override suspend fun performDeepSearch(
        deepSearchRequest: DeepSearchRequest,
        basketType: BasketType
    ): Either<SearchErrorData, ProductSearchResultData> {
        requests += deepSearchRequest
        return failure?.let { Either.Left(it) } ?: Either.Right(answer(deepSearchRequest))
    }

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
