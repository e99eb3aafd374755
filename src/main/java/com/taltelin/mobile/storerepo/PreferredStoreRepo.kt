/*
 * Saves a chosen store as the customer's preferred store, either through the backend and then the
 * local store manager, or locally only. The suspend path runs the request on the IO dispatcher and
 * updates storeManager only after a successful response. It then calls the customer profile
 * service and turns every outcome into a SetPreferredStoreResult instead of throwing.
 */
package com.taltelin.mobile.storerepo

import android.content.Context
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.preferredstore.domain.PreferredStoreRequest
import com.taltelin.mobile.preferredstore.service.PreferredStoreApi
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.store.model.StoreDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preferred store concerns for setting a preferred store.
 */
class PreferredStoreRepo @Inject constructor(
    private val context: Context,
    private val preferredStoreApi: PreferredStoreApi,
    private val storeManager: StoreManagerComponent,
    private val banner: ConfigurableBanner,
    private val customerProfileService: CustomerProfileService
) {
    /**
     * Given a StoreDetails object, set the selected store as the preferred and set in store manager.
     * Return a [SetPreferredStoreResult] indicating success or failure.
     */
    suspend fun setStoreAsPreferred(storeDetails: StoreDetails): SetPreferredStoreResult =
        withContext(Dispatchers.IO) {
            try {
                // A null storeId, or a null result from execute(), leaves executed null and falls
                // through to the generic error below.
                val executed = storeDetails.storeId()?.let { storeId ->
                    preferredStoreApi.setPreferredStore(
                        banner = banner.bannerKey,
                        body = PreferredStoreRequest(
                            preferredStoreDivisionNumber = storeId.division,
                            preferredStoreNumber = storeId.store
                        )
                    ).execute()?.let { response ->
                        if (response.isSuccessful) {
                            // The local preferred store changes only after the backend accepts the
                            // request, so a rejected call leaves storeManager as it was.
                            storeManager.setPreferredStore(storeDetails)
                            customerProfileService.getCustomerProfile()
                            SetPreferredStoreResult.PreferredStoreUpdated
                        } else {
                            // Uses the response's error message, or an empty string when there is
                            // none.
                            SetPreferredStoreResult.Failure(errorMessage = response.error()?.getMessage() ?: "")
                        }
                    }
                }

                // Example: storeId() returns null, so no request is sent and the caller gets
                // Failure with the technical difficulty text.
                executed ?: SetPreferredStoreResult.Failure(context.getString(R.string.technical_difficulty_error))
            } catch (exception: Throwable) {
                // Any exception, including one from execute(), becomes a Failure carrying its
                // message or an empty string.
                SetPreferredStoreResult.Failure(errorMessage = exception.message ?: "")
            }
        }

    /**
     * Store a preferred store locally but don't attempt to persist to backend.
     * Can be used in Unauthenticated scenario.
     */
    fun setStoreAsPreferredUnauthed(storeDetails: StoreDetails) {
        // Only the local store manager changes; nothing is sent to the backend and no result is
        // returned.
        storeManager.setPreferredStore(storeDetails)
    }

    sealed class SetPreferredStoreResult {
        object PreferredStoreUpdated : SetPreferredStoreResult()
        data class Failure(val errorMessage: String) : SetPreferredStoreResult()
    }
}
