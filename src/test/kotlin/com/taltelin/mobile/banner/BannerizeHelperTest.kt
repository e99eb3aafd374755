/*
 * Checks that the #{banner.…} placeholders are replaced by the test banner's site, card and name,
 * that text without placeholders is unchanged, and that bannerizeUrl percent-encodes the values it
 * inserts.
 */
package com.taltelin.mobile.banner

import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerizeHelperTest {
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()

    @Test
    fun fillsTheBannerPlaceholders() {
        assertEquals(
            "Visit grocer.example with your Plus Card at Grocer",
            BannerizeHelper.bannerize("Visit #{banner.site} with your #{banner.card} at #{banner.name}", banner)
        )
        assertEquals("no placeholders", BannerizeHelper.bannerize("no placeholders", banner))
    }

    @Test
    fun encodesValuesPutIntoUrls() {
        // The space in "Plus Card" becomes %20, not +, inside the query.
        assertEquals(
            "https://www.grocer.example/help?card=Plus%20Card",
            BannerizeHelper.bannerizeUrl("https://www.#{banner.site}/help?card=#{banner.card}", banner)
        )
    }
}
