/*
 * Opens the coupon, yellow-tag or weekly-ad screen when the matching quick-navigation entry is
 * tapped. Each handler builds an intent from the injected Context and adds FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when startActivity is called on a Context that is not an Activity.
 */
package com.taltelin.mobile.home.launcher

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.home.common.view.launcher.QuickNavigationClickAction
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity

import javax.inject.Inject

class HomeClickAction @Inject constructor(
    private val context: Context
) : QuickNavigationClickAction {

    override fun couponClicked() {
        // The coupon intent comes from CouponActivity.build, while the other two screens use a
        // plain class intent.
        context.startActivity(CouponActivity.build(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun yellowTagsClicked() {
        context.startActivity(Intent(context, YellowTagItemsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun weeklyAdsCircularClicked() {
        context.startActivity(Intent(context, WeeklyAdCircularsActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
