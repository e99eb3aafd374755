package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Wrapper to contain the recipe ID and name, if the current coupon search is relating to a recipe.
 */
public sealed class LoadCouponRecipe {
    /**
     * The coupon search is relating to a recipe.
     * @param recipeID the ID of the recipe being viewed
     * @param recipeName the name of the recipe being viewed
     */
    public data class IsFromRecipe(val recipeID: String, val recipeName: String) : LoadCouponRecipe()

    /**
     * The coupon search is not relating to a recipe.
     */
    public object IsNotFromRecipe : LoadCouponRecipe()
}
