/*
 * Runs FeatureOnboarding sessions that ask for the cash-back awareness screen, then reads the
 * activity starts that Robolectric records on the application. The onboarding is built over the
 * app's shared preferences and the production toggles wrapped with overrides, and its telemeter
 * drops every event. Each test sets the cash-back override before any session runs, and tearDown
 * clears it again.
 */
package com.taltelin.mobile.coupon.onboarding

import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeature
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeatureWithArguments
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingActivity
import com.taltelin.mobile.mobileserviceselector.client.ContentResolverBootstrapFeatureRepository
import com.taltelin.mobile.toggle.ProductionToggles
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.toggle.TogglesWithOverride
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A coupon feature onboarding opens its screen the first time its session asks for it, not again
 * unless forced, and never while its feature is switched off.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureOnboardingTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The sessions of one test share this instance, so a later session sees that an earlier one
     * already opened the screen.
     */
    private val onboarding = FeatureOnboarding(
        app,
        SharedPreferencesManager(app),
        TogglesWithOverride(ProductionToggles(ConfigurationClient(app, ContentResolverBootstrapFeatureRepository(app)))),
        object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
    )

    /**
     * Overrides live on the static Toggles object, so they would carry into later tests if they
     * were not cleared here.
     */
    @After
    fun tearDown() = Toggles.clearOverrideToggles()

    /**
     * runBlocking returns only after the session ends, so any activity start is already recorded
     * when the caller checks for it.
     */
    private fun cashBackSession(force: Boolean = false) = runBlocking {
        onboarding.startSession { launch(OnboardingFeature.CashBackAwareness, forceDisplay = force) }
    }

    @Test
    fun onboardingOpensOnceThenOnlyWhenForced() {
        Toggles.addOverrideToggle(Toggle.CouponsCashBack, true)

        cashBackSession()
        // nextStartedActivity removes the start it returns, so a later call sees only newer
        // starts; null means there were none.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeatureOnboardingActivity::class.java.name, intent.component?.className)
        // Comparing only the feature of each entry ignores whatever arguments the entry carries.
        assertEquals(
            listOf(OnboardingFeature.CashBackAwareness),
            intent.getParcelableArrayListExtra<OnboardingFeatureWithArguments<*>>("EXTRA_FEATURES")?.map { it.feature }
        )

        cashBackSession()
        assertNull(shadowOf(app).nextStartedActivity)

        cashBackSession(force = true)
        assertEquals(FeatureOnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun switchedOffFeatureIsNotOnboarded() {
        Toggles.addOverrideToggle(Toggle.CouponsCashBack, false)

        cashBackSession()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
