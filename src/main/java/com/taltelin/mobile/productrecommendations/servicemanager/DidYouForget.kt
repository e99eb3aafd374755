package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

/**
 * Data class for recommendation carts.
 *
 * Current schema:
 * {
 *  "carts": [ ... ]
 * }
 *
 * @property carts List of recommendation carts.
 */
data class DidYouForget (@Expose val carts: List<RecommendationCartResponse>?)
