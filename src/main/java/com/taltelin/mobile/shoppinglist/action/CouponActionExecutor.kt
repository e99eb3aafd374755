package com.taltelin.mobile.shoppinglist.action

import android.content.ContentResolver
import android.database.ContentObserver
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import javax.inject.Inject

/**
 * An activation implementation of [CouponAction]
 * contentResolver.registerContentObserver -> Registers to get coupon contentResolver changes
 * contentResolver.unregisterContentObserver -> Provides methods to unregister from coupon contentResolver changes
 */
class CouponActionExecutor @Inject constructor() : CouponAction {

    /**
     * Passing true also delivers changes to descendant URIs of the coupon database URI.
     */
    override fun subscribe(contentResolver: ContentResolver, contentObserver: ContentObserver) {
        contentResolver.registerContentObserver(CouponContentUri.CONTENT_URI_COUPON_DATABASE, true, contentObserver)
    }

    override fun unsubscribe(contentResolver: ContentResolver, contentObserver: ContentObserver) {
        // Removes the observer from every URI it was registered for, so no URI argument is needed.
        contentResolver.unregisterContentObserver(contentObserver)
    }
}
