package com.taltelin.mobile.search.repository

import androidx.lifecycle.LiveData
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagsResult
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EmpathySuggestionResult
import com.taltelin.mobile.commons.domains.EmpathyWhatNextResult
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.PredictiveSearchData
import com.taltelin.mobile.search.model.PredictiveSearchRequest
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.util.Either

/**
 * Description of search repository for search service.
 */
interface SearchRepository {
    /**
     * Observable Live Data of LAF header changes.
     */
    fun lafHeaderUpdatedLiveData(): LiveData<LAFChangeActionData>

    /**
     * Performs the search on the suspend boundary.
     * @param deepSearchRequest a search Request object to fetch search Products
     * @return Either instance of Product Search response or Search Error Data
     */
    suspend fun performDeepSearch(
        deepSearchRequest: DeepSearchRequest,
        basketType: BasketType
    ): Either<SearchErrorData, ProductSearchResultData>?

    /**
     * Performs Category search on the defined search boundary.
     */
    suspend fun performCategorySearch(
        searchRequest: DeepSearchRequest,
        basketType: BasketType = BasketType.FULFILLABLE
    ): Either<SearchErrorData, ProductSearchResultData>?

    /**
     * Performs a Search request on the search boundary.
     */
    suspend fun performEspotSearch(
        searchTerm: String,
        parameters: Map<String, String>,
        offset: Int,
        count: Int,
        fromModifyOrder: Boolean = false,
        basketType: BasketType = BasketType.FULFILLABLE,
        deepSearchRequest: DeepSearchRequest
    ): Either<SearchErrorData, ProductSearchResultData>?

    /**
     * Performs the suggestive search on the suspend boundary.
     * @param predictiveSearchRequest a predictive based search Request object to fetch search Products
     * @return Either instance of Product Search suggestion response or Error Data
     */
    suspend fun performSuggestiveSearch(
        predictiveSearchRequest: PredictiveSearchRequest
    ): Either<String, PredictiveSearchData>?

    /**
     * Performs the empathy search.
     * @param searchTerm the term to search
     * @return Either Error or Empathy suggestions
     */
    suspend fun performEmpathySuggestionSearch(
        searchTerm: String? = null
    ): Either<String, EmpathySuggestionResult>?

    /**
     * Performs the next empathy search based on the previous term.
     * @param previousSearchTerm the term used for previously search
     * @return Either Error or Empathy WhatNext
     */
    suspend fun performEmpathyWhatNextSuggestionSearch(
        previousSearchTerm: String? = null
    ): Either<String, EmpathyWhatNextResult>?

    /**
     * Fetches the related tags for a given query.
     * @param query the query to fetch related tags for
     * @return Either Error or related tags result
     */
    suspend fun fetchRelatedTags(
        query: String?
    ): Either<String, EmpathyRelatedTagsResult>?

    /**
     * Add a product to the cart.
     * @param product the product to be added.
     * @param action the action for where the item came from.
     * @param fulfillmentType the current fulfillment type
     * @param modalityType  the modality add the product to
     */
    suspend fun addProduct(
        product: CartProduct,
        action: ItemAction,
        fulfillmentType: FulfillmentType?,
        modalityType: ModalityType? = null
    ): ProductAddResult?

    /**
     * Creates a Free Form item that the customer can add to their cart.
     *
     * @param searchTerm The search term that is use as the identifier for FreeFormItem
     */
    suspend fun createFreeFormItem(searchTerm: String): CartProduct?
}
