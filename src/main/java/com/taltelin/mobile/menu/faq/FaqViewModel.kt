/*
 * Holds the FAQ topics and turns topic URLs and titles into analytics. getConfiguredUrl runs a URL
 * through BannerizeHelper.bannerizeUrl with the injected banner, then through Visitor.appendToURL.
 * sendFaqStartNavigateScenario applies the same two steps, so the exit URL it records matches the
 * link the fragment opens. Both send methods map a title string resource to an AnalyticsPageName
 * and record nothing when the title has no mapping.
 */
package com.taltelin.mobile.menu.faq

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.adobe.mobile.Visitor
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName.FAQs
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.menu.faq.domain.FaqTopics
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * topics is public because the list fragment reads it directly to build its adapter and to find a
 * tapped topic's index.
 */
class FaqViewModel @Inject constructor(
	val topics: FaqTopics,
	private val telemeter: Telemeter,
	private val banner: ConfigurableBanner
) : ViewModel() {
	fun getConfiguredUrl(url: String): String {
		return Visitor.appendToURL(
			BannerizeHelper.bannerizeUrl(
				url,
				banner
			)
		)
	}

	fun sendFaqStartNavigateScenario(
		usageContext: String,
		url: String? = null,
		position: Int?,
		@StringRes pageNameResId: Int
	) {
		getPageNameByTopicTitle(pageNameResId)?.let {
			val scenario = StartNavigateScenario(
				it,
				ComponentName.FAQ,
				UsageContext.Custom(usageContext),
				url?.let {
					StartNavigateExitApp.IsLeavingApp(Visitor.appendToURL(
						BannerizeHelper.bannerizeUrl(
							url,
							banner
						)
					))
				} ?: StartNavigateExitApp.IsNotLeavingApp,
				position?.inc()
			)
			telemeter.recordScenario(scenario)
		}
	}

	/**
	 * Records an InitAppScenario for the topic's page; unmapped titles are ignored.
	 */
	fun sendFaqInitAppScenario(@StringRes faqTopicTitleId: Int) {
		getPageNameByTopicTitle(faqTopicTitleId)?.let {
			telemeter.recordScenario(
				InitAppScenario(it)
			)
		}
	}

	private fun getPageNameByTopicTitle(@StringRes displayTopic: Int): AnalyticsPageName? {
		// Matches on string resource ids, so a topic title with no branch here yields null and
		// suppresses every scenario for that topic.
		return when (displayTopic) {
			R.string.faq_topic_general -> AnalyticsPageName.FAQs.General
			R.string.faq_topic_registration -> FAQs.Registration
			R.string.faq_topic_weekly_ad -> FAQs.WeeklyAds
			R.string.faq_topic_yellowtag -> FAQs.SaleItems
			R.string.faq_topic_search -> FAQs.Search
			R.string.faq_topic_rewards -> FAQs.Rewards
			R.string.faq_topic_stores -> FAQs.Stores
			R.string.faq_topic_coupons -> FAQs.Coupons
			R.string.faq_topic_krogerpay -> FAQs.TaltelinPay
			R.string.faq_topic_lists -> FAQs.Lists
			R.string.faq_topic_clicklist_pickup -> FAQs.ClicklistPickup
			R.string.faq_topic_clicklist_delivery -> FAQs.ClicklistDelivery
			R.string.faq_topic_clicklist_ship -> FAQs.ClicklistShip
			R.string.faq_topic_pharmacy -> FAQs.MyPrescriptions
			R.string.faq_topic_covid_19 -> FAQs.FAQ
			else -> null
		}
	}
}
