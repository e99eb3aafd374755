/*
 * Sealed hierarchy of six singleton objects, so a when over BannerLoyaltyCardView can be
 * exhaustive without an else branch.
 */
package com.taltelin.mobile.loyalty.ui

sealed class BannerLoyaltyCardView {
    object Initial : BannerLoyaltyCardView()
    object Details : BannerLoyaltyCardView()
    object EditAltId : BannerLoyaltyCardView()
    object AddAltId : BannerLoyaltyCardView()
    object Name : BannerLoyaltyCardView()
    object Address : BannerLoyaltyCardView()
}
