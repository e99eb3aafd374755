/*
 * Holds mutable state for the current search; searchTerm is read from deepSearchRequest and is an
 * empty string when there is no request.
 */
package com.taltelin.mobile.search.model

import com.taltelin.mobile.modality.ModalityType

/**
 * Important terms from the results.
 */
data class SearchDataCache(
    var deepSearchRequest: DeepSearchRequest? = null,
    var espotParameters: Map<String, String> = mapOf(),
    var categoryId: String? = null,
    var modalityType: ModalityType? = null,
    var categoryName: String? = null,
) {
    val searchTerm: String
        get() = deepSearchRequest?.searchTerm ?: ""

    /**
     * Resets the request, espot parameters and modality, but leaves categoryId and categoryName as
     * they are.
     */
    fun clear() {
        deepSearchRequest = null
        espotParameters = mapOf()
        modalityType = null
    }
}
