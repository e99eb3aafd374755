/*
 * Wraps one InStoreQuickOptionType so a quick option travels as a value.
 */
package com.taltelin.mobile.instore.model

data class InStoreQuickOption(
    val type: InStoreQuickOptionType
)
