package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.domain.Destination

/**
 * Data class for the modality's of carts.
 *
 * Current schema:
 * {
 *  "modalityType": String,
 *  "destination": {...}
 * }
 *
 * @property modalityType Modality type of a cart
 * @property destination Destination of a cart
 */
data class RecommendationModality (
    @Expose val modalityType: String,
    @Expose val destination: Destination
)
