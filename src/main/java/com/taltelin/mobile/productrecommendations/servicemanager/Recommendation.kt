package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

/**
 * Data class for upc and their positions in the recommendations.
 *
 * Current schema:
 * {
 *  "upc": String,
 *  "position": Int,
 *  "productPlacementId": String
 * }
 *
 * @property upc UPC's that correspond to products that were recommended.
 * @property productPlacementId Placement id of the recommended product, if any.
 */
data class Recommendation (
    @Expose val upc: String,
    @Expose val position: Int,
    @Expose val productPlacementId: String?
)
