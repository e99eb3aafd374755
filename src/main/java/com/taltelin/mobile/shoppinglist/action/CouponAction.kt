package com.taltelin.mobile.shoppinglist.action

import android.content.ContentResolver
import android.database.ContentObserver

/**
 * Provides methods to register and unregister to Coupon contentResolverChanges
 */
interface CouponAction {
    /**
     * Registers to get coupon contentResolver changes
     */
    fun subscribe(contentResolver: ContentResolver, contentObserver: ContentObserver)

    /**
     * Provides methods to unregister from coupon contentResolver changes
     */
    fun unsubscribe(contentResolver: ContentResolver, contentObserver: ContentObserver)
}
