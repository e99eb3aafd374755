package com.taltelin.mobile.storeordering.view.viewmodels

import com.taltelin.mobile.storeordering.model.ItemCategory

/**
 * Result of validating an item before it is added; only SuccessfullyAdded means the item went in,
 * every other state means it was not added.
 */
sealed class ItemValidationState {

    /**
     * Set to indicate loading.
     */
    object Loading : ItemValidationState()

    /**
     * Set if a required modifier is missing from the item.
     */
    data class RequiredModifierError(val modifierIds: List<Int>) : ItemValidationState()

    /**
     * Set if the item belongs to a category other than the current one.
     */
    data class MismatchedCategoryError(
        val currentCategory: ItemCategory?,
        val mismatchedCategory: ItemCategory?,
    ) : ItemValidationState()

    /**
     * Set if there were no validation errors and the item was successfully added.
     */
    object SuccessfullyAdded : ItemValidationState()
}
