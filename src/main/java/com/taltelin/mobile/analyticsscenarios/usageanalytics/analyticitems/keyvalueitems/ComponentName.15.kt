package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each object passes its label to the constructor, and the label is not stored as a property, so
 * nothing here reads it back. Object names and labels do not always match: SignIn uses "signin"
 * with no space, and StarbucksFlavor uses the plural "starbucks flavors".
 */
sealed class ComponentName(string: String) : KeyValue, Parcelable {
    @Parcelize
    object SelectAPatient : ComponentName("select a patient")

    @Parcelize
    object SelectPayment : ComponentName("select payment")

    @Parcelize
    object SellerMessaging : ComponentName("seller messaging")

    @Parcelize
    object Seasonal : ComponentName("seasonal")

    @Parcelize
    object Settings : ComponentName("settings")

    @Parcelize
    object ShipCart : ComponentName("ship cart")

    @Parcelize
    object ShipToHome : ComponentName("ship to home")

    @Parcelize
    object ShopByDepartment : ComponentName("shop by department")

    @Parcelize
    object ShopDepartments : ComponentName("shop departments")

    @Parcelize
    object ShortcutLauncher : ComponentName("shortcut launcher")

    @Parcelize
    object SignIn : ComponentName("signin")

    @Parcelize
    object SimilarItemCarousel : ComponentName("similar item carousel")

    @Parcelize
    object StatusTracker : ComponentName("status tracker")

    @Parcelize
    object StarbucksAddIns : ComponentName("starbucks add ins")

    @Parcelize
    object StarbucksAllergy : ComponentName("starbucks allergy")

    @Parcelize
    object StarbucksCategorySelection : ComponentName("starbucks category selection")

    @Parcelize
    object StarbucksEspressoOptions : ComponentName("starbucks espresso options")

    @Parcelize
    object StarbucksFlavor : ComponentName("starbucks flavors")
}
