package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.data.model.SearchErrorData

/**
 * ErrorDataState for the Error View
 */
data class ErrorStateData(
    val searchTerm: String = "",
    @SearchType val searchType: Int = 1,
    val searchErrorData: SearchErrorData? = null
)
