package com.taltelin.mobile.home.promotions.network.domain

import android.os.Parcelable
import com.taltelin.mobile.context.TaltelinBanner
import kotlinx.parcelize.Parcelize

/**
 * Data object for promotional image.
 */
@Parcelize
data class PromotionImage(
    var caption: String? = null,
    var image: String? = null,
    var link: String? = null,
    var adaText: String? = null
) : Parcelable {

    /** Companion object holding the conversion from promotion content fields to a PromotionImage. */
    companion object {
        private const val EXTERNAL_PREFIX_PROD = "https://www."
        private const val MOBILE_IMAGE_TYPE = "mobile"

        /**Creates a promotional image object from the fields of a promotion content item.
         * A native link is preferred over a web link.*/
        fun convertFromContract(
            taltelinBanner: TaltelinBanner,
            baseUrl: String,
            altText: String,
            imageSet: ImageSet,
            nativeUrl: String? = null,
            webUrl: String? = null
        ): PromotionImage {

            // Only the first image whose target is "mobile" is used; with none, image stays null.
            val imageCdnUrl = imageSet.data.images.firstOrNull { it.target == MOBILE_IMAGE_TYPE }
                ?.run { "$baseUrl/$url" }

            // An empty nativeUrl counts as absent, so the web link can still be used.
            val nativeLink = if (!nativeUrl.isNullOrEmpty())
                taltelinBanner.bannerUrlName + ":/" + nativeUrl
                else null

            // An empty webUrl gives no link at all.
            val webLink = if (!webUrl.isNullOrEmpty())
                // The banner url and webUrl are joined with no separator added, so webUrl must
                // carry its own leading slash.
                EXTERNAL_PREFIX_PROD + taltelinBanner.bannerUrl + webUrl
                else null

            return PromotionImage(
                caption = altText,
                image = imageCdnUrl,
                link = nativeLink ?: webLink,
                adaText = altText
            )
        }
    }
}
