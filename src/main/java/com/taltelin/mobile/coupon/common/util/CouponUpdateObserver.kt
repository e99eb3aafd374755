package com.taltelin.mobile.coupon.common.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Observes the coupon database content URI and exposes its changes as a [Flow].
 */
class CouponUpdateObserver @Inject constructor(
    private val applicationContext: Context,
    @Named("CONTENT_URI_COUPON_DATABASE") couponDatabaseContentUri: Uri
) {

    /**
     * The flow of enqueued [Unit]s that should be collected in order to notify listeners that coupon data has changed
     * and should be updated in the UI
     */
    val updateFlow: Flow<Unit> = callbackFlow {
        // A null handler makes onChange run on an arbitrary binder thread rather than a Looper, so
        // the callback must not touch UI state directly.
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                // trySend drops the signal instead of suspending if the channel buffer is full; a
                // missed Unit is harmless because every emission means "reload everything".
                trySend(Unit)
            }
        }
        // Emit once right away so collectors load the current data.
        trySend(Unit)
        // Passing false for notifyForDescendants means changes notified on child URIs of this URI
        // are not delivered.
        applicationContext.contentResolver.registerContentObserver(couponDatabaseContentUri, false, observer)

        // Unregister the observer once the collector has been cancelled or the flow is closed.
        awaitClose { applicationContext.contentResolver.unregisterContentObserver(observer) }
    }
}
