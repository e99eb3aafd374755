/*
 * Builds a ConfigurationClient over a ContentResolverBootstrapFeatureRepository and seeds it with
 * two enabled bootstrap features. It then wraps ProductionToggles in TogglesWithOverride, so a
 * read sees an override first and the configuration otherwise. Overrides live behind static
 * Toggles functions and outlast a single test instance, so tearDown clears them after every test.
 */
package com.taltelin.mobile.toggle

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.mobileserviceselector.client.ContentResolverBootstrapFeatureRepository
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TogglesTest {
    private lateinit var toggles: Toggles

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val client = ConfigurationClient(context, ContentResolverBootstrapFeatureRepository(context))
        // Only PICKUP and OMW_AVAILABLE_MINUTES are given values. The second argument is the full
        // list of possible bootstrap features.
        client.updateBootstrapFeatures(
            listOf(
                ConfigurationFeature(BootstrapFeature.PICKUP.bootstrapKey, isEnabled = true, configurationValue = "ignored"),
                ConfigurationFeature(BootstrapFeature.OMW_AVAILABLE_MINUTES.bootstrapKey, isEnabled = true, configurationValue = "30"),
            ),
            BootstrapFeatureWrapper.getAllPossibleBootstrapConfigurationFeatures()
        )
        toggles = TogglesWithOverride(ProductionToggles(client))
    }

    @After
    fun tearDown() = Toggles.clearOverrideToggles()

    @Test
    fun bootstrapTogglesReadTheConfiguration() {
        // Pickup is expected with a null value although "ignored" was stored, while
        // OmwAvailableMinutes keeps its "30".
        assertEquals(ToggleData(true, null), toggles[Toggle.Pickup])
        assertEquals(ToggleData(true, "30"), toggles[Toggle.OmwAvailableMinutes])
        assertFalse(toggles[Toggle.DumpLog].isEnabled)
    }

    @Test
    fun anOverrideWinsOverTheConfigurationUntilRemoved() {
        Toggles.addOverrideToggle(Toggle.Pickup, false)
        // A second override for the same toggle does not replace the first: the read below still
        // gives false with no value.
        Toggles.addOverrideToggle(Toggle.Pickup, true, "second")

        assertEquals(ToggleData(false, null), toggles[Toggle.Pickup])

        // Once the override is removed, the read falls back to the configuration, where Pickup is
        // enabled.
        Toggles.removeOverrideToggle(Toggle.Pickup)
        assertTrue(toggles[Toggle.Pickup].isEnabled)
    }

    @Test
    fun aToggleThatReadsNoConfigurationIsOff() {
        // An anonymous Toggle with every default left as is, read through a ConfigurationClient
        // built with no arguments.
        val data = ProductionToggles(ConfigurationClient()).get(object : Toggle {})
        assertFalse(data.isEnabled)
        assertNull(data.value)
    }
}
