package com.taltelin.mobile.storeordering.model

/**
 * Model that represents a stepper option. The selected quantity is mutable and defaults to the
 * minimum.
 */
internal data class StepperOptions(
    val min: Int,
    val max: Int,
    val name: String,
    var selectedQuantity: Int = min
)
