/*
 * Decides whether a promotional banner applies and which colour it uses, from the offer text and a
 * display template parsed once at construction.
 */
package com.taltelin.mobile.components.product_price

class ProductPromotionalBannerViewModel(
    val offerText: String?,
    displayTemplate: String?
) {
    private val promotionalBannerType = PromotionalBannerType.byValue(displayTemplate)

    fun shouldShowPromotionalBanner(): Boolean {
        // A null or empty offer, or an unrecognised template, hides the banner.
        return offerText.isNullOrEmpty().not() && promotionalBannerType != null
    }

    fun getBannerColor(): PromotionalBannerColor? {
        return when (promotionalBannerType) {
            PromotionalBannerType.BOGO,
            PromotionalBannerType.MUST_BUY -> PromotionalBannerColor.PURPLE
            PromotionalBannerType.MULTI_QTY_YELLOW_TAG,
            PromotionalBannerType.MULTI_QTY_WHITE_TAG -> PromotionalBannerColor.YELLOW
            else -> null
        }
    }
}
