/*
 * When the LAF changes, this action clears cached coupons and queues a background coupon refresh
 * for the new store. The injected context, handler and preferences manager are passed to
 * CouponRefreshIntentService helpers.
 */
package com.taltelin.mobile.coupon

import android.content.Context

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.service.FakeHandler

import javax.inject.Inject

class CouponRefreshAction @Inject constructor(
    private val context: Context,
    private val handler: FakeHandler,
    private val preferencesManager: TaltelinPreferencesManager
) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        // When the data carries no store, the action returns here, so the cache is kept and no
        // work is queued.
        val storeId = data.storeId ?: return
        // The cache is cleared here whether or not the queued refresh later succeeds.
        CouponRefreshIntentService.clearCouponsCache(preferencesManager)
        CouponRefreshIntentService.enqueueWork(
            context,
            CouponRefreshIntentService.createRefreshIntent(
                context,
                handler,
                storeId
            )
        )
    }
}
