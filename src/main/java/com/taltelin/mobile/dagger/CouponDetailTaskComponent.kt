/*
 * Dagger subcomponent that performs member injection into a given CouponDetailTask instance.
 */
package com.taltelin.mobile.dagger

import com.taltelin.mobile.digitalcoupons.service.CouponDetailTask
import dagger.Subcomponent

@Subcomponent
interface CouponDetailTaskComponent {
    fun inject(couponDetailTask: CouponDetailTask)
}
