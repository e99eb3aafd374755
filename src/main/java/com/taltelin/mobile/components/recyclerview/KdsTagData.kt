/*
 * Holds a tag label, an integer type (default 0) and an optional icon resource.
 */
package com.taltelin.mobile.components.recyclerview

data class KdsTagData(
    val label: String,
    val type: Int = 0,
    val iconResourceId: Int? = null
)
