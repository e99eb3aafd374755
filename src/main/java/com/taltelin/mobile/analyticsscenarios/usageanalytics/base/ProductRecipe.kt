package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Recipe origin is all or nothing: an IsRecipe always has both id and name, and products unrelated
 * to a recipe use the IsNotRecipe singleton.
 */
sealed class ProductRecipe :Parcelable {
    /**
     * describes a product that originated from a recipe
     *
     * @param recipeID provides a recipe id associated with a product
     * @param recipeName provides a recipe name associated with a product
     */
    @Parcelize
    data class IsRecipe  (val recipeID:String,val recipeName:String):ProductRecipe(),Parcelable

    /**
     * describes a product having nothing to do with a recipe
     */
    @Parcelize
    object IsNotRecipe:ProductRecipe(),Parcelable

}
