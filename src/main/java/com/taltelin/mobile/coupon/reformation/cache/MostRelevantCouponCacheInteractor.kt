package com.taltelin.mobile.coupon.reformation.cache

import android.content.ContentResolver
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.helper.CouponPersistor
import com.taltelin.mobile.digitalcoupons.provider.CouponRetriever
import com.taltelin.mobile.util.app.Optional
import javax.inject.Inject

/**
 * Coupon cache interaction class for the most relevant coupon fragment
 */
class MostRelevantCouponCacheInteractor @Inject constructor(
    private val contentResolver: ContentResolver,
    private val couponPersistor: CouponPersistor,
    private val couponRetriever: CouponRetriever,
    private val taltelinContext: TaltelinContext
) {
    /**
     * Fetch a coupon from the database
     *
     * @param couponId the coupon id to search for
     *
     * @return either an Optional<Coupon> if the coupon exists or an Empty Optional if it doesn't exist
     */
    fun fetchCoupons(couponId: String): Optional<Coupon> =
        couponRetriever.fetchCoupon(taltelinContext, contentResolver, couponId)

    /**
     * Update the database
     *
     * @param coupon the coupon to be updated in the database
     */
    fun updateCoupon(coupon: Coupon) {
        // Runs on the calling thread; this class does not switch to a background executor or
        // dispatcher.
        couponPersistor.update(coupon, contentResolver)
    }
}
