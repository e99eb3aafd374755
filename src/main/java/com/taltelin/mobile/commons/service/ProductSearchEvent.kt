package com.taltelin.mobile.commons.service

import com.taltelin.mobile.service.ServiceEvent

/**
 * The result of a product search: the term and search type asked for, and the products found
 * (null when the search failed).
 */
class ProductSearchEvent(
    type: ServiceResponseType,
    val searchTerm: String,
    val searchType: Int,
    val results: ProductJsonWrapper?
) : ServiceEvent(type)
