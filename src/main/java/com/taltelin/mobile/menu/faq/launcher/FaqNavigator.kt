package com.taltelin.mobile.menu.faq.launcher

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens a single FAQ topic; bound to FaqNavigatorImpl.
 */
interface FaqNavigator {
    /**
     * @param context The context to pass to the constructor of the Intent class
     * @param faqTopic the faq topic to show
     * @param faqOptionPosition which FAQ topic to open scrolls to.
     * @param skipAnalytics determines if faq analytics should be configured and sent
     *
     * @returns Intent to the FaqDetailFragmentActivity
     */
    fun buildFaqDetailIntent(
        context: Context,
        faqTopic: String,
        skipAnalytics: Boolean = true,
        faqOptionPosition: Int? = null
    ): Intent
}
