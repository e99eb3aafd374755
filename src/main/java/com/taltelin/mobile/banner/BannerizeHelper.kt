package com.taltelin.mobile.banner

import android.net.Uri
import com.taltelin.mobile.context.TaltelinBanner

/**
 * Fills the banner placeholders of a text or URL template with the values of a banner:
 * `#{banner.site}` (the banner's site, e.g. "grocer.example"), `#{banner.name}` (its display name)
 * and `#{banner.card}` (its loyalty card program name).
 */
object BannerizeHelper {
    private const val SITE = "#{banner.site}"
    private const val NAME = "#{banner.name}"
    private const val CARD = "#{banner.card}"

    /**
     * @return [URLTemplate] with every placeholder replaced; text without placeholders is returned as is.
     */
    @JvmStatic
    fun bannerize(URLTemplate: String, banner: TaltelinBanner): String =
        replace(URLTemplate, banner) { it }

    /**
     * Like [bannerize], for URLs: the values put in are URL-encoded (the site stays as it is).
     */
    @JvmStatic
    fun bannerizeUrl(url: String, banner: TaltelinBanner): String =
        replace(url, banner) { Uri.encode(it) }

    private fun replace(template: String, banner: TaltelinBanner, encode: (String) -> String): String =
        template
            .replace(SITE, banner.bannerUrl)
            .replace(NAME, encode(banner.displayText))
            .replace(CARD, encode(banner.loyaltyCardProgramName))
}

/**
 * This text with the banner placeholders filled in for [banner] (see [BannerizeHelper.bannerize]).
 */
fun String.bannerize(banner: TaltelinBanner): String = BannerizeHelper.bannerize(this, banner)
