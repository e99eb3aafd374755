/*
 * Backs a store-picking screen: it searches stores by typed text or by coordinates, publishes the
 * search outcome and a loading flag through LiveData, and records an analytics event only when a
 * search succeeds. Saving the chosen store as preferred goes through the repository,
 * asynchronously with the loading flag for signed-in users or synchronously without it otherwise,
 * and either path reports completion on the same saved flag. Each coroutine raises the shared
 * loading flag before its suspending call and lowers it after, so overlapping requests share and
 * toggle one flag.
 */
package com.taltelin.mobile.registration.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.registration.analytics.StoreSelectionEvent
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.storerepo.PreferredStoreRepo
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class StoreSelectionViewModel @Inject constructor(
    private val storeServiceManager: StoreServiceManager,
    private val preferredStoreRepo: PreferredStoreRepo,
    private val lafServiceManager: LAFServiceManager,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val telemeter: Telemeter
) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    /**
     * Results are posted for every outcome, success or not, so observers handle failures
     * themselves.
     */
    private val queryResults: MutableLiveData<StoreServiceManager.StoreSearchResult> =
        SingleLiveEvent()
    private val selectedStore: MutableLiveData<StoreDetails> = SingleLiveEvent()
    private val bannerTrap = MutableLiveData<String>()
    private val enteredZipCode = MutableLiveData<String>()
    private val preferredStoreSaved = MutableLiveData<Boolean>()

    /**
     * Read live from the user component on each access, not cached.
     */
    val isAuthenticated: Boolean
        get() = taltelinUserManagerComponent.isAuthenticated

    fun queryStores(query: String) {
        viewModelScope.launch {
            // postValue works from any thread; the true and false posts bracket the suspending
            // search.
            loading.postValue(true)
            val result = storeServiceManager.storeSearch(query = query)
            // Posted before analytics so the UI gets the result whatever the branch below does.
            queryResults.postValue(result)
            // Only a Success result is recorded; any other result is published but not tracked.
            when (result) {
                is StoreServiceManager.StoreSearchResult.Success -> {
                    sendSearchQueryAnalytics(
                        searchedText = query,
                        useMyLocation = false
                    )
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    fun queryStores(latitude: String, longitude: String, usedUserLocation: Boolean) {
        viewModelScope.launch {
            loading.postValue(true)
            // Coordinates are joined with a comma, e.g. "47.6" and "-122.3" become "47.6,-122.3",
            // and this same string is sent as the analytics search text.
            val latLong = "$latitude,$longitude"
            val result =
                storeServiceManager.storeSearch(latLng = latLong)
            queryResults.postValue(result)
            when (result) {
                is StoreServiceManager.StoreSearchResult.Success -> {
                    // Exactly one location flag is true here: usedUserLocation true gives
                    // useMyLocation true and searchThisLocation false, and false gives the
                    // reverse; text searches leave both false.
                    sendSearchQueryAnalytics(
                        searchedText = latLong,
                        useMyLocation = usedUserLocation,
                        searchThisLocation = !usedUserLocation
                    )
                }
                else -> Unit
            }
            loading.postValue(false)
        }
    }

    private fun sendSearchQueryAnalytics(
        searchedText: String,
        useMyLocation: Boolean,
        searchThisLocation: Boolean = false
    ) {
        // Fire-and-forget recording; nothing is returned or awaited.
        telemeter.record(
            StoreSelectionEvent.StoreSearchAnalytics(
                searchedText,
                useMyLocation,
                searchThisLocation
            )
        )
    }

    fun sendEnableLocationServiceAnalytics() {
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.CreateAccount.Step2,
                componentName = ComponentName.EnableLocationDialog,
                myAction = UsageContext.Custom("settings"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                usageContext = UsageContext.Custom("settings")
            )
        )
    }

    fun setSelectedStore(storeDetails: StoreDetails) {
        // Uses setValue, so this must be called on the main thread.
        selectedStore.value = storeDetails
    }

    fun setPreferredStore(storeDetails: StoreDetails) {
        viewModelScope.launch {
            loading.postValue(true)
            // Only the two result kinds handled below change the saved flag; the loading flag is
            // lowered after either.
            when (preferredStoreRepo.setStoreAsPreferred(storeDetails)) {
                PreferredStoreRepo.SetPreferredStoreResult.PreferredStoreUpdated -> {
                    preferredStoreSaved.postValue(true)
                }

                is PreferredStoreRepo.SetPreferredStoreResult.Failure -> {
                    preferredStoreSaved.postValue(false)
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * Requests modality preferences for the given postal code and/or coordinates.
     */
    fun setModality(postalCode: String? = null, lat: Double? = null, long: Double? = null): Job =
        viewModelScope.launch {
            lafServiceManager.getModalityPreferences(
                postalCode = postalCode,
                lat = lat,
                long = long
            )
        }

    fun setUnauthorizedPreferredStore(storeDetails: StoreDetails) {
        // Synchronous save with no loading toggle, unlike setPreferredStore; the flag is set
        // directly, so this needs the main thread.
        preferredStoreRepo.setStoreAsPreferredUnauthed(storeDetails)
        preferredStoreSaved.value = true
    }

    /**
     * Exposes the mutable instance itself, so observers could also write to it.
     */
    val loadingLiveData: MutableLiveData<Boolean>
        get() = loading

    val queryResultsLiveData: MutableLiveData<StoreServiceManager.StoreSearchResult>
        get() = queryResults

    val bannerTrapLiveData: MutableLiveData<String>
        get() = bannerTrap

    val preferredStoreSavedLiveData: MutableLiveData<Boolean>
        get() = preferredStoreSaved

    /**
     * Null is accepted and stored as is, clearing the entered value for observers of zipCode.
     */
    fun setZipCode(zipCode: String?) {
        enteredZipCode.value = zipCode
    }

    val zipCode: MutableLiveData<String>
        get() = enteredZipCode
}
