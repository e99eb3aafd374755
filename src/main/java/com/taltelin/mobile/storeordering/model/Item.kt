package com.taltelin.mobile.storeordering.model

/**
 * Represents an item.
 */
data class Item(
    val availableModifierCategories: List<ModifierCategory>,
    val imageUrl: String,
    val itemCategoryId: String,
    val itemSubCategoryId: String,
    val name: String,
    val upc: String,
    val id: String,
    val additionalDescription: String,
    val shouldFetchAdditionalIngredients: Boolean,
    val cakeData: CakeData = CakeData(),
    val legacyFreshPrice: String? = null,
    val detailedDescription: String,
)
