/*
 * Builds the in-store quick options list, the clipped coupon count and a pair of display name and
 * Taltelin Pay flag, and exposes them as LiveData for a view to observe. The view calls
 * onViewCreated to post the option list and onViewResume to record analytics and refresh the
 * coupon count. A forever observer on the header LiveData fetches the name again on each non-null
 * header change, and onCleared detaches it. Async work runs in viewModelScope, and every result is
 * delivered with postValue.
 */
package com.taltelin.mobile.instore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.instore.analytics.StoreQuickOptionsEvent
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.store.service.StoreServiceManager.StoreInformationResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 *  Business logic for the in-store quick options menu.
 */
class StoreQuickOptionsViewModel @Inject constructor(
    private val couponRepo: CouponRepo,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors,
    private val inStoreSwitcher: InStoreSwitcher,
    private val customerProfileRepository: CustomerProfileRepository,
    private val mapStateChanger: MapStateChanger,
    private val configurationComponent: ConfigurationComponent,
    private val storeServiceManager: StoreServiceManager
) : ViewModel() {

    /**
     * Holds the list last posted by getInStoreQuickOptions or updateTaltelinPayAvailability, and
     * stays null until a first list is delivered.
     */
    private val _currentQuickOptions = MutableLiveData<List<InStoreQuickOption>>()
    val currentQuickOptions: LiveData<List<InStoreQuickOption>> = _currentQuickOptions

    private val _clipperCouponCount = MutableLiveData<Int>()
    val clippedCouponCount: LiveData<Int> = _clipperCouponCount

    /**
     * First is the name to show, empty when none was found. Second is the Taltelin Pay flag as
     * read at posting time.
     */
    private val _vanityNameTaltelinPayPair = MutableLiveData<Pair<String, Boolean>>()
    val vanityNameTaltelinPair: LiveData<Pair<String, Boolean>> = _vanityNameTaltelinPayPair

    private val _collapseDrawer = SingleLiveEvent<Unit>()
    val collapseDrawer: SingleLiveEvent<Unit> = _collapseDrawer

    /**
     * Null emissions are ignored. Each non-null header change launches a separate lookup, so
     * several can run at once.
     */
    private val inStoreModalityObserver = Observer<LAFChangeActionData> { lafData ->
        if (lafData != null) {
            getVanityNameAndTaltelinPayAvailability(lafData.storeId)
        }
    }

    /**
     * Before any list arrives this gives an empty list, so updateTaltelinPayAvailability(false)
     * would then post an empty list.
     */
    private val inStoreQuickOptions: List<InStoreQuickOption>
        get() = currentQuickOptions.value.orEmpty()

    /**
     * Reads the active profile on every access, and is null when there is no active profile or it
     * has no card number.
     */
    val loyaltyNumber: String?
        get() =
            customerProfileRepository.getActiveProfileBlocking()?.loyaltyCardNumber

    init {
        // observeForever has no lifecycle owner, so this observer is removed in onCleared.
        lafSelectors.lafHeaderUpdatedLiveData().observeForever(inStoreModalityObserver)
    }

    override fun onCleared() {
        // Must be the same observer instance registered in init, because the lambda captures this
        // ViewModel and the header LiveData would otherwise keep holding it.
        lafSelectors.lafHeaderUpdatedLiveData().removeObserver(inStoreModalityObserver)
        super.onCleared()
    }

    private fun setInStoreQuickOptions(quickOptions: List<InStoreQuickOption>) {
        _currentQuickOptions.postValue(quickOptions)
    }

    fun onViewResume() {
        sendInitAppAnalytics()
        getClippedCouponsCount()
    }

    fun onViewCreated(fromMap: Boolean = false) {
        getInStoreQuickOptions(fromMap)
    }

    /**
     * Picks the name in priority order: a non-empty customer display string, then an empty name
     * when storeId is null, then the store's vanity name. For example, a null display string with
     * a store id goes on to the store lookup.
     */
    private fun getVanityNameAndTaltelinPayAvailability(storeId: StoreId?) = viewModelScope.launch {
        val customerDisplayString = lafSelectors.customerDisplayString()
        if (!customerDisplayString.isNullOrEmpty()) {
            _vanityNameTaltelinPayPair.postValue(Pair(customerDisplayString, inStoreSwitcher.isTaltelinPayEnabled()))
            return@launch
        }
        // With no store to look up, an empty name is still posted so observers always receive the
        // Taltelin Pay flag.
        if (storeId == null) {
            _vanityNameTaltelinPayPair.postValue(Pair("", inStoreSwitcher.isTaltelinPayEnabled()))
            return@launch
        }
        val storeInfo = storeServiceManager.getStoreInformation(storeId.division, storeId.store)
        // A failed lookup and a successful one with no vanity name both post an empty name, so
        // observers cannot tell them apart.
        val vanityName = if (storeInfo is StoreInformationResult.Success) storeInfo.storeDetails.vanityName ?: "" else ""
        _vanityNameTaltelinPayPair.postValue(Pair(vanityName, inStoreSwitcher.isTaltelinPayEnabled()))
    }

    /**
     * Off the map the list has six entries in fixed order. From the map it has three, and the
     * order-ahead feature flag picks the middle one. The insertion order is the order observers
     * receive.
     */
    private fun getInStoreQuickOptions(fromMap: Boolean = false) {
        val quickOptionsList = mutableListOf<InStoreQuickOption>()
        if (!fromMap) {
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.Search))
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.Coupons))
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.TaltelinPay))
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.PriceCheck))
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.ShoppingList))
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.PlusCard))
        } else {
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.ShopListByAisle))
            // With the flag on, the map list is ShopListByAisle, OrderAhead, TaltelinPay. With it
            // off, PriceCheck takes the middle slot.
            if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.INSTORE_ORDER_AHEAD)) {
                quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.OrderAhead))
            } else {
                quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.PriceCheck))
            }
            quickOptionsList.add(InStoreQuickOption(InStoreQuickOptionType.TaltelinPay))
        }
        setInStoreQuickOptions(quickOptionsList)
    }

    /**
     * For example, calling with false on the three-entry map list leaves ShopListByAisle and the
     * middle option.
     */
    fun updateTaltelinPayAvailability(isTaltelinPayAvailable: Boolean) {
        if (!isTaltelinPayAvailable) {
            // Only ever removes the Taltelin Pay option; passing true does not add it back, so a
            // rebuild needs onViewCreated. Reads the current LiveData value, so a list just posted
            // but not yet delivered is not seen here.
            setInStoreQuickOptions(inStoreQuickOptions.filter { it.type != InStoreQuickOptionType.TaltelinPay })
        }
    }

    private fun getClippedCouponsCount() = viewModelScope.launch {
        // The count is the size of the returned list, fetched with no filters, an empty query,
        // redeemed and expired coupons excluded, standard types only, and a forced refresh on
        // every resume.
        _clipperCouponCount.postValue(
            couponRepo.getMyCoupons(
                filterOptions = listOf(),
                sortOption = 0,
                queryText = "",
                includeRedeemed = false,
                includeExpired = false,
                forceRefresh = true,
                couponTypes = CouponRepo.TYPES_STANDARD_ONLY
            ).size
        )
    }

    /**
     * Each analytics method launches its own coroutine and returns at once, and recording is
     * cancelled along with viewModelScope.
     */
    private fun sendInitAppAnalytics() = viewModelScope.launch {
        telemeter.record(StoreQuickOptionsEvent.StoreQuickOptionsInitApp)
    }

    fun sendStartNavigationAnalytics(usageContext: String, fromMap: Boolean) = viewModelScope.launch {
        telemeter.record(StoreQuickOptionsEvent.StoreQuickOptionsStartNavigate(fromMap, usageContext))
    }

    fun sendDrawerToggleAnalytics(toggleState: StoreQuickOptionsEvent.StoreQuickOptionsToggleState.ToggleState) = viewModelScope.launch {
        telemeter.record(StoreQuickOptionsEvent.StoreQuickOptionsToggleState(toggleState))
    }

    fun  collapseDrawer() {
        _collapseDrawer.call()
    }

    fun launchMapQuickAction(quickOptionType: InStoreQuickOptionType) {
        // Only ShopListByAisle switches the map to its shopping-lists state. Any other type is
        // ignored without error.
        when (quickOptionType) {
            InStoreQuickOptionType.ShopListByAisle -> {
                mapStateChanger.updateMapState(MapStateChanger.MapState.ShoppingLists)
            }
            else -> {
                // Other options have no map action
            }
        }
    }
}
