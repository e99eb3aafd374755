/*
 * Checks three policy factories against a stub configuration. In that stub only the `on` feature
 * toggle is enabled, every bootstrap feature is off, and bootstrap values are a URL for
 * ARRIVALS_SURVEY_URL and a single space for every other key. The policies go into a Navigation
 * whose menu ranks follow the map's insertion order, and the test expects only the items whose
 * policies allow them. A second test compares Operation.OR with Operation.AND on one enabled and
 * one disabled toggle.
 */
package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.ui.navigation.Groups
import com.taltelin.mobile.ui.navigation.Navigation
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.Footer
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import com.taltelin.mobile.ui.navigation.strategies.DoNothingLaunchStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreFillPoliciesTest {

    /**
     * The one toggle the stub reports as enabled.
     */
    private val on = FeatureToggle.FEATURE_TOGGLE_ENABLE_LOGGING
    /**
     * Reported as disabled, like every toggle other than `on`.
     */
    private val off = FeatureToggle.FEATURE_TOGGLE_ONBOARDING

    private val configuration = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = featureToggle == on
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? =
            if (bootstrapFeature == BootstrapFeature.ARRIVALS_SURVEY_URL) "https://survey.example" else " "
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private val banner: TaltelinBanner = TestTaltelinBannerFactory.createTestTaltelinBanner()

    @Test
    fun `the menu shows the items whose toggles, bootstrap values and banners allow them`() {
        val toggles = FeatureToggleVisibilityPolicyFactory(configuration)
        val values = BootstrapValueVisibilityPolicyFactory(configuration)
        val banners = BannerVisibilityPolicyFactory(banner)
        // mapOf keeps insertion order, so mapIndexed below gives ranks 0 to 4: TOGGLE 0,
        // TOGGLE_OFF 1, VALUE 2, BLANK_VALUE 3, BANNER 4.
        val items = mapOf(
            "TOGGLE" to toggles.get(on),
            "TOGGLE_OFF" to toggles.get(on, off),
            "VALUE" to values.get(BootstrapFeature.ARRIVALS_SURVEY_URL),
            "BLANK_VALUE" to values.get(BootstrapFeature.CHECKOUT_ALERT),
            "BANNER" to banners.get(banner),
        )
        val navigation = Navigation(
            items.map { (id, policy) -> NavigationItem(id, DoNothingLaunchStrategy, policy) }.toSet(),
            SelectedNavigationItem(),
            NavigationMenu(
                items.keys.mapIndexed { rank, id ->
                    NavigationMenu.ProtoItem(id = id, group = Groups.TOP_FEATURES, rank = rank, nameRes = rank)
                }.toSet(),
                Footer("1.0", "tm") {},
                viewHolderProvider = NoEspot
            ),
            BottomNavigation(emptySet())
        )

        assertEquals(listOf("TOGGLE", "VALUE", "BANNER"), navigation.visibleMenuItems.sortedBy { it.rank }.map { it.id })
    }

    @Test
    fun `toggles combined with OR need only one of them on`() {
        val toggles = FeatureToggleVisibilityPolicyFactory(configuration)

        // Under OR the one enabled toggle is enough. Under AND the disabled one hides the item,
        // whatever the order.
        assertTrue(toggles.get(on, off, operation = Operation.OR).visible)
        assertFalse(toggles.get(off, on, operation = Operation.AND).visible)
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
