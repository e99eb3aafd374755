/*
 * Runs the community rewards flow end to end on the full application class, starting AppBackend
 * before each test and stopping it after. A RewardsJobsTest instance serves only as a driver that
 * reaches the rewards landing screen and opens activities. From there the test clicks through the
 * views and waits with until after each step, because the nonprofit requests finish in the
 * background. It checks the current enrollment, the type filter, search counts, enrolling in
 * another nonprofit and unenrolling, and ends with the previous quarter's organization and
 * contribution.
 */
package com.taltelin.mobile.communityrewards

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.communityrewards.ui.CommunityRewardsActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * Community rewards from the app's start against the stand-in (data/communityrewards.json): signed in, home,
 * the drawer's Rewards, the landing screen's community rewards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommunityRewardsJobsTest {
    /**
     * Used only for openLanding and open; that class's own tests do not run here.
     */
    private val app = RewardsJobsTest()

    @Before
    fun startTheBackend() {
        // Started per test and stopped in @After, so the backend runs only for the length of each
        // test.
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** Waits (bounded) until [done] holds: the nonprofits' calls to the stand-in run in the background. */
    private fun until(what: String, done: () -> Boolean) = AccountServer.waitUntil(what) { runCatching(done).getOrDefault(false) }

    /**
     * If the view is not in the current layout, findViewById returns null and .text throws;
     * until's runCatching turns that into false, so waiting simply continues.
     */
    private fun CommunityRewardsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only rows the RecyclerView has laid out count as children, so the expected counts rely on
     * the tall screen configured on the class.
     */
    private fun CommunityRewardsActivity.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.npo_recyclerview)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.organization_name).text.toString() }
    }

    /** Search (none found, then one), filter by type, enroll in another nonprofit, then unenroll. */
    @Test
    fun aShopperChoosesANonprofit() {
        // Clicking the launcher only records an intent; open turns that recorded intent into a
        // running CommunityRewardsActivity.
        val landing = app.openLanding()
        landing.findViewById<View>(R.id.community_rewards_launcher).performClick()
        val rewards = app.open(CommunityRewardsActivity::class.java, shadowOf(landing).nextStartedActivity)
        // The assert after each wait repeats the wait's condition, so a failure shows the actual
        // value.
        until("the enrollment") { rewards.text(R.id.organization_name) == "Springfield Food Pantry" }
        assertEquals("Springfield Food Pantry", rewards.text(R.id.organization_name))

        rewards.findViewById<View>(R.id.change_enrollment_button).performClick()
        // Before any filter, the list holds four nonprofits.
        until("the nonprofits") { rewards.names().size == 4 }
        assertEquals(4, rewards.names().size)
        rewards.findViewById<View>(R.id.organization_filter_button).performClick()
        // The filter list is looked up again on every call instead of being held, so each check
        // uses whichever view has that id at that moment.
        val types = { rewards.findViewById<RecyclerView>(R.id.org_filter_recyclerView) }
        // Waits for a type row whose texts include "Schools", then clicks the first such row.
        until("the types") { (0 until types().childCount).any { "Schools" in AppBackend.texts(types().getChildAt(it)) } }
        (0 until types().childCount).map(types()::getChildAt).first { "Schools" in AppBackend.texts(it) }.performClick()
        rewards.findViewById<View>(R.id.apply_org_filter_btn).performClick()
        until("the schools") { rewards.names() == listOf("Elm Street Elementary PTA", "Riverside High School Band") }
        assertEquals(listOf("Elm Street Elementary PTA", "Riverside High School Band"), rewards.names())
        // Passing true submits the query, as a typed search followed by the search key would.
        rewards.findViewById<SearchView>(R.id.org_search_view).setQuery("zoo", true)
        until("none found") { rewards.text(R.id.organization_search_result_count) == "0 organizations found" }
        assertEquals("0 organizations found", rewards.text(R.id.organization_search_result_count))
        // The empty-list text becomes visible only for the search that finds nothing.
        assertEquals(View.VISIBLE, rewards.findViewById<View>(R.id.npo_search_empty_list_text).visibility)
        rewards.findViewById<SearchView>(R.id.org_search_view).setQuery("river", true)
        // The list and the count are separate views, so the wait requires both to have updated.
        until("one found") { rewards.names() == listOf("Riverside High School Band") && rewards.text(R.id.organization_search_result_count) == "1 organizations found" }
        assertEquals(listOf("Riverside High School Band"), rewards.names())
        assertEquals("1 organizations found", rewards.text(R.id.organization_search_result_count))

        // Enrolls in the only row left, the single search result.
        rewards.findViewById<RecyclerView>(R.id.npo_recyclerview).getChildAt(0).findViewById<View>(R.id.enroll_npo_btn).performClick()
        until("the new enrollment") {
            // findViewById may return null here, and the safe call turns that into false, so the
            // wait keeps going.
            rewards.findViewById<View>(R.id.cancel_enrollment_button)?.isShown == true && rewards.text(R.id.organization_name) == "Riverside High School Band"
        }
        assertEquals("Riverside High School Band", rewards.text(R.id.organization_name))

        rewards.findViewById<View>(R.id.cancel_enrollment_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("the unenrollment") { rewards.text(R.id.enrollment_status) == "You are not enrolled with an organization" }
        assertEquals("You are not enrolled with an organization", rewards.text(R.id.enrollment_status))
        // After unenrolling, the previous quarter still names the original nonprofit and its
        // $12.50 contribution.
        assertEquals(listOf("Springfield Food Pantry", "$12.50"), listOf(R.id.prev_quarter_org_name, R.id.prev_quarter_org_contribution).map { rewards.text(it) })
    }
}
