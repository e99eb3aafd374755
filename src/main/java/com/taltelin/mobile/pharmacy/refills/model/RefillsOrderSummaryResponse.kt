/*
 * Refill order summary from the server, where the pharmacy and the promise time may each be null.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.taltelin.mobile.pharmacy.newaddprescription.service.model.RecentPharmacyItem

data class RefillsOrderSummaryResponse(
    @Expose
    val pharmacy: RecentPharmacyItem?,
    @Expose
    val promiseTimeV2: RefillsPromiseTimeV2?
)
