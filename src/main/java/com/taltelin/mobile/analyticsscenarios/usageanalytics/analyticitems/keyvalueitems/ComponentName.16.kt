package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subtype is an object, so every component name has exactly one instance and a `when` over
 * ComponentName can be exhaustive. The constructor's name is a plain parameter, not a property, so
 * the string is not stored or readable here.
 */
public sealed class ComponentName(
    name: String
) : KeyValue, Parcelable {

    @Parcelize
    public object StarbucksMenuChoice : ComponentName("starbucks menu choice")

    @Parcelize
    public object StarbucksNutrition : ComponentName("starbucks nutrition")

    @Parcelize
    public object StarbucksProductDetails : ComponentName("starbucks product details")

    @Parcelize
    public object StarbucksToppings : ComponentName("starbucks toppings")

    @Parcelize
    public object StarbucksWelcome : ComponentName("starbucks welcome")

    @Parcelize
    public object StartMyCart : ComponentName("start my cart")

    @Parcelize
    public object StartMyList : ComponentName("start my list")

    @Parcelize
    public object StayInformed : ComponentName("stay informed")

    @Parcelize
    public object StoreDetails : ComponentName("store details")

    @Parcelize
    public object StoreModeDrawer : ComponentName("store mode drawer")

    @Parcelize
    public object StoreModeHeader : ComponentName("store mode header")

    @Parcelize
    public object StorelinksLastShopped : ComponentName("storelinks last shopped")

    @Parcelize
    public object StorelinksPreviouslySelected : ComponentName("storelinks previously selected")

    @Parcelize
    public object Stores : ComponentName("stores")

    @Parcelize
    public object Substitutions : ComponentName("substitutions")

    @Parcelize
    public object SuggestedForYou : ComponentName("suggested for you")

    @Parcelize
    public object SuggestedRecipes : ComponentName("suggested recipes")

    @Parcelize
    public object Suggestions : ComponentName("suggestions")

}
