package com.taltelin.mobile.cart.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import android.widget.RadioButton
import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 85-90 of the cart, from the cart screen as the app opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        backend = CartBackend(AppBackend.start())
        AppBackend.signIn()
        backend.runStartedServices()
    }

    @After
    fun tearDown() = AppBackend.stop()

    /** Job 88: the pickup tab's move button opens the sheet; the picked item moves to delivery on the server. */
    @Test
    fun itemsPickedOnTheSwitchSheetMoveToDeliveryOnTheServer() {
        backend.fill(Triple(MILK, "PICKUP", 2), Triple(BANANAS, "PICKUP", 1))
        backend.syncAsTheTimerDoes()
        val cart = openCart()
        val page = page(cart, "PICKUP")
        list(page).getChildAt(0).findViewById<View>(R.id.move_button).performClick()
        CartBackend.idle(500)
        val sheet = page.childFragmentManager.findFragmentByTag(SwitchFulfillmentBottomSheetFragment.TAG)!!
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.switch_fulfillment_recycler_view).also(::layOut)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "2% Reduced Fat Milk" }.performClick()
        sheet.requireView().findViewById<View>(R.id.move_to_delivery_button).performClick()
        CartBackend.idle(1000)
        backend.syncAsTheTimerDoes()
        assertEquals(mapOf(MILK to ("DELIVERY" to 2), BANANAS to ("PICKUP" to 1)), backend.cart())
    }

    /** Job 87: a row's substitutions opens the item's preferences; "don't substitute" and a note reach the server. */
    @Test
    fun substitutionPreferencesSavedForAnItemReachTheServer() {
        backend.fill(Triple(MILK, "PICKUP", 2))
        backend.syncAsTheTimerDoes()
        val row = list(page(openCart(), "PICKUP")).let { l -> (0 until l.childCount).map(l::getChildAt) }
            .first { it.findViewById<View>(R.id.substitutions_container) != null }
        row.findViewById<View>(R.id.substitutions_container).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val prefs = Robolectric.buildActivity(ItemPreferencesActivity::class.java, intent).setup().get()
        CartBackend.idle(1000)
        val view = prefs.window.decorView
        assertTrue(AppBackend.texts(view, shownOnly = true).contains("2% Reduced Fat Milk - 1 gal"))
        view.findViewById<RadioButton>(R.id.do_not_substitute_option).isChecked = true
        view.findViewById<EditText>(R.id.special_instructions_input).setText("Only the blue cap")
        view.findViewById<View>(R.id.item_preferences_save_button).performClick()
        CartBackend.idle(1000)
        backend.syncAsTheTimerDoes()
        assertTrue(prefs.isFinishing)
        val line = backend.get("/mobileatlas/v1/carts?filter.type=ACTIVE").asJsonObject["data"].asJsonObject["carts"]
            .asJsonArray[0].asJsonObject["lineItems"].asJsonArray[0].asJsonObject
        assertEquals("NONE" to "Only the blue cap", line["substitutionPolicy"].asString to line["specialInstructions"].asString)
    }

    private fun openCart(): FragmentActivity = Robolectric.buildActivity(CartActivity::class.java,
        CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get().also { CartBackend.idle(1000) }

    private fun page(cart: FragmentActivity, tab: String): Fragment {
        val tabs = cart.supportFragmentManager.findFragmentByTag(CartTabsContainerFragment.TAG)!!
        return tabs.childFragmentManager.fragments.filterIsInstance<CartListFragment>()
            .first { it.arguments?.getString("ARG_CART_TAB_TYPE") == tab }
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view).also(::layOut)

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    private companion object {
        const val MILK = "0001111041700"
        const val BANANAS = "0000000004011"
    }
}
