package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

/**
 * Data class for the recommendation carts.
 *
 * Current schema:
 * {
 *  "carts": [ ... ]
 * }
 *
 * @property carts List of carts made for recommendation API call.
 */
data class RecommendationRequest (@Expose val carts: List<RecommendationCartRequest>)
