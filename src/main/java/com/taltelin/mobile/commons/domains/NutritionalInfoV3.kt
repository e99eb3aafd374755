package com.taltelin.mobile.commons.domains

/**
 * Domain class containing nutrition product data.
 */
data class NutritionalInfoV3(
    val dietaryTags: List<String> = emptyList(),
    val allergens: String?,
    val disclaimer: String,
    val nutritionComponents: List<NutritionComponent>
) {

    /**
     * Only the first component is read; an empty list makes every accessor below fall back.
     */
    private val defaultNutritionComponent get() = nutritionComponents.firstOrNull()

    /**
     * Client should call [isMultiple] to decide whether to call this method
     */
    val singleNutritionFact get() = defaultNutritionComponent?.singleNutritionFact

    /**
     * Empty rather than null when there is no component.
     */
    val nutritionFacts get() = defaultNutritionComponent?.nutritionFacts ?: emptyList()

    val ingredients get() = defaultNutritionComponent?.ingredients
}
