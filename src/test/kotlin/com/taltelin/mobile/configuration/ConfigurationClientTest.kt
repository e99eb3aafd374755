/*
 * Exercises ConfigurationClient over a feature repository backed by a content resolver. serve
 * wraps features in a BootstrapFeaturesResponse and passes both its configuration features and the
 * full list of possible features to updateBootstrapFeatures. The tests check that served, enabled
 * features read as on and give their values, while disabled or absent features read as off with no
 * value. They also check that a later update replaces the earlier one and that feature toggles
 * stay off.
 */
package com.taltelin.mobile.configuration

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse
import com.taltelin.mobile.mobileserviceselector.client.ContentResolverBootstrapFeatureRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationClientTest {
    private lateinit var client: ConfigurationClient

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The client and repository are both built over the test application's context.
        client = ConfigurationClient(context, ContentResolverBootstrapFeatureRepository(context))
    }

    private fun serve(vararg features: BootstrapFeatureWrapper) {
        // The second argument, true, is not examined by these tests; only the feature list
        // matters.
        val response = BootstrapFeaturesResponse(features.toList(), true)
        // The full list of possible features is passed along with the served ones;
        // aLaterResponseReplacesTheEarlierOne shows that a feature missing from a later response
        // reads as off afterwards.
        client.updateBootstrapFeatures(
            response.getBootstrapConfigurationFeatures(),
            BootstrapFeatureWrapper.getAllPossibleBootstrapConfigurationFeatures()
        )
    }

    @Test
    fun servedBootstrapFeaturesSwitchFeaturesOnAndGiveTheirValues() {
        // One feature has only its enabled flag and one also carries a value, which covers both
        // getters.
        serve(
            BootstrapFeatureWrapper(BootstrapFeature.PICKUP.bootstrapKey, isEnabled = true),
            BootstrapFeatureWrapper(BootstrapFeature.CHECKOUT_ALERT.bootstrapKey, true, "Store closes early"),
        )

        assertTrue(client.isBootstrapFeatureEnabled(BootstrapFeature.PICKUP))
        assertEquals("Store closes early", client.getBootstrapFeatureValue(BootstrapFeature.CHECKOUT_ALERT))
    }

    @Test
    fun disabledAndUnservedFeaturesAreOffAndHaveNoValue() {
        // A disabled feature also hides its value, so "hidden" is never returned.
        serve(BootstrapFeatureWrapper(BootstrapFeature.CHECKOUT_ALERT.bootstrapKey, false, "hidden"))

        assertFalse(client.isBootstrapFeatureEnabled(BootstrapFeature.CHECKOUT_ALERT))
        assertNull(client.getBootstrapFeatureValue(BootstrapFeature.CHECKOUT_ALERT))
        assertFalse(client.isBootstrapFeatureEnabled(BootstrapFeature.DELIVERY))
        // A null feature is accepted and reads as off instead of throwing.
        assertFalse(client.isBootstrapFeatureEnabled(null))
    }

    @Test
    fun aLaterResponseReplacesTheEarlierOne() {
        serve(BootstrapFeatureWrapper(BootstrapFeature.DELIVERY.bootstrapKey, true))
        // DELIVERY is absent from this second response, so it reads as off even though the first
        // response enabled it.
        serve(BootstrapFeatureWrapper(BootstrapFeature.PICKUP.bootstrapKey, true))

        assertFalse(client.isBootstrapFeatureEnabled(BootstrapFeature.DELIVERY))
        assertTrue(client.isBootstrapFeatureEnabled(BootstrapFeature.PICKUP))
    }

    @Test
    fun featureTogglesAreOffWithoutTheServiceSelector() {
        // Nothing in this setup serves toggles, so the enabled check is false and the value is
        // null.
        assertFalse(client.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_GOOGLE_PAY))
        assertNull(client.getFeatureToggleValue(FeatureSet.FeatureToggle.FEATURE_TOGGLE_FUEL_PAY_IN_STORE))
    }
}
