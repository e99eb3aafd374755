/*
 * Fetches substitutes for one UPC at the current store and ends every path in the callback.
 * Results are cached through EnrichedProductFetcher first, and any failure is reported as an empty
 * list.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductSubstituteRequest
import com.taltelin.mobile.commons.domains.SubstitutionsResponse
import com.taltelin.mobile.http.Callback
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.util.app.ErrorResponse

import java.io.IOException

import javax.inject.Inject

class ProductSubstitutionsFetcher @Inject constructor(
    private val productFetcher: EnrichedProductFetcher,
    private val productCatalogApi: ProductCatalogApi,
    private val lafSelectors: LAFSelectors
) {
    fun fetchSuggestions(
        banner: String,
        upc: String,
        fulfillment: String,
        callback: (List<EnrichedProduct>) -> Unit
    ) {
        // With no current store id, no request is sent and the run branch hands the caller an
        // empty list at once.
        lafSelectors.storeId()?.let { storeId ->
            val request =
                ProductSubstituteRequest(
                    banner,
                    storeId.store,
                    storeId.division,
                    listOf(upc),
                    fulfillment
                )
            // enqueue is asynchronous, so fetchSuggestions returns before the callback fires on
            // this path.
            productCatalogApi.findSubstitutionsV2(request)
                .enqueue(object : Callback<SubstitutionsResponse, ErrorResponse> {
                    override fun onResponse(response: Response<SubstitutionsResponse,
                        ErrorResponse>?) {
                        handleSubstitutionResponse(response, callback)
                    }

                    override fun onFailure(e: IOException?) {
                        handleSubstitutionError(callback)
                    }
                })
        } ?: run {
            handleSubstitutionError(callback)
        }
    }

    /**
     * An empty list is the only failure signal, so it looks the same as a successful response with
     * no substitutes.
     */
    private fun handleSubstitutionError(callback: (List<EnrichedProduct>) -> Unit) {
        callback(listOf())
    }

    private fun handleSubstitutionResponse(
        response: Response<SubstitutionsResponse, ErrorResponse>?,
        callback: (List<EnrichedProduct>) -> Unit
    ) {
        if (response?.isSuccessful == true) {
            // Only the first substitution's associatedItems are kept; null or empty substitutions
            // yield an empty list.
            val products = response.body().substitutions?.firstOrNull()?.associatedItems
                    ?: listOf()
            // The cache is updated before the callback runs, even when the list is empty.
            productFetcher.updateProductsCache(products)
            callback(products)
        } else {
            handleSubstitutionError(callback)
        }
    }
}
