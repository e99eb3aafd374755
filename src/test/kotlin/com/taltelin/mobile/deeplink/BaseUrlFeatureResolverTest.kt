/*
 * Checks how BaseUrlFeatureResolver classifies links by scheme, host and format, and how
 * BannerCodeList checks codes.
 */
package com.taltelin.mobile.deeplink

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlFeatureResolverTest {

    @Test
    fun featureLinkIsAValidLinkInTheNewFormat() {
        // An app-scheme feature link is valid, in the new format, and exposes its query
        // parameters.
        val resolver = BaseUrlFeatureResolver("krogerapp://feature/coupons?category=dairy")
        assertTrue(resolver.isValidTaltelinURL())
        assertTrue(resolver.isURLFormatNew())
        assertEquals("dairy", resolver.getQueryString("category"))
    }

    @Test
    fun qrLinkIsValidInTheLegacyFormatAndPromoLinkOfTheAppSchemeIsLegacyToo() {
        // A QR host link is valid but legacy, and so is an app-scheme promo link.
        val qr = BaseUrlFeatureResolver("https://qr.taltelin.com/CPK1/x.kqr")
        assertTrue(qr.isValidTaltelinURL())
        assertFalse(qr.isURLFormatNew())
        assertFalse(BaseUrlFeatureResolver("krogerapp://promo/CPK1").isURLFormatNew())
    }

    @Test
    fun unknownSchemeOrHostIsNotATaltelinLink() {
        // Neither an unknown scheme nor an unknown web host passes.
        assertFalse(BaseUrlFeatureResolver("dratetia://feature/coupons").isValidTaltelinURL())
        assertFalse(BaseUrlFeatureResolver("https://www.dratetia.com/cart").isValidTaltelinURL())
    }

    @Test
    fun bannerCodesAreCheckedCaseInsensitively() {
        // Lower-case g1 passes, so codes match ignoring case.
        assertTrue(BannerCodeList.validateBannerCode("g1"))
        assertFalse(BannerCodeList.validateBannerCode("ZZ"))
    }
}
