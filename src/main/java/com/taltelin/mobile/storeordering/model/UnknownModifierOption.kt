/*
 * Wraps only the shared modifier data, with no values list, and serves the Modifier id, required
 * flag, type and upc from it.
 */
package com.taltelin.mobile.storeordering.model

data class UnknownModifierOption(
    val modifierData: ModifierData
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
