package com.taltelin.mobile.coupon.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Given an instance of the [TaltelinPreferencesManager], adds convenience methods for
 * class-specific coupon preferences.
 *
 * @param preferencesManager the TaltelinPreferencesManager
 */
class CouponPreferences @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val gson: Gson
) {
    var filterAndSortOpenedFromMyCoupons: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_IS_FROM_MY_COUPONS, false)
        set(value) {
            preferencesManager.setBoolean(PREFERENCE_IS_FROM_MY_COUPONS, value)
        }

    /**
     * Selected filters for all coupons; setting an empty list clears them
     */
    var allCouponsFilterCategories: List<List<String>>
        get() {
            // An empty stored value means no filters; gson returns null for it and getCategoryJson
            // turns that into an empty list.
            val pref = preferencesManager.getString(PREFERENCE_COUPON_SELECTED_FILTERS, "")
            return getCategoryJson(pref)
        }

        set(categories) {
            // Only an empty list is written, which clears the filters; any non-empty list is
            // ignored by this setter.
            if (categories.isEmpty()) {
                preferencesManager.setString(PREFERENCE_COUPON_SELECTED_FILTERS, "")
            }
        }

    /**
     * Selected filters for my coupons
     */
    val myCouponsFilterCategories: List<List<String>>
        get() {
            val pref = preferencesManager.getString(PREFERENCE_MY_COUPON_SELECTED_FILTERS, "")
            return getCategoryJson(pref)
        }

    var savingsStreakCompleteShown: Boolean
        get() = preferencesManager.getBoolean(PREF_HAS_SAVINGS_STREAK_COMPLETE_SHOWN, false)
        set(value) = preferencesManager.setBoolean(
            PREF_HAS_SAVINGS_STREAK_COMPLETE_SHOWN,
            value
        )

    /**
     * Retrieve the stored interaction action that the user has taken for savings streak survey. Default is `"NONE"`.
     */
    var savingsStreakSurveyState: String
        get() = preferencesManager.getString(PREF_SURVEY_FEEDBACK_INTERACTION, "NONE")
        set(value) = preferencesManager.setString(PREF_SURVEY_FEEDBACK_INTERACTION, value)

    /**
     * Whether the user has submitted the survey for the savings streak.
     */
    var savingsStreakSurveyComplete: Boolean
        get() = preferencesManager.getBoolean(
            PREF_SURVEY_FEEDBACK_COMPLETE,
            false
        )
        set(value) = preferencesManager.setBoolean(
            PREF_SURVEY_FEEDBACK_COMPLETE, value
        )

    /**
     * Gets and sets the last saved sort preference for the coupon sort in All Coupons tab.
     */
    var allCouponsSortPreference: Int
        get() = preferencesManager.getInteger(PREFERENCE_COUPON_SORT, 0)
        set(value) = preferencesManager.setInteger(PREFERENCE_COUPON_SORT, value)

    /**
     * Gets and sets the last saved sort preference for the coupon sort in My Coupons tab.
     */
    var myCouponsSortPreference: Int
        get() = preferencesManager.getInteger(PREFERENCE_MY_COUPON_SORT, 0)
        set(value) = preferencesManager.setInteger(PREFERENCE_MY_COUPON_SORT, value)

    /**
     * Get and set the modality filter toggle for All Coupons
     */
    var allCouponsPickupAndDeliveryToggle: Boolean
        get() {
            // Defaults to true when nothing is stored, so the modality filter starts on.
            return preferencesManager.getBoolean(PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE, true)
        }
        set(value) {
            preferencesManager.setBoolean(
                PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE,
                value
            )
        }

    /**
     * Get and set the modality filter toggle for My Coupons
     */
    var myCouponsPickupAndDeliveryToggle: Boolean
        get() {
            // Stored under its own key so My Coupons keeps a toggle separate from All Coupons,
            // also defaulting to true.
            return preferencesManager.getBoolean(
                PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS,
                true
            )
        }
        set(value) {
            preferencesManager.setBoolean(
                PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS,
                value
            )
        }

    /**
     * Whether the last coupon refresh failed.
     */
    var lastCouponRefreshFailed: Boolean
        get() = preferencesManager.getBoolean(PREF_LAST_COUPON_REFRESH_FAILED)
        set(lastCouponRefreshFailed) = preferencesManager.setBoolean(
            PREF_LAST_COUPON_REFRESH_FAILED,
            lastCouponRefreshFailed
        )

    /**
     * Returns the timestamp of when coupons were last loaded
     */
    var couponCacheTimestamp: Long
        get() = preferencesManager.getLong(PREF_COUPON_CACHE_TIMESTAMP)
        set(value) {
            // Kept with the loyalty card and location id so a cache can be matched to who and
            // where it was loaded for.
            preferencesManager.setLong(PREF_COUPON_CACHE_TIMESTAMP, value)
        }

    /**
     * Cache the used loyalty card
     */
    var couponCacheLoyaltyCardNumber: String?
        get() =
            preferencesManager.getString(PREF_COUPON_CACHE_LOYALTY_CARD).ifBlank { null }
        set(value) = preferencesManager.setString(PREF_COUPON_CACHE_LOYALTY_CARD, value)

    /**
     * Cache the used location id
     */
    var couponCacheLocationId: String?
        get() = preferencesManager.getString(PREF_COUPON_CACHE_LOCATION_ID).ifBlank { null }
        set(value) {
            preferencesManager.setString(PREF_COUPON_CACHE_LOCATION_ID, value)
        }

    /**
     * Boolean flag that indicates whether the user has chosen to show/hide redeemed coupons
     */
    var redeemedCouponsFilter: Boolean
        get() = preferencesManager.getBoolean(PREF_COUPON_REDEEMED, false)
        set(value) {
            preferencesManager.setBoolean(PREF_COUPON_REDEEMED, value)
        }

    /**
     * Expects a JSON object of string keys to string arrays and keeps only the arrays, e.g.
     * {"a":["x"],"b":["y","z"]} gives [["x"],["y","z"]]; key order follows HashMap, not the stored
     * JSON.
     */
    private fun getCategoryJson(pref: String): List<List<String>> {
        return gson.fromJson<HashMap<String, ArrayList<String>>>(
            pref,
            object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
        )?.map {
            it.value
        } ?: listOf()
    }

    companion object {

        private const val PREF_COUPON_CACHE_TIMESTAMP = "PREF_COUPON_CACHE_TIMESTAMP"
        private const val PREF_COUPON_CACHE_LOYALTY_CARD = "PREF_COUPON_CACHE_LOYALTY_CARD"
        private const val PREF_COUPON_CACHE_LOCATION_ID = "PREF_COUPON_CACHE_LOCATION_ID"
        private const val PREF_COUPON_REDEEMED = "PREF_COUPON_REDEEMED"

        private const val PREFERENCE_COUPON_FILTER = "couponFilter"
        private const val PREFERENCE_COUPON_FILTER_DELIMETER = ";"
        private const val PREFERENCE_COUPON_SORT = "couponSort"
        private const val PREFERENCE_COUPON_SELECTED_FILTERS = "couponSelectedFilters"
        private const val PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE = "couponClickListFilterToggle"

        private const val PREFERENCE_COUPON_CLICKLIST_FILTER_TOGGLE_FOR_MY_COUPONS =
            "couponClickListFilterToggleForMyCoupons"

        private const val PREFERENCE_MY_COUPON_SELECTED_FILTERS = "myCouponSelectedFilters"
        private const val PREFERENCE_MY_COUPON_SORT = "myCouponSort"
        private const val PREFERENCE_IS_FROM_MY_COUPONS = "isFromMyCoupons"
        private const val PREF_HAS_SAVINGS_STREAK_COMPLETE_SHOWN = "PREF_HAS_SAVINGS_STREAK_COMPLETE_SHOWN"
        private const val PREF_SURVEY_FEEDBACK_INTERACTION = "PREF_SURVEY_FEEDBACK_INTERACTION"
        private const val PREF_SURVEY_FEEDBACK_COMPLETE = "PREF_SURVEY_FEEDBACK_COMPLETE"
        /**
         * The stored key name differs from the constant name; renaming it would lose existing
         * values.
         */
        private const val PREF_LAST_COUPON_REFRESH_FAILED = "COUPON_ERROR"
    }
}
