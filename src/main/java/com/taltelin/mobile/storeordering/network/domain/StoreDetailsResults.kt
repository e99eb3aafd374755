package com.taltelin.mobile.storeordering.network.domain

import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails

/**
 * Available states for store details API calls.
 */
sealed class StoreDetailsResults {

    /**
     * Call is currently in progress.
     */
    object Loading : StoreDetailsResults()

    /**
     * Successful retrieval of store details.
     */
    data class Success(val legacyFreshStoreDetails: LegacyFreshStoreDetails) : StoreDetailsResults()

    /**
     * Unsuccessful attempt to retrieve store details.
     */
    data class Failure(val errorMessage: String) : StoreDetailsResults()
}
