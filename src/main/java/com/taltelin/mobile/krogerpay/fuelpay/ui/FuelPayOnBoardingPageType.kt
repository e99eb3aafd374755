/*
 * Describes each onboarding page: its title and body string resources, its image, and the
 * analytics page name reported when it is first shown. fromPosition turns a zero-based pager
 * position into one of the four constants, and any other position throws an IllegalStateException.
 * The content fragment reads every field of the returned constant to build its view.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName

/**
 * Fuel pay on boarding pager is a 4 page pager.
 * Each page is defined by this enum.
 */
enum class FuelPayOnBoardingPageType(
    @StringRes val titleText: Int,
    @StringRes val bodyText: Int,
    @DrawableRes val pageImage: Int,
    val analyticsPageName: AnalyticsPageName
) {
    /**
     * Position 0, and also the page used when no position argument is present.
     */
    SCAN_SCREEN(
        titleText = R.string.fuel_on_boarding_scan_title,
        bodyText = R.string.fuel_on_boarding_scan_body,
        pageImage = R.drawable.fuel_pay_on_boarding_scan,
        analyticsPageName = AnalyticsPageName.TaltelinPay.TaltelinFuelEducationPayAtThePump
    ),
    REWARDS_SCREEN(
        titleText = R.string.fuel_on_boarding_rewards_title,
        bodyText = R.string.fuel_on_boarding_rewards_body,
        pageImage = R.drawable.fuel_pay_on_boarding_rewards,
        analyticsPageName = AnalyticsPageName.TaltelinPay.TaltelinFuelEducationSummary
    ),
    GRADE_SCREEN(
        titleText = R.string.fuel_on_boarding_grade_title,
        bodyText = R.string.fuel_on_boarding_grade_body,
        pageImage = R.drawable.fuel_pay_on_boarding_grade,
        analyticsPageName = AnalyticsPageName.TaltelinPay.TaltelinFuelEducationChoices
    ),
    RECEIPT_SCREEN(
        titleText = R.string.fuel_on_boarding_receipt_title,
        bodyText = R.string.fuel_on_boarding_receipt_body,
        pageImage = R.drawable.fuel_pay_on_boarding_receipt,
        analyticsPageName = AnalyticsPageName.TaltelinPay.TaltelinFuelEducationReceipt
    );

    companion object {
        /**
         * The mapping is written out explicitly, so reordering the constants does not change which
         * page a position shows. New pages need a branch here as well as a higher adapter count.
         */
        fun fromPosition(position: Int): FuelPayOnBoardingPageType {
            return when(position) {
                0 -> SCAN_SCREEN
                1 -> REWARDS_SCREEN
                2 -> GRADE_SCREEN
                // Position 3, the last valid index for a count of 4, so a position of 4 or -1
                // reaches error().
                3 -> RECEIPT_SCREEN
                else -> error("Illegal pager position - this pager has ${FuelPayOnBoardingPagerAdapter.ON_BOARDING_ITEM_COUNT} pages.")
            }
        }
    }
}
