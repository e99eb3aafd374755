/*
 * Lists the places in the app where a sign-in can be started and maps each one onto the
 * ComponentName reported for it. SignInStartScenario reads value from the chosen case to fill its
 * component key. Several cases, such as CashbackDetails, CouponDetails, SaleItems and StartMyCart,
 * share a ComponentName with cases of the add-to-cart set, so both flows report the same component
 * name for those screens.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * The components a sign-in can be started from, each reported as its [ComponentName]. Parcelable
 * so the choice travels to the sign-in screen in its Intent.
 */
sealed class SignInStartComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object AvailableCoupons : SignInStartComponent(ComponentName.AvailableCoupons)

    @Parcelize
    object BrowseCoupons : SignInStartComponent(ComponentName.BrowseCoupons)

    @Parcelize
    object Cashback : SignInStartComponent(ComponentName.Cashback)

    @Parcelize
    object CashbackDetails : SignInStartComponent(ComponentName.CashbackDetails)

    @Parcelize
    object CouponDetails : SignInStartComponent(ComponentName.CouponDetails)

    @Parcelize
    object Coupons : SignInStartComponent(ComponentName.Coupons)

    @Parcelize
    object ForgotPassword : SignInStartComponent(ComponentName.ForgotPassword)

    @Parcelize
    object FreshFloridaRightToYou : SignInStartComponent(ComponentName.FreshFloridaRightToYou)

    @Parcelize
    object FreshFloridaShipIt : SignInStartComponent(ComponentName.FreshFloridaShipIt)

    @Parcelize
    object Home : SignInStartComponent(ComponentName.Home)

    @Parcelize
    object HomeDash : SignInStartComponent(ComponentName.HomeDash)

    @Parcelize
    object ListDetails : SignInStartComponent(ComponentName.ListDetails)

    @Parcelize
    object MyAccount : SignInStartComponent(ComponentName.MyAccount)

    @Parcelize
    object MyCoupons : SignInStartComponent(ComponentName.MyCoupons)

    @Parcelize
    object MyNutritionInsights : SignInStartComponent(ComponentName.MyNutritionInsights)

    @Parcelize
    object MyPrescriptions : SignInStartComponent(ComponentName.MyPrescriptions)

    @Parcelize
    object ProductDetails : SignInStartComponent(ComponentName.ProductDetails)

    @Parcelize
    object SaleItems : SignInStartComponent(ComponentName.SaleItems)

    @Parcelize
    object StartMyCart : SignInStartComponent(ComponentName.StartMyCart)

    @Parcelize
    object WeeklyAd : SignInStartComponent(ComponentName.WeeklyAd)

    /**
     * Because the class is sealed, an exhaustive when expression over SignInStartComponent must
     * handle every case. Adding a case here leaves such expressions incomplete until they cover
     * it.
     */
    @Parcelize
    object WeeklyAdDetails : SignInStartComponent(ComponentName.WeeklyAdDetails)
}
