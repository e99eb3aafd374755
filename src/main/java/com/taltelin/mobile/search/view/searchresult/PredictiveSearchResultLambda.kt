/*
 * Runs a suggestive search for a request and maps the outcome to a view state. Invalid terms
 * return None without a repository call. A Right response becomes Success, while a Left or a null
 * response becomes Error with the left value or an empty string.
 */
package com.taltelin.mobile.search.view.searchresult

import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ViewState
import com.taltelin.mobile.search.view.util.SearchValidator
import com.taltelin.mobile.util.Either

/**
 * Performs the search term validation and empty string error handling
 */
internal class PredictiveSearchResultLambda constructor(
    private val model: BaseSearchViewModel
) {

    suspend operator fun invoke(predictiveSearchRequest: PredictiveSearchRequest): ViewState<PredictiveSearchData, Nothing, String> {
        if (!SearchValidator.isValidSearchTerm(predictiveSearchRequest.searchTerm)) {
            // Invalid terms do not reach the suggestive search below.
            return ViewState.None
        }
        return when (val serviceResponse =
            model.searchRepository.performSuggestiveSearch(predictiveSearchRequest)) {
            is Either.Right -> ViewState.Success(serviceResponse.right())
            is Either.Left, null -> ViewState.Error(serviceResponse?.left() ?: "")
        }

    }
}
