/*
 * Pairs shared modifier data with a list of values, and serves the Modifier id, required flag,
 * type and upc straight from that data.
 */
package com.taltelin.mobile.storeordering.model

data class TagsModifierOption(
    val modifierData: ModifierData,
    val values: List<ModifierValue>
) : Modifier {
    override val id: String
        get() = modifierData.id
    override val required: Boolean
        get() = modifierData.required
    override val type: ModifierType
        get() = modifierData.type
    override val upc: String?
        get() = modifierData.upc
}
