/*
 * Supplies a fallback TaltelinBanner whose values are all constants fixed at construction, so
 * every instance reports the same data. Its bannerKey, displayText and toString all come from
 * BANNER_KEY, so each shows "Unknown".
 */
package com.taltelin.mobile.context.impl

import com.taltelin.mobile.context.BannerColor
import com.taltelin.mobile.context.TaltelinBanner

class DefaultBanner : TaltelinBanner {
    companion object {
        /**
         * Shared by bannerKey, displayText and toString, so changing it changes all three at once.
         */
        const val BANNER_KEY: String = "Unknown"
    }

    override val bannerKey: String = BANNER_KEY
    override val packageName: String = "com.taltelin.mobile"
    override val bannerUrl: String = "grocer.example"
    override val bannerUrlName: String = "grocer.example"
    override val displayText: String = BANNER_KEY
    override val loyaltyCardProgramName: String = "Plus Card"
    /**
     * Kotlin runs property initializers in declaration order, so loyaltyCardProgramName is already
     * set here and both names read "Plus Card". Moving this line above it would leave this value
     * null.
     */
    override val loyaltyCardProgramNameShort: String = loyaltyCardProgramName
    override val appStoreUrl: String = "https://itunes.apple.com/us/app/example-grocer/idAPP_STORE_ID"
    override val playStoreUrl: String = "https://play.google.com/store/apps/details?id=com.taltelin.mobile"
    override val rewardsMastercard: String = "unknown"
    override val prepaidDebitCard: String = "unknown"
    override val supportPhone: String = "1-800-555-0100"
    override val eCommerceSupportPhone: String = "1-800-555-0101"
    override val pharmacySupportPhone: String = "1-800-555-0102"
    override val privacyPolicyUrl: String = "https://www.grocer.example/i/privacy-policy"
    override val ccpaConsentFormUrl: String = ""
    override val pharmacyPrivacyPolicyUrl: String = "https://www.grocer.example/topic/pharmacy-privacy-notice"
    /**
     * Android treats 0 as no resource, so none of these four IDs points to a drawable or a string.
     */
    override val logoResourceId: Int = 0
    override val logoLaunchResourceId: Int = 0
    override val logoLaunchInvertedResourceId: Int = 0
    override val appLabelResourceId: Int = 0
    /**
     * The test banner returns true here, so tests using it take the other branch of any check on
     * this flag.
     */
    override val isFamilyOfStores: Boolean = false
    override val bannerColor: BannerColor = BannerColor.RED

    /**
     * Printing or logging the banner gives only its key, "Unknown".
     */
    override fun toString(): String {
        return bannerKey
    }
}
