/*
 * Builds Navigation objects by hand to check two things: lookup of an item by URL slug and by id,
 * and which bottom item fills a shared slot. The drawer menu gets the real footer and an e-spot
 * provider that must never be asked for a view. LAFSelectors is wired to the test context's
 * preferences with every toggle off. Writing the in-store mode preference between assertions
 * therefore changes what the modality visibility policies decide.
 */
package com.taltelin.mobile.navigation

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.navigation.strategies.RewardsLaunchStrategy
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.InverseModalityVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.ModalityVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.strategies.DoNothingLaunchStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationItemsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * lafCommons reads this same preferences manager, so the setString at the end of the second
     * test is seen by the visibility policies.
     */
    private val preferences = TestTaltelinContextFactory.createTaltelinContext(context).preferencesManager
    private val lafCommons = LAFCommons(preferences)
    private val lafSelectors = ModalityPrefsParser(lafCommons).let { prefsParser ->
        LAFSelectors(
            prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons,
            TestTaltelinBannerFactory.createTestTaltelinBanner(),
            object : Toggles {
                // Every toggle reads as off with no data.
                override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
            }
        )
    }

    /**
     * The menu is built with no e-spots, so creating a holder throws and any attempt to show one
     * fails the test, while bind does nothing.
     */
    private val noEspots = object : ViewHolderProvider {
        override fun getViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder = error("no espots")
        override fun bind(
            viewHolder: RecyclerView.ViewHolder,
            espot: Espot,
            position: Int,
            eSpotToaViewModel: ESpotToaViewModel
        ) = Unit
    }

    /**
     * Navigation takes the given items, a fresh selection, a drawer menu with no entries of its
     * own but the real footer, and a bottom bar over the given proto items.
     */
    private fun navigation(items: Set<NavItem>, bottom: Set<BottomNavigation.ProtoItem>) = Navigation(
        items,
        SelectedNavigationItem(),
        NavigationMenu(emptySet(), NavigationFooterModule().provideFooter(context), noEspots),
        BottomNavigation(bottom)
    )

    @Test
    fun itemFoundByUrlSlugLaunchesItsScreen() {
        val rewards = NavigationItem(
            id = ApplicationNavigationItem.REWARDS,
            launchStrategy = RewardsLaunchStrategy(context),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_REWARDS_KEY
        )
        val navigation = navigation(setOf(rewards), emptySet())

        // The test expects the slug "Rewards" to find the item built with
        // FEATURE_TOKEN_REWARDS_KEY, and expects the id lookup to return the same item.
        val item = navigation.itemByUrlSlug("Rewards")!!
        assertEquals(item, navigation.itemById(ApplicationNavigationItem.REWARDS))
        // The launch strategy holds the Application rather than an activity, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which the flag check
        // below confirms.
        item.launchStrategy.launch(item, null)

        val started = shadowOf(context).nextStartedActivity
        assertEquals(RewardsLandingActivity::class.java.name, started.component?.className)
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun cartAndListShareTheBottomSlotByModality() {
        val module = BottomNavigationItemsModule()
        // Cart and lists get opposite modality policies built from the same selectors, so exactly
        // one of them is expected in the slot at a time.
        val bottom = setOf(
            module.provideHome(),
            module.provideWeeklyAd(HideIfStorelessVisibilityPolicy(lafSelectors)),
            module.provideCoupons(),
            module.provideSavingsCenter(),
            module.provideShop(),
            module.provideCart(ModalityVisibilityPolicyFactory(lafSelectors)),
            module.provideLists(InverseModalityVisibilityPolicyFactory(lafSelectors))
        )
        // Each proto item is mirrored by a NavigationItem with the same id and a strategy that
        // does nothing, so Navigation knows every id the bottom bar uses.
        val navigation = navigation(
            bottom.map { NavigationItem(it.navItemId, DoNothingLaunchStrategy) }.toSet(),
            bottom
        )
        // Only the visible bottom items of rank 4 are kept, which is the slot that cart and lists
        // compete for.
        fun slot4() = navigation.visibleBottomItems.filter { it.rank == 4 }.map { it.id }

        // With no in-store mode header set, the cart's policy shows it and the inverse policy
        // hides the list.
        assertEquals(listOf(ApplicationNavigationItem.CART), slot4())

        // In store mode the cart is off, so the list takes its place.
        preferences.setString(
            LAFCommons.IN_STORE_MODE_LAF_HEADER,
            """[{"modality":{"type":"IN_STORE"},"sources":[]}]"""
        )
        // The header's modality type is IN_STORE, which flips both policies.
        assertEquals(listOf(ApplicationNavigationItem.SHOPPING_LIST_NAV_ID), slot4())
    }
}
