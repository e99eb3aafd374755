package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent

/**
 * Actions that can be performed on a received deep link for coupons.
 */
interface CouponDeepLinkLaunchHandler {
    /**
     * Starts the activity required to action the deep link.
     */
    fun launch(activity: Activity, sourceIntent: Intent)
}
