/*
 * Runs both pharmacy lookups of PharmacyLocatorManager on the IO dispatcher, so a caller on the
 * main thread can suspend on them without blocking. Results are passed through unchanged.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PharmacyLocatorHelper @Inject constructor(private val manager: PharmacyLocatorManager) {

    suspend fun getPharmacyStores(lat: Double, lng: Double) =
        withContext(Dispatchers.IO) { manager.getPharmacyStores(lat, lng) }

    suspend fun getPharmacyStores(searchQuery: String) =
        withContext(Dispatchers.IO) { manager.getPharmacyStores(searchQuery) }
}
