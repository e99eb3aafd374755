package com.taltelin.mobile.analytics.events.instore

/**
 * Scenario values that are common to in-store analytics.
 */
object InStoreAnalyticsValueConstants {
    /**
     * The expected analytics value for the edittext field.
     */
    const val CREATE_NEW_LIST = "create new list"
    /**
     * The expected analytics value for sale items card.
     */
    const val IN_STORE_SALE_ITEMS_CONTEXT = "sale items"

    /**
     * The expected analytics value for weekly ad card.
     */
    const val IN_STORE_WEEKLY_AD_CONTEXT = "weekly ads"

    /**
     * The expected analytics constant for start shopping user click.
     */
    const val IN_STORE_WELCOME_START_SHOPPING_UC = "start shopping"

    /**
     * The expected analytics value for feature name.
     */
    const val LIST_CAROUSEL_FEATURE_NAME = "in store list carousel"

    /**
     * The expected analytics value to update in context for pay now/Taltelin Pay button
     */
    const val IN_STORE_TALTELIN_PAY_BUTTON_CLICK_UC = "pay now"

    /**
     * The expected analytics value to update in context for Pay with Taltelin Pay button in
     * completion pop up.
     */
    const val IN_STORE_LIST_COMPLETION_TALTELIN_PAY_BUTTON_CLICK_UC = "pay with taltelin pay"

    /**
     * The expected analytics value to update in context for Not Now button in
     * completion pop up.
     */
    const val IN_STORE_LIST_COMPLETION_NOT_NOW_BUTTON_CLICK_UC = "not right now"

    /**
     * The expected analytics value for prescriptions card.
     */
    const val IN_STORE_PRESCRIPTIONS_CONTEXT = "prescriptions"

    /**
     * The expected analytics value for rewards summary card.
     */
    const val IN_STORE_FUEL_POINT_REWARDS_SUMMARY_CONTEXT = "rewards summary"
}
