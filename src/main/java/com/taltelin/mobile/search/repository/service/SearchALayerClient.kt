/*
 * Runs a two-stage product search: a search API call returns ranked UPCs, variant group IDs and ad
 * slots, then a catalog call fetches full product details for those UPCs, and ranks, relevance and
 * placements are merged back onto them. searchSynchronous drives the flow on the IO dispatcher.
 * getUpcForEnrichedProduct builds the query with getEmpathyRequest and may retry once without the
 * taxonomy filter; before that retry it mutates the DeepSearchRequest. Ads named in the search
 * metadata are resolved to content through ampApi and turned into Espot cards, and ads whose
 * content fails are dropped from the shared list. Results are cached and reported through
 * productSearchEventHelper, while errors come back as Left SearchErrorData with the request URL
 * and a status code.
 */
package com.taltelin.mobile.search.repository.service

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.amp.api.AmpApi
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature.AB_TEST_IN_STOCK
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.EnrichedProductResults
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.domains.SearchFilter
import com.taltelin.mobile.commons.service.AdsItem
import com.taltelin.mobile.commons.service.BaseInclusionsAdapter
import com.taltelin.mobile.commons.service.EmpathySearchApi
import com.taltelin.mobile.commons.service.FilterFacet
import com.taltelin.mobile.commons.service.ProductCatalogApi
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.ProductJsonWrapper.MetaData
import com.taltelin.mobile.commons.service.ProductSearchEventHelper
import com.taltelin.mobile.commons.service.ProductUpcWrapper
import com.taltelin.mobile.commons.service.ProductsSearch
import com.taltelin.mobile.commons.service.ProductsSearchItem
import com.taltelin.mobile.commons.service.SearchResultsMessage
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.espot.model.ESpotType
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.ContentEspotsDTO
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.search.model.BroaderCategorySearchStatus
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.SearchSource
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.Either.Left
import com.taltelin.mobile.util.Either.Right
import com.taltelin.mobile.util.LayoutTypeSpecifications
import com.taltelin.mobile.util.app.DetailsErrorResponse
import com.taltelin.mobile.util.json.JsonHelper

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * API client using the ALayer endpoints for product search.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class SearchALayerClient @Inject constructor(
    private val productCatalogApi: ProductCatalogApi,
    private val empathySearchApi: EmpathySearchApi,
    internal val ampApi: AmpApi,
    private val productFetcher: EnrichedProductFetcher,
    internal val productSearchEventHelper: ProductSearchEventHelper,
    private val configurationComponent: ConfigurationComponent,
    private val productRepository: ProductRepository,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus,
    private val context: Context

) : BaseInclusionsAdapter() {
    /**
     * Every way to shop, in ALayer serialized form; sent when the request names no fulfillment and
     * store features are shown, or when it asks for "all".
     */
    private val allFulfillment = listOf(
        WaysToShop.inStore.aLayerSerializedName(),
        WaysToShop.pickUp.aLayerSerializedName(),
        WaysToShop.delivery.aLayerSerializedName(),
        WaysToShop.ship.aLayerSerializedName()
    )

    /**
     * Each check calls abacus.getVariant on its own for the same experiment and bootstrap key;
     * getFacets combines them to choose between MORE_OPTIONS and SNAP_ELIGIBLE.
     */
    private fun isInStockVariantB(): Boolean {
        return abacus.getVariant(
            experiment = AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT,
            bootstrapKey = AB_TEST_IN_STOCK
        ) == Variant.B
    }

    private fun isInStockVariantC(): Boolean {
        return abacus.getVariant(
            experiment = AbacusExperiment.SEARCH_IN_STOCK_EXPERIMENT,
            bootstrapKey = AB_TEST_IN_STOCK
        ) == Variant.C
    }

    /**
     * Returns Left from the first stage that fails, either the UPC search or the catalog call. Ad
     * content failures never fail the search; they only drop that ad. fromModifyOrder clears the
     * default catalog inclusions.
     */
    suspend fun searchSynchronous(
        banner: String,
        fromModifyOrder: Boolean = false,
        deepSearchRequest: DeepSearchRequest
    ): Either<SearchErrorData, EnrichedProductResults> {
        return withContext(Dispatchers.IO) {
            val productsInfoPlusMetaData = getUpcForEnrichedProduct(deepSearchRequest)
            val productUpc = arrayListOf<String>()
            val variantGroupIds = arrayListOf<String>()
            val ads = arrayListOf<AdsItem>()

            // An error from the UPC search is returned unchanged, so the catalog call is never
            // made.
            if (productsInfoPlusMetaData is Left) return@withContext productsInfoPlusMetaData

            if (productsInfoPlusMetaData is Right) {
                // Null or blank UPCs and variant group IDs are dropped before the catalog lookup;
                // the remaining values keep the order the search returned them in.
                productsInfoPlusMetaData.right().data?.let { productData ->
                    productData.productsSearch
                        ?.filter { !it?.upc.isNullOrBlank() }
                        ?.mapNotNull { it?.upc }
                        ?.let { upcs -> productUpc.addAll(upcs) }
                    productData.productsSearch
                        ?.filter { !it?.productVariantGroupId.isNullOrBlank() }
                        ?.mapNotNull { it?.productVariantGroupId }
                        ?.let { variantIds -> variantGroupIds.addAll(variantIds) }
                }

                // Ad slots come from the search metadata with null entries removed. getAmpEspots
                // later mutates this same list.
                productsInfoPlusMetaData.right().meta?.let { meta ->
                    meta.productsSearch?.let {
                        val espotIds = it.ads
                        espotIds?.let { espotAdsIds -> ads.addAll(espotAdsIds.filterNotNull()) }
                    }
                }
            }

            // Runs even when the search had no hits; the catalog request then carries an empty UPC
            // list.
            val response = getProductInfo(
                banner, productUpc, variantGroupIds,
                fromModifyOrder, deepSearchRequest
            )

            // getAmpEspots removes each ad whose content could not be fetched, so afterwards ads
            // and ampEspots line up index by index, which getEspots relies on when zipping them.
            val ampEspots = getAmpEspots(ads)

            // The cast below holds because a Left search result has already returned above.
            if (response is Right) {
                return@withContext getAllProducts(
                    response.b,
                    (productsInfoPlusMetaData as Right).b,
                    deepSearchRequest.searchTerm,
                    deepSearchRequest.startingIndex,
                    deepSearchRequest.resultsCount,
                    deepSearchRequest.searchType,
                    ads,
                    ampEspots
                )
            }

            return@withContext Either.ofLeft(response.left())
        }
    }

    /**
     * Reading productInfo.string() consumes the response body, so the body can be read only once.
     * The parsed wrapper then gets search metadata and espot cards, and merged ranks, before
     * getProducts caches and reports it.
     */
    private fun getAllProducts(
        productInfo: ResponseBody,
        productsInfoPlusMetaData: ProductUpcWrapper,
        searchTerm: String,
        startPosition: Int,
        resultsCount: Int,
        searchType: Int,
        ads: List<AdsItem>,
        ampEspots: List<ContentEspotsDTO>
    ): Either<SearchErrorData, EnrichedProductResults> {
        val finalEspots = getEspots(ads, ampEspots)

        val product = JsonHelper.parse(productInfo.string(), ProductJsonWrapper::class.java)

        // Missing search metadata yields a default MetaData; otherwise buildMeta copies counts,
        // facets, messages and the broader-search flag.
        product.metaData =
            if (productsInfoPlusMetaData.meta?.productsSearch == null) {
                MetaData()
            } else {
                productsInfoPlusMetaData.meta?.productsSearch?.let { buildMeta(it) } ?: MetaData()
            }

        product.eSpots = finalEspots
        val products = product.productList
        mergeProducts(products, productsInfoPlusMetaData.data?.productsSearch)

        return getProducts(product, searchTerm, startPosition, resultsCount, searchType)
    }

    /**
     * Get enriched product information from UPC
     */
    @Suppress("MaxLineLength")
    private suspend fun getProductInfo(
        banner: String,
        productUpc: List<String>,
        variantGroupIds: List<String>,
        fromModifyOrder: Boolean,
        deepSearchRequest: DeepSearchRequest
    ): Either<SearchErrorData, ResponseBody> {
        return withContext(Dispatchers.IO) {
            // The catalog inclusions depend on fromModifyOrder and isCuratedSearchFromHome; see
            // getSearchInclusions.
            val call = productCatalogApi.getEnrichedProductInfoV3(
                banner,
                productUpc,
                getSearchInclusions(fromModifyOrder, deepSearchRequest.isCuratedSearchFromHome),
                variantGroupIds = variantGroupIds
            )

            // A thrown exception returns Left with only the URL, no status code, and no failure
            // event is posted on this path.
            val response = try {
                call.execute()
            } catch (e: Exception) {
                return@withContext Either.ofLeft(
                    SearchErrorData(
                        url = call.request().url()
                    )
                )
            }

            // The body is passed on as a raw ResponseBody; parsing happens in getAllProducts.
            if (response != null && response.isSuccessful) {
                Either.ofRight(response.body())
            } else {
                productSearchEventHelper.postFailureEvent(
                    deepSearchRequest.searchTerm,
                    deepSearchRequest.searchType
                )
                // A status code of -1 marks the case where no response object came back.
                Either.ofLeft(
                    SearchErrorData(
                        url = call.request().url(),
                        statusCode = response?.code() ?: -1
                    )
                )
            }
        }
    }

    /**
     * If broaderCategorySearchStatus already equals CONTINUE.searchQuery, the search runs once and
     * is flagged as broader. Otherwise it runs once; if isZeroCategorySearchResults reports an
     * empty department search that had a category, a second request is built from the now-mutated
     * request and is flagged as broader.
     */
    private suspend fun getUpcForEnrichedProduct(deepSearchRequest: DeepSearchRequest):
        Either<SearchErrorData, ProductUpcWrapper> {
        return withContext(Dispatchers.IO) {

            val response: Response<ProductUpcWrapper, DetailsErrorResponse>
            // The call is kept in a nullable var so the catch block can report the URL of
            // whichever request was in flight; it stays null if building the first request threw.
            var call: Call<ProductUpcWrapper, DetailsErrorResponse>? = null

            response = try {
                when (deepSearchRequest.broaderCategorySearchStatus) {
                    BroaderCategorySearchStatus.CONTINUE.searchQuery -> {
                        call = getEmpathyRequest(deepSearchRequest)
                        empathySearchWithAllCategories(call)
                    }
                    else -> {
                        call = getEmpathyRequest(deepSearchRequest)
                        val firstResponse = call.execute()

                        when (isZeroCategorySearchResults(firstResponse, deepSearchRequest)) {
                            true -> {
                                // The request is rebuilt because isZeroCategorySearchResults has
                                // just cleared taxNumber and set the CONTINUE status, so
                                // getEmpathyRequest now sends no taxonomy filter.
                                call = getEmpathyRequest(deepSearchRequest)
                                empathySearchWithAllCategories(call)
                            }
                            else -> firstResponse
                        }
                    }
                }
            } catch (e: Exception) {
                return@withContext Either.ofLeft(
                    SearchErrorData(
                        url = call?.request()?.url()
                    )
                )
            }

            if (response != null && response.isSuccessful) {
                Either.ofRight(response.body())
            } else {
                response?.error()?.details?.joinToString(", ") { "${it.fieldName}: ${it.message}" }
                productSearchEventHelper.postFailureEvent(
                    deepSearchRequest.searchTerm,
                    deepSearchRequest.searchType
                )

                return@withContext Either.ofLeft(
                    SearchErrorData(
                        url = call!!.request().url(),
                        statusCode = response?.code() ?: -1
                    )
                )
            }
        }
    }

    /**
     * The search is marked isBroaderCategorySearch only when its body has productsSearch metadata;
     * buildMeta later copies that flag into the result MetaData.
     */
    internal suspend fun empathySearchWithAllCategories(request: Call<ProductUpcWrapper, DetailsErrorResponse>):
        Response<ProductUpcWrapper, DetailsErrorResponse> {
        return withContext(Dispatchers.IO) {
            request.execute().also { enrichedProductResponse ->
                enrichedProductResponse.body().meta?.productsSearch?.isBroaderCategorySearch = true
            }
        }
    }

    /**
     * When it returns true it also mutates request, so later requests run as broader-category
     * searches. Example: the source ends in the DEPARTMENT source, searchTerm "milk", taxNumber
     * set, totalCount 0 gives true and sets taxNumber to null. A null totalCount counts as 0.
     */
    internal fun isZeroCategorySearchResults(
        empathyResponse: Response<ProductUpcWrapper, DetailsErrorResponse>,
        request: DeepSearchRequest
    ): Boolean {
        val metaData = empathyResponse.body().meta
        val productSearchTotalCount = metaData?.productsSearch?.totalCount ?: 0
        val searchTerm = request.searchTerm
        val broaderSearchCategory = request.taxNumber
        // Only the segment after the last ":" is compared; a source with no ":" is compared whole.
        val productSearchType = request.searchSource?.split(DELIMITER)?.last()

        return if (productSearchType == SearchSource.DEPARTMENT.source &&
            productSearchTotalCount == 0 && searchTerm.isNotEmpty() && !broaderSearchCategory.isNullOrEmpty()
        ) {
            request.broaderCategorySearchStatus = BroaderCategorySearchStatus.CONTINUE.searchQuery
            request.taxNumber = null
            true
        } else {
            false
        }
    }

    /**
     * Pairs each ad with the content at the same index, and zip stops at the shorter list. Only
     * the first espot item of each content is used. Its web url gets BASE_URL when there is no
     * nativeUrl; otherwise the url is a deep link built from DEEPLINK_PREFIX, and hasMobileUrl
     * records which of the two was used.
     */
    private fun getEspots(
        ads: List<AdsItem>,
        ampEspots: List<ContentEspotsDTO>
    ): List<Espot> {
        return ads.zip(ampEspots).map { (espot, amp) ->
            amp.data.espotItems.firstOrNull().let { espotItem ->
                Espot(
                    impressionId = espot?.placementId ?: EMPTY,
                    type = ESpotType.CARD,
                    imageUrl = BASE_URL + (
                        espotItem?.imageSet?.data?.images?.firstOrNull {
                            // Picks the image whose target matches the size class chosen for this
                            // device by getImageSize.
                            it.target == getImageSize()
                        }?.url
                        ),
                    url = when (espotItem?.nativeUrl.isNullOrEmpty()) {
                        true -> BASE_URL + espotItem?.url
                        else -> DEEPLINK_PREFIX + espotItem?.nativeUrl
                    },
                    queryItems = espotItem?.url?.let { getParameters(it) },
                    position = espot?.position ?: 0,
                    espotId = espot?.id ?: EMPTY,
                    name = espotItem?.linkTitle ?: EMPTY,
                    hasMobileUrl = espotItem?.nativeUrl.isNullOrEmpty().not()
                )
            }
        }
    }

    /**
     * Maps request flags onto search API parameters. keyword is the espot keyword for espot
     * searches and the searchTerm for curated ones. query is the searchTerm for plain searches, or
     * for espot searches with no keyword; curated searches never send query. Example: an espot
     * search with keyword "k" and searchTerm "milk" sends keyword "k" and query null.
     */
    internal fun getEmpathyRequest(deepSearchRequest: DeepSearchRequest): Call<ProductUpcWrapper, DetailsErrorResponse> {
        val excludeList = when {
            deepSearchRequest.isEspotSearch -> deepSearchRequest.keyword
            deepSearchRequest.isCuratedSearch -> deepSearchRequest.searchTerm
            else -> null
        }

        val includeList =
            when {
                deepSearchRequest.searchTerm.isNotEmpty() && !deepSearchRequest.isCuratedSearch -> {
                    if (deepSearchRequest.isEspotSearch && deepSearchRequest.keyword.isNullOrEmpty()) {
                        deepSearchRequest.searchTerm
                    } else if (!deepSearchRequest.isEspotSearch) {
                        deepSearchRequest.searchTerm
                    } else {
                        null
                    }
                }
                else -> null
            }

        val taxonomy = deepSearchRequest.taxNumber

        // The taxonomy filter is dropped during a broader-category continuation, so results span
        // all categories.
        val taxonomyFilter = if (deepSearchRequest.broaderCategorySearchStatus ==
            BroaderCategorySearchStatus.CONTINUE.searchQuery
        ) {
            null
        } else {
            taxonomy
        }

        val fulfillment = getFulfillmentOptions(deepSearchRequest.searchFilter, deepSearchRequest.fulfillment)

        val brands = getFilters(deepSearchRequest.searchFilter?.brands)

        val nutritionLevels = getFilters(deepSearchRequest.searchFilter?.nutritions)

        val dietaryNeeds = getFilters(deepSearchRequest.searchFilter?.diets)
        val moreOptions = getFilters(deepSearchRequest.searchFilter?.moreOptions)

        val start = deepSearchRequest.startingIndex
        val count = deepSearchRequest.resultsCount
        val stockLevels = getFacets(deepSearchRequest.searchFilter)
        val monetization = getMonetization(deepSearchRequest)
        // Ads are requested unless monet is explicitly false; a null monet counts as true.
        val monet = deepSearchRequest.monet != false
        val sort = getSortType(deepSearchRequest.sortTypeQuery)
        val groupByValue = deepSearchRequest.groupBy

        return empathySearchApi.getUpcForEnrichedProductV3(
            keyword = excludeList,
            query = includeList,
            tax = taxonomyFilter,
            modality = fulfillment,
            brands = brands,
            nutrition = nutritionLevels,
            diet = dietaryNeeds,
            moreOptions = moreOptions,
            offset = start,
            count = count,
            facets = stockLevels,
            monetization = monetization,
            ads = monet,
            groupBy = groupByValue,
            sortType = sort
        )
    }

    /**
     * Only a curated search with monet explicitly false sends NONE; every other case sends no
     * monetization value.
     */
    private fun getMonetization(deepSearchRequest: DeepSearchRequest): String? {
        if (deepSearchRequest.isCuratedSearch) {
            return if (deepSearchRequest.monet != null && deepSearchRequest.monet == false) NONE else null
        }

        return null
    }

    /**
     * Fetches the AMP espot content for each ad; ads whose content can't be fetched are removed from [ads].
     */
    private suspend fun getAmpEspots(
        ads: MutableList<AdsItem>
    ): List<ContentEspotsDTO> = withContext(Dispatchers.IO) {
        val espotContent =
            arrayListOf<ContentEspotsDTO>()

        // Iterates over a copy because failing ads are removed from ads inside the loop, and
        // changing a list while iterating it directly can throw ConcurrentModificationException.
        ads.toList().forEach { espot ->

            val ampCall = ampApi.getAmpResponseBySlug(
                "espot/1.0.0/" + espot?.id,
                null
            )
            // An exception becomes null, so one failing ad is handled like an unsuccessful
            // response instead of aborting the whole search.
            val response = try {
                ampCall.execute()
            } catch (e: Exception) {
                null
            }

            if (response != null && response.isSuccessful) {
                // Gson parses the amp field of the body into ContentEspotsDTO.
                val defaultEspot =
                    Gson().fromJson(
                        response.body()?.data?.amp,
                        ContentEspotsDTO::class.java
                    )
                espotContent.add(defaultEspot)
            } else {
                // Removing the ad keeps ads aligned with the returned content list.
                @Suppress("IgnoredReturnValue")
                ads.remove(espot)
            }
        }

        espotContent
    }

    /**
     * Builds the result, then stores productList through productRepository when
     * FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION is enabled and through productFetcher otherwise, then
     * posts the success event.
     */
    private fun getProducts(
        productJsonWrapper: ProductJsonWrapper,
        searchTerm: String,
        curPos: Int,
        fetchCount: Int,
        searchType: Int
    ): Right<EnrichedProductResults> {
        val enrichedProductResults = Either.ofRight(
            getProductResults(
                searchTerm,
                curPos,
                fetchCount,
                searchType,
                productJsonWrapper
            )
        )

        if (configurationComponent.isFeatureToggleEnabled(
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
            )
        ) {
            // The repository gets an empty list in place of null, while productFetcher receives
            // the list as is.
            productRepository.updateProductDetails(productJsonWrapper.productList ?: emptyList())
        } else {
            productFetcher.updateProductsCache(productJsonWrapper.productList)
        }
        productSearchEventHelper.postSuccessEvent(
            searchTerm,
            searchType,
            productJsonWrapper
        )
        return enrichedProductResults
    }

    /**
     * Both an empty and a null facet list give null rather than an empty list.
     */
    private fun getFilters(facets: List<FilterFacet>?): List<String>? {
        return facets?.takeIf { it.isNotEmpty() }
            ?.map { it.getFacetName() }
    }

    /**
     * searchFilter takes precedence. A null fulfillment means every way to shop, or only delivery
     * and ship when lafSelectors.hideStoreBasedFeatures() is true. Otherwise the named modality is
     * used, and an unknown value gives an empty list. Example: fulfillment "all" gives
     * allFulfillment.
     */
    private fun getFulfillmentOptions(
        searchFilter: SearchFilter?,
        fulfillment: String?,
    ): List<String> {
        return if (searchFilter != null) {
            // The filter's waysToShop list is used even when it is empty.
            searchFilter.waysToShop.map { it.aLayerSerializedName() }
        } else if (fulfillment == null) {
            if (lafSelectors.hideStoreBasedFeatures()) {
                listOf(
                    WaysToShop.delivery.aLayerSerializedName(),
                    WaysToShop.ship.aLayerSerializedName()
                )
            } else {
                allFulfillment
            }
        } else {
            when (fulfillment) {
                ALL -> allFulfillment
                ModalityType.PICKUP.value -> listOf(ModalityType.PICKUP.aLayerSerializedName)
                ModalityType.SHIP.value -> listOf(ModalityType.SHIP.aLayerSerializedName)
                ModalityType.DELIVERY.value -> listOf(ModalityType.DELIVERY.aLayerSerializedName)
                ModalityType.IN_STORE.value -> listOf(ModalityType.IN_STORE.aLayerSerializedName)
                else -> listOf()
            }
        }
    }

    /**
     * Translates app sort keys into ALayer sort strings; for example "-rank" becomes
     * "relevance[desc]". Null or unknown keys give null.
     */
    private fun getSortType(sortType: String?): String? {
        return when (sortType) {
            RANK_DESC -> A_LAYER_RANK_DESC
            RANK_ASC -> A_LAYER_RANK_ASC
            DESCRIPTION -> A_LAYER_DESCRIPTION
            else -> null
        }
    }

    /**
     * Splits the device type on spaces and reads the second word as screen size and the third as
     * density. A "tablet" screen gets DESKTOP. Otherwise "xhdpi" is uppercased to XHDPI and maps
     * to ANDROID_LARGE, LDPI or MDPI map to ANDROID_MEDIUM, and a missing or unknown density gives
     * MOBILE.
     */
    private fun getImageSize(): String {
        val deviceType = LayoutTypeSpecifications.deviceType(context).split(" ")
        val screenSize = deviceType.getOrNull(1)
        val density = deviceType.getOrNull(2)

        return when {
            screenSize != null && screenSize.equals(TABLET, true) -> DESKTOP
            else -> density?.uppercase(Locale.getDefault())?.let { densityChoice ->
                when (densityChoice) {
                    LDPI, MDPI -> ANDROID_MEDIUM
                    XHDPI, HDPI, XXHDPI, XXXHDPI -> ANDROID_LARGE
                    else -> MOBILE
                }
            } ?: run {
                MOBILE
            }
        }
    }
    /**
     * Facets are requested only when the filter asks for them. TAXONOMY, BRAND and NUTRITION are
     * always included, and DIETARY_NEEDS only with the DIET_FILTER bootstrap feature. MORE_OPTIONS
     * is added for in-stock variants B or C, and SNAP_ELIGIBLE for every other variant.
     */
    private fun getFacets(searchFilter: SearchFilter?): List<String>? {
        return if (searchFilter?.shouldIncludeFacets == true) {
            listOfNotNull(
                TAXONOMY,
                BRAND,
                NUTRITION,
                DIETARY_NEEDS.takeIf { configurationComponent
                    .isBootstrapFeatureEnabled(BootstrapFeature.DIET_FILTER) },
                MORE_OPTIONS.takeIf { isInStockVariantB() || isInStockVariantC() },
                SNAP_ELIGIBLE.takeIf { !isInStockVariantB() && !isInStockVariantC() }
            )
        } else {
            null
        }
    }

    /**
     * Modify-order and curated-from-home searches start with no default inclusions; others ask for
     * the most relevant coupon and variant groups, and both lists then pass through
     * getAppendedInclusions.
     */
    private fun getSearchInclusions(fromModifyOrder: Boolean, isCuratedSearchFromHome: Boolean = false): List<String> {
        val defaultInclusions = when {
            fromModifyOrder || isCuratedSearchFromHome ->
                emptyList<String>()
            else -> arrayListOf("mostRelevantCoupon", "variantGroups")
        }
        return getAppendedInclusions(defaultInclusions)
    }

    /**
     * A null productList yields a count of zero and an empty list, but still carries the metadata
     * totalCount, espots and variant groups.
     */
    private fun getProductResults(
        searchTerm: String,
        pos: Int,
        resultsCnt: Int,
        mode: Int,
        result: ProductJsonWrapper
    ): EnrichedProductResults {
        val products = result.productList ?: return EnrichedProductResults(
            result.metaData.totalCount,
            0,
            pos,
            resultsCnt,
            searchTerm,
            arrayListOf(),
            result.metaData,
            mode,
            result.eSpots,
            result.variantGroupsForPC
        )

        // The products are copied into a new ArrayList for the result.
        return EnrichedProductResults(
            result.metaData.totalCount,
            products.size,
            pos,
            resultsCnt,
            searchTerm,
            ArrayList(products),
            result.metaData,
            mode,
            result.eSpots,
            result.variantGroupsForPC
        )
    }
    /**
     * Matches catalog products to search items by UPC and copies over searchEngineRank (0 when
     * there is no match), relevanceScore (null when there is no match) and placementId as both
     * MonetizationDetails values. associate keeps the last search item for a duplicate UPC, and
     * products without a UPC are left untouched.
     */
    @VisibleForTesting
    fun mergeProducts(
        products: List<EnrichedProduct>?,
        productsSearch: List<ProductsSearchItem?>?
    ) {
        val upcToProductMap = (productsSearch?.associate { it?.upc to it } ?: mapOf())
        products?.forEach { product ->
            product.upc?.also { productUpc ->
                product.searchEngineRank = upcToProductMap[productUpc]?.searchEngineRank ?: 0
                product.relevanceScore = upcToProductMap[productUpc]?.relevanceScore
                upcToProductMap[productUpc]?.also {
                    it.placementId?.let { placementId ->
                        product.monetizationDetails =
                            MonetizationDetails(
                                placementId,
                                placementId
                            )
                    }
                }
            }
        }
    }

    /**
     * A null totalCount becomes 0, but the HIGH_DEMAND message is added only when totalCount is
     * exactly 0, so a null count yields no message.
     */
    @VisibleForTesting
    fun buildMeta(productSearch: ProductsSearch): MetaData {
        return MetaData().let {
            it.totalCount = productSearch.totalCount ?: 0
            it.availableCount = productSearch.availableCount
            it.facets = productSearch.facets
            it.id = productSearch.id ?: EMPTY
            it.isBroaderCategorySearch = productSearch.isBroaderCategorySearch
            it.searchResultsMessages = if (productSearch.totalCount == 0) {
                listOf(SearchResultsMessage(HIGH_DEMAND, 1))
            } else {
                emptyList()
            }
            it.spellingSuggestions = productSearch.spelling
            it.partialTerms = productSearch.partialTerms
            it
        }
    }

    /**
     * Example: "/search?query=milk&page=2" gives {query=milk, page=2}. Pairs without "=" are
     * skipped, in "a=b=c" only "b" is kept as the value, and a repeated key keeps its last value.
     */
    @VisibleForTesting
    fun getParameters(url: String): Map<String, String> {
        val parameters = mutableMapOf<String, String>()

        // Every occurrence of "/search?" is removed, not only a leading one.
        val cleanUrl = url.replace("/search?", "")
        val splitUrl = cleanUrl.trimStart().split("&")

        splitUrl.forEach { param ->
            val split = param.split("=")

            val key = split.getOrNull(0)
            val value = split.getOrNull(1)

            if (key != null && value != null) {
                parameters.putAll(mapOf(split[0] to split[1]))
            }
        }

        return parameters
    }

    /**
     * Holds the sort-key mapping, facet names, density and size classes, and the fixed message
     * text used above.
     */
    companion object {
        private const val DELIMITER = ":"
        private const val DEEPLINK_PREFIX = "storeapp://espot"
        private const val BASE_URL = "https://www.store.example"
        private const val DESCRIPTION = "+description"
        private const val RANK_ASC = "+rank"
        private const val RANK_DESC = "-rank"
        private const val TAXONOMY = "TAXONOMY"
        private const val BRAND = "BRAND"
        private const val NUTRITION = "NUTRITION"
        private const val DIETARY_NEEDS = "DIETARY_NEEDS"
        private const val MORE_OPTIONS = "MORE_OPTIONS"
        private const val SNAP_ELIGIBLE = "SNAP_ELIGIBLE"
        private const val ALL = "all"
        private const val DESKTOP = "desktop"
        private const val MOBILE = "mobile"
        private const val XHDPI = "XHDPI"
        private const val XXHDPI = "XXHDPI"
        private const val XXXHDPI = "XXXHDPI"
        private const val HDPI = "HDPI"
        private const val TABLET = "tablet"
        private const val LDPI = "LDPI"
        private const val MDPI = "MDPI"
        private const val ANDROID_MEDIUM = "android-xxhdpi"
        private const val ANDROID_LARGE = "android-xxxhdpi"
        private const val HIGH_DEMAND = "Please note that due to high demand, we temporarily have " +
            "limited inventory on various items. We appreciate your patience as we work to restock."
        private const val NONE = "NONE"
        private const val EMPTY = ""
        // Mapping A-Layer requested values
        private const val A_LAYER_RANK_DESC = "relevance[desc]"
        private const val A_LAYER_RANK_ASC = "relevance[asc]"
        private const val A_LAYER_DESCRIPTION = "description[asc]"
    }
}
