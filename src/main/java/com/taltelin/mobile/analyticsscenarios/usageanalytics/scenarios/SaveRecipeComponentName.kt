/*
 * Limits the save-recipe component to four screens. Each one is a parcelable singleton that
 * carries its ComponentName, so it can be placed in an Android Parcel or Bundle.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, a when over these objects needs no else branch.
 */
sealed class SaveRecipeComponentName(val value: ComponentName) : Parcelable {

    @Parcelize
    object SuggestedRecipes : SaveRecipeComponentName(ComponentName.SuggestedRecipes)

    @Parcelize
    object RecipeDetails : SaveRecipeComponentName(ComponentName.RecipeDetails)

    @Parcelize
    object MyRecipes : SaveRecipeComponentName(ComponentName.MyRecipes)

    @Parcelize
    object ListDetails : SaveRecipeComponentName(ComponentName.ListDetails)
}
