/*
 * Runs product, category, espot, predictive and Empathy searches against remote clients and turns
 * their responses into search result models. The deep, espot and category searches read the
 * MSLSearchUseCaseMigration toggle on every call. When it is off they call searchClient with the
 * request's fields passed one by one; when it is on they hand the whole DeepSearchRequest to
 * searchALayerClient. Successful product responses all go through toProductSearchResult, which
 * converts enriched items into cart products and drops the ones that fail to convert, while error
 * results come back as the same Left. The Empathy calls and free-form items depend on the current
 * div and store read from lafSelectors.
 */
package com.taltelin.mobile.search.repository

import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductResults
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SortItem
import com.taltelin.mobile.search.repository.component.PredictiveTextItemsFilter
import com.taltelin.mobile.search.repository.service.SearchALayerClient
import com.taltelin.mobile.search.repository.service.SearchClient
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.Either
import javax.inject.Inject

/**
 * Repository for performing product, category, espot and suggestion searches.
 */
class SearchRepositoryImpl @Inject constructor(
    private val searchClient: SearchClient,
    private val searchALayerClient: SearchALayerClient,
    private val taltelinBanner: TaltelinBanner,
    private val lafSelectors: LAFSelectors,
    private val productConverterCoInteractor: ProductConverterCoInteractor,
    private val predictiveTextItemsFilter: PredictiveTextItemsFilter,
    private val productManager: ProductManager,
    private val toggles: Toggles
) : SearchRepository {
    /**
     * Because the toggle is read on each call, flipping it changes the backend used by the next
     * search without recreating the repository. Whichever path runs, the sort label falls back to
     * the relevance display name when the request has no sortItem.
     */
    override suspend fun performDeepSearch(
        deepSearchRequest: DeepSearchRequest,
        basketType: BasketType
    ): Either<SearchErrorData, ProductSearchResultData> {
        return if (!toggles.get(Toggle.MSLSearchUseCaseMigration).isEnabled) {
            // Only the legacy path builds this parameter map; the A-layer client works from the
            // request object itself.
            val searchParams = hashMapOf<String, String>()
            // Curated searches send the term under "keyword", plus "monet" when one is set; other
            // searches send it under "query". For example, curated "milk" with monet 3 gives
            // {keyword=milk, monet=3}, and non-curated "milk" gives {query=milk}.
            if (deepSearchRequest.isCuratedSearch) {
                searchParams["keyword"] = deepSearchRequest.searchTerm
                deepSearchRequest.monet?.let { searchParams["monet"] = it.toString() }
            } else {
                searchParams["query"] = deepSearchRequest.searchTerm
            }

            // The boolean argument is true only for a MODIFIABLE basket, so every other basket
            // type is sent as false.
            mapResponseToProductSearchData(
                searchResponse = searchClient.searchSynchronous(
                    searchParams,
                    deepSearchRequest.searchTerm,
                    taltelinBanner.bannerKey,
                    deepSearchRequest.startingIndex,
                    deepSearchRequest.resultsCount,
                    deepSearchRequest.taxNumber,
                    deepSearchRequest.sortTypeQuery,
                    deepSearchRequest.searchFilter,
                    deepSearchRequest.searchType,
                    deepSearchRequest.fulfillment,
                    deepSearchRequest.broaderCategorySearchStatus,
                    deepSearchRequest.searchSource,
                    basketType == BasketType.MODIFIABLE,
                    groupBy = deepSearchRequest.groupBy
                ),
                basketType = basketType,
                sortType = deepSearchRequest.sortItem?.displayName
                    ?: SortItem.relevance.displayName
            )
        } else {
            // The A-layer path takes the same modify-basket flag but reads every other search
            // field from deepSearchRequest.
            mapResponseToProductSearchData(
                searchResponse = searchALayerClient.searchSynchronous(
                    taltelinBanner.bannerKey,
                    basketType == BasketType.MODIFIABLE,
                    deepSearchRequest
                ),
                basketType = basketType,
                sortType = deepSearchRequest.sortItem?.displayName
                    ?: SortItem.relevance.displayName
            )
        }
    }

    /**
     * Predictive suggestions always come from searchClient, whatever the migration toggle says. A
     * Left with a null message is turned into an empty string so callers always receive a non-null
     * String.
     */
    override suspend fun performSuggestiveSearch(
        predictiveSearchRequest: PredictiveSearchRequest
    ): Either<String, PredictiveSearchData> {
        return when (
            val predictiveProductResultEither = searchClient.predictiveSearchSynchronous(
                taltelinBanner.bannerKey,
                predictiveSearchRequest.searchTerm
            )
        ) {
            is Either.Left -> Either.ofLeft(predictiveProductResultEither.left().orEmpty())
            is Either.Right -> {
                // Items that the converter maps to null are dropped. The list is made mutable so
                // that a free-form entry can be put in front of it.
                val convertedItems = productConverterCoInteractor.run(
                    predictiveProductResultEither.right().items, predictiveSearchRequest.basketType
                ).filterNotNull().toMutableList()

                if (predictiveSearchRequest.enableFreeForm) {
                    // The free-form entry for the typed term goes first in the suggestions
                    val optionalItem = predictiveTextItemsFilter.generateFreeFormFilterResultItem(
                        search = predictiveSearchRequest.searchTerm,
                        divNumber = getDivNumber(),
                        storeNumber = getStoreNumber()
                    )
                    // When the filter gives back null or an empty Optional, no free-form entry is
                    // added and the suggestions are only the converted products.
                    if (optionalItem != null && optionalItem.isPresent) {
                        convertedItems.add(
                            0,
                            ProductConverter.convertFreeFormToCartProduct(optionalItem.get())
                        )
                    }
                }
                // The search string comes from the response rather than from the request's term,
                // so the result shows what the service reports it searched for.
                Either.ofRight(
                    PredictiveSearchData(
                    predictiveProductResultEither.right().searchString,
                        convertedItems
                    )
                )
            }
        }
    }

    /**
     * The legacy path uses searchTerm, parameters, offset and count, and ignores
     * deepSearchRequest. The migrated path uses only deepSearchRequest and fromModifyOrder, so
     * callers must fill in both sets of arguments for either toggle state to work. Neither path
     * passes a sort type, so the result is labelled with relevance.
     */
    override suspend fun performEspotSearch(
        searchTerm: String,
        parameters: Map<String, String>,
        offset: Int,
        count: Int,
        fromModifyOrder: Boolean,
        basketType: BasketType,
        deepSearchRequest: DeepSearchRequest
    ): Either<SearchErrorData, ProductSearchResultData> {
        // An error from either client is returned as it is; only a Right is converted.
        return if (!toggles.get(Toggle.MSLSearchUseCaseMigration).isEnabled) {
            when (
                val responseEither =
                    searchClient.eSpotSearchSynchronous(
                        searchTerm,
                        SearchType.ESPOT_SEARCH.toCficEventSearchType(),
                        taltelinBanner.bannerKey,
                        parameters,
                        offset,
                        count,
                        fromModifyOrder
                    )
            ) {
                is Either.Left -> responseEither
                is Either.Right -> Either.ofRight(
                    responseEither.right().toProductSearchResult(basketType)
                )
            }
        } else {
            when (
                val responseEither =
                    searchALayerClient.searchSynchronous(
                        taltelinBanner.bannerKey,
                        fromModifyOrder,
                        deepSearchRequest
                    )
            ) {
                is Either.Left -> responseEither
                is Either.Right -> Either.ofRight(
                    responseEither.right().toProductSearchResult(basketType)
                )
            }
        }
    }

    /**
     * The legacy and migrated paths give the same result shape, and both take the sort label from
     * the request's sortItem with relevance as the fallback.
     */
    override suspend fun performCategorySearch(
        searchRequest: DeepSearchRequest,
        basketType: BasketType
    ): Either<SearchErrorData, ProductSearchResultData> {
        return if (!toggles.get(Toggle.MSLSearchUseCaseMigration).isEnabled) {
            // A null taxNumber is sent to the client as an empty string, because this call takes a
            // non-null value.
            mapResponseToProductSearchData(
                searchResponse =
                    searchClient.categorySearchAsync(
                        taltelinBanner.bannerKey,
                        searchRequest.taxNumber ?: "",
                        searchRequest.fulfillment,
                        searchRequest.startingIndex,
                        searchRequest.resultsCount,
                        searchSource = searchRequest.searchSource,
                        searchFilter = searchRequest.searchFilter,
                        sortType = searchRequest.sortTypeQuery
                    ),
                basketType = basketType,
                sortType = searchRequest.sortItem?.displayName ?: SortItem.relevance.displayName
            )
        } else {
            // Unlike the deep and espot paths, this call passes no modify-basket flag to the
            // A-layer client.
            mapResponseToProductSearchData(
                searchResponse = searchALayerClient.searchSynchronous(
                    taltelinBanner.bannerKey,
                    deepSearchRequest = searchRequest
                ),
                basketType = basketType,
                sortType = searchRequest.sortItem?.displayName ?: SortItem.relevance.displayName
            )
        }
    }

    /**
     * A missing div store stops the call before any request is made and returns the no-modality
     * message as Left.
     */
    override suspend fun performEmpathySuggestionSearch(
        searchTerm: String?
    ): Either<String, EmpathySuggestionResult> {

        val divStoreDetails = getDivStore()
        if (divStoreDetails == null) {
            return Either.ofLeft(NO_ACTIVE_MODALITY_MESSAGE)
        }
        // The combined div/store string is sent as the location id.
        val searchQueryResponse = searchClient.empathySuggestionSearchAsync(
            searchTerm = searchTerm,
            locationId = divStoreDetails
        )
        // A null error message turns into an empty string, and a success is wrapped again in the
        // repository's own Either.
        return when (searchQueryResponse) {
            is Either.Left -> Either.ofLeft(searchQueryResponse.left().orEmpty())
            is Either.Right -> {
                Either.ofRight(searchQueryResponse.right())
            }
        }
    }

    /**
     * Works the same way as the suggestion search, except that it sends the previous term so the
     * service can suggest what to search next.
     */
    override suspend fun performEmpathyWhatNextSuggestionSearch(
        previousSearchTerm: String?
    ): Either<String, EmpathyWhatNextResult> {

        val divStoreDetails = getDivStore()
        if (divStoreDetails == null) {
            return Either.ofLeft(NO_ACTIVE_MODALITY_MESSAGE)
        }
        val searchQueryResponse = searchClient.empathyWhatNextSearchAsync(
            previousSearchTerm = previousSearchTerm,
            locationId = divStoreDetails
        )
        return when (searchQueryResponse) {
            is Either.Left -> Either.ofLeft(searchQueryResponse.left().orEmpty())
            is Either.Right -> {
                Either.ofRight(searchQueryResponse.right())
            }
        }
    }

    /**
     * Uses the same modality check and error mapping as the other Empathy calls, and reshapes the
     * client's result inside let.
     */
    override suspend fun fetchRelatedTags(
        query: String?
    ): Either<String, EmpathyRelatedTagsResult> {

        val divStoreDetails = getDivStore()

        if (divStoreDetails == null) {
            return Either.ofLeft(NO_ACTIVE_MODALITY_MESSAGE)
        }

        return searchClient.empathyRelatedTagsAsync(
            query = query,
            locationId = divStoreDetails
        ).let { searchQueryResponse ->
            when (searchQueryResponse) {
                is Either.Left -> Either.ofLeft(searchQueryResponse.left().orEmpty())
                is Either.Right -> {
                    Either.ofRight(searchQueryResponse.right())
                }
            }
        }
    }

    /**
     * Passes straight through to lafSelectors, so observers see the same LiveData instance that
     * the selectors expose.
     */
    override fun lafHeaderUpdatedLiveData(): MutableLiveData<LAFChangeActionData> =
        lafSelectors.lafHeaderUpdatedLiveData()

    /**
     * Hands the add straight to productManager without any search-specific handling; nullable
     * fulfillment and modality values are passed on unchanged.
     */
    override suspend fun addProduct(
        product: CartProduct,
        action: ItemAction,
        fulfillmentType: FulfillmentType?,
        modalityType: ModalityType?
    ): ProductAddResult = productManager.addProduct(
        product = product,
        action = action,
        fulfillmentType = fulfillmentType,
        modalityType = modalityType
    )

    /**
     * Takes [searchResponse] and converts it to a new, mapped [ProductSearchResultData] object.
     * If the argument is an error response, the [Either.Left] portion of [Either] is returned.
     *
     * @return An [Either.Right] containing the newly created [ProductSearchResultData]
     * object containing the response's list of [CartProduct]s that results from
     * [EnrichedProduct] product conversion.
     */
    private suspend fun mapResponseToProductSearchData(
        searchResponse: Either<SearchErrorData, EnrichedProductResults>,
        basketType: BasketType,
        sortType: String = SortItem.relevance.displayName
    ): Either<SearchErrorData, ProductSearchResultData> {
        // A Left is returned as the same object, so the error data the client produced reaches the
        // caller unchanged.
        return when (searchResponse) {
            is Either.Left -> searchResponse
            is Either.Right -> {
                Either.ofRight(
                    searchResponse.right().toProductSearchResult(basketType, sortType)
                )
            }
        }
    }

    /**
     * Builds the same free-form entry that performSuggestiveSearch puts at the top of its list,
     * but returns it on its own. It returns null when the filter gives back null or an empty
     * Optional.
     */
    override suspend fun createFreeFormItem(searchTerm: String): CartProduct? {
        val optionalItem = predictiveTextItemsFilter.generateFreeFormFilterResultItem(
            search = searchTerm,
            divNumber = getDivNumber(),
            storeNumber = getStoreNumber()
        )
        if (optionalItem == null || !optionalItem.isPresent) {
            return null
        }
        return ProductConverter.convertFreeFormToCartProduct(optionalItem.get())
    }

    /**
     * Defaults cover missing response parts: null espots become an empty list, and null metadata
     * gives false for isBroaderCategorySearch and an empty productSearchId. The raw items are kept
     * as enrichedProducts next to the converted cartProducts. Because null conversions are
     * dropped, cartProducts can be shorter than enrichedProducts, so the two lists should not be
     * matched up by index.
     */
    private suspend fun EnrichedProductResults.toProductSearchResult(
        basketType: BasketType,
        sortType: String = SortItem.relevance.displayName
    ): ProductSearchResultData {
        return ProductSearchResultData(
            searchTerm = searchString,
            searchType = searchType,
            espots = espots ?: listOf(),
            cartProducts = productConverterCoInteractor.run(items, basketType).filterNotNull(),
            isBroaderCategorySearch = metadata?.isBroaderCategorySearch ?: false,
            startingIndexForNextBatch = startingPointForNextBatch,
            resultsCount = foundCount,
            metadata = metadata,
            productSearchId = metadata?.id ?: "",
            sortType = sortType,
            enrichedProducts = items,
            variantGroupsForPC = variantGroupsForPC
        )
    }

    /**
     * Each of these helpers reads the current value from lafSelectors on every call, so the result
     * can be null while no modality is active.
     */
    private fun getDivNumber(): String? = lafSelectors.divNumber()

    private fun getStoreNumber(): String? = lafSelectors.storeNumber()

    /**
     * The Empathy calls use this combined value as their location id, and a null here is what
     * triggers NO_ACTIVE_MODALITY_MESSAGE.
     */
    private fun getDivStore(): String? = lafSelectors.divStore()

    companion object {
        // This text is the Left result of every Empathy call made while no div store is available.
        private const val NO_ACTIVE_MODALITY_MESSAGE = "No active modality found"
    }
}
