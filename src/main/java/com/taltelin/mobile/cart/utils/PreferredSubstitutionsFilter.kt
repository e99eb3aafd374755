/*
 * One store's substitution flags for ship, delivery and pickup.
 */
package com.taltelin.mobile.cart.utils

data class PreferredSubstitutionsFilter(
    val storeId: String,
    val ship: Boolean,
    val delivery: Boolean,
    val pickup: Boolean,
)
