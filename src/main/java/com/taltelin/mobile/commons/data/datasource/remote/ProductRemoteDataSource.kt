/*
 * Declares the product fetches the data layer needs from the network: one synchronous, filtered
 * lookup by UPC list, and two asynchronous banner-wide fetches that report a success flag and a
 * nullable list through a callback.
 */
package com.taltelin.mobile.commons.data.datasource.remote

import com.taltelin.mobile.commons.domains.EnrichedProduct

interface ProductRemoteDataSource {

    fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean
    ): List<EnrichedProduct>

    fun getYellowTagProducts(
        banner: String,
        onCompletion: (isSuccess: Boolean, payload: List<EnrichedProduct?>?) -> Unit
    )

    fun getFavoritesProducts(
        banner: String,
        onCompletion: (isSuccess: Boolean, payload: List<EnrichedProduct?>?) -> Unit
    )

}
