package com.taltelin.mobile.storeordering.model

/**
 * Displays and provides ingredient info for the ingredient group.  Modifiers are also represented
 * as ingredients.
 *
 * @property ingredientId unique identifier for the ingredient.
 * @property ingredientName display name of ingredient.
 * @property ingredientGroupId unique identifier for the ingredient group.
 * @property status whether the modifier is selected or not for the display.
 * @property price cost of the modifier if applicable.
 * @property helpText description of the ingredient.
 * @property hexColorValue for rendering the display
 */
data class Ingredient(
    var ingredientId: String,
    var ingredientName: String,
    val ingredientGroupId: String,
    var status: Boolean = false,
    var isOutOfStock: Boolean = false,
    var isDefault: Boolean = false,
    var price: String = "0.0",
    var helpText: String? = null,
    val hexColorValue: String? = null
)
