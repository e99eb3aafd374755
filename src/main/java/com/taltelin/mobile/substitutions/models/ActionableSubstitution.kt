/*
 * Immutable value holding one substitution's UPC, display text, optional image URL, quantity and
 * multiple flag.
 */
package com.taltelin.mobile.substitutions.models

data class ActionableSubstitution(
    val upc: String,
    val description: String,
    val imageUrl: String?,
    val substitutedQuantity: Int,
    val isMultiple: Boolean
)
