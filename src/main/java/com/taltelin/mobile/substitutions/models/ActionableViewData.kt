/*
 * Holds display data for one substitution item, plus an accepted flag that starts from choiceMade
 * and reports each later change, with the item's upc, to the optional listener.
 */
package com.taltelin.mobile.substitutions.models

import com.taltelin.mobile.substitutions.interfaces.ActionableListener

/**
 * View data for the actionable substitution item.
 */
data class ActionableViewData(
    val actionableListener: ActionableListener?,
    val upc: String,
    val description: String,
    val orderedQuantity: Int,
    val fulfilledQuantity: Int,
    val imageUri: String,
    val substitutions: List<ActionableSubstitution>,
    val pageIndex: String,
    val pageIndexFullCount: String,
    val outOfStock: Boolean,
    var choiceMade: Boolean
) {
    /**
     * Copied once from choiceMade without running the setter, so nothing is logged at construction
     * and later changes to choiceMade don't reach it.
     */
    var accepted = choiceMade
        set(value) {
            field = value
            actionableListener?.logSubstitution(upc, value)
        }
}
