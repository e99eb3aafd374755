/*
 * Holds the coupon screen's searchOpen flag in a ViewModel, which outlives configuration changes,
 * and reports whether in-store mode is active and whether the redeemed-coupons toggle is enabled.
 */
package com.taltelin.mobile.coupon.vm

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

class CouponViewModel @Inject constructor(
    private val inStoreComponentUtils: InStoreComponentUtils,
    val toggles: Toggles
) : ViewModel() {

    var searchOpen = false

    fun isInStore(): Boolean = inStoreComponentUtils.isInStoreActive()

    fun isRedeemedCouponsToggleEnabled(): Boolean = toggles.get(Toggle.CouponsRedeemed).isEnabled
}
