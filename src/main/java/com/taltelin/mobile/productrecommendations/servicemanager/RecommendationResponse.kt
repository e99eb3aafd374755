/*
 * Holds the recommendation payload, a single nullable didYouForget value.
 */
package com.taltelin.mobile.productrecommendations.servicemanager

import com.google.gson.annotations.Expose

data class RecommendationResponse (
    @Expose
    val didYouForget: DidYouForget?
)
