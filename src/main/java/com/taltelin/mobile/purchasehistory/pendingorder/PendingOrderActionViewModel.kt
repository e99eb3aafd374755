/*
 * Declares what a pending-order screen model must provide: taps arrive through onActionClicked,
 * and navigation to check-in, modify or on-my-way is signalled by LiveData carrying the order's
 * PurchaseDetails.
 */
package com.taltelin.mobile.purchasehistory.pendingorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction

abstract class PendingOrderActionViewModel : ViewModel() {
    abstract val goToCheckInEvent: LiveData<PurchaseDetails>
    abstract val goToModifyEvent: LiveData<PurchaseDetails>
    abstract val goToOnMyWayEvent: LiveData<PurchaseDetails>

    abstract fun onActionClicked(
        details: PurchaseDetails,
        action: PendingOrderAction,
        index: Int = NO_INDEX,
        fromHome: Boolean = false
    )

    companion object {
        // Default index for callers that have no position in a list to report.
        const val NO_INDEX = -1
    }
}
