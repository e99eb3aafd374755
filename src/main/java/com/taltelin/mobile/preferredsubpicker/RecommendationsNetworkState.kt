/*
 * Models the three outcomes of a recommendations request, and only Success carries products.
 */
package com.taltelin.mobile.preferredsubpicker

import com.taltelin.mobile.commons.domains.EnrichedProduct

sealed class RecommendationsNetworkState {
    object Loading : RecommendationsNetworkState()
    object Failure : RecommendationsNetworkState()
    data class Success(val data: List<EnrichedProduct>) : RecommendationsNetworkState()
}
