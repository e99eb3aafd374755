package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import java.util.Locale
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses are Parcelable objects or data classes, so a page name can be passed inside a Parcel
 * or Bundle.
 */
sealed class AnalyticsPageName constructor(pageName: String) : KeyValue, Parcelable {
    sealed class Coupons(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object AllCoupons : Coupons("app:coupon:list:coupons")

        @Parcelize
        object MyCouponsClipped : Coupons("app:coupon:list:mycoupons")

        @Parcelize
        object BrowseCoupons : Coupons("app:coupon:list:browse")

        @Parcelize
        data class CouponListPages(val category: String) : Coupons(
            "app:coupon:list:${category.lowercase(Locale.getDefault())}"
        )

        @Parcelize
        object CouponDetails : Coupons("app:coupon:detail")

        @Parcelize
        object CouponSort : Coupons("app:coupon:sort")

        @Parcelize
        object QualifyingProducts : Coupons("app:coupon:qualifying-products")

        @Parcelize
        object CouponOnboardingStep1 : Coupons("app:coupon:onboarding:step1")

        @Parcelize
        object CouponOnboardingStep2 : Coupons("app:coupon:onboarding:step2")

        @Parcelize
        object CouponOnboardingStep3 : Coupons("app:coupon:onboarding:step3")

        @Parcelize
        object TOACoupons : Coupons("app:coupon:list:toa:coupons")

        @Parcelize
        object CouponSearchResults : Coupons("app:search:coupons")
    }

}
