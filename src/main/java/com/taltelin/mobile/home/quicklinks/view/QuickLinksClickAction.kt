package com.taltelin.mobile.home.quicklinks.view

/**
 * What the home quick links open; the app binds its implementation in QuickLinksModule.
 */
interface QuickLinksClickAction {

    fun taltelinPayClicked()

    fun fuelRewardsClicked()

    fun purchaseHistoryClicked()
}
