/*
 * Builds a Navigation from NavigationItems that carry visibility policies and a NavigationMenu of
 * ProtoItems with matching ids. Policies read a stub ConfigurationComponent in which only the
 * DELIVERY bootstrap feature is enabled. Bootstrap policies show an item when the feature is on,
 * inverse ones when it is off, and composite ones only when every part allows it, as the expected
 * ids show. A menu id that has no NavigationItem is expected to make construction throw
 * IllegalArgumentException.
 */
package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.Footer
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.CompositeVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.InverseBootstrapVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.strategies.DoNothingLaunchStrategy
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationMenuVisibilityTest {

    /**
     * The only enabled bootstrap key. Every other key reads as disabled.
     */
    private val enabled = setOf<ConfigurationComponent.BootstrapKey>(BootstrapFeature.DELIVERY)

    /**
     * Feature toggles are off, values are null, and the lifecycle calls do nothing.
     */
    private val configuration = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature in enabled
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private val bootstrap = BootstrapVisibilityPolicyFactory(configuration)
    private val inverse = InverseBootstrapVisibilityPolicyFactory(configuration)

    /**
     * Each call builds a fresh Navigation with nothing selected, an empty bottom navigation and a
     * footer whose action does nothing.
     */
    private fun navigation(items: Set<NavItem>, menu: Set<NavigationMenu.ProtoItem>) = Navigation(
        items,
        SelectedNavigationItem(),
        NavigationMenu(menu, Footer("1.0", "tm") {}, viewHolderProvider = NoEspot),
        BottomNavigation(emptySet())
    )

    /**
     * rank is reused as nameRes. Ranks set the order in which the assertion lists visible ids.
     */
    private fun proto(id: String, rank: Int) =
        NavigationMenu.ProtoItem(id = id, group = Groups.TOP_FEATURES, rank = rank, nameRes = rank)

    private fun item(id: String, policy: com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy) =
        NavigationItem(id, DoNothingLaunchStrategy, policy)

    @Test
    fun menuShowsOnlyItemsWhosePoliciesAllowThem() {
        val navigation = navigation(
            setOf(
                item("DELIVERY", bootstrap.get(BootstrapFeature.DELIVERY)),
                item("COVID", bootstrap.get(BootstrapFeature.COVID_19_FAQ)),
                item("NO_DELIVERY", inverse.get(BootstrapFeature.DELIVERY)),
                item("BOTH", CompositeVisibilityPolicy(listOf(bootstrap.get(BootstrapFeature.DELIVERY), inverse.get(BootstrapFeature.COVID_19_FAQ)))),
                item("MIXED", CompositeVisibilityPolicy(listOf(bootstrap.get(BootstrapFeature.DELIVERY), bootstrap.get(BootstrapFeature.COVID_19_FAQ)))),
            ),
            setOf(proto("DELIVERY", 0), proto("COVID", 1), proto("NO_DELIVERY", 2), proto("BOTH", 3), proto("MIXED", 4))
        )

        // Trace: DELIVERY is on, so it is shown. COVID is off, so it is hidden. NO_DELIVERY
        // inverts an enabled feature, so it is hidden. BOTH needs DELIVERY on and COVID off, so it
        // is shown. MIXED needs COVID on, so it is hidden.
        assertEquals(listOf("DELIVERY", "BOTH"), navigation.visibleMenuItems.sortedBy { it.rank }.map { it.id })
    }

    @Test(expected = IllegalArgumentException::class)
    fun menuItemWithoutNavigationItemIsRejected() {
        // HOME exists as a NavigationItem, but the menu asks for CART.
        navigation(setOf(item("HOME", bootstrap.get(BootstrapFeature.DELIVERY))), setOf(proto("CART", 0)))
    }

    /**
     * getViewHolder throws, so these tests must never create a menu view holder. bind does
     * nothing.
     */
    private object NoEspot : ViewHolderProvider {
        override fun getViewHolder(viewGroup: android.view.ViewGroup) = throw UnsupportedOperationException()
        override fun bind(
            viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            espot: com.taltelin.mobile.espot.model.Espot,
            position: Int,
            eSpotToaViewModel: com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
        ) = Unit
    }
}
