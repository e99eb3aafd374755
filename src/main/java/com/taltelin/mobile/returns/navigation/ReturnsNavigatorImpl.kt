/*
 * Implements ReturnsNavigator by mapping the purchase details through ReturnableOrderMapper and
 * putting the result into ReturnsActivity's intent.
 */
package com.taltelin.mobile.returns.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.returns.ReturnsNavigator
import com.taltelin.mobile.returns.view.ReturnsActivity
import javax.inject.Inject

class ReturnsNavigatorImpl @Inject constructor(private val mapper: ReturnableOrderMapper) : ReturnsNavigator {
    /**
     * The mapping runs each time an intent is built, so the activity receives the already mapped
     * order.
     */
    override fun intentForReturns(context: Context, details: PurchaseDetails): Intent =
        ReturnsActivity.buildIntent(context, mapper.fromPurchaseDetails(details))
}
