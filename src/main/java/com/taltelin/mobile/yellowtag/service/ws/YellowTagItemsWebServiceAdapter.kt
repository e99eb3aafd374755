/*
 * Fetches yellow tag products and turns failed outcomes into exceptions. getProducts calls the V3
 * endpoint with the banner and the inclusions as extended by the base adapter, then hands the
 * response to getProductsFor, which returns the list on success and throws YellowTagException
 * otherwise.
 */
package com.taltelin.mobile.yellowtag.service.ws

import android.content.Context
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.error.ErrorEventUtils
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.ErrorResponse
import java.io.IOException
import javax.inject.Inject

/**
 * Retrieves yellow tag products from the yellow tag web service.
 */
class YellowTagItemsWebServiceAdapter @Inject constructor(
    private val yellowTagApi: YellowTagApi,
    private val taltelinBanner: TaltelinBanner,
    private val context: Context
) : BaseInclusionsAdapter(),
    ProductRetriever {
    @Throws(ApplicationException::class)
    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct> {
        return try {
            val response = yellowTagApi
                .getYellowTagsV3(
                    banner,
                    getAppendedInclusions(inclusions)
                )
                .execute()
            getProductsFor(response)
        } catch (e: IOException) {
            // Transport failures keep their own message and add a user-facing string from the
            // application context.
            throw ApplicationException(
                e.message,
                context.applicationContext
                    .getString(R.string.http_response_error)
            )
        }
    }

    @Throws(ApplicationException::class)
    private fun getProductsFor(response: Response<ProductJsonWrapper, ErrorResponse>): List<EnrichedProduct> {
        val productList: List<EnrichedProduct>
        if (response.isSuccessful()) {
            // A successful response with no body, or a body without a product list, yields an
            // empty list rather than an error.
            productList = response.body()?.productList ?: emptyList()
        } else {
            // For example, a 404 with no error body becomes a YellowTagException with an empty
            // message, the request URL after stripUrl, and code 404.
            throw YellowTagException(
                response.error()?.detailMessage ?: "",
                ErrorEventUtils.stripUrl(taltelinBanner, response.requestUrl()),
                response.code()
            )
        }
        return productList
    }
}
