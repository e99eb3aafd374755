/*
 * Plain data implementation of Modifier that carries only the shared properties.
 */
package com.taltelin.mobile.storeordering.model

data class ModifierData(
    override val type: ModifierType,
    override val upc: String?,
    override val required: Boolean,
    override val id: String
) : Modifier
