package com.taltelin.mobile.storeordering.model

/**
 * A model that represents modifier selections in a list of checkboxes, of which at most
 * maxSelection may be checked.
 */
data class CheckBoxModifierOption(
    val modifierData: ModifierData,
    val values: List<ModifierValue>,
    val maxSelection: Int = values.size
) : Modifier {
    override val id: String get() = modifierData.id
    override val required: Boolean get() = modifierData.required
    override val type: ModifierType get() = modifierData.type
    override val upc: String? get() = modifierData.upc
}
