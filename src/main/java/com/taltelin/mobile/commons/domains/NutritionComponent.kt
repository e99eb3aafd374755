/*
 * Groups optional ingredient text with a list of nutrition facts.
 */
package com.taltelin.mobile.commons.domains

/**
 * Nutrition items component
 *
 */
data class NutritionComponent(
    val ingredients: String?,
    val nutritionFacts: List<NutritionFact>
) {
    /**
     * First fact, or null for an empty list.
     */
    val singleNutritionFact: NutritionFact?
        get() = nutritionFacts.firstOrNull()
}
