package com.taltelin.mobile.membership

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.membership.enrollment.ui.EnrollmentLandingActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.rewards.RewardsJobsTest
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 30's first step from the app's start against the stand-in (data/membership.json, the Boost
 * perks in home-content.json): signed in, the rewards landing screen's membership enrollment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MembershipJobsTest {
    private val app = RewardsJobsTest()

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** Job 30 (information): the memberships offered at the member's address, with their perks. */
    @Test
    fun theMembershipsOfferedShow() {
        val landing = app.openLanding()
        landing.findViewById<View>(R.id.enrollment_landing_launcher).performClick()
        val enrollment = app.open(EnrollmentLandingActivity::class.java, shadowOf(landing).nextStartedActivity)
        val options = enrollment.findViewById<RecyclerView>(R.id.membership_recycler_view)
        AccountServer.waitUntil("the memberships") { options.childCount == 2 }
        val option = { i: Int -> options.getChildAt(i) }
        assertEquals(listOf("per year", "per month"), (0..1).map { option(it).findViewById<TextView>(R.id.membership_price_duration).text.toString() })
        assertEquals(true, "Free delivery" in AppBackend.texts(option(0).findViewById(R.id.membership_benefits_recyclerview)))
    }
}
