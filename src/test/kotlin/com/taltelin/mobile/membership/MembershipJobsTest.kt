/*
 * Runs membership enrollment in the full app against the StubServer that AppBackend starts in
 * @Before and stops in @After. openEnrollment reaches the enrollment screen from the rewards
 * landing and waits for its two membership options. The purchase test checks availability, picks
 * the one address in the address book and returns it as an activity result. It then waits for the
 * re-priced options, enrolls in the first one and accepts the terms after the first enroll attempt
 * is refused. enrolled reads the server's enrollments afterwards, so the test checks the purchase
 * on the server side.
 */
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
import com.taltelin.stubserver.StubServer
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import android.widget.CompoundButton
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
 * Membership's first step from the app's start against the stand-in (data/membership.json, the Boost
 * perks in home-content.json): signed in, the rewards landing screen's membership enrollment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MembershipJobsTest {
    /**
     * Used only as a helper for openLanding, open and settle.
     */
    private val app = RewardsJobsTest()
    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun openEnrollment(): EnrollmentLandingActivity {
        val landing = app.openLanding()
        landing.findViewById<View>(R.id.enrollment_landing_launcher).performClick()
        val enrollment = app.open(EnrollmentLandingActivity::class.java, shadowOf(landing).nextStartedActivity)
        // The option list fills in after a load, so the test waits until both options are present.
        AccountServer.waitUntil("the memberships") { enrollment.options().childCount == 2 }
        return enrollment
    }

    private fun EnrollmentLandingActivity.options() = findViewById<RecyclerView>(R.id.membership_recycler_view)

    /**
     * Reads only the memberships the server holds as enrolled and returns their ids.
     */
    private fun enrolled() = AccountServer.get(server, "/mobileatlas/v1/membership/v1/membership?option.withEnrollmentsOnly=true")
        .getAsJsonObject("data").getAsJsonArray("membership").map { it.asJsonObject["id"].asString }

    /** Information: the memberships offered at the member's address, with their perks. */
    @Test
    fun theMembershipsOfferedShow() {
        // A bound reference to getChildAt, so option(i) returns the i-th option row.
        val option = openEnrollment().options()::getChildAt
        // The first option is priced per year and the second per month.
        assertEquals(listOf("per year", "per month"), (0..1).map { option(it).findViewById<TextView>(R.id.membership_price_duration).text.toString() })
        assertEquals(true, "Free delivery" in AppBackend.texts(option(0).findViewById(R.id.membership_benefits_recyclerview)))
    }

    /** Confirm, success: the annual membership, paid with the default card once the terms are accepted. */
    @Test
    fun theAnnualMembershipIsBought() {
        val enrollment = openEnrollment()
        enrollment.options().getChildAt(0).findViewById<View>(R.id.membership_check_availability_btn).findViewById<View>(R.id.kds_button_root_view).performClick()
        app.settle(enrollment)
        // Reads intents started for a result until the address book appears; first throws if the
        // sequence runs out before that.
        val pick = generateSequence { shadowOf(enrollment).nextStartedActivityForResult }
            .first { it.intent.component?.className == AddressBookActivity::class.java.name }
        val book = app.open(AddressBookActivity::class.java, pick.intent)
        // The continue button may not be present, so it is clicked only if it is found.
        book.findViewById<View?>(R.id.continue_button)?.performClick()
        AccountServer.waitUntil("the address book") { book.findViewById<RecyclerView?>(R.id.recycler)?.adapter?.itemCount == 1 }
        val list = book.findViewById<RecyclerView>(R.id.recycler)
        // Measuring and laying out the list creates its child rows, so getChildAt(0) exists to be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        // The address book finishes once an address is picked; only then are its result code and
        // intent complete.
        AccountServer.waitUntil("the address picked") { book.isFinishing }
        // Hands the address book's result back to the enrollment screen for the same request
        // intent.
        shadowOf(enrollment).receiveResult(pick.intent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        // the address re-prices the memberships: enroll once they are loaded again (the list hides while loading)
        app.settle(enrollment)
        // The button counts as shown only once the list is visible again after reloading.
        AccountServer.waitUntil("the enroll button") { enrollment.options().getChildAt(0)?.findViewById<View>(R.id.membership_enroll_btn)?.isShown == true }
        enrollment.options().getChildAt(0).findViewById<View>(R.id.membership_enroll_btn).findViewById<View>(R.id.kds_button_root_view).performClick()
        // A lambda, so the summary card is looked up again on each use rather than held from
        // before it appeared.
        val summary = { enrollment.findViewById<View?>(R.id.enrollment_order_summary_card) }
        AccountServer.waitUntil("the default card") { summary()?.findViewById<View>(R.id.payment_card)?.isShown == true }
        assertEquals("Boost annual", summary()!!.findViewById<TextView>(R.id.selected_membership_title).text.toString())
        val enroll = enrollment.findViewById<View>(R.id.enrollment_button_frame).findViewById<View>(R.id.membership_enroll_btn)
        // Terms are not yet accepted, so this first click only shows the terms error.
        enroll.performClick()
        AccountServer.waitUntil("the terms asked for") { summary()!!.findViewById<View>(R.id.membership_terms_not_accepted_error).isShown }
        summary()!!.findViewById<CompoundButton>(R.id.enrollment_terms_and_conditions_checkbox).isChecked = true
        AccountServer.waitUntil("the terms accepted") { !summary()!!.findViewById<View>(R.id.membership_terms_not_accepted_error).isShown }
        // With the terms accepted, the same button now completes the enrollment.
        enroll.performClick()
        AccountServer.waitUntil("the success page") { enrollment.findViewById<View?>(R.id.success_welcome_to_boost_title)?.isShown == true }
        // The server must now hold exactly the annual membership.
        assertEquals(listOf("boost-annual"), enrolled())
    }
}
