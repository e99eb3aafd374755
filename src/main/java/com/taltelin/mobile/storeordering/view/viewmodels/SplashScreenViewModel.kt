package com.taltelin.mobile.storeordering.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.instore.utils.InStorePreferences
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo
import com.taltelin.mobile.storeordering.network.domain.StoreDetailsResults
import com.taltelin.mobile.storeordering.network.domain.StoreOrderingMenuResults
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.mobile.util.StringResult
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel @Inject constructor(
    private val storeOrderingCheckout: StoreOrderCheckout,
    private val storeOrderingRepo: StoreOrderingRepo,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter,
    private val inStorePreferences: InStorePreferences
) : ViewModel() {
    private val _storeOrderingReady =
        MutableStateFlow<StoreOrderingReadyStatus>(StoreOrderingReadyStatus.Initializing)
    val storeOrderingReady: StateFlow<StoreOrderingReadyStatus> = _storeOrderingReady

    /**
     * Publishes [StoreOrderingReadyStatus.Ready] when both a menu and store details are present,
     * otherwise [StoreOrderingReadyStatus.NotReady] with a generic error message and the known
     * store details (falling back to the ones built from LaF).
     */
    internal fun checkReadyStatus() {
        val storeDetails = storeOrderingCheckout.legacyFreshStoreDetails
        // Ready needs both values. A menu left over without details, or details without a menu,
        // still yields NotReady.
        val nextState = if(storeOrderingCheckout.currentMenu != null && storeDetails != null) {
            StoreOrderingReadyStatus.Ready(
                legacyFreshStoreDetails = storeDetails,
                hideChangeStore = inStorePreferences.isInStore
            )
        } else {
            StoreOrderingReadyStatus.NotReady(
                message = StringResult.Resource(R.string.smoh_generic_error),
                legacyFreshStoreDetails = storeDetails.orElse(buildStoreDetailsFromLaf()),
                hideChangeStore = inStorePreferences.isInStore
            )
        }
        updateState(nextState)
    }

    /**
     * The state is reset before the checkout is cleared and the fetch is relaunched, so collectors
     * see Initializing rather than status for the old store. Fetches already launched are not
     * cancelled and may still write to the checkout.
     */
    fun onStoreChanged() {
        updateState(StoreOrderingReadyStatus.Initializing)
        storeOrderingCheckout.clear()
        launchFresh()
    }

    fun sendInitAppAnalytics() {
        // Only this event is recorded inside a coroutine; the other analytics calls record
        // directly on the caller's thread.
        viewModelScope.launch {
            telemeter.record(StoreOrderingEvent.SplashScreen.StoreModeInitApp)
        }
    }

    fun sendStartNavigateAnalytics(usageContext: String) {
        telemeter.record(StoreOrderingEvent.SplashScreen.StoreModeStartNavigate(usageContext))
    }

    fun sendStartFlowAnalytics() {
        telemeter.record(StoreOrderingEvent.SplashScreen.StoreModeStartFlow)
    }

    /**
     * Fetches the store menu, stores it in the checkout and re-evaluates the ready status.
     *
     * @param divisionId store division to query the menu for
     * @param storeId store to query the menu for
     */
    private suspend fun getMenu(divisionId: String, storeId: String) {
        storeOrderingRepo.getStoreMenu(
            divisionId,
            storeId
        ).collect { menuResults ->
            when (menuResults) {
                is StoreOrderingMenuResults.Success -> {
                    storeOrderingCheckout.currentMenu = menuResults.menu
                    checkReadyStatus()
                }
                is StoreOrderingMenuResults.Loading -> {
                    // Nothing to do here since we're already in a loading state.
                }
                is StoreOrderingMenuResults.Failure -> {
                    // A menu failure does not clear a previous menu, so this can still publish
                    // Ready if an earlier menu is held in the checkout.
                    checkReadyStatus()
                }
            }
        }
    }

    /**
     * Looks up the store details for the LaF store, saves them with the LaF vanity name and
     * then loads the menu. On failure the state becomes not available.
     */
    private suspend fun lookUpFreshStore() {
        val aisle = lafSelectors.divStore()
        // A null divStore is sent as an empty id. The repository's result decides the outcome.
        storeOrderingRepo.getStoreDetails(aisle ?: "")
            .collect {
                when (it) {
                    is StoreDetailsResults.Success -> {
                        // The vanity name from LaF replaces the one in the lookup result. It must
                        // be assigned before getMenu runs, because checkReadyStatus reads it back
                        // from the checkout.
                        storeOrderingCheckout.legacyFreshStoreDetails = it.legacyFreshStoreDetails.copy(
                            vanityName = lafSelectors.vanityName() ?: ""
                        )
                        // Suspending here means the details flow is not collected further until
                        // the menu flow completes.
                        getMenu(
                            divisionId = it.legacyFreshStoreDetails.divisionId,
                            storeId = it.legacyFreshStoreDetails.storeId
                        )
                    }
                    is StoreDetailsResults.Failure -> {
                        // This path uses the "not available" message, unlike the generic error
                        // from checkReadyStatus, and it never touches the checkout.
                        updateState(
                            StoreOrderingReadyStatus.NotReady(
                                message = StringResult.Resource(R.string.smoh_not_available),
                                legacyFreshStoreDetails = buildStoreDetailsFromLaf(),
                                hideChangeStore = inStorePreferences.isInStore
                            )
                        )
                    }
                    is StoreDetailsResults.Loading -> {
                        // no op
                    }
                }
            }
    }

    /**
     * For ship and delivery modalities asks the user to choose a location; otherwise looks up
     * the store details for the LaF store.
     */
    fun launchFresh() {
        viewModelScope.launch {
            when (lafSelectors.activeModalityType()) {
                // For these modalities there is no store to look up; the LaF details are only used
                // to show the current choice.
                ModalityType.SHIP, ModalityType.DELIVERY -> {
                    updateState(StoreOrderingReadyStatus.ChooseLocation(buildStoreDetailsFromLaf()))
                }
                else -> lookUpFreshStore()
            }
        }
    }

    internal fun updateState(newState: StoreOrderingReadyStatus) {
        _storeOrderingReady.value = newState
    }

    /*
     * Builds store details from the LaF data; divStore holds the division id followed by the store id.
     */
    internal fun buildStoreDetailsFromLaf(): LegacyFreshStoreDetails {
        // divStore is split by position: the first 3 characters become the division id and the
        // last 5 the store id. For "01400123" that gives "014" and "00123"; a string shorter than
        // 8 characters makes the two parts overlap, and null gives empty ids.
        val divStore = lafSelectors.divStore()
        return LegacyFreshStoreDetails(
            divisionId = divStore?.take(3) ?: "",
            storeId = divStore?.takeLast(5) ?: "",
            vanityName = lafSelectors.vanityName() ?: "",
            address = lafSelectors.streetAddress() ?: "",
            city = lafSelectors.city() ?: "",
            state = lafSelectors.stateCode() ?: "",
            zipCode = lafSelectors.postalCode() ?: "",
            nonKpsStore = false,
            latLng = getLafLocation()
        )
    }

    /**
     * A missing location, or a missing coordinate, becomes 0.0, so (0.0, 0.0) cannot be told apart
     * from a real point at that position.
     */
    private fun getLafLocation(): Pair<Double, Double> {
        val location: Location? = lafSelectors.getLocation()
        return Pair(
            location?.lat.orElse(0.0),
            location?.lng.orElse(0.0)
        )
    }
}
