/*
 * Maps a display template string to a promotional banner type, giving null for anything
 * unrecognised.
 */
package com.taltelin.mobile.components.product_price

enum class PromotionalBannerType {
    BOGO,
    MUST_BUY,
    MULTI_QTY_YELLOW_TAG,
    MULTI_QTY_WHITE_TAG;

    companion object {
        fun byValue(displayTemplate: String?): PromotionalBannerType? {
            // Matching is exact and case-sensitive, so "mustbuy" or a null template gives null
            // rather than MUST_BUY.
            return when (displayTemplate) {
                BOGO_VALUE -> BOGO
                MUSTBUY_VALUE -> MUST_BUY
                MULTIQUANTITY_YELLOWTAG_VALUE -> MULTI_QTY_YELLOW_TAG
                MULTIQUANTITY_WHITETAG_VALUE -> MULTI_QTY_WHITE_TAG
                else -> null
            }
        }

        private const val BOGO_VALUE = "BOGO"
        private const val MUSTBUY_VALUE = "MustBuy"
        private const val MULTIQUANTITY_YELLOWTAG_VALUE = "MultiQuantityYellowTag"
        private const val MULTIQUANTITY_WHITETAG_VALUE = "MultiQuantityWhiteTag"
    }
}
