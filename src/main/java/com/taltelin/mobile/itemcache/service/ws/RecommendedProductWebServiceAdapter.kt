/*
 * Returns enriched recommended products by one of two routes, chosen on each call by the
 * StartMyCart toggle. With the toggle on, the A-layer StartMyCart list supplies order, GTINs and
 * tags, and the EnrichedProductFetcher supplies product data. With it off, recommendedProductsV3
 * returns the products directly. Both routes use synchronous execute() calls and throw
 * RecommendedProductsException on an unsuccessful response.
 */
package com.taltelin.mobile.itemcache.service.ws

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.contract.ProductRetriever
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.StartMyCartProduct
import com.taltelin.mobile.commons.service.StartMyCartResponseWrapper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.itemcache.domain.RecommendedProductsException
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.DetailErrorResponse
import commons.service.RecommendedProductsService
import javax.inject.Inject

/**
 * Adapter for fetching recommended products from the service.
 */
class RecommendedProductWebServiceAdapter
@Inject constructor(
    private val recommendedProductsService: RecommendedProductsService,
    private val taltelinBanner: TaltelinBanner,
    private val aLayerStartMyCartApi: ALayerStartMyCartApi,
    private var enrichedProductFetcher: EnrichedProductFetcher,
    private val toggles: Toggles
) : BaseInclusionsAdapter(), ProductRetriever {

    /**
     * Fetch the recommended products for the provided banner
     */
    override fun getProducts(
        banner: String,
        upcs: List<String>,
        inclusions: List<String>?,
        includeUnverifiedItems: Boolean,
        variantGroupIds: List<String>?
    ): List<EnrichedProduct> {
        // The toggle is read on every call, so flipping it switches routes without rebuilding the
        // adapter.
        return if (toggles.get(Toggle.StartMyCart).isEnabled) {
            val aLayerResponse = aLayerStartMyCartApi.getStartMyCartProducts().execute()
            val aLayerProducts = aLayerResponse.getALayerUpcProductsFor()
            // Keyed by upc, so a match needs the enriched upc to equal gtin13 exactly; if two
            // results share a upc, the last one wins. Example: StartMyCart gives [A, B, C] and the
            // fetcher returns [B, A], so the result is [A, B] with C dropped.
            val unMonetizedProducts = enrichedProductFetcher.getProductsForUpcs(
                banner = banner,
                upcs = aLayerProducts.map { it.gtin13 },
                additionalInclusions = listOf(),
                includeUnverifiedItems
            ).associateBy { it.upc }
            // Keep the order of the StartMyCart products, skipping those without enriched data
            aLayerProducts.mapNotNull { startMyCartProduct ->
                val enrichedProduct = unMonetizedProducts[startMyCartProduct.gtin13] ?: return@mapNotNull null
                // Sets fields on the fetched product in place rather than on a copy.
                enrichedProduct.pznTag = startMyCartProduct.pznTag
                // Monetization details are set only when the A-layer item has an impressionId;
                // otherwise the field is left as the fetcher returned it.
                startMyCartProduct.impressionId?.let { impressionId ->
                    enrichedProduct.monetizationDetails =
                        MonetizationDetails(PAYLOAD, impressionId)
                }
                enrichedProduct
            }
        } else {
            // The caller's inclusions pass through the base class's getAppendedInclusions before
            // they are sent.
            val appendedInclusions = getAppendedInclusions(inclusions)
            val response = recommendedProductsService.recommendedProductsV3(
                taltelinBanner = banner,
                appendedInclusions = appendedInclusions
            ).execute()

            getProductsFor(response)
        }
    }

    /**
     * Extension function to retrieve the StartMyCart products from the A-layer response
     */
    private fun Response<StartMyCartResponseWrapper, ALayerErrorResponse>.getALayerUpcProductsFor(): List<StartMyCartProduct> {
        // Any unsuccessful response stops the whole call, so no partial list is returned.
        if (isSuccessful.not()) {
            val errorResponse = error()
            throw RecommendedProductsException(
                errorResponse?.errors.toString(),
                getSanitizedResponsePath(taltelinBanner),
                code()
            )
        }
        // On success the body is read without a null check.
        return body().data.startMyCart
    }

    // Turns a V3 response into a list, or throws with the detail message, sanitized path and HTTP
    // code.
    fun getProductsFor(response: Response<ProductJsonWrapper, DetailErrorResponse>): List<EnrichedProduct> {
        return if (response.isSuccessful.not()) {
            val errorResponse = response.error()
            throw RecommendedProductsException(
                errorResponse?.getDetailMessage("") ?: "",
                response.getSanitizedResponsePath(taltelinBanner),
                response.code()
            )
        } else {
            // A successful response with no productList gives an empty list rather than null.
            response.body().productList.orEmpty()
        }
    }

    companion object {
        const val PAYLOAD = "payload"
    }
}
