package com.taltelin.mobile.store.service

import com.taltelin.mobile.store.model.Location

/**
 * Receives the steps of one search for the device's current location (see
 * storelocator.service.CurrentLocationProvider): the search starting, the location found (null when
 * the device reported none), the search cancelled (timed out or not permitted), or no location
 * provider being enabled at all.
 */
abstract class LocationClient {
    abstract fun handleStartingSearchForCurrentLocation()

    abstract fun handleCurrentLocationFound(location: Location?)

    abstract fun handleCancelSearchForCurrentLocation()

    abstract fun noLocationProvidersAvailable()
}
