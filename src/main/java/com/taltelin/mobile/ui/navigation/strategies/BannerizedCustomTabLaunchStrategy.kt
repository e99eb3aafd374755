/*
 * Opens a link in a custom tab after BannerizeHelper rewrites the base URL with the injected
 * banner; the launch and missing-browser handling come from the parent class.
 */
package com.taltelin.mobile.ui.navigation.strategies

import android.content.Context

import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.navigation.NavItem

import javax.inject.Inject

/**
 * Implementation of [LaunchStrategy] that launches a bannerized URL in the browser.
 */
class BannerizedCustomTabLaunchStrategy @Inject constructor(
    context: Context,
    private val banner: TaltelinBanner
) : CustomTabLaunchStrategy(context) {

    /**
     * super.buildUrl casts the item to ExternalLink, so any other item type throws here.
     */
    override fun buildUrl(it: NavItem) = BannerizeHelper.bannerize(super.buildUrl(it), banner)
}
