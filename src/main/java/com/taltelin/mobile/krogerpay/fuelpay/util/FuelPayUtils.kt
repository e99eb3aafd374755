/*
 * Finds the nearest store with a gas station from the device's location, and decides whether
 * FuelPay is on for a given store. getFuelCenterLocation checks that location is enabled and takes
 * a single location fix. It passes the coordinates and a toggle-driven radius to a store search.
 * The first store returned becomes the answer, wrapped in FuelLocationResult.
 * checkIfFuelPayEnabledInStore lets a toggle naming one store override that store's configuration
 * flag.
 */
package com.taltelin.mobile.krogerpay.fuelpay.util

import android.content.Context

import com.google.android.gms.location.LocationRequest
import com.taltelin.mobile.instore.utils.StoreConfigurationManager
import com.taltelin.mobile.polygongeofences.location.LocationRequestRange
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.store.model.StoreFeatures
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.permission.PermissionUtil

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take

/**
 * Various utils for FuelPay
 */
class FuelPayUtils @Inject constructor(
    private val context: Context,
    private val locationUpdates: LocationUpdates,
    private val storeServiceManager: StoreServiceManager,
    private val toggles: Toggles
) {

    companion object {
        /**
         * Kept as text because storeSearch takes the radius as a string; used only when the radius
         * toggle has no value.
         */
        private const val DEFAULT_RADIUS_IN_MILES = "0.25"
        /**
         * In milliseconds: location updates are never delivered faster than once every 5 seconds.
         */
        private const val LOCATION_REQUEST_FASTEST_INTERVAL = 5000L
    }

    /**
     * Read again on each access, so a changed toggle applies to the next search.
     */
    private val radiusInMiles: String
        get() = toggles.get(Toggle.FuelPayRadiusInMiles).value ?: DEFAULT_RADIUS_IN_MILES

    @ExperimentalCoroutinesApi
    @FlowPreview
    suspend fun getFuelCenterLocation(): FuelLocationResult {
        // Stays LocationServiceOFF unless a location is received and searched
        var result: FuelLocationResult = FuelLocationResult.LocationServiceOFF
        // With location disabled, no location is requested and the result stays
        // LocationServiceOFF.
        if (PermissionUtil.isLocationEnabled(context)) {
            // take(1) ends collection after the first location, so at most one store search runs
            // per call.
            locationUpdates
                .locationFlow(buildLocationRequest())
                .take(1)
                .collect { location ->
                    result = storeServiceManager.storeSearch(
                        departmentsString = StoreFeatures.GasStation.code,
                        latLng = "${location.latitude},${location.longitude}",
                        radiusInMiles = radiusInMiles
                    ).let { searchResults ->
                        when (searchResults) {
                            is StoreServiceManager.StoreSearchResult.Success -> {
                                // Only the first search result counts; an empty result list or a
                                // missing store id gives NoFuelCenterFound, as does any
                                // non-Success search.
                                searchResults.storesSearchResponse.results.firstOrNull()
                                    ?.storeId()?.let { storeId ->
                                        FuelLocationResult.FuelCenterFound(storeId)
                                    }
                                    ?: FuelLocationResult.NoFuelCenterFound
                            }
                            else -> FuelLocationResult.NoFuelCenterFound
                        }
                    }
                }
        }
        return result
    }

    private fun buildLocationRequest(): LocationRequest {
        // MEDIUM supplies the priority and the regular interval; only the fastest interval is set
        // here.
        LocationRequestRange.MEDIUM.also { defaultLocationRequestRange ->
            return LocationRequest.create()
                .setPriority(defaultLocationRequestRange.accuracy)
                .setInterval(defaultLocationRequestRange.interval)
                .setFastestInterval(LOCATION_REQUEST_FASTEST_INTERVAL)
        }
    }

    fun checkIfFuelPayEnabledInStore(
        storeConfig: StoreConfigurationManager.StoreConfigurationResults,
        storeId: StoreId
    ): Boolean {
        // When the toggle value equals storeId.toString(), the answer is true whatever the store
        // configuration says.
        return if (toggles.get(Toggle.FuelPayInStoreToggle).value == storeId.toString()) {
            true
        } else if (storeConfig is StoreConfigurationManager.StoreConfigurationResults.Success &&
            storeConfig.configuration.fuelPayEnabled != null
        ) {
            storeConfig.configuration.fuelPayEnabled!!
        } else {
            // A failed configuration lookup or a null fuelPayEnabled flag both give false.
            false
        }
    }

    /**
     * Lets callers tell "location off" apart from "no station nearby" and from a found store id.
     */
    sealed class FuelLocationResult {
        object NoFuelCenterFound : FuelLocationResult()
        object LocationServiceOFF : FuelLocationResult()
        data class FuelCenterFound(val storeId: StoreId) : FuelLocationResult()
    }
}
