/*
 * Builds product search requests (keyword, e-spot, category and predictive) against the product
 * catalog API and suggestion, what-next and related-tags requests against the Empathy API, each
 * run as a blocking call on the IO dispatcher inside a suspend function. Each entry point
 * assembles query values, among them facet lists, fulfillment types, inclusions and an optional
 * group-by value picked from an A/B variant, executes the call, and hands the raw response to a
 * private handler. Success handlers turn the body into EnrichedProductResults, write its products
 * to the Room-backed repository or to the fetcher cache depending on a feature toggle, and post a
 * search event. Failures come back as an Either left side, never as a thrown call exception,
 * except non-IO exceptions in the Empathy methods.
 */
package com.taltelin.mobile.search.repository.service

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.EnrichedProductResults
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.commons.domains.SearchFilter
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.EmpathySearchApi
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.ProductSearchEventHelper
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.mobile.util.app.SearchErrorResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

/**
 * Repository for retrieving results from the Product Catalog API.
 *
 */
class SearchClient @Inject constructor(
        val productCatalogApi: ProductCatalogApi,
        private val empathySearchApi: EmpathySearchApi,
        private val productFetcher: EnrichedProductFetcher,
        private val productSearchEventHelper: ProductSearchEventHelper,
        private val configurationComponent: ConfigurationComponent,
        private val productRepository: ProductRepository,
        private val lafSelectors: LAFSelectors,
        private val abacus: Abacus
) : BaseInclusionsAdapter() {

    /**
     * Constant names used as request values: the first block are facet names joined by getFacets,
     * and the last two are the group-by query key and its value.
     */
    companion object {
        private const val LOG_TAG = "SearchClient"
        private const val TAXONOMY = "taxonomy"
        private const val BRAND = "brand"
        private const val NUTRITION = "nutrition"
        private const val SNAP_ELIGIBLE = "snap_eligible"
        private const val MORE_OPTIONS = "more_options"
        private const val DIETARY_NEEDS = "dietaryNeeds"
        private const val GROUP_BY = "groupBy"
        private const val GROUP_BY_PRODUCT_VARIANT = "PRODUCT_VARIANT"
    }

    /**
     * Sends a search request to the server with the provided search term. The search homeFragment is run
     * synchronously so it should be ran on the background thread
     *
     * @param searchTerm the term to search with
     */
    suspend fun eSpotSearchSynchronous(
        searchTerm: String,
        searchType: Int,
        banner: String,
        parameters: Map<String, String>,
        startPos: Int = 0,
        resultsCnt: Int = 50,
        fromModifyOrder: Boolean = false
    ): Either<SearchErrorData, EnrichedProductResults> = withContext(Dispatchers.IO) {
        // Variant B of the group-variant search experiment is the only case that asks the server
        // to group results by product variant.
        val inStoreSearchABTestVariant = abacus.getVariant(
            AbacusExperiment.GROUP_VARIANT_SEARCH_RESULTS,
            BootstrapFeature.AB_TEST_GROUP_VARIANT_SEARCH_RESULTS
        )

        val groupByVariant = inStoreSearchABTestVariant == Variant.B
        // Map.plus lets entries in the caller's parameters win, so a "banner" or "groupBy" key
        // passed in replaces the one computed here.
        val optionalParams = mutableMapOf("banner" to banner)
        if (groupByVariant) optionalParams[GROUP_BY] = GROUP_BY_PRODUCT_VARIANT

        val call = productCatalogApi.eSpotSearchV2(
            optionalParams + parameters,
            getSearchInclusions(fromModifyOrder).joinToString(","),
            startPos,
            resultsCnt
        )

        // A thrown exception (for example no network) ends the withContext block early with a left
        // side that carries only the request URL.
        val response = try { call.execute() } catch (e: Exception) {
            return@withContext Either.ofLeft(SearchErrorData(call.request().url()))
        }

        // The fallback after the elvis only applies if the handler returns null, and the failure
        // is then reported with just the URL.
        handleEspotSearchResponse(response, null, searchTerm,
                searchType, startPos, resultsCnt, call.request().url())
                ?: Either.ofLeft(SearchErrorData(call.request().url()))
    }

    /**
     * Shared outcome handling for e-spot search. A non-null callback receives the same Either that
     * is returned, so a caller can use either path.
     */
    private fun handleEspotSearchResponse(
        response: Response<ProductJsonWrapper, DetailsErrorResponse>?,
        callback: ((Either<SearchErrorData, EnrichedProductResults>) -> Unit)?,
        searchTerm: String,
        searchType: Int,
        startPos: Int,
        resultsCnt: Int,
        url: HttpUrl
    ): Either<SearchErrorData, EnrichedProductResults>? {
        val results = if (response != null && response.isSuccessful) {
            val productResponse = response.body()
            // The result is built before the product cache is updated and the success event
            // posted, so the returned items do not depend on either side effect.
            val eitherResult = Either.ofRight(getProductResults(searchTerm,
                    startPos, resultsCnt, searchType, productResponse))
            updateProductDetails(productResponse)

            productSearchEventHelper.postSuccessEvent(searchTerm, searchType, productResponse)
            callback?.invoke(eitherResult)
            eitherResult
        } else {
            // A null response means no HTTP status is known, so -1 stands in as the code in
            // SearchErrorData.
            val errorData = Either.ofLeft(SearchErrorData(url, response?.code() ?: -1))
            // The failure event is posted before the callback runs, with the same term and search
            // type the success event would have used.
            productSearchEventHelper.postFailureEvent(searchTerm, searchType)
            callback?.invoke(errorData)
            errorData
        }
        return results
    }

    /**
     * Sends a search request to the server with the provided search term.
     * The search homeFragment is run synchronously so it should be ran on the background thread.
     *
     * @param parameters list of parameters for the request
     * @param searchTerm the term to search with
     * @param banner the store banner to search under
     * @param startingIndex the index to start results from, used for paging
     * @param resultsCnt the number of results to return
     * @param taxNumber the taxonomy number to search under
     * @param sortType the sort type for sorting results
     * @param searchFilter the filter for the search result
     * @param searchType the type of search
     * @param fulfillment the fulfillment type (pick-up/delivery/ship to home)
     * @param broaderCategorySearch string used to indicate more results are included
     *                              in  search results
     * @param searchSource string used to indicate where search request was initiated from
     * @param fromModifyOrder: indicate whether the method was called within modify-order mode
     */
    suspend fun searchSynchronous(
        parameters: Map<String, String>,
        searchTerm: String,
        banner: String,
        startingIndex: Int = 0,
        resultsCnt: Int = 50,
        taxNumber: String? = null,
        sortType: String? = null,
        searchFilter: SearchFilter? = null,
        searchType: Int = 1,
        fulfillment: String? = null,
        broaderCategorySearch: String? = null,
        searchSource: String? = null,
        fromModifyOrder: Boolean = false,
        isCuratedSearchFromHome: Boolean = false,
        groupBy: String? = null
    ): Either<SearchErrorData, EnrichedProductResults> = withContext(Dispatchers.IO) {

        // "mega" is only sent when a filter exists and asks for mega-event items only; otherwise
        // the parameter is null.
        val megaEvent = if (searchFilter != null && searchFilter.isOnlyMegaEventItems) {
            "mega"
        } else {
            null
        }

        // Brands are joined with a pipe while the other facet lists use commas. Each call returns
        // null for a missing or empty list.
        val productRefs = filterFacetQueryString(searchFilter?.brands, "|")
        val nutritionRefs = filterFacetQueryString(searchFilter?.nutritions, ",")
        val dietRefs = filterFacetQueryString(searchFilter?.diets, ",")
        val miscRefs = filterFacetQueryString(searchFilter?.moreOptions, ",")

        // Curated searches from home and modify-order searches skip the coupon and variant-group
        // inclusions; see getSearchInclusions.
        val includes = getSearchInclusions(fromModifyOrder, isCuratedSearchFromHome).joinToString(",")
        val filterFacets = getFacets(searchFilter)
        // Fulfillment falls back in order: ways-to-shop chosen in the filter, then the explicit
        // fulfillment argument, then the defaults from getFulfillmentOptions. A filter with no
        // ways-to-shop therefore still yields a value.
        val fulfillmentTypes = filterFacetQueryString(searchFilter?.waysToShop, ",")
                ?: fulfillment
                ?: getFulfillmentOptions()

        val call = productCatalogApi.searchV3(
                parameters,
                banner,
                startingIndex,
                resultsCnt,
                taxNumber,
                sortType,
                megaEvent,
                productRefs,
                nutritionRefs,
                includes,
                filterFacets,
                searchSource,
                fulfillmentTypes,
                broaderCategorySearch,
                dietRefs,
                miscRefs,
                groupBy
        )

        // Makes synchronous call
        val response = try {
            call.execute()
        } catch (e: Exception) {
            // Any exception from execute ends the block early with a URL-only error, so
            // wrapDeepSearchResponse only sees completed responses.
            return@withContext Either.ofLeft(SearchErrorData(call.request().url()))
        }

        // The request URL is read again from the call so error data can point at the exact query
        // that failed.
        wrapDeepSearchResponse(response, searchTerm, searchType, startingIndex, resultsCnt, call.request().url())
    }

    /**
     * Performs the search for suggestions and returns the result.
     *
     * @param searchTerm the term to get suggestions for
     */
    suspend fun empathySuggestionSearchAsync(
            searchTerm: String?,
            locationId: String
    ): Either<String?, EmpathySuggestionResult> = withContext(Dispatchers.IO) {

        try {
            val response = empathySearchApi.getEmpathySuggestion(searchTerm, locationId)
                    .execute()

            // The handler never returns null in practice, so the elvis only matters if that
            // changes. Server errors surface as the reason string from the error body, which may
            // itself be null.
            handleEmpathySuggestionResponse(response)
                    ?: Either.ofLeft(response.error()?.errors?.reason)
        } catch (e: IOException) {
            // Only IOException is caught here, so other exceptions reach the caller. The logged
            // exception keeps the cause while the user gets a fixed message.
            Log.e(LOG_TAG, e.message, e)
            Either.ofLeft("We are experiencing technical difficulties. Please try to view this feature again in a few moments.")
        }
    }

    /**
     * Performs a what next search for a particular search term and returns the result.
     */
    suspend fun empathyWhatNextSearchAsync(
            previousSearchTerm: String?,
            locationId: String
    ): Either<String?, EmpathyWhatNextResult> = withContext(Dispatchers.IO) {
        try {
            val response = empathySearchApi.getWhatNextSuggestion(previousSearchTerm, locationId)
                    .execute()

            // Same shape as the suggestion search: a server reason on failure, a fixed message on
            // an I/O error.
            handleEmpathyWhatNextResponse(response)
                    ?: Either.ofLeft(response.error()?.errors?.reason)
        } catch (e: IOException) {
            Log.e(LOG_TAG, e.message, e)
            Either.ofLeft("We are experiencing technical difficulties. Please try to view this feature again in a few moments.")
        }
    }

    /**
     * Performs a related tags search for a particular search term and returns the result.
     */
    suspend fun empathyRelatedTagsAsync(
            query: String?,
            locationId: String,
    ): Either<String?, EmpathyRelatedTagsResult> = withContext(Dispatchers.IO) {
        try {
            val response = empathySearchApi.getRelatedTagsSuggestion(query, locationId)
                    .execute()

            // Unlike the two methods above there is no elvis fallback, because
            // handleRelatedTagsResponse has a non-null return type.
            handleRelatedTagsResponse(response)
        } catch (e: IOException) {
            Log.e(LOG_TAG, e.message, e)
            Either.ofLeft("We are experiencing technical difficulties. Please try to view this feature again in a few moments.")
        }
    }

    /**
     * Maps an HTTP outcome to Either: the body on success, otherwise the nested reason from the
     * error body.
     */
    private fun handleEmpathySuggestionResponse(
            response: Response<EmpathySuggestionResult, ALayerErrorResponse>
    ): Either<String?, EmpathySuggestionResult>? {
        return if (response.isSuccessful) {
            Either.Right(response.body())
        } else {
            Either.Left(response.error()?.errors?.reason)
        }
    }

    private fun handleEmpathyWhatNextResponse(response: Response<EmpathyWhatNextResult, ALayerErrorResponse>): Either<String?, EmpathyWhatNextResult>? {
        return if (response.isSuccessful) {
            Either.Right(response.body())
        } else {
            Either.Left(response.error()?.errors?.reason)
        }
    }

    /**
     * Expression-bodied twin of the two Empathy handlers above, differing only in result type.
     */
    private fun handleRelatedTagsResponse(
        response: Response<EmpathyRelatedTagsResult, ALayerErrorResponse>
    ): Either<String?, EmpathyRelatedTagsResult> =
        if (response.isSuccessful) Either.Right(response.body()) else Either.Left(response.error()?.errors?.reason)

    /**
     * Sends a predictive search request to the server with the provided search term.
     *
     * @param searchTerm the term to search with
     */
    suspend fun predictiveSearchSynchronous(
            banner: String,
            searchTerm: String
    ): Either<String?, EnrichedProductResults> =
            withContext(Dispatchers.IO) {
                // The whole call, including building it, sits in the try, so any exception, not
                // only I/O, becomes the fixed message.
                try {
                    val call = productCatalogApi.predictiveSuggestV3(
                            banner,
                            searchTerm
                    )

                    // This block will run synchronously
                    val response = call.execute()

                    // On failure the handler returns the error's detail message; the elvis
                    // fallback would use the details list text instead.
                    handlePredictiveSearchResponse(searchTerm, response)
                            ?: Either.ofLeft(response?.error()?.details?.toString())
                } catch (e: Exception) {
                    Either.ofLeft("We are experiencing technical difficulties. Please try to view this " +
                            "feature again in a few moments.")
                }
            }

    /**
     * Sends a search request to the server with the specified category id.
     * @param banner the store banner to search with
     * @param categoryId the id of the category to search for
     * @param fulfillmentType type of item fulfillment for pickup or delivery
     * @param startingIndex the index to start results from, used for paging
     * @param resultsCount the number of results to return
     * @param searchType the type of search being performed
     * @param sortType sort order for search results
     * @param searchSource indicate from where search is initiated
     * @param searchFilter the filter for the search result
     */
    suspend fun categorySearchAsync(
        banner: String,
        categoryId: String,
        fulfillmentType: String? = null,
        startingIndex: Int = 0,
        resultsCount: Int = 50,
        searchType: Int = 8,
        searchSource: String? = null,
        sortType: String? = null,
        searchFilter: SearchFilter? = null,
        empathyDeepSearch: Boolean = false
    ): Either<SearchErrorData, EnrichedProductResults> = withContext(Dispatchers.IO) {
        val inStoreSearchABTestVariant = abacus.getVariant(
            AbacusExperiment.GROUP_VARIANT_SEARCH_RESULTS,
            BootstrapFeature.AB_TEST_GROUP_VARIANT_SEARCH_RESULTS
        )
        // Same experiment check as e-spot search; variant B adds the PRODUCT_VARIANT group-by
        // argument to the category request.
        val groupByVariant = inStoreSearchABTestVariant == Variant.B
        // Same three-step fulfillment fallback as searchSynchronous: filter ways-to-shop, then the
        // argument, then defaults.
        val fulfillment = filterFacetQueryString(searchFilter?.waysToShop, ",")
                ?: fulfillmentType
                ?: getFulfillmentOptions()

        val productRefs = filterFacetQueryString(searchFilter?.brands, "|")
        val nutritionRefs = filterFacetQueryString(searchFilter?.nutritions, ",")

        // Category search always asks for coupon and variant-group inclusions, whatever the
        // caller's mode.
        val call = productCatalogApi.searchProductsByCategoryV2(
            banner,
            startingIndex,
            resultsCount,
            categoryId,
            searchSource,
            fulfillment,
            getAppendedInclusions(arrayListOf("mostRelevantCoupon", "variantGroups")),
            sortType,
            productRefs,
            nutritionRefs,
            getFacets(searchFilter),
            if (groupByVariant) GROUP_BY_PRODUCT_VARIANT else null
        )

        // This block will run synchronously
        val response = try { call.execute() } catch (e: Exception) {
            return@withContext Either.ofLeft(SearchErrorData(call.request().url()))
        }

        // Named arguments are used because the handler takes several adjacent Int parameters that
        // would be easy to swap.
        handleCategorySearchResponse(response = response,
                startPos = startingIndex,
                resultsCnt = resultsCount,
                searchType = searchType,
                url = call.request().url())
    }

    /**
     * Predictive search always reports search type 5, both in events and in the result.
     */
    private fun handlePredictiveSearchResponse(
            searchTerm: String,
            response: Response<ProductJsonWrapper, SearchErrorResponse>?
    ): Either<String?, EnrichedProductResults>? {
        return if (response != null && response.isSuccessful) {
            val productResponse = response.body()
            productSearchEventHelper.postSuccessEvent(
                    searchTerm,
                    5,
                    productResponse)

            updateProductDetails(productResponse)

            // Arguments follow the order used in getProductResults, so the start position is 0 and
            // the results count equals the server's total count. A page of 3 items out of 40 total
            // gives count 3, start 0 and results count 40, and eSpots is an empty list.
            Either.Right(EnrichedProductResults(productResponse.metaData.totalCount,
                    productResponse.productList?.size ?: 0,
                    0,
                    productResponse.metaData.totalCount,
                    searchTerm,
                    ArrayList(productResponse.productList ?: listOf()),
                    productResponse.metaData,
                    5,
                    listOf(),
                    productResponse.variantGroupsForPC))
        } else {
            productSearchEventHelper.postFailureEvent(
                    searchTerm,
                    5)
            // The null-safe call gives a null message when the response itself is null.
            Either.Left(response?.error()?.detailMessage)
        }
    }

    /**
     * Returns null unless the filter asks for facets, so requests without a filter carry no facet
     * list.
     */
    @VisibleForTesting
    internal fun getFacets(searchFilter: SearchFilter?): String? =
        if (searchFilter != null && searchFilter.shouldIncludeFacets) {
            listOf(
                TAXONOMY,
                BRAND,
                NUTRITION,
                if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.DIET_FILTER)) {
                    DIETARY_NEEDS
                } else {
                    null
                },
                if (abacus.getVariant(AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT, BootstrapFeature.AB_TEST_IN_STOCK) ==
                    Variant.B ||
                    abacus.getVariant(AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT, BootstrapFeature.AB_TEST_IN_STOCK) ==
                    Variant.C) {
                    MORE_OPTIONS
                } else {
                    null
                },
                if (abacus.getVariant(AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT, BootstrapFeature.AB_TEST_IN_STOCK) ==
                        Variant.B ||
                        abacus.getVariant(AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT, BootstrapFeature.AB_TEST_IN_STOCK) ==
                        Variant.C) {
                    null
                } else {
                    SNAP_ELIGIBLE
                }
            )
                .filterNotNull()
                .joinToString(",")
        } else null

    /**
     * process deep search response
     */
    internal fun wrapDeepSearchResponse(
        response: Response<ProductJsonWrapper, DetailsErrorResponse>?,
        searchTerm: String, searchType: Int, startPos: Int, resultsCnt: Int, url: HttpUrl
    ): Either<SearchErrorData, EnrichedProductResults> {
        // Used by keyword search; success goes through convertSuccessResponse, which also updates
        // the cache and posts the success event.
        return if (response != null && response.isSuccessful) {
            convertSuccessResponse(response, searchTerm, startPos, resultsCnt, searchType)
        } else {
            @Suppress("UNUSED_VARIABLE")
            val errorMessages = response?.error()?.details?.joinToString(", ") {
                it.fieldName + ": " + it.message
            }
            productSearchEventHelper.postFailureEvent(
                    searchTerm,
                    searchType)
            // The error carries the HTTP status, or -1 when there was no response at all.
            Either.ofLeft(SearchErrorData(url, response?.code() ?: -1))
        }
    }

    /**
     * handle success response from search request
     */
    private fun convertSuccessResponse(
            response: Response<ProductJsonWrapper, DetailsErrorResponse>,
            searchTerm: String,
            startPos: Int,
            resultsCnt: Int,
            searchType: Int): Either.Right<EnrichedProductResults> {
        // The body is used without a null check here, unlike handleCategorySearchResponse, which
        // checks it.
        val productResponse = response.body()
        val eitherResult = Either.ofRight(getProductResults(
                searchTerm,
                startPos,
                resultsCnt,
                searchType,
                productResponse))
        updateProductDetails(productResponse)

        productSearchEventHelper.postSuccessEvent(searchTerm, searchType, productResponse)
        return eitherResult
    }

    /**
     * A feature toggle chooses where fetched products are stored: the repository when on, the
     * fetcher cache when off. Only the repository path turns a null product list into an empty
     * one.
     */
    private fun updateProductDetails(productJsonWrapper: ProductJsonWrapper) {
        if (configurationComponent.isFeatureToggleEnabled(FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
            productRepository.updateProductDetails(productJsonWrapper.productList ?: listOf())
        } else {
            productFetcher.updateProductsCache(productJsonWrapper.productList)
        }
    }
    /**
     * Returns null for a null or empty list so callers can chain an elvis fallback. Facets named
     * "a" and "b" with separator "|" give "a|b".
     */
    internal fun filterFacetQueryString(
        facets: List<FilterFacet>?,
        separator: String
    ): String? {
        return if (facets.isNullOrEmpty()) {
            null
        } else {
            facets.joinToString(separator) {
                it.getFacetName()
            }
        }
    }

    /**
     * Modify-order and curated-from-home searches pass an empty extra list, so
     * getAppendedInclusions adds nothing beyond its own base set.
     */
    internal fun getSearchInclusions(
        fromModifyOrder: Boolean,
        isCuratedSearchFromHome: Boolean = false
    ): List<String> = getAppendedInclusions(
        if (fromModifyOrder || isCuratedSearchFromHome) emptyList() else arrayListOf(
            "mostRelevantCoupon", "variantGroups"
        )
    )

    /**
     * extract product search data
     */
    private fun getProductResults(
            searchTerm: String,
            startPos: Int,
            resultsCnt: Int,
            searchType: Int,
            response: ProductJsonWrapper
    ): EnrichedProductResults {
        // A missing product list still produces a result with the server's total count, a count of
        // 0 and an empty list, so callers can tell "no items on this page" from an error.
        val productListItems = response.productList
        return if (productListItems == null) {
            return EnrichedProductResults(
                response.metaData.totalCount,
                0,
                startPos,
                resultsCnt,
                searchTerm,
                ArrayList(),
                response.metaData,
                searchType,
                response.eSpots,
                response.variantGroupsForPC)
        } else {
            // The items are copied into a new ArrayList so the result does not share the parsed
            // response list.
            EnrichedProductResults(
                response.metaData.totalCount,
                productListItems.size,
                startPos,
                resultsCnt,
                searchTerm,
                ArrayList(productListItems),
                response.metaData,
                searchType,
                response.eSpots,
                response.variantGroupsForPC)
        }
    }

    private fun handleCategorySearchResponse(
        response: Response<ProductJsonWrapper, SearchErrorResponse>?,
        startPos: Int,
        resultsCnt: Int,
        searchType: Int,
        url: HttpUrl
    ): Either<SearchErrorData, EnrichedProductResults> {
        // A null response gives an error with no status code, unlike the -1 used in the other
        // handlers.
        response ?: return Either.ofLeft(SearchErrorData(url))
        val productResponse = response.body()
        val productListItems = productResponse?.productList

        // A successful status alone is not enough: a missing body or product list is treated as a
        // failure with the response's status code.
        return if (response.isSuccessful && productResponse != null && productListItems != null) {
            val searchResults = EnrichedProductResults(
                productResponse.metaData.totalCount,
                productListItems.size,
                startPos,
                resultsCnt,
                "",
                productListItems.toList(),
                productResponse.metaData,
                searchType,
                productResponse.eSpots ?: listOf(),
                productResponse.variantGroupsForPC
            )
            // Same toggle as updateProductDetails, but it stores the built result's item list
            // rather than the raw response list.
            if (configurationComponent.isFeatureToggleEnabled(FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
                productRepository.updateProductDetails(searchResults.arrayListOfItems)
            } else {
                productFetcher.updateProductsCache(searchResults.arrayListOfItems)
            }
            Either.Right(searchResults)
        } else {
            Either.ofLeft(SearchErrorData(url, response.code()))
        }
    }

    /**
     * Default fulfillment types when neither the filter nor the caller gives one. Hiding
     * store-based features keeps only delivery and ship, while otherwise in-store and pick-up come
     * first, joined by commas.
     */
    internal fun getFulfillmentOptions(): String =
        if (lafSelectors.hideStoreBasedFeatures()) {
            listOf(WaysToShop.delivery.getFacetName(), WaysToShop.ship.getFacetName()).joinToString(",")
        } else {
            listOf(WaysToShop.inStore.getFacetName(), WaysToShop.pickUp.getFacetName(), WaysToShop.delivery.getFacetName(), WaysToShop.ship.getFacetName()).joinToString(",")
        }
}
