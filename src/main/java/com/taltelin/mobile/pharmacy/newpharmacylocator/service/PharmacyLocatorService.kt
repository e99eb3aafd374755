package com.taltelin.mobile.pharmacy.newpharmacylocator.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.FindSimilarResponse
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import javax.inject.Inject

/**
 * A class that is responsible for communicating with the Pharmacy service.
 */
class PharmacyLocatorService @Inject constructor(
    private val banner: TaltelinBanner,
    private val api: PharmacyLocatorAPI
) {

    /**
     * The result of the pharmacy store data request.
     */
    sealed class PharmacyStoresServiceResult {
        /**
         * A null storesList means the request succeeded but the response had no body; callers must
         * handle it apart from Failure.
         */
        data class Success(val storesList: List<PharmacyStore>?) : PharmacyStoresServiceResult()
        object Failure : PharmacyStoresServiceResult()
    }

    /**
     * The result of the find similar addresses request.
     */
    sealed class FindSimilarServiceResult {
        data class Success(val response: FindSimilarResponse) : FindSimilarServiceResult()
        object Failure : FindSimilarServiceResult()
    }

    /**
     * Retrieve a list of pharmacy stores given a latitude and longitude.
     *
     * @param lat A latitude value
     * @param lng A longitude value
     *
     * @return The result of the retrieve pharmacy stores call.
     */
    @WorkerThread
    fun getPharmacyStores(
        lat: Double,
        lng: Double
    ): PharmacyStoresServiceResult {
        return try {
            // Builds the "lat,lng" query value from the default Double formatting, e.g. 39.1 and
            // -84.5 give "39.1,-84.5".
            val addressText = "$lat,$lng"
            // Blocking call, which is why this method must run off the main thread.
            val response = api.getPharmacyStores(banner.bannerKey, addressText).execute()

            // A non-2xx status is reported as Failure, with no error details passed on.
            if (response.isSuccessful)
                PharmacyStoresServiceResult.Success(response.body())
            else
                PharmacyStoresServiceResult.Failure
        } catch (e: Exception) {
            // Any thrown exception, such as a network error or a parse failure, is folded into
            // Failure instead of reaching the caller.
            PharmacyStoresServiceResult.Failure
        }
    }
}
