package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

/**
 * Data class for the cart to get recommendations.
 *
 * Current schema:
 * {
 *  "id": String
 *  "modality": { ... },
 *  "upcs": [ String ]
 * }
 *
 * @property id the name of your cart
 * @property modality the destination and method for obtaining the cart
 * @property upcs the products contained in the cart
 */
data class RecommendationCartRequest(
    @Expose val id: String,
    @Expose val modality: RecommendationModality,
    @Expose val upcs: List<String>
)
