/*
 * Marks whether a coupon view came from a recipe, and which one.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class ViewCouponRecipe {

    object IsNotFromRecipe : ViewCouponRecipe()

    data class IsFromRecipe(
        val recipeID: String,
        val recipeName: String
    ) : ViewCouponRecipe()
}
