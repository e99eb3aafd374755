package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.taltelin.mobile.coupon.view.CouponActivity

/**
 * Opens the coupons feature of a promo link, showing the coupons of the category the link names.
 * The coupon screen fits itself to the screen size, and the link's destinations come from the URL
 * alone, so neither flag changes the screen opened.
 */
internal class HeroCouponFeatureNavigator(
    hasAuxiliaryAppDestination: Boolean,
    isSmallScreen: Boolean
) {
    /**
     * @param categoryFilter the decoded coupon category of the link
     * @param position the slot of the promo that was tapped, if the link came from one
     */
    fun navigateToCouponActivity(context: Context, categoryFilter: String, position: String?) {
        val intent = CouponActivity.build(context, couponCategoryName = categoryFilter)
        // Started from the application context (a list's espot), the screen needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
