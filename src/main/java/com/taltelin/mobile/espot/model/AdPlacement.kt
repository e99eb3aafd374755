/*
 * Holds one ad placement's ids, asset, slot, position and clearing price as an immutable value.
 */
package com.taltelin.mobile.espot.model

data class AdPlacement(
    val assetId: String,
    val clearingPrice: Int,
    val id: String,
    val placementId: Int,
    val position: Int,
    val slotId: Int,
    val versionKey: Int
)
