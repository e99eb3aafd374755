/*
 * Feeds DynamicLinkDispatcher pairs of a short dynamic link and its resolved link. It then reads
 * the deal name kept by the StoreKioskDealsManager the dispatcher wraps. That manager reads a stub
 * configuration, in-memory preferences and an analytics interceptor.
 */
package com.taltelin.mobile.deeplink

import android.app.Application
import android.net.Uri
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicLinkDispatcherTest {

    /** Bootstrap answers: only the store kiosk feature is on. */
    private val configuration = object : ConfigurationComponent {
        // Feature toggles are off, and no toggle or bootstrap values exist.
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) =
            bootstrapFeature == BootstrapFeature.STORE_KIOSK_TRACK_NEW_ACCOUNT_CREATION
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    /**
     * A ConfigurationClient built with no arguments backs the analytics interceptor.
     */
    private val kioskDeals =
        StoreKioskDealsManager(configuration, MemoryPreferencesManager(), FirebaseAnalyticsInterceptor(ConfigurationClient()))
    private val dispatcher = DynamicLinkDispatcher(kioskDeals)

    @Test
    fun kioskDynamicLinkKeepsTheDealName() {
        // The kept name is the short link's path segment, not anything from the resolved link.
        dispatcher.process(
            Uri.parse("https://dratetia.page.link/kiosk-spring"),
            Uri.parse("https://www.dratetia.com/deals/spring")
        )
        assertEquals("kiosk-spring", kioskDeals.storeKioskDealName)
    }

    @Test
    fun otherDynamicLinkOrUnresolvedLinkLeavesTheDealAlone() {
        // The coupons short link leaves the name alone.
        dispatcher.process(Uri.parse("https://dratetia.page.link/coupons"), Uri.parse("https://www.dratetia.com/coupons"))
        // A kiosk short link with no resolved link stores nothing.
        dispatcher.process(Uri.parse("https://dratetia.page.link/kiosk-spring"), null)
        // The untouched name reads as an empty string, not null.
        assertEquals("", kioskDeals.storeKioskDealName)
    }
}
