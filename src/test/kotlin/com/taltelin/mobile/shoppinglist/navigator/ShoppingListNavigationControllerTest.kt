/*
 * Tests which screen ShoppingListNavigationController opens. It writes a LAF object array with a
 * chosen modality into preferences and sets FlipFlopListMode. Each controller gets its own LAF
 * selectors over the same preferences and is asked to navigate from a Robolectric activity; the
 * next started intent shows the target. Pickup, or no stored modality, leads to the map screen,
 * while delivery and ship lead to the tabbed list. Flip-flop mode leads to the list library
 * whatever the modality.
 */
package com.taltelin.mobile.shoppinglist.navigator

import android.app.Activity
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListMapActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingListNavigationControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = TestTaltelinContextFactory.createTaltelinContext(app).preferencesManager

    /**
     * A null modality leaves the stored LAF array untouched. Because preferences are shared within
     * a test, the null case only checks the default when it runs before any write.
     */
    private fun controller(modality: String?, flipFlop: Boolean): ShoppingListNavigationController {
        modality?.let {
            // Writes a one-element LAF array whose modality type is the given string and whose
            // sources are empty.
            preferences.setString(LAFCommons.LAF_OBJECT_ARRAY, """[{"modality":{"type":"$it"},"sources":[]}]""")
        }
        val toggles = object : Toggles {
            // FlipFlopListMode is on only when flipFlop is true; every other toggle is off.
            override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.FlipFlopListMode && flipFlop, null)
        }
        val lafCommons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(lafCommons)
        val lafSelectors = LAFSelectors(
            prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons,
            TestTaltelinBannerFactory.createTestTaltelinBanner(), toggles
        )
        return ShoppingListNavigationController(lafSelectors, toggles)
    }

    /** The screen the controller starts from an activity (the way the app calls it). */
    private fun opened(controller: ShoppingListNavigationController) = run {
        // setup() drives the activity through its creation lifecycle so it can start another
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        controller.navigateToShoppingList(activity, isFromMenu = true)
        // The intent the controller started, read from the activity's shadow; it is null if
        // nothing was started, which makes the callers' component access fail.
        shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pickupAndNoModalityOpenTheMapScreenDeliveryAndShipTheTabbedList() {
        assertEquals(ShoppingListMapActivity::class.java.name, opened(controller(null, false)).component!!.className)
        assertEquals(ShoppingListMapActivity::class.java.name, opened(controller("PICKUP", false)).component!!.className)
        val delivery = opened(controller("DELIVERY", false))
        assertEquals(ShoppingListTabsActivity::class.java.name, delivery.component!!.className)
        // isFromMenu = true must reach the tabbed list as the EXTRA_IS_FROM_MENU extra.
        assertTrue(delivery.getBooleanExtra(ShoppingListTabsActivity.EXTRA_IS_FROM_MENU, false))
        assertEquals(ShoppingListTabsActivity::class.java.name, opened(controller("SHIP", false)).component!!.className)
    }

    @Test
    fun flipFlopModeOpensTheListLibraryWhateverTheModality() {
        assertEquals(ListLibraryActivity::class.java.name, opened(controller("PICKUP", true)).component!!.className)
        assertEquals(ListLibraryActivity::class.java.name, opened(controller("DELIVERY", true)).component!!.className)
    }
}
