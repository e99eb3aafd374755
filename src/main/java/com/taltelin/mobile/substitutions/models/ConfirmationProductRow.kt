package com.taltelin.mobile.substitutions.models

/**
 * A single row of a product in the confirmation screen
 * Whether it's a substitution or fulfilled product
 */
data class ConfirmationProductRow(
    val upc: String,
    val description: String,
    val imageUri: String,
    val isSubstitution: Boolean,
    val quantityRequested: Int = 0,
    val quantityFulfilled: Int = 0,
    val quantitySubbed: Int = 0
) : ConfirmationItem
