package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelDataManager
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelRewardPointsUtil
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.StringResult
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Activity-scoped state of the fuel pay flow shared by the entry and on-boarding screens: whether
 * fuel pay is open now, the on-boarding and entry flags, and the last service error to show.
 */
class FuelPayViewModel @Inject internal constructor(
    private val fuelDataManager: FuelDataManager,
    private val fuelRewardPointsUtil: FuelRewardPointsUtil
) : ViewModel() {

    val userFacingTitle: StringResult
        get() = fuelDataManager.userFacingTitle?.let { StringResult.Literal(it) }
            ?: StringResult.Resource(R.string.common_error_title)

    val userFacingMessage: StringResult
        get() = fuelDataManager.userFacingMessage?.let { StringResult.Literal(it) }
            ?: StringResult.Resource(R.string.common_error_unknown_reason)

    /**
     * The pump link's store (its eight-digit id) and pump stand for a scanned pump: the pump step
     * takes that store's pumps, the link's chosen, without the device's location.
     */
    fun enterFromLink(storeId: String?, pumpId: String?) = viewModelScope.launch {
        if (storeId != null && pumpId != null) {
            fuelDataManager.setStoredId(StoreId.buildFromStoreId(storeId))
            fuelDataManager.setScannedNfcPump(pumpId)
        }
    }

    fun isFuelPayEnabledNow(): Boolean = fuelDataManager.isEnabledNow

    fun showOnBoarding(): Boolean = fuelDataManager.canShowOnBoarding()

    fun setHasSeenOnBoarding() = fuelDataManager.setHasSeenOnBoarding()

    fun enteredViaNfc(): Boolean = fuelDataManager.enteredViaNfc()

    fun enteredViaEnrollmentFlow(): Boolean = fuelDataManager.enteredViaEnrollmentFlow()

    /**
     * Drops the stored state of the current store (pump, authorization) so the next visit starts over.
     */
    fun resetCacheForCurrentStore() = fuelDataManager.resetCache(true)

    /**
     * Rewards locked for a pump that was never fueled are released, so the points can be used again.
     */
    fun checkForAndCancelLockedRewards() {
        if (fuelDataManager.hasLockedRewards()) {
            viewModelScope.launch { fuelRewardPointsUtil.cancelRewards() }
        }
    }
}
