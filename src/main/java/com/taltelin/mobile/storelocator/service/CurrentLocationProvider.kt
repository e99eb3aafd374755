/*
 * Runs one current-location search per call: with no provider enabled it reports that and stops;
 * otherwise it announces the start, then reports a found location or a cancellation. An answered
 * flag shared by the location listener and the timeout runnable lets whichever fires first win and
 * unregister the listener. Both run on the main looper, so the found and timeout callbacks reach
 * the client on the main thread.
 */
package com.taltelin.mobile.storelocator.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.taltelin.mobile.store.model.Location
import com.taltelin.mobile.store.service.LocationClient

/**
 * Finds the device's current location once and reports it to a [LocationClient]: one update is
 * requested from the first enabled provider (GPS, then network, then passive) and the search is
 * cancelled after [TIMEOUT_MILLIS].
 */
class CurrentLocationProvider {

    /**
     * The lint check is suppressed; a missing permission instead surfaces as the SecurityException
     * caught below and is reported as a cancellation.
     */
    @SuppressLint("MissingPermission")
    fun findCurrentLocation(context: Context, client: LocationClient) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Filtering keeps PROVIDERS' order, so first() below prefers GPS, then network, then
        // passive; e.g. with GPS off and network on, network is used.
        val providers = PROVIDERS.filter { locationManager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            client.noLocationProvidersAvailable()
            return
        }
        client.handleStartingSearchForCurrentLocation()
        try {
            val handler = Handler(Looper.getMainLooper())
            // The listener and the timeout both run on the main looper, so this plain local is
            // never read by two threads at once.
            var answered = false
            val listener = object : LocationListener {
                override fun onLocationChanged(location: android.location.Location) {
                    if (answered) return
                    answered = true
                    // Dropping the pending timeout and the listener together ends the search after
                    // the first fix.
                    handler.removeCallbacksAndMessages(null)
                    locationManager.removeUpdates(this)
                    client.handleCurrentLocationFound(Location(location.latitude, location.longitude))
                }
            }
            // With no fix after TIMEOUT_MILLIS, the listener is removed and the client is told the
            // search was cancelled.
            handler.postDelayed({
                if (!answered) {
                    answered = true
                    locationManager.removeUpdates(listener)
                    client.handleCancelSearchForCurrentLocation()
                }
            }, TIMEOUT_MILLIS)
            // A zero minimum time and distance ask for a fix as soon as one arrives; only the
            // first enabled provider is asked.
            locationManager.requestLocationUpdates(providers.first(), 0L, 0f, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // The location permission was withdrawn between the caller's check and this search.
            client.handleCancelSearchForCurrentLocation()
        }
    }

    companion object {
        private val PROVIDERS = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )
        /**
         * 30 000 ms, i.e. 30 seconds.
         */
        private const val TIMEOUT_MILLIS = 30 * 1000L
    }
}
