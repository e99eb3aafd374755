/*
 * Builds the Intent for FaqDetailFragmentActivity, carrying the topic, analytics flag and optional
 * scroll position as string-keyed extras.
 */
package com.taltelin.mobile.menu.faq.launcher

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity

import javax.inject.Inject

class FaqNavigatorImpl @Inject constructor(): FaqNavigator {
    /**
     * Default argument values come from FaqNavigator, and a null position is stored as a null
     * extra.
     */
    override fun buildFaqDetailIntent(
        context: Context,
        faqTopic: String,
        skipAnalytics: Boolean,
        faqOptionPosition: Int?
    ): Intent = Intent(context, FaqDetailFragmentActivity::class.java)
        .putExtra("lastFaqTypeSelected", faqTopic)
        .putExtra("EXTRA_SKIP_ANALYTICS", skipAnalytics)
        .putExtra("lastFaqTypePositionSelected", faqOptionPosition)
}
