/*
 * Builds a TaltelinBanner with fixed values for tests. Each value comes from a getter that runs on
 * every read, except bannerColor, which is stored once per object. Several values differ from the
 * fallback banner: the display text is "Grocer" and isFamilyOfStores is true. These differences
 * let a test tell which of the two banners it received.
 */
package com.taltelin.mobile.context.test

import com.taltelin.mobile.context.BannerColor
import com.taltelin.mobile.context.TaltelinBanner

object TestTaltelinBannerFactory {

    /**
     * Each call creates a new anonymous object with nothing cached, so two calls return different
     * instances that compare unequal by identity.
     */
    fun createTestTaltelinBanner(): TaltelinBanner {

        // The bannerKey getter captures this local, so the key is always "Taltelin" and is not a
        // literal repeated elsewhere.
        val bannerString = "Taltelin"

        val testBanner: TaltelinBanner = object : TaltelinBanner {

            override val packageName: String
                get() = "com.taltelin.mobile"
            override val bannerUrl: String
                get() = "grocer.example"

            override val bannerUrlName: String
                get() = "grocer"

            override val ccpaConsentFormUrl: String
                get() = ""

            override val privacyPolicyUrl: String
                get() = "http://www.grocer.example/some/support/page"
            override val appLabelResourceId: Int
                get() = 0
            override val logoResourceId: Int
                get() = 0
            override val logoLaunchResourceId: Int
                get() = 0
            override val logoLaunchInvertedResourceId: Int
                get() = 0
            // The key "Taltelin" differs from displayText "Grocer" and bannerUrlName "grocer", so
            // tests can tell which field a caller read.
            override val bannerKey: String
                get() = bannerString

            override val displayText: String
                get() = "Grocer"

            override val loyaltyCardProgramName: String
                get() = "Plus Card"
            // This calls the loyaltyCardProgramName getter on each read, so both names return
            // "Plus Card".
            override val loyaltyCardProgramNameShort: String
                get() = loyaltyCardProgramName
            override val appStoreUrl: String
                get() = "https://itunes.apple.com/us/app/example-grocer/idAPP_STORE_ID"
            override val playStoreUrl: String
                get() = "https://play.google.com/store/apps/details?id=com.taltelin.mobile"
            override val rewardsMastercard: String
                get() = "1-2-3 REWARDS® Mastercard"

            override val prepaidDebitCard: String
                get() = "Grocer REWARDS Prepaid Card"

            override val supportPhone: String
                get() = "(555) 555-5555"

            override val eCommerceSupportPhone: String
                get() = "(555) 555-5551"

            override val pharmacySupportPhone: String
                get() = "(555) 555-1234"

            override val pharmacyPrivacyPolicyUrl: String
                get() = "http://www.grocer.example/pharmacy/support/phone"

            // This is true, unlike false in DefaultBanner, so code that branches on this flag runs
            // its family-of-stores path in tests.
            override val isFamilyOfStores: Boolean
                get() = true

            // This is the only stored property here. Its value matches what a getter would return,
            // so reads behave the same either way.
            override val bannerColor: BannerColor = BannerColor.RED
        }
        return testBanner
    }
}
