package com.taltelin.mobile.commons.domains

/**
 * DataClass defining the contract for item nutritional fact
 */
data class NutritionFact(
    val description: String?,
    val html: String?,
)
