/*
 * Finds pharmacies by device location, by typed text or by a picked address suggestion. Each
 * search sets Loading, then launches a coroutine in viewModelScope that maps the helper's result
 * through toViewState into viewState. Taps become one-shot Navigation values that the activity
 * observes. The forSelection flag, set by the activity, decides whether a pick opens details or
 * returns the store. lastQuery and searchedByLocation feed only the selection analytics.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list

import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorAnalytics
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorHelper
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorManager.PharmacyLocatorResult
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.store.contract.SimilarAddress
import com.taltelin.mobile.store.model.TaltelinStore
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Finds pharmacies near the device or near a searched address, and hands the picked one on.
 * Shared by the locator activity and its fragments.
 */
class PharmacyLocatorListViewModel @Inject constructor(
    private val helper: PharmacyLocatorHelper,
    private val analytics: PharmacyLocatorAnalytics,
    private val locationUpdates: LocationUpdates,
    private val gson: Gson,
    private val locationManager: LocationManager
) : ViewModel() {

    /**
     * One state at a time drives the list fragment's render. Loading covers every search in
     * progress.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Stores(val stores: List<PharmacyStore>) : ViewState()
        data class Suggestions(val addresses: List<SimilarAddress>) : ViewState()
        object NoStoreFound : ViewState()
        object NoSearchResult : ViewState()
        object Failure : ViewState()
        /** No location to search from: the user has to type an address. */
        object SearchPrompt : ViewState()
    }

    /**
     * Each case is handled by the activity: ShowDetails pushes the details fragment, StoreSelected
     * finishes with a result, and Call opens the dialer.
     */
    sealed class Navigation {
        data class ShowDetails(val store: PharmacyStore) : Navigation()
        data class StoreSelected(val store: TaltelinStore) : Navigation()
        data class Call(val phoneNumber: String) : Navigation()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Navigation is set on a SingleLiveEvent but exposed as plain LiveData, which the activity
     * observes.
     */
    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = _navigation

    /** True when the screen was opened to pick a pharmacy rather than to browse them. */
    var forSelection: Boolean = false

    /**
     * Changed only by a text search. A location search leaves the previous query, and selection
     * analytics then send it along with searchedByLocation true.
     */
    private var lastQuery: String? = null
    /**
     * searchAddress changes neither field, so a store found through a suggestion reports the typed
     * query and false.
     */
    private var searchedByLocation = false

    /**
     * A search needs both permission and an enabled GPS or network provider. Otherwise the screen
     * asks for an address and nothing is searched.
     */
    fun init(hasLocationPermission: Boolean) {
        analytics.firePharmacyLocatorInit()
        val locationOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (hasLocationPermission && locationOn) searchCurrentLocation() else _viewState.value = ViewState.SearchPrompt
    }

    fun searchCurrentLocation() {
        analytics.fireCurrentLocationPharmacySearch()
        // This is set before the coroutine starts, so a pick made during or after this search
        // reports it as location-based.
        searchedByLocation = true
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            // Only the first location from the flow is used. Any exception while getting it
            // becomes null and leads to SearchPrompt instead of Failure.
            val location = runCatching {
                locationUpdates.locationFlow(
                    LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, LOCATION_INTERVAL_MS).build()
                ).first()
            }.getOrNull()
            _viewState.value = if (location == null) {
                ViewState.SearchPrompt
            } else {
                toViewState(helper.getPharmacyStores(location.latitude, location.longitude))
            }
        }
    }

    fun search(query: String) {
        // A blank query changes nothing: no analytics, no Loading, and lastQuery is kept.
        if (query.isBlank()) return
        analytics.firePharmacySearch(query)
        lastQuery = query
        searchedByLocation = false
        _viewState.value = ViewState.Loading
        viewModelScope.launch { _viewState.value = toViewState(helper.getPharmacyStores(query)) }
    }

    /**
     * Called from the suggestions dialog. It searches by the suggestion's coordinates, not its
     * text.
     */
    fun searchAddress(address: SimilarAddress) {
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            _viewState.value = toViewState(helper.getPharmacyStores(address.location.lat, address.location.lng))
        }
    }

    /**
     * In selection mode the store is converted and returned to the caller. Otherwise its details
     * open. Either way analytics gets the adapter position and store number.
     */
    fun onStoreSelected(store: PharmacyStore, analyticsPosition: Int) {
        if (forSelection) {
            analytics.fireSelectPharmacy(searchedByLocation, lastQuery, analyticsPosition, store.storeNumber)
            _navigation.value = Navigation.StoreSelected(toTaltelinStore(store))
        } else {
            analytics.fireSelectPharmacyForDetails(analyticsPosition, store.storeNumber)
            _navigation.value = Navigation.ShowDetails(store)
        }
    }

    /**
     * The details icon path always returns the store and fires no selection analytics.
     */
    fun onDetailsStoreSelected(store: PharmacyStore) {
        _navigation.value = Navigation.StoreSelected(toTaltelinStore(store))
    }

    fun onPhoneTapped(phoneNumber: String) {
        analytics.fireCallPharmacyFromPharmacyList(phoneNumber)
        _navigation.value = Navigation.Call(phoneNumber)
    }

    /** The store model the rest of the app reads, built from the same store JSON. */
    fun toTaltelinStore(store: PharmacyStore): TaltelinStore =
        gson.fromJson(gson.toJson(store), TaltelinStore::class.java)

    /**
     * Maps each helper result one-to-one onto a view state. The when is exhaustive over the result
     * types it names.
     */
    private fun toViewState(result: PharmacyLocatorResult): ViewState = when (result) {
        is PharmacyLocatorResult.PharmacyStoreList -> ViewState.Stores(result.list)
        is PharmacyLocatorResult.SuggestionList -> ViewState.Suggestions(result.list)
        PharmacyLocatorResult.NoPharmacyStoreFound -> ViewState.NoStoreFound
        PharmacyLocatorResult.NoSearchResultFound -> ViewState.NoSearchResult
        PharmacyLocatorResult.Failure -> ViewState.Failure
    }

    private companion object {
        /**
         * The interval given to the location request. Only the first location delivered is used.
         */
        const val LOCATION_INTERVAL_MS = 10_000L
    }
}
