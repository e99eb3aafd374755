/*
 * A ViewModel that lets the user find and choose a store for one modality type by zip code, by
 * device location or from the last shopped location. Callers must set modalityType through
 * setCurrentModalityType first, because every other path reads that lateinit property. Searches
 * post LOADING to state, then either post a list of options paired with a search term to
 * modalityOptionsData or post an error or not-loading state. Choosing a store calls the service
 * and then posts FINISH. The search paths write searchTerm and usingLocation, and both analytics
 * events read them.
 */
package com.taltelin.mobile.home.modality.selector.viewmodels

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.home.analytics.ModalityOptionsEvent
import com.taltelin.mobile.home.analytics.ModalityOptionsEvent.ModalityAnalyticsSource
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.Modality
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.polygongeofences.location.LocationRequestRange
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.validation.ZipCodeString
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Modality Options ViewModel.
 */
class ModalityOptionsSelectorViewModel @Inject constructor(
    private val context: Context,
    private val lafServiceManager: LAFServiceManager,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter,
    private val preferencesManager: TaltelinPreferencesManager,
    private val locationUpdates: LocationUpdates
) : ViewModel() {
    /**
     * Written by the zip and location searches and reported in both analytics events. The location
     * search stores a fixed label here, not the zip code it later resolves.
     */
    var searchTerm = ""

    // holds the active modality type when it matches the current modality type
    internal val selectedModalityLiveData = SingleLiveEvent<ModalityType>()

    /**
     * Filled only by getLastShopped. Zip searches also read its current value to drop that store
     * from their results, so the store is left out only if getLastShopped has already posted.
     */
    internal val lastShoppedModalityLiveData = MutableLiveData<Modality>()

    /**
     * Carries the options list with the zip code that produced it. The last-shopped path sends a
     * one-item list with no search term.
     */
    private val modalityOptionsLiveData = SingleLiveEvent<Pair<List<Modality>, String>>()
    /**
     * Emits LOADING when work starts and one of the other states when it ends. A successful search
     * ends by posting options instead of a state.
     */
    private val stateLiveData: SingleLiveEvent<STATE> = SingleLiveEvent()

    /**
     * Reading this before setCurrentModalityType throws UninitializedPropertyAccessException.
     */
    lateinit var modalityType: ModalityType

    /**
     * Built lazily on the first location search, with medium-range priority and interval and a
     * fastest interval of 5000 ms.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest().setFastestInterval(LOCATION_REQUEST_FASTEST_INTERVAL)
            .setPriority(LocationRequestRange.MEDIUM.accuracy)
            .setInterval(LocationRequestRange.MEDIUM.interval)
    }
    internal var usingLocation = false

    var isSelectedModalityHidden = false
    var areAllModalitiesHidden = false

    /** Returns the [LiveData] that holds the selected [ModalityType]. */
    val selectedModalityData: LiveData<ModalityType>
        get() = selectedModalityLiveData

    /**
     * Holds the last shopped modality for the current modality type.
     */
    internal val lastShoppedModalityData: LiveData<Modality>
        get() = lastShoppedModalityLiveData

    /**
     * Holds the Modality Options available Observable in the modality options view model
     * Observers can observe on this model to know when the modality options are available
     */
    val modalityOptionsData: LiveData<Pair<List<Modality>, String>>
        get() = modalityOptionsLiveData

    /** Returns the [LiveData] that holds the current state. */
    val state: LiveData<STATE> get() = stateLiveData

    /** Sets the current [ModalityType] based on the contract for which to return options. */
    fun setCurrentModalityType(type: ModalityType) {
        // Assigned before the lookup starts because the coroutine compares the active type against
        // it.
        this.modalityType = type
        getSelectedModality()
    }

    /** Posts the active [ModalityType], if it matches the current one. */
    private fun getSelectedModality() {
        viewModelScope.launch {
            val selectedModality = lafSelectors.activeModalityType()
            // When the active type differs from modalityType, nothing is posted and observers get
            // no event.
            if (modalityType == selectedModality) {
                selectedModalityLiveData.postValue(selectedModality)
            }
        }
    }

    fun getLastShopped() {
        viewModelScope.launch {
            // PICKUP reads the pickup preference key, and every other type reads the in-store key.
            val selectedLocationId = if (modalityType == ModalityType.PICKUP) {
                preferencesManager.getString("LAST_SHOPPED_PICKUP_LOCATION_ID", "")
            } else {
                preferencesManager.getString("LAST_SHOPPED_IN_STORE_LOCATION_ID", "")
            }
            // A missing or empty id skips the service call and yields an empty list, so
            // firstOrNull gives null. A result that is not OptionsResponseContract fails the safe
            // cast, and in either case nothing is posted.
            val selectedLocation = if (!selectedLocationId.isNullOrEmpty()) {
                (
                    lafServiceManager.getModalityOptionsByDivStore(
                        selectedLocationId,
                        listOf(modalityType)
                    ) as? ModalityOptionsResult.OptionsResponseContract
                    )?.modalities
            } else {
                listOf()
            }?.firstOrNull()
            selectedLocation?.let {
                lastShoppedModalityLiveData.postValue(it)
                // The last shopped store is also posted as the whole options list, so the screen
                // shows it before any search.
                modalityOptionsLiveData.postValue(Pair(listOf(it), ""))
            }
        }
    }

    /**
     * Get CurbSide Locations for the user given Zipcode
     * @param postalCode the zip code for which we want to get the pickup/inStore Locations
     */
    fun getModalityOptionsByPostalCode(postalCode: String) {
        // An invalid zip posts only INVALID_ZIP and leaves searchTerm and usingLocation unchanged.
        if (ZipCodeString(postalCode).isValidUSZip()) {
            usingLocation = false
            searchTerm = postalCode
            getRemoteModalitiesOfTypesWithZip(postalCode)
        } else {
            stateLiveData.postValue(STATE.INVALID_ZIP)
        }
    }

    /**
     * Fetches remote modality options for the given zip code, leaving out the last shopped one
     * and those without address lines.
     */
    fun getRemoteModalitiesOfTypesWithZip(postalCode: String) {
        // Posted before the coroutine starts, so observers see LOADING before any result.
        stateLiveData.postValue(STATE.LOADING)
        viewModelScope.launch {
            // Example: five modalities come back, one equals the last shopped and one has no
            // address lines, so three are posted with the zip. The NOT_LOADING branch runs only
            // when modalities is null, because an empty filtered list is still posted.
            when (val modalityContract = lafServiceManager.getModalityOptionsByPostalCode(postalCode, listOf(modalityType))) {
                is ModalityOptionsResult.OptionsResponseContract -> modalityContract.modalities
                    ?.filter { it != lastShoppedModalityData.value }
                    ?.filter { it.storeDetails?.address?.addressLines != null }
                    ?.let {
                        modalityOptionsLiveData.postValue(Pair(it, postalCode))
                    } ?: stateLiveData.postValue(STATE.NOT_LOADING)
                is ModalityOptionsResult.AddressValidationFailure -> stateLiveData.postValue(STATE.INVALID_ZIP)
                else -> stateLiveData.postValue(STATE.NETWORK_ERROR)
            }
            // Runs after every outcome, including errors, with whatever searchTerm holds at that
            // moment.
            sendStoreSearchAnalytic()
        }
    }

    /** Sets the given [Modality] as the active one and posts [STATE.FINISH] when done. */
    fun setModality(
        modality: Modality,
        position: Int,
        source: ModalityAnalyticsSource
    ) {
        // Recorded before the service call, using the search term of the search that listed this
        // store.
        sendStoreSelectedAnalytic(modality, position, source)
        stateLiveData.postValue(STATE.LOADING)
        viewModelScope.launch {
            lafServiceManager.setActiveModality(
                modality.destination,
                modalityType
            )
            // Posted once the suspend call returns.
            stateLiveData.postValue(STATE.FINISH)
        }
    }

    /*
    Searches for stores near the device's current location.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun findStoresNearCurrentLocation() {
        // Set before the lookup so the later search analytic reports a location search.
        searchTerm = "geolocation"
        usingLocation = true
        findCurrentLocation()
    }

    fun getVanityNameByModalityType(modalityType: ModalityType): String {
        // A null vanity name becomes an empty string.
        return lafSelectors.vanityName(modalityType) ?: ""
    }

    fun getAddressByModalityType(modalityType: ModalityType): Address? {
        return lafSelectors.address(modalityType)
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    private fun findCurrentLocation() = viewModelScope.launch {
        // take(1) uses only the first location fix, and the flow then completes.
        locationUpdates.locationFlow(locationRequest).take(1).collect { location ->
            try {
                val geocoder =
                    Geocoder(context, Locale.getDefault())
                // The geocoder call blocks, so it runs on the IO dispatcher and asks for at most
                // one address.
                val addresses = withContext(Dispatchers.IO) {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                }
                // An empty address list makes first() throw, and a null postal code fails the
                // non-null parameter check. Both are caught below and post NOT_LOADING.
                val postalCode = addresses.first().postalCode
                getRemoteModalitiesOfTypesWithZip(postalCode)
            } catch (exception: Throwable) {
                // An IOException from the geocoder maps to NETWORK_ERROR, and any other failure
                // maps to NOT_LOADING.
                when (exception) {
                    is IOException -> stateLiveData.postValue(STATE.NETWORK_ERROR)
                    else -> stateLiveData.postValue(STATE.NOT_LOADING)
                }
            }
        }
    }

    internal fun sendStoreSearchAnalytic() {
        telemeter.record(
            ModalityOptionsEvent.StoreSearchEvent(
                searchTerm = searchTerm,
                usingLocation = usingLocation
            )
        )
    }

    private fun sendStoreSelectedAnalytic(
        modality: Modality,
        pilPosition: Int,
        modalityAnalyticsSource: ModalityAnalyticsSource
    ) {
        // divStore comes from the chosen modality's fallbackFulfillment.
        telemeter.record(
            ModalityOptionsEvent.SelectStoreEvent(
                modalityAnalyticsSource = modalityAnalyticsSource,
                // Analytic is expecting the position to be 1 indexed, not zero index
                index = pilPosition + 1,
                searchTerm = searchTerm,
                divStore = modality.fallbackFulfillment
            )
        )
    }

    /**
     * STATE Enum for the different states of the modality options loading
     */
    enum class STATE {
        /**
         * FINISH follows only setModality. INVALID_ZIP comes from local zip validation or from an
         * address-validation failure in the service.
         */
        LOADING, NOT_LOADING, FINISH, INVALID_ZIP, NETWORK_ERROR
    }

    companion object {
        /**
         * Milliseconds, as LocationRequest expects.
         */
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 5000L
    }
}
