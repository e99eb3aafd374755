/*
 * Carries out SyncTimerManager.SyncAction requests by starting cart intent services through the
 * injected Context, or by queuing the background sync job. The sync requests target the
 * FULFILLABLE basket. Only syncCart checks the background state and catches failures.
 */
package com.taltelin.mobile.cart.repository

import android.content.Context
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.service.CartActionIntentService
import com.taltelin.mobile.cart.service.CartBackgroundSyncJob
import com.taltelin.mobile.cart.service.GetCartIntentService
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import javax.inject.Inject

class CartSyncAction @Inject constructor(
        private val context: Context,
        private val exceptionLogger: CrashlyticsLoggerDelegate
): SyncTimerManager.SyncAction {
    override fun syncCart(forceRefresh: Boolean) {
        try {
            // The sync is skipped while SyncTimerManager reports the app in the background, and
            // any exception from building or starting the intent is logged instead of being
            // thrown.
            if (!SyncTimerManager.appInBackground) {
                context.startService(CartActionIntentService.buildSyncIntent(context, forceRefresh, BasketType.FULFILLABLE))
            }
        } catch (exception: Exception) {
            exceptionLogger.log(exception)
        }
    }

    override fun getBasket(startCartScheduler: Boolean) {
        // Nothing is checked or caught here, so an exception from startService reaches the caller.
        context.startService(GetCartIntentService.buildGetCartIntent(context, startCartScheduler))
    }

    override fun syncCartInBackground() {
        // Hands the sync to the job's work queue instead of calling startService directly.
        CartBackgroundSyncJob.enqueueWork(context)
    }

    override fun syncCartIfThereIsUpdates() {
        context.startService(CartActionIntentService.buildSyncIntentIfUpdatesExist(context, BasketType.FULFILLABLE))
    }
}
