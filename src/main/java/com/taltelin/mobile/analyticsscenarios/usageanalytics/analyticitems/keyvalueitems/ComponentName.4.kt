package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Analytics component names; each subtype is a parcelable singleton carrying its fixed label.
sealed class ComponentName(
    val name: String
) : KeyValue, Parcelable {

    /**
     * Parcelize on an object writes no fields and restores the same singleton instance, so
     * identity checks and when-branches still match after a value crosses a Bundle or Intent.
     */
    @Parcelize
    object ContactUs : ComponentName("contact us")

    @Parcelize
    object CouponDetails : ComponentName("coupon details")

    @Parcelize
    object CouponPromoModal : ComponentName("coupon promo modal")

    @Parcelize
    object Coupons : ComponentName("coupons")

    /**
     * Labels stay lowercase even for acronyms, matching the other entries.
     */
    @Parcelize
    object CouponsFAQ : ComponentName("coupons faq")

    @Parcelize
    object CouponsOnboarding : ComponentName("coupons onboarding")

    @Parcelize
    object CouponCarousel : ComponentName("coupon carousel")

    @Parcelize
    object CouponToast : ComponentName("coupon toast")

    @Parcelize
    object CouponTotal : ComponentName("coupon total")

    @Parcelize
    object CovidAlert : ComponentName("covid alert")

    @Parcelize
    object CreateAccount : ComponentName("create account")

    @Parcelize
    object CreateCard : ComponentName("create card")

    @Parcelize
    object CurbsideArrive : ComponentName("curbside arrive")

    @Parcelize
    object CustomerService : ComponentName("customer service")

    @Parcelize
    object Dashboard : ComponentName("dashboard")

    /**
     * The label is plural while the object name is singular, so labels must be read from name
     * rather than derived from class names; changing the string changes what reports record.
     */
    @Parcelize
    object DeliveryAddress : ComponentName("delivery addresses")

    @Parcelize
    object DeliveryCart : ComponentName("delivery cart")

    @Parcelize
    object DeliveryFeedback : ComponentName("delivery feedback")

}
