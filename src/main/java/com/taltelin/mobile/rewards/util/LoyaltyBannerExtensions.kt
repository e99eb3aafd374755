package com.taltelin.mobile.rewards.util

import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner

/**
 * Constructs the bannerized fuel points terms and conditions url
 * @receiver TaltelinBanner banner
 * @return String
 */
internal fun TaltelinBanner.fuelPointsTermsUrl(): String {
    // The #{banner.site} placeholder is filled in by BannerizeHelper from this banner, so each
    // banner gets its own host.
    val url = "https://www.#{banner.site}/loyaltytermsandconditions"

    return BannerizeHelper.bannerize(
        URLTemplate = url,
        banner = this
    )
}

/**
 * Constructs the bannerized fuel points FAQs url
 * @receiver TaltelinBanner banner
 * @return String
 */
internal fun TaltelinBanner.fuelPointsFaqsUrl(): String {
    // Same placeholder scheme as the terms url; only the path differs.
    val url = "https://www.#{banner.site}/o/fuel/faqs"

    return BannerizeHelper.bannerize(
        URLTemplate = url,
        banner = this
    )
}
