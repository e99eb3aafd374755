/*
 * Fetches enriched product details through the catalog API and turns the raw response into
 * EnrichedProduct objects. getProducts runs the call synchronously, with the base adapter
 * appending inclusions. getEnrichedProducts then throws ApplicationException on a null body or an
 * empty parse, and marks each product with a present or missing status for four optional detail
 * sections. getEnrichedProduct wraps getProducts for one UPC.
 */
package com.taltelin.mobile.commons.service

import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.util.EnrichedProductDeserializer
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.DetailErrorResponse
import com.taltelin.mobile.util.json.JsonHelper
import okhttp3.ResponseBody
import java.io.IOException
import javax.inject.Inject

/**
 * A network adapter used to retrieve details for [EnrichedProduct]s
 */
open class EnrichedProductWebServiceAdapter @Inject constructor(
    var productCatalogApi: ProductCatalogApi,
    var taltelinBanner: TaltelinBanner
) : BaseInclusionsAdapter(), ProductRetriever {

    @Throws(ApplicationException::class)
    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?,
    ): List<EnrichedProduct> {
        // An IOException from the blocking execute is rethrown as ApplicationException with only
        // its message, so callers handle a single exception type.
        return try {
            val response = productCatalogApi.getEnrichedProductInfoV3(
                banner, upcs, getAppendedInclusions(inclusions), includeUnverifiedItems, variantGroupIds
            )
                .execute()

            getEnrichedProducts(response)
        } catch (e: IOException) {
            throw ApplicationException(e.message)
        }
    }

    /**
     * An empty result already throws inside getEnrichedProducts, so first() receives at least one
     * element; a null variantGroupId is passed on as null, not as a list.
     */
    @Throws(ApplicationException::class)
    fun getEnrichedProduct(
        banner: String,
        upc: String,
        inclusions: List<String>,
        includeUnverifiedItems: Boolean = false,
        variantGroupId: String?,
    ) = getProducts(
        banner, listOf(upc),
        inclusions, includeUnverifiedItems, if (variantGroupId != null) listOf(variantGroupId) else null
    ).first()

    @Throws(ApplicationException::class)
    private fun getEnrichedProducts(
        response: Response<ResponseBody, DetailErrorResponse>
    ): List<EnrichedProduct> {
        // A missing body raises an error carrying the message, a sanitized request path and the
        // HTTP code as a string.
        if (response.body() == null) {
            throw ApplicationException(
                response.message(),
                response.getSanitizedResponsePath(taltelinBanner),
                response.code().toString()
            )
        }

        val products = getProductsFor(response)

        // A non-successful response that still has a body parses to an empty list in
        // getProductsFor and is rejected here.
        if (products.isEmpty()) {
            throw ApplicationException(response.message())
        }

        return products
            .map { product ->
                val additionalDetails = product.additionalDetails
                val nutritionalInformation = product.nutritionalInformation
                val couponDetails = product.couponDetails
                val variantGroupDetails = product.variantGroup
                // Each product gets a present or missing status per detail section. For example, a
                // product with coupon details but no nutrition data gets coupon status 1 and
                // nutrition status 2.
                product.apply {
                    updateAdditionalDetails(additionalDetails.getStatus())
                    updateNutritionalInformation(nutritionalInformation.getStatus())
                    updateCouponDetails(couponDetails.getStatus())
                    updateVariantGroupDetails(variantGroupDetails.getStatus())
                }
            }
    }

    fun getProductsFor(
        response: Response<ResponseBody, DetailErrorResponse>,
    ): List<EnrichedProduct> {
        // The body is streamed through the custom deserializer. A non-successful status returns an
        // empty list without reading the body.
        return if (response.isSuccessful) {
            JsonHelper.parse(
                response.body().byteStream(),
                ProductJsonWrapper::class.java,
                EnrichedProductDeserializer()
            )
        } else {
            emptyList()
        }
    }

    // Status code for an extra detail: 2 when it is missing, 1 when present
    private fun <T> T.getStatus(): Int {
        return if (this == null) {
            2
        } else {
            1
        }
    }

}
