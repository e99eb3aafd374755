package com.taltelin.mobile.storeordering.model

/**
 * Displays and provides ingredient info for the ingredient group.
 *
 * @property ingredients list of ingredients that are part of this group.
 * @property available flag representing if the ingredient group is available.
 * @property isRequired flag representing if the ingredient selections are required.
 * @property allowMultiSelect flag representing if multiple ingredients can be selected.
 */
data class IngredientGroup(
    val allowMultiSelect: Boolean,
    val available: Boolean,
    val ingredientGroupId: String,
    val ingredientGroupName: String,
    val ingredients: List<Ingredient>,
    val isRequired: Boolean,
)
