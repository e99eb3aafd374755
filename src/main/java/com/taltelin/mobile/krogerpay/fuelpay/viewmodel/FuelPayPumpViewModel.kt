/*
 * Resolves which store the customer is at, checks that fuel pay is enabled there, and lists its
 * pumps. The store comes from the NFC entry or from the device location. Outcomes take two paths.
 * Renderable states go through viewState, and one-shot routes go through navigation Events.
 * FuelDataManager holds the state the later steps read: the store id, the enabled flag, the error
 * text and the chosen pump.
 */
package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.instore.utils.StoreConfigurationManager
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager.FuelPayServiceResponse
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelDataManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayUtils
import com.taltelin.mobile.util.Event
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The pump step of fuel pay: finds the fuel center the customer stands at (by location, or the
 * pump link's store), checks that fuel pay is open there, lists its pumps and keeps the pump the
 * customer picks.
 */
@ExperimentalCoroutinesApi
class FuelPayPumpViewModel @Inject internal constructor(
    private val fuelPayUtils: FuelPayUtils,
    private val storeConfigurationManager: StoreConfigurationManager,
    private val fuelPayServiceManager: FuelPayServiceManager,
    private val fuelDataManager: FuelDataManager,
    private val fuelPayAnalytics: FuelPayAnalytics
) : ViewModel() {

    sealed class PumpViewState {
        object Loading : PumpViewState()
        object LocationOff : PumpViewState()
        object NoFuelCenter : PumpViewState()
        /**
         * selectedPumpId preselects a pump: the scanned NFC pump wins, and otherwise the pump
         * picked earlier is used.
         */
        data class Pumps(val pumpIds: List<String>, val selectedPumpId: String?) : PumpViewState()
    }

    /**
     * Wrapped in Event so that an observer coming back does not act on the same route twice.
     */
    sealed class PumpNavEvent {
        object FuelCenterClosed : PumpNavEvent()
        object ServiceError : PumpNavEvent()
        object PumpSelected : PumpNavEvent()
    }

    private val _viewState = MutableLiveData<PumpViewState>()
    val viewState: LiveData<PumpViewState> = _viewState

    private val _navigation = MutableLiveData<Event<PumpNavEvent>>()
    val navigation: LiveData<Event<PumpNavEvent>> = _navigation

    @OptIn(FlowPreview::class)
    fun loadPumps() = viewModelScope.launch {
        fuelPayAnalytics.firePumpSelectionInit()
        _viewState.value = PumpViewState.Loading
        // entered by the pump link: its store
        if (fuelDataManager.enteredViaNfc()) {
            loadPumps(fuelDataManager.storeId)
            return@launch
        }
        when (val location = fuelPayUtils.getFuelCenterLocation()) {
            FuelPayUtils.FuelLocationResult.LocationServiceOFF -> _viewState.value = PumpViewState.LocationOff
            FuelPayUtils.FuelLocationResult.NoFuelCenterFound -> _viewState.value = PumpViewState.NoFuelCenter
            is FuelPayUtils.FuelLocationResult.FuelCenterFound -> loadPumps(location.storeId)
        }
    }

    /**
     * The store id and the enabled flag are saved before any early return, so
     * FuelPayViewModel.isFuelPayEnabledNow reflects a closed store too.
     */
    private suspend fun loadPumps(storeId: com.taltelin.mobile.store.model.StoreId) {
        fuelDataManager.setStoredId(storeId)
        val configuration = storeConfigurationManager.getFuelStoreConfiguration(storeId)
        val enabled = fuelPayUtils.checkIfFuelPayEnabledInStore(configuration, storeId)
        fuelDataManager.setEnabledNow(enabled)
        // On a closed store only the navigation event fires, and viewState stays at Loading.
        if (!enabled) {
            _navigation.value = Event(PumpNavEvent.FuelCenterClosed)
            return
        }
        // Success publishes the site's pump ids in service order. Failure keeps the service's
        // title and message, which FuelPayViewModel turns into error text, with common strings
        // when they are null.
        when (val result = fuelPayServiceManager.getSiteConfig(storeId)) {
            is FuelPayServiceResponse.Success -> _viewState.value = PumpViewState.Pumps(
                result.success.pumpList.map { it.pumpId },
                fuelDataManager.scannedNfcPump ?: fuelDataManager.pumpId
            )
            is FuelPayServiceResponse.Failure -> {
                fuelDataManager.setErrorMessageData(result.userFacingTitle, result.userFacingMessage)
                _navigation.value = Event(PumpNavEvent.ServiceError)
            }
        }
    }

    fun onPumpSelected(pumpId: String) = viewModelScope.launch {
        // Reports whether the customer kept the scanned pump: scanned "7" and picked "7" gives
        // true, while picking "3" gives false.
        fuelPayAnalytics.firePumpSelectionEvent(fuelDataManager.scannedNfcPump == pumpId)
        // The pump id is saved before navigating, so the purchase step reads it from
        // FuelDataManager.pumpId.
        fuelDataManager.setPumpId(pumpId)
        _navigation.value = Event(PumpNavEvent.PumpSelected)
    }
}
