/*
 * Builds the ordered list of FAQ topics for the help screen, one FaqListTopic per row with its
 * title, icon, optional web address and optional visibility rule. The list is rebuilt on every
 * read of topics. As a result, the toggle value, the banner address and the bootstrap feature
 * policies are fetched again each time rather than cached. Topics with a url carry a web address;
 * the others have none. The injected HideIfStorelessVisibilityPolicy instance is shared by every
 * row that uses it.
 */
package com.taltelin.mobile.menu.faq.domain

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.menu.faq.R
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.CompositeVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy
import javax.inject.Inject

/**
 * This class creates the list of Topics
 * for Help features FAQs Listings.
 * The 2nd parameter is the icon image.
 */
class FaqTopics @Inject internal constructor(
    private val toggles: Toggles,
    private val taltelinBanner: TaltelinBanner,
    private val factory: BootstrapVisibilityPolicyFactory,
    private val hideIfStorelessVisibilityPolicy: HideIfStorelessVisibilityPolicy
) {

    /**
     * Pieces joined by getShipFaqUrl, in declaration order.
     */
    companion object {
        /**
         * Supplies the scheme and the www host prefix, so bannerUrl must be a bare domain without
         * either.
         */
        private const val URL_PREFIX = "https://www."
        /**
         * Begins with '/', so bannerUrl must not end with one or the path gets a double slash.
         */
        private const val SHIP_URL = "/hc/help/faqs/ways-to-shop/ship"
        /**
         * Starts with '?', as the assembled path carries no query of its own.
         */
        private const val URL_ADOBE_SUFFIX =
            "?adobe_mc=TS%3D1585322361%7CMCMID%3DYOUR_ADOBE_MCMID%7CMCORGID%3DYOUR_ADOBE_ORG_ID%40AdobeOrg"
    }

    /**
     * A new ArrayList is created per access, so callers may change the returned list without
     * affecting later reads. The list has fifteen rows, and their order here is the order
     * returned.
     */
    val topics: MutableList<FaqListTopic> get() {
        val topicList = arrayListOf<FaqListTopic>()
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_general,
                leftDrawable = R.drawable.ic_kb_nav_faq
            )
        )
        // The url comes from the current toggle value. Visibility wraps the bootstrap feature
        // policy and the storeless policy in a CompositeVisibilityPolicy, which decides how the
        // two are combined.
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_covid_19,
                leftDrawable = R.drawable.kds_icons_notification,
                url = toggles.get(Toggle.Covid19FAQ).value,
                visibilityPolicy = CompositeVisibilityPolicy(
                    listOf(
                        factory.get(BootstrapFeature.COVID_19_FAQ),
                        hideIfStorelessVisibilityPolicy
                )
            )
        ))
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_registration,
                leftDrawable = R.drawable.ic_kb_nav_sign_in
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_krogerpay,
                leftDrawable = R.drawable.ic_kb_nav_taltelin_pay,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_clicklist_pickup,
                leftDrawable = R.drawable.kds_icons_pickup,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        // Same pairing as above, but with the delivery bootstrap feature instead of the FAQ
        // feature.
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_clicklist_delivery,
                leftDrawable = R.drawable.kds_icons_delivery,
                visibilityPolicy = CompositeVisibilityPolicy(listOf(
                    factory.get(BootstrapFeature.DELIVERY),
                    hideIfStorelessVisibilityPolicy
                ))
            )
        )
        // Has a built url but no visibilityPolicy, so this row is not subject to the storeless
        // rule.
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_clicklist_ship,
                leftDrawable = R.drawable.kds_icons_ship,
                url = getShipFaqUrl()
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_weekly_ad,
                leftDrawable = R.drawable.ic_kb_nav_weekly_ad,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_yellowtag,
                leftDrawable = R.drawable.ic_kb_nav_sale_item,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        // Coupons, search and rewards have no visibilityPolicy. Of these, only search and rewards
        // have a list in FaqMap.getFaqList.
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_coupons,
                leftDrawable = R.drawable.ic_kb_nav_coupons
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_search,
                leftDrawable = R.drawable.ic_vector_search_grey
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_rewards,
                leftDrawable = R.drawable.ic_kb_nav_rewards
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_lists,
                leftDrawable = R.drawable.ic_kb_nav_list,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_pharmacy,
                leftDrawable = R.drawable.ic_kb_nav_rx,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        topicList.add(
            FaqListTopic(
                title = R.string.faq_topic_stores,
                leftDrawable = R.drawable.ic_kb_nav_location,
                visibilityPolicy = hideIfStorelessVisibilityPolicy
            )
        )
        return topicList
    }

    private fun getShipFaqUrl(): String = URL_PREFIX + taltelinBanner.bannerUrl + SHIP_URL + URL_ADOBE_SUFFIX
}
