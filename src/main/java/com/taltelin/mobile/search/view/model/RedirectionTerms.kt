/*
 * Lowercase singular and plural search phrases held as constants on an annotation whose retention
 * ends at compile time.
 */
package com.taltelin.mobile.search.view.model

@Retention(AnnotationRetention.SOURCE)
annotation class RedirectionTerms {
    companion object {
        const val COUPON: String = "coupon"
        const val COUPONS: String = "coupons"
        const val DIGITAL_COUPON: String = "digital coupon"
        const val DIGITAL_COUPONS: String = "digital coupons"
        const val WEEKLY_AD: String = "weekly ad"
        const val WEEKLY_ADS: String = "weekly ads"
    }
}
