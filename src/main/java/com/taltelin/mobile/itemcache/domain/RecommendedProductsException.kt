package com.taltelin.mobile.itemcache.domain

import com.taltelin.mobile.util.app.ApplicationException

/**
 * An exception to indicate that an error was encountered while making the request to the server
 */
data class RecommendedProductsException(
    val errorMessage: String,
    val path: String,
    val code: Int
) : ApplicationException(errorMessage)
