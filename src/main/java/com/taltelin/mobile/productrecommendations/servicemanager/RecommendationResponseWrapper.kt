/*
 * Outer envelope whose nullable data field carries the RecommendationResponse.
 */
package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

data class RecommendationResponseWrapper (
    @Expose
    val data: RecommendationResponse?
)
