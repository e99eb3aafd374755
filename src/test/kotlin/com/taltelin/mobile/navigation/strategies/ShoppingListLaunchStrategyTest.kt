/*
 * Checks how the shopping list tab's launch strategy reacts to the bottom navigation's current
 * selection, with a Robolectric activity acting as the launcher. Each test sets the id on the
 * shared selection and builds a navigation item around a newly wired strategy. It then calls
 * launch and checks the next activity the shadow recorded. From another tab the list map opens
 * with its from-menu extra set to false. When the list tab is already selected, nothing starts.
 */
package com.taltelin.mobile.navigation.strategies

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListNavigationController
import com.taltelin.mobile.shoppinglist.ui.ShoppingListMapActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingListLaunchStrategyTest {

    // The bottom navigation launches from its activity.
    private val context: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Every strategy receives this same instance, so the id a test sets here is the selection that
     * launch sees.
     */
    private val selected = SelectedNavigationItem()

    private fun strategy(): ShoppingListLaunchStrategy {
        val preferences = MemoryPreferencesManager()
        val banner = ConfigurableBanner(TestTaltelinBannerFactory.createTestTaltelinBanner())
        val lafCommons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(lafCommons)
        // Every toggle reads as off with no value, so the selectors and the navigation controller
        // both follow their toggle-off paths.
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        val lafSelectors = LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, noToggles)
        return ShoppingListLaunchStrategy(context, selected, ShoppingListNavigationController(lafSelectors, noToggles))
    }

    /**
     * The reselect test depends on this id matching the one it puts into selected.
     */
    private fun listItem(): NavigationItem = strategy().let { NavigationItem(id = "shoppingList", launchStrategy = it) }

    @Test
    fun launchingFromAnotherTabOpensTheListMapNotAsFromMenu() {
        selected.id = "home"

        listItem().let { it.launchStrategy.launch(it, null) }

        val started: Intent = shadowOf(context).nextStartedActivity
        assertEquals(ShoppingListMapActivity::class.java.name, started.component?.className)
        // The default of true makes a missing extra fail the assertion, so the test proves that
        // false was put explicitly.
        assertFalse(started.getBooleanExtra(ShoppingListMapActivity.EXTRA_IS_FROM_MENU, true))
    }

    @Test
    fun reselectingTheListTabStartsNothing() {
        selected.id = "shoppingList"

        listItem().let { it.launchStrategy.launch(it, null) }

        // nextStartedActivity is null when no start was recorded.
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
