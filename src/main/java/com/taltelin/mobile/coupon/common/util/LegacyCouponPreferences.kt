package com.taltelin.mobile.coupon.common.util

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * The coupon preferences read through a [TaltelinContext], for the older coupon screens: the same
 * keys as [CouponPreferences] (sort option, selected filters, pickup-and-delivery toggle, and
 * whether the filter screen was opened from My Coupons), each for All Coupons and My Coupons.
 */
object LegacyCouponPreferences {

    private const val PREFERENCE_COUPON_SORT = "couponSort"
    private const val PREFERENCE_MY_COUPON_SORT = "myCouponSort"
    private const val PREFERENCE_COUPON_SELECTED_FILTERS = "couponSelectedFilters"
    private const val PREFERENCE_MY_COUPON_SELECTED_FILTERS = "myCouponSelectedFilters"
    private const val PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE = "couponClickListFilterToggle"
    private const val PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS =
        "couponClickListFilterToggleForMyCoupons"
    private const val PREFERENCE_IS_FROM_MY_COUPONS = "isFromMyCoupons"

    @JvmStatic
    fun isFromMyCoupons(context: TaltelinContext): Boolean =
        context.preferencesManager.getBoolean(PREFERENCE_IS_FROM_MY_COUPONS, false)

    /** The ORDER BY clause of the saved All Coupons sort option (the first one if out of range). */
    @JvmStatic
    fun getCouponSortString(context: TaltelinContext): String =
        Coupon.COUPON_SORT_ORDER_BY.getOrElse(
            context.preferencesManager.getInteger(PREFERENCE_COUPON_SORT, 0)
        ) { Coupon.COUPON_SORT_ORDER_BY[0] }

    @JvmStatic
    fun setSortPreference(context: TaltelinContext, sortOption: Int) =
        context.preferencesManager.setInteger(PREFERENCE_COUPON_SORT, sortOption)

    @JvmStatic
    fun getCouponSortPreferenceForMyCoupons(context: TaltelinContext): Int =
        context.preferencesManager.getInteger(PREFERENCE_MY_COUPON_SORT, 0)

    @JvmStatic
    fun setSortPreferenceForMyCoupons(context: TaltelinContext, sortOption: Int) =
        context.preferencesManager.setInteger(PREFERENCE_MY_COUPON_SORT, sortOption)

    /** The selected filters of All Coupons, as JSON ("" when none). */
    @JvmStatic
    fun getPreferenceCouponFilterCategories(context: TaltelinContext): String =
        context.preferencesManager.getString(PREFERENCE_COUPON_SELECTED_FILTERS, "")

    @JvmStatic
    fun setPreferenceCouponFilterCategories(context: TaltelinContext, categories: String) =
        context.preferencesManager.setString(PREFERENCE_COUPON_SELECTED_FILTERS, categories)

    /** The selected filters of My Coupons, as JSON ("" when none). */
    @JvmStatic
    fun getPreferenceMyCouponsFilterCategories(context: TaltelinContext): String =
        context.preferencesManager.getString(PREFERENCE_MY_COUPON_SELECTED_FILTERS, "")

    @JvmStatic
    fun setPreferenceMyCouponsFilterCategories(context: TaltelinContext, categories: String) =
        context.preferencesManager.setString(PREFERENCE_MY_COUPON_SELECTED_FILTERS, categories)

    /** The pickup-and-delivery toggle of All Coupons; on until turned off. */
    @JvmStatic
    fun isClickListFilterToggleEnabled(context: TaltelinContext): Boolean =
        context.preferencesManager.getBoolean(PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE, true)

    @JvmStatic
    fun saveClickListFilterToggle(context: TaltelinContext, enabled: Boolean) =
        context.preferencesManager.setBoolean(PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE, enabled)

    /** The pickup-and-delivery toggle of My Coupons; on until turned off. */
    @JvmStatic
    fun isClickListFilterToggleEnabledForMyCoupons(context: TaltelinContext): Boolean =
        context.preferencesManager.getBoolean(PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS, true)

    @JvmStatic
    fun saveClickListFilterToggleForMyCoupons(context: TaltelinContext, enabled: Boolean) =
        context.preferencesManager.setBoolean(PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS, enabled)
}
