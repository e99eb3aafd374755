package com.taltelin.mobile.storeordering.model

/**
 * A model that represents modifier selections in a stepper.
 */
internal data class StepperModifierOption(
    val modifierData: ModifierData,
    val values: StepperOptions
) : Modifier {
    /**
     * Modifier properties come straight from modifierData; the stepper adds only its quantity
     * bounds.
     */
    override val id: String get() = modifierData.id
    override val required: Boolean get() = modifierData.required
    override val type: ModifierType get() = modifierData.type
    override val upc: String? get() = modifierData.upc
}
