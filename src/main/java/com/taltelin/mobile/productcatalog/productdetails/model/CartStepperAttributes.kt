/*
 * Groups the text and optional quantity limit that a cart stepper shows.
 */
package com.taltelin.mobile.productcatalog.productdetails.model

/**
 * maxCartQty is nullable; the two text fields are not.
 */
data class CartStepperAttributes(
    val maxCartQty: Int?,
    val addToCartText: String,
    val stepperSubtext: String
)
