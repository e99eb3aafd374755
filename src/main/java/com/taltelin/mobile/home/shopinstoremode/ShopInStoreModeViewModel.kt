/*
 * Turns in-store geofence events into banner states for the UI. An observer registered in init
 * receives StartInStore and ExitInStore values from the detection LiveData and routes them to
 * inGeoFence or notInGeoFence, and onCleared removes it. currentInStoreStoreId is the shared
 * state: it is set on entering a new store, cleared on exit, and read by the map check and
 * analytics. Every path ends by posting an InStoreWidgetState through bannerLiveData, with the
 * entry mode chosen by getStoreModeEntry.
 */
package com.taltelin.mobile.home.shopinstoremode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.instore.analytics.InStoreExperienceEvent
import com.taltelin.mobile.instore.service.InStoreExperienceDetection
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.instore.utils.InStoreFirebaseAnalytic
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShopInStoreModeViewModel @Inject constructor(
    private val inStoreSwitcher: InStoreSwitcher,
    private val telemeter: Telemeter,
    private val inStoreExperienceDetection: InStoreExperienceDetection,
    private val inStoreComponentUtils: InStoreComponentUtils,
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger
) : ViewModel() {

    /**
     * Null while outside any geofence; inGeoFence compares against it so repeated StartInStore
     * events for the same store are ignored.
     */
    private var currentInStoreStoreId: StoreId? = null

    private val bannerMutableLiveData = MutableLiveData<InStoreWidgetState>()
    /**
     * Read-only view for the UI. Values arrive through postValue, so several quick posts can reach
     * observers as only the last one.
     */
    internal val bannerLiveData: LiveData<InStoreWidgetState> = bannerMutableLiveData

    private val inStoreExperienceObserver: Observer<InStoreExperienceDetection.InStoreExperience> =
        Observer {
            when (it) {
                is InStoreExperienceDetection.InStoreExperience.StartInStore ->
                    inGeoFence(it.currentInStoreStoreId)
                is InStoreExperienceDetection.InStoreExperience.ExitInStore ->
                    notInGeoFence()
            }
        }

    init {
        // observeForever ignores lifecycles, so the observer stays active until onCleared removes
        // it; without that removal the detection LiveData would keep referencing this ViewModel.
        inStoreExperienceDetection.inStoreExperienceLiveData.observeForever(inStoreExperienceObserver)
    }

    override fun onCleared() {
        super.onCleared()

        inStoreExperienceDetection.inStoreExperienceLiveData.removeObserver(inStoreExperienceObserver)
    }

    fun startObservingForGeoFences(lifeCycle: Lifecycle) {
        // Adds the detection object as an observer of the caller's lifecycle, so detection follows
        // that lifecycle rather than this ViewModel.
        lifeCycle.addObserver(inStoreExperienceDetection)
    }

    private fun inGeoFence(storeId: StoreId) {
        viewModelScope.launch {
            // If the current inStoreStoreId is the same, we're still in the same geoFence, so don't do anything.
            if (storeId != currentInStoreStoreId) {
                // Example: StartInStore for A records A and enters; a second A does nothing; B
                // while already in store only reposts the start state through switchToInStore.
                currentInStoreStoreId = storeId
                // If we already have an active inStore, then we entered a new store geoFence.
                if (!inStoreSwitcher.isInStore()) {
                    // If the user hasn't done a hard exit, then we can enter inStoreMode.
                    if (!inStoreSwitcher.hasUserManuallyExited()) {
                        sendAppInitAnalytics()
                        enterInStoreMode()
                    } else {
                        // A manual exit keeps the banner in its exit state even when a new
                        // geofence is entered.
                        postUpdateToView(InStoreWidgetState.ExitInStore)
                    }
                } else {
                    switchToInStore()
                }
            }
        }
    }

    private suspend fun enterInStoreMode() {

        // Returns without starting anything when no store is recorded.
        val storeId = currentInStoreStoreId ?: return

        // collect suspends until the flow completes; each true emission reposts the start state
        // and records another enter event, and false emissions are ignored.
        inStoreExperienceDetection.startInStoreExperience(storeId).collect {
            if (it) {
                val mode = getStoreModeEntry()
                postUpdateToView(InStoreWidgetState.StartInStore(mode))

                telemeter.record(InStoreExperienceEvent.InStoreExperienceEnterInStore)
            }
        }
    }

    fun addHomeModalityOrInStoreQuickOptions() {
        viewModelScope.launch {
            if (!inStoreSwitcher.isInStore()) {
                postUpdateToView(InStoreWidgetState.ExitInStore)
                return@launch
            }

            val mode = getStoreModeEntry()
            postUpdateToView(InStoreWidgetState.StartInStore(mode))
        }
    }

    fun onExitInStoreMode(manualExit: Boolean = true) {
        // notInGeoFence passes false here, so a geofence-driven exit is distinguished from the
        // default user-initiated one.
        inStoreExperienceDetection.stopInStoreExperience(manualExit)
        sendExitInStoreAnalytics()
        postUpdateToView(InStoreWidgetState.ExitInStore)
    }

    private fun sendExitInStoreAnalytics() = viewModelScope.launch {
        telemeter.record(InStoreExperienceEvent.InStoreExperienceExitInStore)
    }

    private fun notInGeoFence() {
        // If we are no longer in a geoFence, then we don't have any storeId
        currentInStoreStoreId = null

        // If they've already entered inStore, and they're no longer in a geofence, graciously exit them out.
        if (inStoreSwitcher.isInStore()) {
            onExitInStoreMode(manualExit = false)
        }

        // onExitInStoreMode already posted ExitInStore when in store; this post also resets the
        // banner when not in store.
        postUpdateToView(InStoreWidgetState.ExitInStore)
    }

    internal fun postUpdateToView(state: InStoreWidgetState) {
        bannerMutableLiveData.postValue(state)
    }

    private suspend fun switchToInStore() {
        val mode = getStoreModeEntry()
        postUpdateToView(InStoreWidgetState.StartInStore(mode))
    }

    fun sendAppInitAnalytics(): Job = viewModelScope.launch {
        telemeter.record(InStoreExperienceEvent.InStoreExperienceInitApp)
        // The store id is read when the coroutine runs, which follows the assignment made in
        // inGeoFence.
        val event = InStoreFirebaseAnalytic("InStore_Trigger", currentInStoreStoreId?.toString() ?: "")
        firebaseAnalyticsLogger.logEvent(
            event
        )
    }

    /**
     * The id may be null here when no geofence is active.
     */
    private suspend fun shouldShowMap() = inStoreComponentUtils.shouldShowMap(currentInStoreStoreId)

    /**
     * Both map-error checks fall back to EGGPLANT, and so does a map that the user has already
     * exited.
     */
    internal suspend fun getStoreModeEntry(): InStoreEntryMode {
        // shouldShowMap is checked first, so when it returns false the map error and map-exit
        // flags are never queried. Example: map shown, no error, not exited gives MAP_WIDGET.
        return when {
            !shouldShowMap() -> InStoreEntryMode.EGGPLANT
            inStoreSwitcher.hasMapError() -> InStoreEntryMode.EGGPLANT
            inStoreSwitcher.hasUserExitedMap() -> InStoreEntryMode.EGGPLANT
            else -> InStoreEntryMode.MAP_WIDGET
        }
    }
}
