package com.taltelin.mobile.home.quicklinks.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

enum class QuickLinkId {
    TALTELIN_PAY,
    PAST_PURCHASES,
    FUEL_REWARDS,
    STORE_ORDERING
}

/**
 * One card of the home quick links row.
 */
data class QuickLink(
    val id: QuickLinkId,
    @StringRes val title: Int,
    @StringRes val details: Int,
    @DrawableRes val icon: Int
)
