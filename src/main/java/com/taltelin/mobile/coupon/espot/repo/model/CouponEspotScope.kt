package com.taltelin.mobile.coupon.espot.repo.model

import com.taltelin.mobile.espot.model.ESpotType

/**
 * Coupon Espot Scope
 *
 * @param serializedName Actual name from the API response
 * @param espotType How we represent the data internally in the app
 * @param supportsMultipleColumnsOnTablet This type allows for 2 espots next to each other on a tablet
 */
enum class CouponEspotScope(
    internal val serializedName: String,
    internal val espotType: ESpotType = ESpotType.BANNER,
    internal val supportsMultipleColumnsOnTablet: Boolean = false
) {
    /**
     * Only scope, so from() returns null for any other backend value; the type defaults to BANNER
     * and tablets may place two side by side.
     */
    AllCoupons("AllCoupons", supportsMultipleColumnsOnTablet = true);

    /**
     * Lookup matches the exact serialized string, case included.
     */
    companion object {
        /**
         * String value that will come from the backend
         */
        fun from(serializedName: String) = values().firstOrNull { it.serializedName == serializedName }
    }
}
