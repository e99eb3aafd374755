/*
 * Contract for a modifier, giving its kind, optional upc, required flag and id.
 */
package com.taltelin.mobile.storeordering.model

interface Modifier {
    val type: ModifierType
    val upc: String?
    val required: Boolean
    val id: String
}
