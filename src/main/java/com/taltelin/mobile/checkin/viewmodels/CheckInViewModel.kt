/*
 * Drives a check-in screen by holding the order being checked in and exposing a CheckInState
 * stream that starts at Start. Check-in is submitted either with a parking spot or, through the
 * ViewState callback, with a vehicle type and color. orderData must be assigned before
 * populateFromCache, either submit path or getCheckInSpot is called, because each of them reads
 * it. Each submission runs on the injected dispatcher and posts Loading, then the adapter's
 * result.
 */
package com.taltelin.mobile.checkin.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.checkin.domain.CheckInState
import com.taltelin.mobile.checkin.domain.CheckInState.Loading
import com.taltelin.mobile.checkin.domain.CheckInState.NetworkResult
import com.taltelin.mobile.checkin.network.CheckInNetworkAdapter
import com.taltelin.mobile.checkin.view.ViewState
import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @constructor Create a VM for the taltelin-mobile implementation of check in.
 */
class CheckInViewModel @Inject constructor(
    private val checkInNetworkAdapter: CheckInNetworkAdapter,
    private val prefs: CheckInPreferences,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _state: MutableLiveData<CheckInState> = MutableLiveData(CheckInState.Start)
    val state: LiveData<CheckInState> = _state

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var orderData: CheckInOrderData

    /**
     * Shares the same state stream, and the vehicle pick the view reports is routed into
     * submitHarrisTeeterCheckin.
     */
    val harrisTeeterViewState: ViewState =
        ViewState(state) { vehicleType, vehicleColor ->
            submitHarrisTeeterCheckin(vehicleType, vehicleColor)
        }

    /**
     * Load data from the SharedPreferences if necessary.
     */
    fun populateFromCache() {
        // The saved vehicle is restored only for the HARRISTEETER banner and only when prefs mark
        // this order as already checked in; otherwise the current selections stay as they are.
        if (orderData.bannerKey == Banners.HARRISTEETER.bannerKey &&
            prefs.isAlreadyCheckedIn(orderData.orderId)
        ) {
            val harrisTeeterVehicle = prefs.getCheckInVehicle(orderData.orderId)

            harrisTeeterViewState.selectedType = harrisTeeterVehicle.vehicleType
            harrisTeeterViewState.selectedColor = harrisTeeterVehicle.vehicleColor
        }
    }

    /**
     * Submit the user's request to check into their order.
     */
    fun submitCheckIn(spot: String): Job = viewModelScope.launch(dispatcher) {
        // A blank spot such as "" or "  " returns without posting anything, so the state stays as
        // before.
        if (spot.isBlank()) {
            return@launch
        }
        // postValue is used because this coroutine runs on the injected dispatcher rather than on
        // the main thread.
        _state.postValue(Loading)
        _state.postValue(NetworkResult(checkInNetworkAdapter.submitCheckIn(spot, orderData)))
    }

    private fun submitHarrisTeeterCheckin(type: VehicleType, color: VehicleColor): Job =
        viewModelScope.launch(dispatcher) {
            // Both a vehicle type and a color are required
            if (type == VehicleType.TYPE_UNSPECIFIED ||
                color == VehicleColor.COLOR_UNSPECIFIED
            ) {
                // Returns without posting, so no Loading state is shown.
                return@launch
            }
            _state.postValue(Loading)
            _state.postValue(
                NetworkResult(
                    checkInNetworkAdapter.submitCheckIn(type, color, orderData)
                )
            )
        }

    /**
     * @return The spot identifier of the order that the user is checking in for.
     */
    fun getCheckInSpot(): String = prefs.getCheckInSpot(orderData.orderId)
}
