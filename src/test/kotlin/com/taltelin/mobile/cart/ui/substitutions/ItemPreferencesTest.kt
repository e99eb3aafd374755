/*
 * Checks the item preferences screen and its view model against a real CartManager that holds one
 * seeded pickup item. setUp builds the cart, a CartHelper on Dispatchers.IO and a view model
 * factory, and stores them in the companion object. The test application's injector hands them
 * from there to the activity and fragment. Because cart work runs on an IO thread, tests wait with
 * awaitMain, which keeps running the main looper until a condition holds. The tests cover saving a
 * chosen preference, refusing a customer-choice save with no item chosen, and reloading the item
 * when the screen is recreated from saved state.
 */
package com.taltelin.mobile.cart.ui.substitutions

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.repository.CartManager
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.utils.PreferredSubstitutionsUtil
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.viewmodel.ProvidingViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * A cart item's substitution preference and instructions, set on the item preferences screen and
 * written to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItemPreferencesTest.App::class)
class ItemPreferencesTest {

    /** Injects the screen through its generated member injectors, as its Dagger subcomponents do. */
    class App : Application(), HasAndroidInjector {
        /**
         * Reads factory and lafSelectors from the companion object, so setUp must have run before
         * any activity or fragment is injected. Other instances are not injected.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            when (instance) {
                is ItemPreferencesActivity -> ItemPreferencesActivity_MembersInjector.injectViewModelFactory(instance, factory)
                is ItemPreferencesFragment -> {
                    ItemPreferencesFragment_MembersInjector.injectViewModelFactory(instance, factory)
                    ItemPreferencesFragment_MembersInjector.injectLafSelectors(instance, lafSelectors)
                }
            }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A new cart for each test, so the seeded item starts from the same state every time.
        val cart = TestCart(context, emptyList())
        // Stored in the companion object, where the application's injector can reach them.
        lafSelectors = cart.lafSelectors
        manager = cart.manager
        // Dispatchers.IO moves cart reads and writes off the main thread, which is why the tests
        // poll instead of idling the looper once.
        val cartHelper = CartHelper(cart.taltelinContext.preferencesManager, manager, Dispatchers.IO)
        val util = PreferredSubstitutionsUtil(TestCart.NoToggles, Gson())
        // Each create call builds a new ItemPreferencesViewModel from this provider, and all of
        // them share the same cartHelper.
        factory = ProvidingViewModelFactory(mapOf(ItemPreferencesViewModel::class.java to Provider<ViewModel> {
            ItemPreferencesViewModel_Factory.newInstance(cartHelper, cart.banner, cart.fetcher, util, TestCart.NoTelemetry)
        }))
        // Seeds UPC 0009 with quantity 2 in the fulfillable pickup basket; every test reads or
        // writes this item.
        manager.addOrUpdateCartItem(CartItem("0009", "", 2, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value),
            BasketType.FULFILLABLE, ModalityType.PICKUP)
    }

    @Test
    fun `the chosen preference and instructions are saved to the cart item`() {
        val activity = Robolectric.buildActivity(ItemPreferencesActivity::class.java,
            ItemPreferencesActivity.buildIntent(context, "0009")).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as ItemPreferencesFragment
        // Waits until the item has loaded and the best-match option is checked, so the later
        // clicks act on the loaded item.
        awaitMain { fragment.view?.findViewById<android.widget.RadioButton>(R.id.best_match_option)?.isChecked == true }

        fragment.requireView().findViewById<android.widget.RadioButton>(R.id.do_not_substitute_option).performClick()
        // Padded with spaces; the saved instructions are expected to be trimmed.
        fragment.requireView().findViewById<android.widget.EditText>(R.id.special_instructions_input).setText(" Ring the bell ")
        fragment.requireView().findViewById<android.view.View>(R.id.item_preferences_save_button).performClick()
        // Waits for the save to finish the activity before the cart is read back.
        awaitMain { activity.isFinishing }

        // Reads the item back from the fulfillable basket. Do-not-substitute is expected to store
        // policy NONE with substitutes not allowed.
        val saved = manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, null).single()
        assertEquals(SubstitutionPolicy.NONE, saved.substitutionPolicy)
        assertFalse(saved.isAllowSubstitutes)
        assertEquals("Ring the bell", saved.specialInstructions)
    }

    @Test
    fun `choosing a specific item can't be saved before an item is chosen`() {
        val viewModel = factory.create(ItemPreferencesViewModel::class.java)
        // Loads UPC 0009 with the other two arguments null and waits for the cart item to arrive.
        viewModel.load("0009", null, null)
        awaitMain { viewModel.cartItem.value != null }

        // Customer choice can't be saved while no item is chosen, but shopper choice can.
        assertFalse(viewModel.canSave(SubstitutionPolicy.CUSTOMER_CHOICE))
        assertTrue(viewModel.canSave(SubstitutionPolicy.SHOPPER_CHOICE))
        // A save that canSave refuses is expected to leave saved empty and the stored policy at
        // SHOPPER_CHOICE, the policy the seeded item reads back with.
        viewModel.save(SubstitutionPolicy.CUSTOMER_CHOICE, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, viewModel.saved.value)
        assertEquals(SubstitutionPolicy.SHOPPER_CHOICE,
            manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, null).single().substitutionPolicy)
    }

    @Test
    fun `the screen restored after its process was killed loads the cart item again`() {
        val intent = ItemPreferencesActivity.buildIntent(context, "0009")
        val state = android.os.Bundle()
        // Runs one activity to resumed and saves its state into the bundle.
        Robolectric.buildActivity(ItemPreferencesActivity::class.java, intent).setup().saveInstanceState(state)

        // A second activity with the same intent and the saved state, as after the process was
        // killed.
        val activity = Robolectric.buildActivity(ItemPreferencesActivity::class.java, intent).setup(state).get()
        val fragment = activity.supportFragmentManager.fragments.single() as ItemPreferencesFragment

        // The out-of-stock label turning GONE is taken as the sign that the item has loaded again.
        awaitMain { fragment.view?.findViewById<android.view.View>(R.id.out_of_stock_label)?.visibility == android.view.View.GONE }
    }

    /** Runs the main looper until [done], while the cart work finishes on its IO thread. */
    private fun awaitMain(done: () -> Boolean) {
        // Throws "timed out" after 5 s; between checks it runs the main looper and sleeps 10 ms.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * These are lateinit, so reading one before setUp throws. They are static so the
         * application, which is created apart from the test instance, can read them.
         */
        lateinit var factory: ProvidingViewModelFactory
        lateinit var lafSelectors: LAFSelectors
        lateinit var manager: CartManager
    }
}
