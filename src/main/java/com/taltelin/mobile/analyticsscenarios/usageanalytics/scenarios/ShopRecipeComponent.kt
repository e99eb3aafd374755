package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Component types for use with the ShopRecipeScenario.
 */
sealed class ShopRecipeComponent(val value: ComponentName) : Parcelable {
    /**
     * Scenario when Shop Recipe is clicked from Recipes screen.
     */
    @Parcelize
    object Recipes : ShopRecipeComponent(ComponentName.Recipes)

    /**
     * Scenario when Shop Recipe is clicked from List Details screen.
     */
    @Parcelize
    object ListDetails : ShopRecipeComponent(ComponentName.ListDetails)
}
