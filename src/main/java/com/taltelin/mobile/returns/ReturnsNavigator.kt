package com.taltelin.mobile.returns

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * Starts the returns flow for an order's purchase details.
 */
interface ReturnsNavigator {
    fun intentForReturns(context: Context, details: PurchaseDetails): Intent
}
