/*
 * Holds one fuel-payment session's state: the store and pump identifiers, how the flow was
 * entered, the chosen card, the authorization results and the user-facing text. Every field
 * defaults to null or false, so an instance can start empty and be filled in later with the data
 * class's copy.
 */
package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose
import com.taltelin.mobile.store.model.StoreId

data class FuelPayData(
    @Expose val storeId: StoreId? = null,
    @Expose val initialPumpId: String? = null,
    @Expose val pumpId: String? = null,
    @Expose val hasLockedRewards: Boolean = false,
    @Expose val enteredViaNfc: Boolean = false,
    @Expose val enteredViaEnrollmentFlow: Boolean = false,
    @Expose val nfcScannedPump: String? = null,
    @Expose val storeVanityName: String? = null,
    @Expose val selectedCardId: String? = null,
    @Expose val selectedCardLast4Digits: String? = null,
    @Expose val authorizedPump: String? = null,
    @Expose val authorizedReward: Int? = null,
    @Expose val authorizedAmount: Int? = null,
    @Expose val authorizeToken: String? = null,
    @Expose val enabledNow: Boolean? = null,
    @Expose val userFacingTitle: String? = null,
    @Expose val userFacingMessage: String? = null
)
