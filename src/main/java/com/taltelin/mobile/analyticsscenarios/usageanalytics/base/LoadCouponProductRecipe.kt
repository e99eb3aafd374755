/*
 * Parcelable sealed choice: IsRecipe carries a recipe ID and name, and IsNotRecipe carries
 * nothing; @Parcelize generates each variant's parcel code.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class LoadCouponProductRecipe : Parcelable {

    @Parcelize
    data class IsRecipe(
        val recipeID: String,
        val recipeName: String
    ) : LoadCouponProductRecipe()

    @Parcelize
    object IsNotRecipe : LoadCouponProductRecipe()
}
