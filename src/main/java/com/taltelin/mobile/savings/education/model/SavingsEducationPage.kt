package com.taltelin.mobile.savings.education.model

/**
 * The pages of the savings center education: the landing page and the page of each way to save.
 */
enum class SavingsEducationPage {
    LANDING_PAGE,
    DIG_COUPONS_INFO,
    SIGN_ME_UP,
    CASH_BACK_INFO,
    WEEKLY_AD_INFO
}
