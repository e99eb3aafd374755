/*
 * Handles FAQ screen clicks by building the coupon or purchase history intent and starting it from
 * the injected context through one shared launcher.
 */
package com.taltelin.mobile.faq

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity

import javax.inject.Inject

class FaqClickActionImpl @Inject constructor(private val context: Context) : FAQClickAction {

    override fun openCouponActivity() {
        launchActivity(
            CouponActivity.build(
                context
            )
        )
    }

    override fun openPurchaseHistoryActivity() {
        launchActivity(PurchaseHistoryActivity.buildIntent(context))
    }

    private fun launchActivity(intent: Intent) {
        // Starting from a Context that is not an Activity needs a new task, and this assignment
        // replaces any flags the intent builder set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
