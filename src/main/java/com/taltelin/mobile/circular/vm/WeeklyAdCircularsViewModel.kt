/*
 * Loads the circulars and the current circular's items with list counts, then posts both to live
 * data from viewModelScope. filteredWeeklyAdItemsLiveData recomputes its sections whenever either
 * the items or searchOpenLiveData change, so setting isSearchOpen refilters without a reload. List
 * actions call the shopping list helpers and then reload counts from the last item list. Analytics
 * methods build scenarios and pass them to the telemeter.
 */
package com.taltelin.mobile.circular.vm

import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import com.taltelin.mobile.circular.service.filter.WeeklyAdFilterService
import com.taltelin.mobile.circular.vm.interactors.ShoppingListRepositoryInteractor
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.extensions.getShoppingListProjection
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.repo.WeeklyAdCircularsRepo
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import org.json.JSONArray
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * View model shared by the weekly ad screens (circulars list, print view, item details and the
 * savings center's weekly ad carousel): the store's circulars, the items of the shown circular
 * with their quantities on the active shopping list, search state and the weekly ad analytics.
 */
class WeeklyAdCircularsViewModel @Inject internal constructor(
    internal val weeklyAdCircularsRepo: WeeklyAdCircularsRepo,
    internal val weeklyAdFilterService: WeeklyAdFilterService,
    internal val shoppingListInteractor: ShoppingListInteractor,
    internal val shoppingListItemActionHelper: ShoppingListItemActionHelper,
    private val shoppingListRepositoryInteractor: ShoppingListRepositoryInteractor,
    private val lafSelectors: LAFSelectors,
    private val configurationComponent: ConfigurationComponent,
    private val telemeter: Telemeter,
) : ViewModel() {

    /**
     * The mutable holders are internal so the loader and updater helpers, which receive this view
     * model, can post to them.
     */
    internal val mutableWeeklyAdLiveData = MutableLiveData<List<WeeklyAd>>()
    val weeklyAdLiveData: LiveData<List<WeeklyAd>> = mutableWeeklyAdLiveData

    internal val mutableCurrentWeeklyAdItemsWithCountsLiveData = MutableLiveData<List<ShoppingListWeeklyAdItem>>()
    val currentWeeklyAdItemsWithCountsLiveData: LiveData<List<ShoppingListWeeklyAdItem>> =
        mutableCurrentWeeklyAdItemsWithCountsLiveData

    internal val mutableItemIdsInShoppingListLiveData = MutableLiveData<List<Long>>()
    val itemIdsInShoppingListLiveData: LiveData<List<Long>> = mutableItemIdsInShoppingListLiveData

    internal val mutableFilteredWeeklyAdItemsLiveData = MutableLiveData<List<WeeklyAdAdapterSection>>()

    private val searchOpenLiveData = MutableLiveData(false)

    /**
     * The sections of the current circular, re-filtered whenever the items or the search state
     * change.
     */
    val filteredWeeklyAdItemsLiveData: LiveData<List<WeeklyAdAdapterSection>> =
        currentWeeklyAdItemsWithCountsLiveData.switchMap { items ->
            searchOpenLiveData.switchMap(FilteredWeeklyAdItemsFunction(this, items)::apply)
        }

    /** Whether the weekly ad search is open; the print view and the circulars screen set it. */
    var isSearchOpen: Boolean = false
        set(value) {
            field = value
            searchOpenLiveData.value = value
        }

    val searchOpen: Boolean get() = isSearchOpen

    /** The print view's search term, read by its analytics; set through [setPrintViewSearchTerm]. */
    @get:JvmName("printViewSearchTermValue")
    var printViewSearchTerm: String? = null
        private set

    var showHamburgerMenu: Boolean = true

    var showWeeklyAdSearch: Boolean = false

    val activeModalityType: ModalityType? get() = lafSelectors.activeModalityType()

    fun getActiveStoreId(): StoreId? = lafSelectors.storeId()

    /** Loads the circulars of the store into [weeklyAdLiveData]. */
    fun loadWeeklyAds(storeId: StoreId?, force: Boolean = false) = viewModelScope.launch {
        WeeklyAdsLoader(storeId, this@WeeklyAdCircularsViewModel, force).load()
    }

    /** Loads the items of one circular with their shopping list quantities. */
    fun getWeeklyAdItemsWithCounts(circularId: Long, storeId: StoreId?): Job = viewModelScope.launch {
        // A null store does nothing and the previous items stay. A null count result posts an
        // empty list.
        storeId?.let {
            val items = weeklyAdCircularsRepo.getWeeklyAdItems(it.division, it.store, circularId)
            // postValue works from the coroutine's thread; several quick posts may be merged into
            // the last one.
            mutableCurrentWeeklyAdItemsWithCountsLiveData.postValue(
                shoppingListRepositoryInteractor.getWeeklyAdItemCounts(items) ?: emptyList(),
            )
        }
    }

    /** Re-reads the shopping list quantities of the given items. */
    fun getWeeklyAdItemsWithCounts(items: List<ShoppingListWeeklyAdItem>): Job = viewModelScope.launch {
        mutableCurrentWeeklyAdItemsWithCountsLiveData.postValue(
            shoppingListRepositoryInteractor.getWeeklyAdItemCounts(items.map { it.weeklyAdItem }) ?: emptyList(),
        )
    }

    fun reloadCurrentWeeklyAdDataCounts() {
        // Re-reads counts for the last items; does nothing before any items have loaded.
        currentWeeklyAdItemsWithCountsLiveData.value?.let { getWeeklyAdItemsWithCounts(it) }
    }

    fun getWeeklyAdItemsForPrimaryCircular(storeId: StoreId?) = viewModelScope.launch {
        PrimaryCircularItemsLoader(storeId, this@WeeklyAdCircularsViewModel).load()
    }

    fun getItemsIdsForItemsInShoppingList(items: List<ShoppingListWeeklyAdItem>?) =
        ItemIdsInShoppingListUpdater(items, this).update()

    fun getWeeklyAdItemById(storeId: StoreId, circularId: Long, itemId: Long): Flow<WeeklyAdItem?> = flow {
        emit(weeklyAdCircularsRepo.getWeeklyAdItem(storeId, circularId, itemId))
    }

    suspend fun shouldListBeCreated(): Boolean = shoppingListInteractor.shouldCreateNewList()

    /**
     * Adds the item to the active shopping list and refreshes the quantities shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addWeeklyAdItemToList(
        item: WeeklyAdItem,
        position: Int?,
        pageName: AnalyticsPageName,
        searchTerm: String? = null,
    ) = viewModelScope.launch {
        shoppingListItemActionHelper.addWeeklyAdItemToList(item.getShoppingListProjection())
        reloadCurrentWeeklyAdDataCounts()
    }

    fun onWeeklyAdItemAction(
        position: Int,
        item: WeeklyAdItem,
        action: ItemAction,
        quantity: Int,
        pageName: AnalyticsPageName,
    ) = viewModelScope.launch {
        // Fully qualified so it calls the package-level function of the same name, not this
        // method.
        com.taltelin.mobile.circular.vm.onWeeklyAdItemAction(action, this@WeeklyAdCircularsViewModel, item, position, pageName, quantity)
        // Only decrements reload the counts here.
        if (action == ItemAction.LIST_DECREMENT) reloadCurrentWeeklyAdDataCounts()
    }

    /**
     * A qualifying product's list stepper: [quantity] is its new quantity on the active list.
     */
    fun onQualifyingProductListAction(product: CartProduct, action: ItemAction, quantity: Int) = viewModelScope.launch {
        when {
            // Example: an increment to 1 adds the product, and a decrement to 0 deletes it. An
            // increment to 3 or a decrement to 2 updates the quantity. Any other action does
            // nothing.
            action == ItemAction.LIST_INCREMENT && quantity <= 1 -> shoppingListItemActionHelper.addProductToList(product)
            action == ItemAction.LIST_DECREMENT && quantity <= 0 -> shoppingListItemActionHelper.deleteProductFromList(product)
            action == ItemAction.LIST_INCREMENT || action == ItemAction.LIST_DECREMENT ->
                shoppingListItemActionHelper.updateProductShoppingListItemQuantity(product, quantity)
            else -> {}
        }
    }

    fun setPrintViewSearchTerm(term: String?) {
        printViewSearchTerm = term
    }

    fun getPrintViewSearchTerm(): String? = printViewSearchTerm

    fun getSavingsSpanishLink(): String? =
        configurationComponent.getBootstrapFeatureValue(SavingsSpanishLink)

    fun sendInitAppAnalytics(pageName: AnalyticsPageName): Unit = telemeter.recordScenario(InitAppScenario(pageName))

    /**
     * Like the scenario methods below, this builds its scenario with the package-level function of
     * the same name, then records it.
     */
    fun sendPrintViewSearchScenario(term: String, results: List<RectF>): Unit =
        telemeter.recordScenario(com.taltelin.mobile.circular.vm.sendPrintViewSearchScenario(results, term))

    fun sendPrintViewStartNavigateScenario(usageContext: String, url: String): Unit =
        telemeter.recordScenario(com.taltelin.mobile.circular.vm.sendPrintViewStartNavigateScenario(usageContext, url))

    fun logViewProductScenario(item: WeeklyAdItem): Unit =
        telemeter.recordScenario(com.taltelin.mobile.circular.vm.logViewProductScenario(item, this))

    fun logShopNowScenario(item: WeeklyAdItem): Unit =
        telemeter.recordScenario(com.taltelin.mobile.circular.vm.logShopNowScenario(item))

    /** The print view's flyer: its items' positions on the pages, from the flyer service. */
    fun getWeeklyAdFlyer(flyerId: Int, accessToken: String, displayPage: String): Flow<JSONArray?> = flow {
        emit(weeklyAdCircularsRepo.getWeeklyAdFlyer(flyerId, accessToken, displayPage))
    }

    fun logAddToListScenario(item: WeeklyAdItem) = viewModelScope.launch {
        telemeter.recordScenario(AddToListScenarioLoader(item, this@WeeklyAdCircularsViewModel).load())
    }

    /** The configuration entry that holds the Spanish weekly ad link. */
    private object SavingsSpanishLink : ConfigurationComponent.BootstrapKey {
        /**
         * Bootstrap key under which the Spanish link is configured.
         */
        override val bootstrapKey: String = "savingsSpanishLink"
    }
}
