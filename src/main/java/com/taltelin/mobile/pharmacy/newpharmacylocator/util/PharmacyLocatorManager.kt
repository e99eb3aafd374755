/*
 * Turns service responses into a single PharmacyLocatorResult. A coordinate lookup asks
 * PharmacyLocatorService for stores near a point. A text lookup first asks StoreServiceManager for
 * addresses similar to the query; when exactly one matches, its location goes into the coordinate
 * lookup. Null or empty lists become "not found" results, and service errors become Failure.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorService
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorService.PharmacyStoresServiceResult.Failure
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorService.PharmacyStoresServiceResult.Success
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.store.contract.SimilarAddress
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.store.service.StoreServiceManager.SimilarAddressResult
import javax.inject.Inject

class PharmacyLocatorManager @Inject constructor(
    private val pharmacyService: PharmacyLocatorService,
    private val storeService: StoreServiceManager
) {
    /**
     * NoPharmacyStoreFound comes only from a coordinate lookup that returns no stores.
     * NoSearchResultFound comes only from a text query that returns no similar addresses.
     */
    sealed class PharmacyLocatorResult {
        data class PharmacyStoreList(
            val list: List<PharmacyStore>
        ) : PharmacyLocatorResult()

        data class SuggestionList(
            val list: List<SimilarAddress>
        ) : PharmacyLocatorResult()

        object NoPharmacyStoreFound : PharmacyLocatorResult()

        object NoSearchResultFound : PharmacyLocatorResult()

        object Failure : PharmacyLocatorResult()
    }

    suspend fun getPharmacyStores(lat: Double, lng: Double): PharmacyLocatorResult {
        return when (val it = pharmacyService.getPharmacyStores(lat, lng)) {
            // This Failure is the imported service result object, not
            // PharmacyLocatorResult.Failure. It is matched by equality, not with an is check.
            Failure -> {
                PharmacyLocatorResult.Failure
            }
            is Success -> {
                // A null list and an empty list both give NoPharmacyStoreFound.
                if (it.storesList.isNullOrEmpty()) {
                    PharmacyLocatorResult.NoPharmacyStoreFound
                } else {
                    PharmacyLocatorResult.PharmacyStoreList(it.storesList)
                }
            }
        }
    }

    suspend fun getPharmacyStores(searchQuery: String): PharmacyLocatorResult {
        return when (val it = storeService.findSimilar(searchQuery)) {
            is SimilarAddressResult.Error -> {
                PharmacyLocatorResult.Failure
            }
            is SimilarAddressResult.Success -> {
                val similarAddressList = it.similarAddressList
                when {
                    similarAddressList.isNullOrEmpty() -> {
                        PharmacyLocatorResult.NoSearchResultFound
                    }
                    // A single matching address is searched for pharmacies right away
                    similarAddressList.size == 1 -> {
                        // The result is whatever the coordinate overload returns, including
                        // Failure or NoPharmacyStoreFound.
                        similarAddressList.first().location.let { location ->
                            getPharmacyStores(lat = location.lat, lng = location.lng)
                        }
                    }
                    else -> {
                        // Two or more matches, such as three similar addresses, are returned as
                        // suggestions with no pharmacy lookup.
                        PharmacyLocatorResult.SuggestionList(similarAddressList)
                    }
                }
            }
        }
    }
}
