/*
 * Builds QuickLinksData from real modality selectors and Abacus wired to the Robolectric
 * application, varying only which bootstrap features are on and whether the user is new to pay,
 * then checks the quick link ids in row order. The quickLinks helper assembles every dependency
 * afresh on each call, so the tests share no state. Feature toggles and Toggles all read off,
 * which leaves the bootstrap features and the pay-user flag as the only inputs.
 */
package com.taltelin.mobile.home.quicklinks.view

import com.google.gson.Gson
import com.taltelin.mobile.R
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickLinksDataTest {

    /**
     * A bootstrap feature counts as enabled only if it is in enabled; every feature toggle reads
     * false, every value reads null, and the lifecycle hooks do nothing.
     */
    private class Features(private val enabled: Set<ConfigurationComponent.BootstrapKey>) : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = bootstrapFeature in enabled
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private fun quickLinks(features: ConfigurationComponent, newPayUser: Boolean): List<QuickLink> {
        val context = RuntimeEnvironment.getApplication()
        // LAFCommons reads through the preferences manager of a test context built on the same
        // application.
        val lafCommons = LAFCommons(TestTaltelinContextFactory.createTaltelinContext(context).preferencesManager)
        val prefsParser = ModalityPrefsParser(lafCommons)
        // Every toggle reports off with no value, which keeps toggle state out of what the tests
        // vary.
        val toggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        val lafSelectors = LAFSelectors(
            prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons,
            TestTaltelinBannerFactory.createTestTaltelinBanner(), toggles
        )
        // Abacus gets a client for the banner "test", a default ConfigurationClient and version
        // 1.0.
        val abacus = Abacus(
            AbacusClient.Builder(context).setBanner("test").build(), Gson(), ConfigurationClient(),
            ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(context)), TaltelinVersion("1.0")
        )
        // Only the new-user flag is supplied; QuickLinksData reads it through this interface.
        val payUser = object : QuickLinksTaltelinPayUser {
            override val isNewTaltelinPayUser = newPayUser
        }
        return QuickLinksData(features, payUser, lafSelectors, abacus).getQuickLinks()
    }

    @Test
    fun payLinkLeadsTheRowWhenTaltelinPayIsOnAndInvitesANewUserToSetUp() {
        // With TALTELIN_PAY enabled and a new pay user, the expected row is pay, past purchases,
        // then fuel rewards, and the pay link carries the new-user details string.
        val links = quickLinks(Features(setOf(BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY)), newPayUser = true)

        assertEquals(
            listOf(QuickLinkId.TALTELIN_PAY, QuickLinkId.PAST_PURCHASES, QuickLinkId.FUEL_REWARDS),
            links.map { it.id }
        )
        assertEquals(R.string.home5_quick_link_taltelin_pay_new_user, links.first().details)
    }

    @Test
    fun withoutTaltelinPayOrOrderAheadOnlyPurchasesAndFuelShow() {
        // No bootstrap feature is enabled, so neither pay nor order ahead appears and only the two
        // links found in both tests remain.
        val links = quickLinks(Features(emptySet()), newPayUser = false)

        assertEquals(listOf(QuickLinkId.PAST_PURCHASES, QuickLinkId.FUEL_REWARDS), links.map { it.id })
    }
}
