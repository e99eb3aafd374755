package com.taltelin.mobile.storeordering.model

/**
 * A model that represents modifier selections in a list of options.
 */
internal data class PickerModifierOption(
    val modifierData: ModifierData,
    val values: List<ModifierValue>,
    val isFreshVariant: Boolean = false
) : Modifier {
    /**
     * Every Modifier property is read through from modifierData, so the option adds only its
     * values list and the isFreshVariant flag.
     */
    override val id: String get() = modifierData.id
    override val required: Boolean get() = modifierData.required
    override val type: ModifierType get() = modifierData.type
    override val upc: String? get() = modifierData.upc
}
