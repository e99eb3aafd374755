/*
 * Fetches store information, store searches and similar-address matches from a stores API, and
 * turns every outcome into a sealed result instead of throwing. Each public call runs on the
 * injected IO dispatcher because the network calls block. Store information lookups first ask the
 * DAO for details cached within the last day, call the network only on a miss, and write
 * successful results back through the DAO. Search and similar-address calls always go to the
 * network. getStoreDetails and getStoreVanityName build on getStoreInformation, reporting failures
 * through the telemeter and returning null.
 */
package com.taltelin.mobile.store.service

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.store.alayer.StoreSearchContract
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.contract.SimilarAddress
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.StoreSearch
import com.taltelin.mobile.store.room.StoreDetailsDao
import com.taltelin.mobile.store.utils.StoreContractConverter
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Helper class for making fetch store information endpoint calls and returning the result object
 * to the caller
 */
class StoreServiceManager @Inject constructor(
    private val storesApi: StoresApi,
    private val telemeter: Telemeter,
    private val storeDetailsDao: StoreDetailsDao,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Convenience method for calling [getStoreInformation] with separate division and store numbers
     */
    suspend fun getStoreInformation(
        division: String,
        storeNumber: String,
    ): StoreInformationResult {
        // The two parts are joined with no separator, so any padding must already be in the
        // inputs; division 4942 with store 01 gives the key 494201.
        val divStore = "$division$storeNumber"
        return getStoreInformation(divStore)
    }

    /**
     * Calls the store information endpoints for a store information (including store hours)
     *
     * @param divStore ie 494201
     * @return the result from the store information call which should be handled
     */
    suspend fun getStoreInformation(divStore: String): StoreInformationResult = withContext(dispatcher) {
        return@withContext try {
            // ONE_DAY is in milliseconds, so a call made at 100000000 ms passes a cutoff of
            // 13600000 to the DAO lookup.
            val cutoffTimestamp = System.currentTimeMillis() - ONE_DAY
            val existingStoreDetails = storeDetailsDao.getCachedStoreDetails(divStore, cutoffTimestamp)

            // A non-null row from the DAO is returned as it is, and the network is not called.
            if (existingStoreDetails != null) {
                StoreInformationResult.Success(existingStoreDetails)
            } else {
                // execute() blocks until the response arrives, which is why the method body runs
                // inside withContext(dispatcher).
                val currentResponse = storesApi.getStoreInformation(divStore).execute()
                if (currentResponse.isSuccessful()) {
                    val storeDetails = StoreDetails.fromContract(currentResponse.body().data.storeDetails)
                    // The details are saved before they are returned, so a later call within the
                    // day can find them through the DAO.
                    storeDetailsDao.insertStoreDetails(storeDetails)
                    StoreInformationResult.Success(storeDetails)
                } else {
                    // A non-successful response keeps the request URL and HTTP status code so that
                    // callers can report which call failed.
                    StoreInformationResult.StoreLookupFailed(
                        currentResponse.requestUrl().url().toString(),
                        currentResponse.code()
                    )
                }
            }
        } catch (e: Throwable) {
            // Every Throwable, including DAO and conversion errors, ends up here with status -1,
            // which sets it apart from HTTP status codes.
            StoreInformationResult.StoreLookupFailed("", -1)
        }
    }

    /**
     * Calls the store search endpoint to get a list of stores, either by location or store identifiers
     *
     * @return the result from the store search call which should be handled
     */
    suspend fun storeSearch(
        query: String? = null,
        departmentsString: String? = null,
        open24Hours: String? = null,
        storeType: String? = null,
        latLng: String? = null,
        radiusInMiles: String? = null,
    ): StoreSearchResult = withContext(dispatcher) {
        return@withContext try {
            // Each filter is passed straight through, and any null argument is handed to the API
            // as null.
            val currentResponse =
                storesApi.searchStore(query, departmentsString, open24Hours, storeType, latLng, radiusInMiles)
                    .execute()
            if (currentResponse.isSuccessful()) {
                val storesSearchContract: StoreSearchContract = currentResponse.body().data.storeSearch
                // The search contract is converted into a StoreSearch before it is wrapped.
                val storeSearchResponse: StoreSearch = generateStoreDetailsFromContract(storesSearchContract)
                StoreSearchResult.Success(storeSearchResponse)
            } else {
                StoreSearchResult.StoreLookupFailed(
                    currentResponse.requestUrl().url().toString(),
                    currentResponse.code()
                )
            }
        } catch (e: Throwable) {
            StoreSearchResult.StoreLookupFailed("", -1)
        }
    }

    /**
     * Calls the find similar addresses endpoint to map a freeform address to a known address
     *
     * @return the result from the find similar addresses call which should be handled
     */
    suspend fun findSimilar(
        freeformAddress: String,
    ): SimilarAddressResult = withContext(dispatcher) {
        return@withContext try {
            val currentResponse = storesApi.findSimilarAddresses(freeformAddress).execute()
            if (currentResponse.isSuccessful()) {
                // A null address list in the body becomes an empty list, so success always carries
                // a non-null list.
                val addressResponse = currentResponse.body().data.similarAddresses.orEmpty()
                SimilarAddressResult.Success(addressResponse)
            } else {
                SimilarAddressResult.Error(
                    currentResponse.requestUrl().url().toString(),
                    currentResponse.code()
                )
            }
        } catch (e: Throwable) {
            SimilarAddressResult.Error("", -1)
        }
    }

    /**
     * Returns the details from getStoreInformation, or null after logging when the lookup failed.
     * It uses the same cache-then-network path.
     */
    suspend fun getStoreDetails(
        divisionNo: String,
        storeNo: String,
    ): StoreDetails? = withContext(dispatcher) {
        val result = getStoreInformation(
            division = divisionNo,
            storeNumber = storeNo,
        )
        return@withContext when (result) {
            is StoreInformationResult.Success -> {
                result.storeDetails
            }
            is StoreInformationResult.StoreLookupFailed -> {
                // The logged status is -1 when the lookup threw, and the HTTP code otherwise.
                telemeter.e(StoreServiceManager::class.java.name, "Store lookup failed " +
                    "for division-store ${divisionNo}-${storeNo}. Status code: ${result.statusCode}"
                )
                null
            }
        }
    }

    /**
     * Unlike [getStoreDetails], this method returns strictly the [StoreDetails.vanityName]
     * from [getStoreInformation].
     *
     * @param divisionNo the division number of the store
     * @param storeNo the store number to look up
     */
    suspend fun getStoreVanityName(divisionNo: String, storeNo: String): String? {
        // Null comes back both when the lookup fails and when the found details have no vanity
        // name.
        return getStoreDetails(divisionNo, storeNo)?.vanityName
    }

    /**
     * The store results and the fuel results go through the same converter and are packed together
     * with the total count and page start.
     */
    private fun generateStoreDetailsFromContract(storesSearchContract: StoreSearchContract): StoreSearch {
        val storesFound = storesSearchContract.storesFound
        val pageStart = storesSearchContract.pageStart
        val storeDetailsList = StoreContractConverter.buildListFromStoreDetailsContractArray(
            storesSearchContract.results
        )
        val fuelDetailsList = StoreContractConverter.buildListFromStoreDetailsContractArray(
            storesSearchContract.fuelResults
        )
        return StoreSearch(storesFound, pageStart, storeDetailsList, fuelDetailsList)
    }

    sealed class StoreInformationResult {
        data class Success(val storeDetails: StoreDetails) : StoreInformationResult()
        /**
         * Every failure built in this class passes a status code explicitly, either the HTTP code
         * or -1.
         */
        data class StoreLookupFailed(val endpoint: String = "", val statusCode: Int = 0) :
            StoreInformationResult()
    }

    /**
     * Search results mirror StoreInformationResult: a successful response gives Success, and an
     * HTTP error or exception gives StoreLookupFailed.
     */
    sealed class StoreSearchResult {
        data class Success(val storesSearchResponse: StoreSearch) : StoreSearchResult()
        data class StoreLookupFailed(val endpoint: String = "", val statusCode: Int = 0) :
            StoreSearchResult()
    }

    /**
     * The error case also carries the request URL and status, or -1 when the call threw.
     */
    sealed class SimilarAddressResult {
        data class Success(val similarAddressList: List<SimilarAddress>): SimilarAddressResult()
        data class Error(val endpoint: String = "", val statusCode: Int = 0) :
            SimilarAddressResult()
    }

    companion object {

        /**
         * Equals 24 × 60 × 60 × 1000 milliseconds, so one day.
         */
        const val ONE_DAY: Int = 86400000
    }
}
