package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent

import javax.inject.Inject

/**
 * Hands coupon deep links off to the banner deep link dispatcher.
 */
class CouponDeepLinkLauncher @Inject constructor(
    private val deepLinkDispatcher: BannerDeepLinkDispatcher
) : CouponDeepLinkLaunchHandler {

    @SuppressWarnings("WeakerAccess")
    override fun launch(activity: Activity, sourceIntent: Intent) {
        // The source intent is passed through as received; all routing is decided by the banner
        // dispatcher, not here.
        deepLinkDispatcher.dispatchFrom(activity, sourceIntent)
    }

}
