/*
 * Prepares search results for display and analytics. updateCartAndListQuantities refreshes cart
 * and list data on the shared CartProduct objects, then sets each product's most-relevant-coupon
 * flag from a product lookup. addProductAction sends an add request to SearchRepository and then
 * an analytics event based on the action that was actually performed.
 * buildSearchResultsForAnalytics and getImpressionData walk the adapter layout through
 * SearchResultPositionMapper so that each product's reported position counts the espot and other
 * non-product rows placed among the products. The other methods resolve modality types and the
 * variant-grouping value from the experiment setting.
 */
package com.taltelin.mobile.search.view.usecase

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.data.ProductRequest
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.espot.viewmodel.EspotController
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.SearchAnalyticsWrapper
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.model.SearchImpressionData
import com.taltelin.mobile.search.analytics.model.SearchResultsAnalytics
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.searchresult.SearchResultProductAdapter
import com.taltelin.mobile.search.view.util.SearchResultPositionMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class that contains shared logic that relates to adding products to cart/lists
 * using the click events
 *
 */
class UseCaseUpdateSearchResults
@Inject
constructor(
    private val productRepository: ProductRepository,
    private val taltelinBanner: TaltelinBanner,
    private val productFetcher: EnrichedProductFetcher,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val productConverterCoInteractor: ProductConverterCoInteractor,
    private val searchRepository: SearchRepository,
    private val searchAnalyticsWrapper: SearchAnalyticsWrapper,
    private val abacus: Abacus
) {

    companion object {
        /**
         * getGroupByValue returns this value when the experiment is on.
         */
        const val GROUP_BY_PRODUCT_VARIANT = "PRODUCT_VARIANT"
    }

    // A getter, not a stored value, so every read asks abacus again and follows any change to the
    // experiment. It is true only when the result is Variant.B.
    private val isGroupVariantResultsEnabled: Boolean
        get() =
            abacus.getVariant(
                experiment = AbacusExperiment.GROUP_VARIANT_SEARCH_RESULTS,
                bootstrapKey =
                    BootstrapFeatureWrapper.BootstrapFeature
                        .AB_TEST_GROUP_VARIANT_SEARCH_RESULTS
            ) == Variant.B

    /**
     * Updates search results with adjusted quantities.
     * No need to make cart or list calls without a division and store number.
     *
     * @param searchResults search results as a list of CartProduct.
     */
    suspend fun updateCartAndListQuantities(
        searchResults: List<CartProduct>,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): List<CartProduct> =
        withContext(context = Dispatchers.IO) {
            // A null or empty division or store number returns the input list as given, without
            // cart, list or coupon work.
            if (divNumber.isNullOrEmpty() || storeNumber.isNullOrEmpty()) {
                return@withContext searchResults
            }

            // update list and cart data
            productConverterCoInteractor.updateCartAndListData(
                searchResults,
                lafSelectors.isCartEnabled(modalityType)
            )

            // toList makes a new list, but its elements are the same objects as in searchResults.
            // So the coupon flags set below also show up through the caller's list.
            val searchResultsPendingCouponUpdate = searchResults.toList()
            // A UPC can be null here and is passed on to the lookup unchanged; the filter below
            // drops those products.
            val searchResultsUPCs = searchResultsPendingCouponUpdate.map { it.upc }

            // associateBy keys by UPC and keeps the last product when a UPC repeats.
            val productsMap =
                if (
                    configurationComponent.isFeatureToggleEnabled(
                        FeatureSet.FeatureToggle
                            .FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
                    )
                ) {
                    // With the migration toggle on, the lookup is scoped to division, store and
                    // banner and asks for the mostRelevantCoupon inclusion. The other branch looks
                    // up by banner and UPCs only.
                    productRepository.getProducts(
                            ProductRequest(
                                upcs = searchResultsUPCs,
                                division = divNumber,
                                store = storeNumber,
                                banner = taltelinBanner.bannerKey,
                                additionalInclusions = listOf("mostRelevantCoupon")
                            )
                        )
                        .associateBy { it.upc }
                } else {
                    productFetcher
                        .getProductsForUpcs(
                            banner = taltelinBanner.bannerKey,
                            searchResultsUPCs
                        )
                        .associateBy { it.upc }
                }

            // Only products with a UPC found in the map are updated; the others keep their current
            // flag. A missing flag on the looked-up product is stored as false.
            searchResultsPendingCouponUpdate
                .filter { it.upc != null && productsMap.containsKey(it.upc) }
                .forEach { (it as EnrichedProduct).setAddedToCardForMostRelevantCoupon(
                        productsMap[it.upc]?.isMostRelevantCouponAdded ?: false) }

            // The copy is returned, holding the same updated objects.
            return@withContext searchResultsPendingCouponUpdate
        }

    /**
     * Posts a user intent to add a product to the cart and triggers an Analytics event for it.
     *
     * @param position the position of the product within the result set
     * @param product the product to add
     * @param action cart or list
     * @param fulfillmentType the fulfillment type to associate with this product
     * @param modalityType the selected fulfillment type
     * @param productAnalytic class holding data for analytics purpose
     * @param isFromShoppingList whether transitioning to frags from shopping list
     * @param pageNumber current page number
     */
    suspend fun addProductAction(
        position: Int,
        product: CartProduct,
        action: ItemAction,
        fulfillmentType: FulfillmentType?,
        modalityType: ModalityType? = null,
        basketType: BasketType = BasketType.FULFILLABLE,
        isBroaderCategorySearch: Boolean?,
        productSearchId: String?,
        productAnalytic: ProductAnalytic,
        categoryName: String? = null,
        isFromShoppingList: Boolean = false,
        empathyClickEvent: EmpathyClickEvent?,
        pageNumber: String = "1",
        isRelatedTagSelected: Boolean = false
    ) {
        // An explicit modality wins over the active one. type can still be null, and then no
        // analytics event is sent below.
        val type = modalityType ?: lafSelectors.activeModalityType()
        // A null result from the repository ends the call quietly, with no analytics.
        val addProductResult =
            searchRepository.addProduct(product, action, fulfillmentType, type) ?: return
        // The event follows performedAction, not the requested action, so the repository's outcome
        // decides cart or list telemetry. Other actions send nothing.
        when (addProductResult.performedAction) {
            ItemAction.CART_INCREMENT -> {
                // Search Telemetry
                type?.apply {
                    searchAnalyticsWrapper.sendAddToCartScenario(
                        searchType = productAnalytic.getSearchType(),
                        searchTerm = productAnalytic.getSearchTerm(),
                        categoryName = productAnalytic.getSelectedCategory(),
                        updateProduct = product,
                        initialAdd = addProductResult.initialAdd,
                        activeModality = type,
                        position = position,
                        isBroaderCategorySearch = isBroaderCategorySearch ?: false,
                        productSearchId = productSearchId,
                        filterDataResult = productAnalytic.getFilterDataResult(),
                        empathyClickEvent = empathyClickEvent,
                        isFromShoppingList = isFromShoppingList,
                        pageNumber = pageNumber,
                        isRelatedTagSelected = isRelatedTagSelected
                    )
                }
            }
            ItemAction.LIST_INCREMENT -> {
                // Here the category name comes from the parameter, while the cart event reads it
                // from productAnalytic.
                type?.apply {
                    // A product with a null or empty UPC is reported as a freeform item.
                    searchAnalyticsWrapper.sendAddToListScenario(
                        product = product,
                        position = position,
                        productSearchId = productSearchId,
                        searchType = productAnalytic.getSearchType(),
                        searchTerm = productAnalytic.getSearchTerm(),
                        isBroaderCategorySearch = isBroaderCategorySearch ?: false,
                        categoryName = categoryName,
                        filterDataResult = productAnalytic.getFilterDataResult(),
                        isFreeformItem = product.upc.isNullOrEmpty(),
                        modalityType = type,
                        initialAdd = addProductResult.initialAdd,
                        isFromShoppingList = isFromShoppingList,
                        numberOfLists = addProductResult.numberOfLists
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Retrieve the modality type
     */
    fun getModalityType(
        sourceView: SourceView,
        fulfillmentType: FulfillmentType?,
        modalityType: ModalityType? = null
    ): ModalityType =
        modalityType
            ?: when (sourceView) {
                // In modify-order and cart views the modality is derived from the fulfillment
                // type's string form. When fulfillmentType is null, or that lookup gives null, the
                // result falls through to defaultModalityType. An explicit modalityType skips all
                // of this.
                SourceView.MODIFY_ORDER,
                SourceView.CART -> {
                    fulfillmentType?.let { ModalityType.byValue(it.toString()) }
                }
                else -> lafSelectors.activeModalityType()
            }
                ?: ModalityType.defaultModalityType

    // Matching is exact and case-sensitive, so "Pickup" or "in_store" gives null.
    fun getUpdatedModalityType(modality: String?): ModalityType? =
        when (modality) {
            "pickup" -> ModalityType.PICKUP
            "ship" -> ModalityType.SHIP
            "delivery" -> ModalityType.DELIVERY
            "inStore" -> ModalityType.IN_STORE
            else -> null
        }

    // Partial results count as available only when partialTerms is present and not empty.
    // Impression data is null for paginated loads or when there are no products.
    fun buildSearchResultsForAnalytics(
        results: ProductSearchResultData,
        isFromPagination: Boolean = false,
        isSpellCheckEnabled: Boolean = false,
        isFromShoppingList: Boolean = false
    ) =
        SearchResultsAnalytics(
            resultsCount = results.resultsCount,
            isPartialResultsAvailable = results.metadata?.partialTerms?.isNotEmpty() ?: false,
            productSearchId = results.productSearchId,
            searchType = results.searchType,
            searchTerm = results.searchTerm,
            isFromShoppingList = isFromShoppingList,
            cartProducts = results.cartProducts,
            searchImpressionData =
                getImpressionData(
                    results = results,
                    isSpellCheckEnabled = isSpellCheckEnabled,
                    isFromShoppingList = isFromShoppingList,
                    isFromPagination = isFromPagination
                )
        )

    // Returns null rather than an empty list when there is nothing to report. Otherwise it holds
    // one entry per product, capped by maxShowingsCount.
    private fun getImpressionData(
        results: ProductSearchResultData,
        isSpellCheckEnabled: Boolean,
        isFromShoppingList: Boolean,
        isFromPagination: Boolean
    ): List<SearchImpressionData>? {

        // List impressions show different maximum times than search
        var maxShowingsCount: Int = if (isFromShoppingList) {
            // Shopping list results start at index 1, so a cap of 31 reports indexes 1 to 30,
            // which is at most 30 products, the same count as search.
            31
        } else {
            30
        }

        // There are no products
        if (results.cartProducts.isNullOrEmpty() || isFromPagination) {
            // Pagination loads report no impressions at all, even when they contain products.
            return null
        }
        val impressionsList = mutableListOf<SearchImpressionData>()

        // Init first product position and filter invalid espots
        val filteredEspots =
            EspotController.filterInvalidEspots(results.cartProducts.size, results.espots)
                .toMutableList()
        // Espots are first filtered against the product count and then wrapped, so the mapper lays
        // out only valid espots.
        val espotController = EspotController(filteredEspots)

        // Get the first product start position
        val positionMapper = SearchResultPositionMapper(espotController)

        // This must run before getProductsStartPosition and getItemViewType, because both read the
        // layout that these flags and products build.
        positionMapper.updateData(
            products = results.cartProducts,
            isBroaderCategorySearchApplied = results.isBroaderCategorySearch,
            isShoppingListErrorData = results.isErrorData,
            isSpellCheckAvailable = results.metadata?.spellingSuggestions.isNullOrEmpty().not(),
            isSpellCheckEnabled = isSpellCheckEnabled,
            partialResults = results.metadata?.partialTerms?.filterNotNull().orEmpty()
        )

        // The adapter position of the first product row, after any rows placed before the
        // products.
        val firstProductPosition = positionMapper.getProductsStartPosition()

        // productPos walks adapter positions while productIndex walks products; the two drift
        // apart at every non-product row.
        var productPos = firstProductPosition

        val productsCount = results.cartProducts.size
        // Shopping list results skip the first product
        var productIndex = if (isFromShoppingList) 1 else 0
        // Non-product rows such as espots advance only productPos. For example, with
        // firstProductPosition 2 and an espot at 4, products fall at 2, 3 and 5 and get itemIndex
        // 1, 2 and 4.
        while (productIndex < productsCount && productIndex < maxShowingsCount) {
            val type = positionMapper.getItemViewType(productPos)

            if (type == SearchResultProductAdapter.VIEW_TYPE_PRODUCT) {
                // For shopping lists the first product reported is cartProducts[1], and it gets
                // itemIndex 1 because productPos still starts at the first product row.
                val product = results.cartProducts[productIndex] as EnrichedProduct
                impressionsList.add(
                    SearchImpressionData(
                        itemIndex = productPos + 1 - firstProductPosition,
                        monetizedProduct = product.hasMonetizationDetails(),
                        relevanceScore = product.relevanceScore,
                        upc = product.upc
                    )
                )
                productIndex += 1
            }
            productPos += 1
        }
        return impressionsList
    }

    // Returns the variant grouping constant when the experiment is on, or null to ask for no
    // grouping.
    fun getGroupByValue()=

         if (isGroupVariantResultsEnabled)
            GROUP_BY_PRODUCT_VARIANT
        else null

}
