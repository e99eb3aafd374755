package com.taltelin.mobile.search.view.searchresult

import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.util.SearchValidator

/**
 * Performs validation for predictive search
 */
internal class PredictiveSearchValidatorLambda constructor(
    private val model: BaseSearchViewModel
) {
    /**
     * Validates the predictive search request and returns loading if request is valid
     * else returns SUCCESS with empty PredictiveSearchData
     */
    suspend operator fun invoke(predictiveSearchRequest: PredictiveSearchRequest): ViewState<PredictiveSearchData, String, Nothing> {
        // Recorded before validation, so invalid terms are remembered too.
        model.previousPredictiveSearchTerm = predictiveSearchRequest.searchTerm
        return if (SearchValidator.isValidSearchTerm(predictiveSearchRequest.searchTerm)) {
            // A valid term yields Loading carrying the term.
            ViewState.Loading(predictiveSearchRequest.searchTerm)
        } else {
            // An invalid term yields an empty result.
            ViewState.Success(PredictiveSearchData(predictiveSearchRequest.searchTerm))
        }
    }
}
