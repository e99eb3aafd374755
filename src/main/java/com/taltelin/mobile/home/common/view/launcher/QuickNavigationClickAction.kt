package com.taltelin.mobile.home.common.view.launcher

/**
 * What a tap on one of the home quick-navigation targets opens. The home screen binds a set of
 * these; each is told about every tap.
 */
interface QuickNavigationClickAction {

    /** The coupons target was tapped. */
    fun couponClicked()

    /** The sale (yellow tag) items target was tapped. */
    fun yellowTagsClicked()

    /** The weekly ad circulars target was tapped. */
    fun weeklyAdsCircularClicked()
}
