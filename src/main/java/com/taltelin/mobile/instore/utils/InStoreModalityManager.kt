package com.taltelin.mobile.instore.utils

import com.google.android.gms.maps.model.LatLng
import com.taltelin.mobile.instore.model.InStoreModeLAFResult
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LAFSetter
import com.taltelin.mobile.modality.domain.LAFResult
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.store.model.StoreId
import dagger.Reusable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@Reusable
class InStoreModalityManager @Inject constructor(
    private val inStorePreferences: InStorePreferences,
    private val lafServiceManager: LAFServiceManager,
    private val lafSetter: LAFSetter,
    private val lafSelectors: LAFSelectors,
) {

    /**
     * Update the LAF header to reflect that the current modality is in store and set the
     * store ID for the given store. The current LAF store is saved to preferences first so
     * that the prior LAF header can be restored later.
     */
    suspend fun updateLAFHeader(storeId: StoreId) : Flow<LAFResult> {
        // save current store info
        saveUserModalityStoreInfo()
        // The saved store is only overwritten when the LAF selectors report a current store, so an
        // earlier saved value survives a null store.
        return lafServiceManager.setInStoreLafHeader(storeId.toString())
    }

    /**
     * Restore the in store LAF header to the saved user preferred store, if one was saved.
     */
    suspend fun restorePreferredStoreModality() {
        // Nothing happens when no store was saved, so a second call after a restore is a no-op
        // because the saved id is cleared first.
        inStorePreferences.userPreferredStoreId?.let {
            inStorePreferences.clearSavedModality()
            lafSetter.clearTempInStoreLafHeader()
            // The returned flow is collected so the header update actually runs before this
            // function returns.
            lafServiceManager.setInStoreLafHeader(it).collect()
        }
    }

    suspend fun getInStoreLafResultByLatLng(latLng: LatLng): InStoreModeLAFResult? {
        return when (
            val options = lafServiceManager.getModalityOptionsByLatLong(
                lat = latLng.latitude,
                long = latLng.longitude,
                modalityTypes = listOf(ModalityType.IN_STORE),
            )
        ) {
            is ModalityOptionsResult.OptionsResponseContract -> {
                // Picks the nearest in-store option; an empty or null list yields null.
                val inStoreOption = options.responseContract.inStoreModalities?.minByOrNull { it.distance }
                val locationId = inStoreOption?.destination?.locationId
                // An option without a destination location id cannot build a StoreId, so it is
                // treated the same as no option.
                return if (inStoreOption == null || locationId == null) {
                    null
                } else {
                    InStoreModeLAFResult(
                        inStoreOption.distance,
                        StoreId.buildFromStoreId(locationId),
                    )
                }
            }
            else -> {
                // Any non-contract result, such as an error, maps to null rather than throwing.
                null
            }
        }
    }

    /**
     * Not suspending, so the preference is written before the in-store header request starts.
     */
    private fun saveUserModalityStoreInfo() {
        lafSelectors.storeId()?.let { storeId ->
            inStorePreferences.userPreferredStoreId =
                storeId.toString()
        }
    }
}
