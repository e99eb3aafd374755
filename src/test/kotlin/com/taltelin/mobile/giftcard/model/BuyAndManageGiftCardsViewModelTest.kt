/*
 * Checks that BuyAndManageGiftCardsViewModel turns each gift card menu entry on only when its
 * bootstrap value yields a usable link. The configuration is a reflective proxy that answers
 * getBootstrapFeatureValue from a map and throws UnsupportedOperationException for any other call,
 * so an unexpected configuration call fails the test. The proxy reaches the view model through
 * BannerCardsUtil.
 */
package com.taltelin.mobile.giftcard.model

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.wallet.util.BannerCardsUtil
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gift card menu's entries follow the bootstrap's links: one missing, blank or marked once is hidden. */
@RunWith(RobolectricTestRunner::class)
class BuyAndManageGiftCardsViewModelTest {

    private fun viewModel(links: Map<BootstrapFeature, String?>): BuyAndManageGiftCardsViewModel {
        // Keys missing from links answer null, which is how the empty map models a bootstrap with
        // no links at all.
        val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationComponent::class.java)) { _, method, args ->
            if (method.name == "getBootstrapFeatureValue") links[args[0]] else throw UnsupportedOperationException(method.name)
        } as ConfigurationComponent
        return BuyAndManageGiftCardsViewModel(
            RuntimeEnvironment.getApplication(), BannerCardsUtil(configuration), TestTaltelinBannerFactory.createTestTaltelinBanner()
        )
    }

    @Test
    fun onlyTheLinksTheBootstrapCarriesAreShown() {
        // Expected: the URL in the TALTELIN-tagged segment becomes the banner link, the
        // RETAILER-tagged segment does not turn the retailer entry on, and the whitespace-only
        // activation value leaves activation off.
        val menu = viewModel(mapOf(
            BootstrapFeature.BANNER_GIFT_CARD_LINK_V2 to "#TALTELIN#https://example.com/gift#TALTELIN##RETAILER#https://example.com/other",
            BootstrapFeature.GIFT_CARD_ACTIVATION_LINK to "  "
        ))
        assertTrue(menu.isBannerGiftCardEnabled)
        assertEquals("https://example.com/gift", menu.bannerGiftCartUrl)
        assertFalse(menu.isRetailerGiftCardEnabled)
        assertFalse(menu.isGiftCardActivationEnabled)
        val none = viewModel(emptyMap())
        assertFalse(none.isBannerGiftCardEnabled || none.isRetailerGiftCardEnabled || none.isGiftCardActivationEnabled)
    }
}
