/*
 * Wraps nutrition data as an ExtraDetail, either taking a NutritionalInfoV3 directly or converting
 * an older NutritionalInfo into one. The conversion reads allergens, disclaimer and ingredients
 * from the first detail's items by display name, and gathers nutrition facts from every detail
 * into a single component. isValid and isMultiple then read the held nutritionInfo.
 */
package com.taltelin.mobile.commons.domains

/**
 * Domain class wrapper with [ExtraDetail] holding item nutritional data.
 */
class NutritionalInfoV3Wrapper : ExtraDetail {

    var nutritionInfo: NutritionalInfoV3? = null

    constructor() : super(-1)

    constructor(nutritionInfo: NutritionalInfoV3?) : this() {
        // A null input leaves nutritionInfo null, so isValid returns false.
        status = if (nutritionInfo == null) 2 else 1
        this.nutritionInfo = nutritionInfo
    }

    constructor(nutritionInfo: NutritionalInfo) : this() {
        status = 1
        this.nutritionInfo = transformOldToNew(nutritionInfo)
    }

    private fun transformOldToNew(nutritionInfo: NutritionalInfo) = NutritionalInfoV3(
        dietaryTags = nutritionInfo.firstNutritionalDetail?.dietaryTags ?: emptyList(),
        allergens = findSection(nutritionInfo.getFirstNutritionalDetail()?.nutritionDetailItems, ALLERGEN_INFO),
        disclaimer = findSection(nutritionInfo.getFirstNutritionalDetail()?.nutritionDetailItems, DISCLAIMER)
            ?: "",
        nutritionComponents = listOf(
            NutritionComponent(
                ingredients = findSection(nutritionInfo.getFirstNutritionalDetail()?.nutritionDetailItems, INGREDIENTS),
                nutritionFacts = buildList {
                    // Facts come from every detail, not just the first, each paired with its own
                    // detail's description; two details with one match each give two facts.
                    nutritionInfo.getNutritionDetails()?.forEach { nutritionalDetail ->
                        nutritionalDetail.nutritionDetailItems
                            .filter { it.displayName == NUTRITIONAL_FACTS }
                            .map { NutritionFact(nutritionalDetail.description, it.content) }
                            .also(::addAll)
                    }
                }
            )
        )
    )

    /**
     * Returns the content of the first item whose displayName equals property exactly, or null
     * when the list is null or nothing matches.
     */
    private fun findSection(nutritionalDetailItems: List<NutritionDetailItem>?, property: String) =
        nutritionalDetailItems?.firstOrNull { it.displayName == property }?.content

    override fun isValid(): Boolean = nutritionInfo != null

    /**
     * True only with two or more facts in the first component; a null nutritionInfo gives false.
     */
    fun isMultiple() = nutritionInfo?.nutritionFacts?.size?.let { it > 1 } ?: false

    companion object {
        // Property names based on the nutritionDetailItem displayName field
        private const val DISCLAIMER = "Disclaimer"
        private const val ALLERGEN_INFO = "Allergen Info"
        private const val INGREDIENTS = "Ingredients"
        private const val NUTRITIONAL_FACTS = "Nutritional Facts"
    }
}
