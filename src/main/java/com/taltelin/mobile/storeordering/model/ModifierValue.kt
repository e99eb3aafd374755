/*
 * One choice within a modifier; its mutable selected flag decides what getSelectedModifierDisplay
 * lists.
 */
package com.taltelin.mobile.storeordering.model

data class ModifierValue(
    val value: String,
    var selected: Boolean = false,
    val cakeColor: String? = null,
    val freshIngredient: Ingredient? = null,
    val id: String? = null
)
