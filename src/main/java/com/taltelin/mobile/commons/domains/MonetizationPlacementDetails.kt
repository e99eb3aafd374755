package com.taltelin.mobile.commons.domains

/**
 * This is the information about the original placementId and position.
 * @property placementId the ID of the placement
 * @property originalPosition the original position of the item
 */
data class MonetizationPlacementDetails(
    val placementId: String,
    val originalPosition: Int
)
