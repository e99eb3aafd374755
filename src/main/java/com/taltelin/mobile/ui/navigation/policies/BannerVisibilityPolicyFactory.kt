package com.taltelin.mobile.ui.navigation.policies

import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/**
 * Makes policies that show a navigation item only in some banners of the app.
 */
internal class BannerVisibilityPolicyFactory @Inject constructor(
    private val currentBanner: TaltelinBanner
) {
    /**
     * A policy that is visible when the current banner is one of [banners] (matched by key).
     */
    fun get(vararg banners: TaltelinBanner): VisibilityPolicy = object : VisibilityPolicy {
        override val visible: Boolean = banners.any { it.bannerKey == currentBanner.bannerKey }
    }
}
