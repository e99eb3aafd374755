package com.taltelin.mobile.menu.faq

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.InternalAnalyticsApi
import com.taltelin.analytics.ScenarioData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.menu.faq.domain.FaqMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The help pages: a topic with its own page (coupons) is found by its title and shows its answers
 * with a link that opens the banner's coupon FAQ; the other topics show their questions from the FAQ map.
 */
@RunWith(RobolectricTestRunner::class)
class FaqTopicFactoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()

    @After
    @OptIn(InternalAnalyticsApi::class)
    fun tearDown() {
        BehavioralAnalytics.THREADED_INSTANCES.remove(Thread.currentThread().id)
    }

    @Test
    @OptIn(InternalAnalyticsApi::class)
    fun couponsPageLinksTheBannersCouponFaq() {
        // The link reports its tap to analytics; this thread's analytics take it and answer nothing.
        BehavioralAnalytics.THREADED_INSTANCES[Thread.currentThread().id] = NoAnalytics
        val topic = FaqTopicFactory.findTopic(context, context.getString(R.string.faq_topic_coupons))!!

        // The page is shown in the FAQ screen, whose activity opens the link.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = FaqTopicFactory.inflateFAQContentLayout(null, null, banner, screen, topic)

        val answer = page.findViewById<TextView>(R.id.text_view_digital_coupons_answer_5).text as Spanned
        val link = answer.getSpans(0, answer.length, ClickableSpan::class.java).single()
        assertEquals("Digital Coupon FAQs", answer.subSequence(answer.getSpanStart(link), answer.getSpanEnd(link)).toString())

        link.onClick(page)
        val faqUrl = BannerizeHelper.bannerize(context.getString(R.string.faq_digital_coupons_banner_digital_coupons_faq_url), banner)
        assertEquals(faqUrl, shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun otherTopicsTakeTheirQuestionsFromTheMap() {
        val general = context.getString(R.string.faq_topic_general)
        assertNull(FaqTopicFactory.findTopic(context, general))
        assertTrue(FaqMap.getFaqList(FaqMap.getTopic(context, general)).isNotEmpty())
        assertTrue(FaqMap.getFaqList(FaqMap.getTopic(context, "No such topic")).isEmpty())
    }

    private object NoAnalytics : BehavioralAnalytics {
        override suspend fun record(scenario: ScenarioData) = Unit
        override fun record(block: suspend () -> ScenarioData) = Unit
        @Deprecated("") override fun recordBlocking(scenario: ScenarioData) = Unit
        override fun recordScenario(block: suspend () -> Scenario) = Unit
        override suspend fun record(scenario: Scenario) = Unit
        @Deprecated("") override fun recordBlocking(scenario: Scenario) = Unit
    }
}
