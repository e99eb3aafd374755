/*
 * Backs an in-store map search list: it turns map state changes into a loading flag and a
 * SearchData snapshot for the UI, runs keyword searches, and reports product taps and list
 * changes. Control loops through the map state flow. A PerformSearch state starts
 * searchForProducts, and a successful search emits SearchedProducts back into the same flow, where
 * the collector publishes it. The latest SearchData is shared state: the selection and add-to-list
 * handlers read its searchKey, productSearchId and empathy event. States are only handled after
 * startObservingForStates has been called.
 */
package com.taltelin.mobile.instore.map.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToListCoupons
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.interactors.StoreProductSearchManager
import com.taltelin.mobile.instore.utils.InStoreFirebaseAnalytic
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InStoreSearchListViewModel @Inject constructor(
    private val inStoreProductSearchManager: StoreProductSearchManager,
    private val mapStateChanger: MapStateChanger,
    private val productManager: ProductManager,
    private val analyticsManager: AnalyticsManager,
    private val productConverterCoInteractor: ProductConverterCoInteractor,
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger,
) : ViewModel() {

    /**
     * Set to true when a non-blank search starts, and to false once results, a cluster, a
     * promotion or a failed search arrive.
     */
    private val _loadingStateLiveData = SingleLiveEvent<Boolean>()
    val loadingStateLiveData: LiveData<Boolean> = _loadingStateLiveData

    private val _searchData = MutableLiveData<SearchData>()
    val searchData: LiveData<SearchData> = _searchData

    /**
     * Falls back to a default snapshot with empty strings and no products when nothing has been
     * published yet. Because setSearchedData uses postValue, a value posted moments earlier may
     * not be visible here until the main thread has applied it.
     */
    private fun getSearchedData() = _searchData.value ?: SearchData()

    private fun setSearchedData(data: SearchData) {
        // postValue lets the collector and search coroutines publish from any thread.
        _searchData.postValue(data)
    }

    fun startObservingForStates() {
        viewModelScope.launch {
            // The collect call suspends for as long as viewModelScope is alive. Each call to
            // startObservingForStates adds another collector, and every collector reacts to every
            // state, so one PerformSearch would then start one search per collector.
            mapStateChanger.mapStateFlow.collect {
                when (it) {
                    is MapStateChanger.MapState.PerformSearch -> {
                        // The search runs in its own coroutine, so the collector returns at once
                        // and keeps receiving states while the search is pending.
                        searchForProducts(it.searchTerm, it.empathyClickEvent)
                    }
                    is MapStateChanger.MapState.SearchedProducts -> {
                        // Quantities are updated before the results are published, so the list
                        // shows the updated quantities. This suspends the collector until the
                        // update finishes.
                        checkForQuantityUpdates(it.products)
                        loading(false)
                        setSearchedData(
                            SearchData(
                                searchKey = it.searchKey,
                                productSearchId = it.productSearchId,
                                products = it.products,
                                empathyClickEvent = it.empathyClickEvent,
                                variantGroupsForPC = it.variantGroupsForPC
                            )
                        )
                    }
                    is MapStateChanger.MapState.ClusterSelected -> {
                        loading(false)
                        // Keeps the current searchKey and variantGroupsForPC and replaces only the
                        // id, products and empathy event. For example, after a search for "milk",
                        // tapping a cluster still reports "milk" as the search term.
                        setSearchedData(
                            getSearchedData().copy(
                                productSearchId = it.productSearchId,
                                products = it.clusterProducts,
                                empathyClickEvent = it.empathyClickEvent
                            )
                        )
                    }
                    is MapStateChanger.MapState.PromotionSelected -> {
                        loading(false)
                        // Replaces the whole snapshot: the promotion title becomes searchKey,
                        // while productSearchId resets to "" and the empathy event to null. Later
                        // selection and add-to-list analytics therefore carry the title with an
                        // empty id.
                        setSearchedData(
                            SearchData(
                                searchKey = it.promotionTitle,
                                products = it.promotionalProducts
                            )
                        )
                    }
                    else -> { /* no op */
                    }
                }
            }
        }
    }

    private suspend fun checkForQuantityUpdates(products: List<InStoreProduct>) {
        if (products.isNotEmpty()) {
            productConverterCoInteractor.updateListQuantities(products)
        }
    }

    private fun loading(isLoading: Boolean) {
        _loadingStateLiveData.postValue(isLoading)
    }

    private fun searchForProducts(
        keyWord: String?,
        empathyClickEvent: EmpathyClickEvent? = null
    ) =
        viewModelScope.launch {
            // A null or blank keyword, such as "   ", which trims to empty, skips loading, the
            // search and any data change. The analytics event below is still logged.
            if (keyWord != null && keyWord.trim().isNotEmpty()) {
                loading(true)
                when (
                    val result =
                        inStoreProductSearchManager.getSearchedProducts(keyWord, empathyClickEvent)
                ) {
                    is StoreProductSearchManager.SearchResponse.OnSearchSuccess -> {
                        // On success the data is not set directly. Instead, SearchedProducts goes
                        // back through the map state flow, and the collector clears loading,
                        // updates quantities and publishes the results.
                        mapStateChanger.updateMapState(
                            MapStateChanger.MapState.SearchedProducts(
                                keyWord,
                                result.searchList,
                                result.productSearchId,
                                empathyClickEvent,
                                result.variantGroupForPC
                            )
                        )
                    }
                    else -> {
                        // Any other response clears loading and publishes the keyword with no
                        // products. The earlier productSearchId and empathy event are dropped.
                        loading(false)
                        setSearchedData(SearchData(searchKey = keyWord))
                    }
                }
            }
            // Logged once per call, whether the keyword was blank, the search failed or it
            // succeeded.
            firebaseAnalyticsLogger.logEvent(InStoreFirebaseAnalytic("Map_Search"))
        }

    /**
     * Reports the tap with the current search context first, and only after that call returns
     * emits ProductSelected into the map state flow.
     */
    fun onProductSelected(product: InStoreProduct, position: Int) {
        viewModelScope.launch {
            inStoreProductSearchManager.searchProductSelected(
                product,
                position,
                getSearchedData().searchKey,
                getSearchedData().productSearchId,
                getSearchedData().empathyClickEvent
            )
            mapStateChanger.updateMapState(
                MapStateChanger.MapState.ProductSelected(
                    product,
                    false
                )
            )
        }
    }

    fun onProductAction(
        product: InStoreProduct,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) {
        viewModelScope.launch {
            // The quantity is adjusted before the product is added. The branch below uses the
            // action the response reports as performed, not the itemAction that was passed in.
            productManager.adjustQuantityOnAction(itemAction, product, modalityType)
            val addToListResponse = productManager.addProduct(product, itemAction, modalityType = modalityType)
            when (addToListResponse.performedAction) {
                // Only a performed increment sends add-to-list analytics, using the search term
                // and id from the current snapshot. The zero-based position is sent as position +
                // 1, so the third row, at index 2, is reported as 3.
                ItemAction.LIST_INCREMENT -> {
                    analyticsManager.sendScenarioAnalytics(
                        AddToListScenario(
                            event = AddToListEvent.AddAllToList1,
                            componentName = AddToListComponentName.WayfinderPickYourList,
                            pageName = AnalyticsPageName.HomePages.Wayfinder,
                            products =
                            listOf(
                                product.toLegacyAnalyticsAddToListProduct(
                                    addToListResponse.initialAdd,
                                    addToListResponse.modalityType
                                )
                            ),
                            search = AddToListSearch.IsFromSearch(
                                AddToListSearchType.List(
                                    searchTerm = getSearchedData().searchKey,
                                    productSearchId = getSearchedData().productSearchId
                                )
                            ),
                            filter = AddToListFilter.IsNotFromFilter,
                            postOrder = AddToListPostOrder.IsNotFromPostOrder,
                            weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                            coupons = product.getAnalyticsLegacyAddToListCoupons(),
                            position + 1,
                            numberOfLists = addToListResponse.numberOfLists
                        )
                    )
                }
                ItemAction.LIST_DECREMENT -> {
                    // No op. Do nothing
                }
                else -> Unit
            }
        }
    }

    /**
     * An immutable snapshot of what the list shows. Handlers replace it with a new instance or a
     * copy rather than changing it in place, and a missing search context appears as empty
     * strings.
     */
    data class SearchData(
        val searchKey: String = "",
        val productSearchId: String = "",
        val products: List<InStoreProduct> = listOf(),
        val empathyClickEvent: EmpathyClickEvent? = null,
        val showCardCTA: Boolean = false,
        val variantGroupsForPC: List<VariantGroup>? = null,
    )
}
