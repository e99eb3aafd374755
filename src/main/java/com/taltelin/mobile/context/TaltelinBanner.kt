package com.taltelin.mobile.context

/**
 * Interface that defines all the differences between our banners.
 */
interface TaltelinBanner {

    /**
     * String key that identifies the banner.
     */
    val bannerKey: String

    /**
     * The name of the banner as it is displayed to users.
     */
    val displayText: String

    /**
     * The name of the banner as used in URLs.
     */
    val bannerUrlName: String

    /**
     * The drawable ID of the banner's logo.
     */
    val logoResourceId: Int

    /**
     * The drawable ID of the logo used on the app launch screen.
     */
    val logoLaunchResourceId: Int

    /**
     * The drawable ID of the inverted logo used on the app launch screen.
     */
    val logoLaunchInvertedResourceId: Int

    /**
     * The name of the loyalty card program this banner has.
     */
    val loyaltyCardProgramName: String

    /**
     * The short name of the loyalty card program this banner has.
     */
    val loyaltyCardProgramNameShort: String

    /**
     * Is the banner a part of the family of stores?
     */
    val isFamilyOfStores: Boolean

    /**
     * The pharmacy hotline that this banner uses.
     */
    val pharmacySupportPhone: String

    /**
     * The support hotline that this banner uses for E-Commerce support.
     */
    val eCommerceSupportPhone: String

    /**
     * The support hotline that this banner uses.
     */
    val supportPhone: String

    /**
     * The banner's rewards Mastercard name.
     */
    val rewardsMastercard: String

    /**
     * The banner's prepaid debit card name.
     */
    val prepaidDebitCard: String

    /**
     * The app's package name.
     */
    val packageName: String

    /**
     * The URL to the app's Google Play Store listing.
     */
    val playStoreUrl: String

    /**
     * The URL to the pharmacy privacy policy for this banner.
     */
    val pharmacyPrivacyPolicyUrl: String

    /**
     * The URL of the app store for this banner.
     */
    val appStoreUrl: String

    /**
     * The URL to the privacy policy for this banner.
     */
    val privacyPolicyUrl: String

    /**
     * The URL of the CCPA Consent form for this banner.
     */
    val ccpaConsentFormUrl: String

    /**
     * The URL to the application host.
     */
    val bannerUrl: String

    /**
     * The string resource ID of the name the app displays to users.
     */
    val appLabelResourceId: Int

    /**
     * The color scheme this banner uses.
     */
    val bannerColor: BannerColor

    /**
     * An empty companion object is declared so that extension members can be written against
     * TaltelinBanner.Companion from other files.
     */
    companion object
}
