package com.taltelin.mobile.productcatalog.productdetails.components

/**
 * Wrapper data class for upc identifier information.
 */
data class UpcIdentifier(
    val upc: String
)
