package com.taltelin.mobile.home.curatedpromotions

import android.os.Looper
import androidx.lifecycle.LiveData
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.util.Either
import androidx.room.Room
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.home.curatedpromotions.viewmodel.CuratedPromotionViewModel
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CuratedPromotionViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cart = TestCart(app, emptyList())
    private val search = CuratedSearchBackend { request ->
        ProductSearchResultData(searchTerm = request.searchTerm, cartProducts = List(12) { CartProduct() })
    }

    /** The home screen's curated promotion bootstrap feature, on with [value]. */
    private class CuratedConfiguration(private val value: String?) : ConfigurationComponent by NoConfiguration {
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature?.bootstrapKey == "homeCuratedPromotion"
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            value.takeIf { isBootstrapFeatureEnabled(bootstrapFeature) }
    }

    private fun viewModel(configuration: ConfigurationComponent): CuratedPromotionViewModel {
        val sqlLists = ShoppingListRepositoryImpl(
            app, ShoppingListDAO(app), ShoppingListItemDAO(app), CouponActionExecutor(),
            SharedPreferencesManager(app), TestCart.NoToggles
        )
        val roomLists = ShoppingListRepoImpl(
            Room.inMemoryDatabaseBuilder(app, TaltelinAppDatabase::class.java).allowMainThreadQueries().build()
                .shoppingListDao(), Executor { it.run() }
        )
        val cartHelper = CartHelper(cart.taltelinContext.preferencesManager, cart.manager, Dispatchers.Unconfined)
        val interactor = ProductCarouselInteractor(
            cartHelper,
            ShoppingListItemActionHelper(cart.lafSelectors, Executor { it.run() }, sqlLists, roomLists, TestCart.NoToggles),
            TestCart.NoTelemetry,
            cart.lafSelectors
        )
        return CuratedPromotionViewModel(configuration, search, interactor, cart.lafSelectors, cartHelper)
    }

    private fun CuratedPromotionViewModel.load() = also {
        loadCuratedList()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConfiguredPromotionShowsItsCuratedSearch() {
        val state = viewModel(
            CuratedConfiguration("""{"headerText":"Summer grilling","headerSubText":"Fire it up","actionText":"See all","curatedListValue":"grilling"}""")
        ).load().viewState.value!!

        assertEquals("grilling", search.requests.single().searchTerm)
        assertTrue(search.requests.single().isCuratedSearchFromHome)
        assertEquals("Summer grilling", state.headerText)
        assertEquals("See all", state.actionText)
        assertEquals(10, state.products.size)
        assertFalse(state.loading)
    }

    @Test
    fun withoutConfigurationNothingIsSearched() {
        val state = viewModel(NoConfiguration).load().viewState.value!!

        assertTrue(search.requests.isEmpty())
        assertTrue(state.products.isEmpty())
    }

    @Test
    fun aConfigurationThatIsNotJsonIsIgnored() {
        val state = viewModel(CuratedConfiguration("grilling")).load().viewState.value!!

        assertTrue(search.requests.isEmpty())
        assertTrue(state.products.isEmpty())
    }

    @Test
    fun aFailedSearchEndsLoadingWithNoProducts() {
        search.failure = SearchErrorData()
        val state = viewModel(CuratedConfiguration("""{"headerText":"Deals","curatedListValue":"deals"}"""))
            .load().viewState.value!!

        assertFalse(state.loading)
        assertTrue(state.products.isEmpty())
    }
}

/** A search backend that answers every deep search with [answer] and remembers the requests. */
private class CuratedSearchBackend(
    private val answer: (DeepSearchRequest) -> ProductSearchResultData
) : SearchRepository {
    val requests = mutableListOf<DeepSearchRequest>()
    var failure: SearchErrorData? = null

    override fun lafHeaderUpdatedLiveData(): LiveData<LAFChangeActionData> = throw UnsupportedOperationException()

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
