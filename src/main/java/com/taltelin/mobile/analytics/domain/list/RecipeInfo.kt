/*
 * Parcelable bundle of recipe, ingredient and recommended-product identifiers and names, all
 * required non-null strings.
 */
package com.taltelin.mobile.analytics.domain.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeInfo(
    val ingredientName: String,
    val ingredientToken: String,
    val recipeID: String,
    val recipeName: String,
    val recommendedUPC: String,
    val recommendedName: String,
) : Parcelable
