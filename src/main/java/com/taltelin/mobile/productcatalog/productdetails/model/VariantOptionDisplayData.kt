/*
 * One variant option; isSelected is a var, the only field that can change after construction.
 */
package com.taltelin.mobile.productcatalog.productdetails.model

data class VariantOptionDisplayData(
    val index: Int,
    val option: String,
    var isSelected: Boolean,
    val isUnavailable: Boolean
)
