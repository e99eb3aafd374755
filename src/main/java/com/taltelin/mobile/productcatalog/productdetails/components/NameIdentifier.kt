package com.taltelin.mobile.productcatalog.productdetails.components

/**
 * Wrapper data class for category name identifier information.
 */
data class NameIdentifier(
    val name: String,
    val category: String,
    val categoryId: String
)
