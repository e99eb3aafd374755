package com.taltelin.mobile.storeordering.model

/**
 * A model that represents the cake builder's selections, shown as a horizontal list.
 */
data class CakeBuilderModifierOption(
    val modifierData: ModifierData,
    val values: List<ModifierValue>
) : Modifier {
    override val id: String get() = modifierData.id
    override val required: Boolean get() = modifierData.required
    override val type: ModifierType get() = modifierData.type
    override val upc: String? get() = modifierData.upc
}
