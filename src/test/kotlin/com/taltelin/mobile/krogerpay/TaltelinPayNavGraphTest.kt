/*
 * Builds the pay navigation graph with TaltelinPayNavGraph.build inside a plain FragmentActivity
 * and checks where each Directions action leads and what it leaves on the back stack. A
 * FragmentFactory swaps the app's own fragments for empty ones, so only destinations, arguments
 * and pops are exercised. Each navigation goes through go, which idles the main looper so fragment
 * transactions finish before the assertions.
 */
package com.taltelin.mobile.krogerpay

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.R
import com.taltelin.mobile.krogerpay.ui.benefits.TaltelinPayBenefitsFragmentDirections
import com.taltelin.mobile.krogerpay.ui.krogerpayentry.TaltelinPayFragmentDirections
import com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragmentDirections
import com.taltelin.mobile.krogerpay.ui.pin.TaltelinPayPinEntryFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pay screen's graph as TaltelinPayActivity sets it, driven by the Directions its screens use.
 * The screens themselves are stood in for by plain fragments: the test is about the routes.
 */
@RunWith(RobolectricTestRunner::class)
class TaltelinPayNavGraphTest {

    /**
     * Set in setUp from the host fragment once the host is attached.
     */
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("com.taltelin.")) Fragment() else super.instantiate(classLoader, className)
        }
        val container = FrameLayout(activity).apply { id = R.id.taltelin_pay_nav_host_fragment }
        activity.setContentView(container)
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        nav = host.navController
        // The graph is built from the controller's own navigator provider and set with no start
        // arguments.
        nav.setGraph(TaltelinPayNavGraph.build(nav.navigatorProvider), null)
    }

    private fun go(directions: androidx.navigation.NavDirections) {
        nav.navigate(directions)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the pay screen starts on the entry check`() {
        assertEquals(R.id.taltelin_pay_destination, nav.currentDestination?.id)
    }

    @Test
    fun `an enrolled user goes to PIN entry, which does not set a PIN up`() {
        go(TaltelinPayFragmentDirections.toCurrentUserFlow())

        assertEquals(R.id.taltelin_pay_pin_entry_destination, nav.currentDestination?.id)
        // Read from the current back-stack entry's arguments: PIN entry gets pinSetUp false.
        assertFalse(nav.currentBackStackEntry!!.arguments!!.getBoolean("pinSetUp"))
        // The entry check is left behind: back does not return to it.
        assertThrows(IllegalArgumentException::class.java) { nav.getBackStackEntry(R.id.taltelin_pay_destination) }
    }

    @Test
    fun `enrollment runs benefits, sign in and PIN creation, then payment without the flow behind it`() {
        go(TaltelinPayFragmentDirections.toEnrollmentFlow())
        assertEquals(R.id.taltelin_pay_benefits_destination, nav.currentDestination?.id)

        go(TaltelinPayBenefitsFragmentDirections.nextAction())
        assertEquals(R.id.taltelin_pay_login_destination, nav.currentDestination?.id)

        go(TaltelinPayLoginFragmentDirections.nextAction())
        assertEquals(R.id.taltelin_pay_pin_create_destination, nav.currentDestination?.id)
        // The same argument is true on PIN creation.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("pinSetUp"))

        go(TaltelinPayPinEntryFragmentDirections.nextAction())
        assertEquals(R.id.taltelin_pay_payment_destination, nav.currentDestination?.id)
        // Both earlier enrollment destinations are gone from the back stack once payment is
        // reached.
        assertThrows(IllegalArgumentException::class.java) { nav.getBackStackEntry(R.id.taltelin_pay_login_destination) }
        assertThrows(IllegalArgumentException::class.java) { nav.getBackStackEntry(R.id.taltelin_pay_benefits_destination) }
    }
}
