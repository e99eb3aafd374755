/*
 * Sealed states of a product search call; only Success carries data, a list of enriched products.
 */
package com.taltelin.mobile.modifyorder.datamodel.state

import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * State of Search Network Call
 */
sealed class SearchNetworkState {
    object Loading : SearchNetworkState()
    object Failure : SearchNetworkState()
    data class Success(val data: List<EnrichedProduct>) : SearchNetworkState()
}
