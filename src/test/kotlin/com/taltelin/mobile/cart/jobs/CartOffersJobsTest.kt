package com.taltelin.mobile.cart.jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 90 of the cart (checkout alerts), from the cart screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartOffersJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        backend = CartBackend(AppBackend.start())
        // The customer shops for delivery from a store without pickup.
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality",
            """{"activeModality": {"modalityType": "DELIVERY", "destination": {"locationId": "01600077"}}}""")
        AppBackend.signIn()
        backend.runStartedServices()
    }

    @After
    fun tearDown() = AppBackend.stop()

    @Test
    fun cartShowsTheCheckoutAlert() {
        backend.fill(Triple(MILK, "DELIVERY", 1))
        backend.syncAsTheTimerDoes()
        val page = page(openCart(), "DELIVERY")
        val alert = page.requireView().findViewById<View>(R.id.checkout_alert_cart_fragment)
        assertTrue(AppBackend.texts(alert, shownOnly = true).any { it.contains("at least \$35.00") })
    }

    private fun openCart(): FragmentActivity = Robolectric.buildActivity(CartActivity::class.java,
        CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get().also { CartBackend.idle(1000) }

    private fun page(cart: FragmentActivity, tab: String): Fragment {
        val tabs = cart.supportFragmentManager.findFragmentByTag(CartTabsContainerFragment.TAG)!!
        return tabs.childFragmentManager.fragments.filterIsInstance<CartListFragment>()
            .first { it.arguments?.getString("ARG_CART_TAB_TYPE") == tab }
    }

    private companion object {
        const val MILK = "0001111041700"
    }
}
