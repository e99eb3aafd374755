/*
 * Builds and posts a ProductSearchEvent for a search outcome: success carries the result wrapper,
 * failure carries null results, and both pass the term and type through unchanged.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.service.ServiceEvent
import javax.inject.Inject

class ProductSearchEventHelper @Inject constructor() {

    fun postSuccessEvent(searchTerm: String, searchType: Int, results: ProductJsonWrapper) {
        ProductSearchEvent(
            ServiceEvent.ServiceResponseType.Success,
            searchTerm,
            searchType,
            results
        ).post()
    }

    fun postFailureEvent(searchTerm: String, searchType: Int) {
        ProductSearchEvent(
            ServiceEvent.ServiceResponseType.Error,
            searchTerm,
            searchType,
            null
        ).post()
    }
}
