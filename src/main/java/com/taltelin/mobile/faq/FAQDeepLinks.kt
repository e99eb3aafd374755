package com.taltelin.mobile.faq

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes

import com.taltelin.mobile.R
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity

/**
 * This file contains the static references of Deep Links for the faq
 */
object FAQDeepLinks {
    private const val TOPIC_PATH_PARAM = "topic"

    /**
     * Builds a deep link intent, given the context and the parameters that were passed in to the
     * deep link URL.
     *
     * @param context The context of the deep link request.
     * @param identifier The identifier of the deep link.
     * @param parameterValues The parameters passed in to the deep link URL.
     * @param sourceIntent Intent.
     *
     * @return A deep link intent.
     */
    fun buildDeepLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        // A missing or unknown topic falls back to the general topic title.
        val title = context.getString(getTopicResId(parameterValues[TOPIC_PATH_PARAM]))

        // Only the topic title reaches the detail screen; identifier and sourceIntent are ignored.
        return FaqDetailFragmentActivity.buildFaqDetailIntent(
            context,
            title
        )
    }

    @StringRes
    private fun getTopicResId(topic: String?): Int {
        // Keys are matched case-sensitively, so "Pharmacy" resolves to the general topic.
        return when (topic) {
            "pharmacy" -> R.string.faq_topic_pharmacy
            "registration" -> R.string.faq_topic_registration
            "pickup" -> R.string.faq_topic_clicklist_pickup
            "search" -> R.string.faq_topic_search
            "stores" -> R.string.faq_topic_stores
            "weeklyad" -> R.string.faq_topic_weekly_ad
            "krogerpay" -> R.string.faq_topic_krogerpay
            "general" -> R.string.faq_topic_general
            "lists" -> R.string.faq_topic_lists
            "yellowtag" -> R.string.faq_topic_yellowtag
            "delivery" -> R.string.faq_topic_clicklist_delivery
            "coupons" -> R.string.faq_topic_coupons
            "rewards" -> R.string.faq_topic_rewards
            else -> R.string.faq_topic_general
        }
    }
}
