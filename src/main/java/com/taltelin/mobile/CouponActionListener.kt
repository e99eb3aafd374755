/*
 * Callbacks for coupon actions: loading start, then completion with card state, or an error that
 * resets state.
 */
package com.taltelin.mobile

import com.taltelin.mobile.util.app.ApplicationException

interface CouponActionListener {
    fun startLoading()
    fun onCouponActionComplete(isLoadedToCard: Boolean)
    fun showErrorAndResetTheState(exception: ApplicationException, isAddedToCard: Boolean)
}
