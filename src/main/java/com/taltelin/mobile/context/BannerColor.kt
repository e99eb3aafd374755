package com.taltelin.mobile.context

/**
 * The color scheme a banner uses.
 */
enum class BannerColor {

    /**
     * Only two color schemes exist, so any code that branches on a banner's color has exactly
     * these two cases to cover.
     */
    BLUE,

    RED
}
