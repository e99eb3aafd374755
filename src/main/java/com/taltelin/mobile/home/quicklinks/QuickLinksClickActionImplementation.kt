package com.taltelin.mobile.home.quicklinks

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import javax.inject.Inject

/**
 * Opens the screens behind the home quick links. The context may be the application's, so each
 * intent starts a new task.
 */
class QuickLinksClickActionImplementation @Inject constructor(
    private val context: Context
) : QuickLinksClickAction {

    override fun taltelinPayClicked() {
        start(TaltelinPayActivity.buildIntent(context, mapOf()))
    }

    // The fuel pay screens live in Taltelin Pay's graph, behind its entry check.
    override fun fuelRewardsClicked() {
        start(TaltelinPayActivity.buildIntent(context, mapOf()))
    }

    override fun purchaseHistoryClicked() {
        start(PurchaseHistoryActivity.buildIntent(context))
    }

    private fun start(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
