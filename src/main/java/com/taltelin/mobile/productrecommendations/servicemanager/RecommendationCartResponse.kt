package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

/**
 * Data class for the carts with recommendations.
 *
 * Current schema:
 * {
 *  "id": String,
 *  "recommendations": [ {Recommendation} ]
 * }
 *
 * @property id A string that was passed into the request
 * as an identifier for a corresponding list of upc values.
 * @property recommendations Contains an upc, position
 * and productPlacementId for the recommendations.
 */
data class RecommendationCartResponse (
    @Expose val id: String,
    @Expose val recommendations: List<Recommendation>?
)
