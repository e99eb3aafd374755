package com.taltelin.mobile.search.model

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.commons.service.SearchResultsMessage
import com.taltelin.mobile.commons.service.WaysToShop
import com.taltelin.mobile.espot.model.Espot
import kotlinx.parcelize.Parcelize

/**
 * Domain class for a product search result page.
 *
 * @property searchTerm the search term used for the search
 * @property searchType the search type status
 * @property espots list of e-spot messages on the page
 * @property cartProducts list of products to be shown on the page
 * @property productSearchId the search id for the page
 * @property isBroaderCategorySearch indicates whether a category search is more broad
 * @property startingIndexForNextBatch starting index for fetching the next set of results
 * @property resultsCount indicates the number of results on this page
 * @property isFiltered indicates whether the results are filtered
 * @property metadata result metadata
 * @property sortType the sorting applied for the page
 * @property isFromSuggestions indicate whether these results are from suggestions
 * @property isErrorData indicates whether this is error data
 * @property actionType the filter action type, [FilterActionType.APPLY] by default
 */
@Parcelize
data class ProductSearchResultData(
    var searchTerm: String = "",
    val searchType: Int = 0,
    val espots: List<Espot> = emptyList(),
    var cartProducts: List<CartProduct> = emptyList(),
    val productSearchId: String? = null,
    var isBroaderCategorySearch: Boolean = false,
    var startingIndexForNextBatch: Int = 0,
    var resultsCount: Int = 0,
    var isFiltered: Boolean = false,
    var metadata: ProductJsonWrapper.MetaData? = null,
    var sortType: String = SortItem.relevance.displayName,
    var isFromSuggestions: Boolean = false,
    var isErrorData: Boolean = false,
    var actionType: FilterActionType = FilterActionType.APPLY,
    var enrichedProducts: List<EnrichedProduct> = emptyList(),
    var variantGroupsForPC: List<VariantGroup>? = emptyList()
) : Parcelable {

    /**
     * Indicates whether we should fetch the next set of products as part of on-demand pagination.
     *
     * @return true if next set of products can be fetched, false otherwise.
     */
    fun canFetchNextSetOfProducts(): Boolean {
        // Zero is a valid start index, so only a negative value such as -1 marks the end of the
        // results.
        return startingIndexForNextBatch > -1
    }

    /**
     * Prepends the [previousSearchProducts] to the current products.
     *
     * @param previousSearchProducts list of previously found [CartProduct]
     */
    fun prependPreviousSearchProducts(previousSearchProducts: List<CartProduct>) {
        // Earlier pages go first, so for two earlier items and three new ones the list reads old1,
        // old2, new1, new2, new3.
        cartProducts = previousSearchProducts.plus(cartProducts)
    }

    /**
     * Retrieves the search results message from the product json metadata.
     *
     * @return search results message
     */
    fun getSearchResultMessage(): String {
        // minByOrNull returns null if it receives an empty collection,
        // so we explicitly need to fall back to the empty string
        return metadata?.searchResultsMessages?.minByOrNull { it.priority }?.message ?: ""
    }

    /**
     * Retrieves all relevant filters on the page
     *
     *
     * @param categoryId [String]
     * @param categoryName [String]
     * @param waysToShopFilters Ways to shops list.
     * @return relevant filters
     */
    fun getRelevantFilters(
        categoryId: String? = null,
        categoryName: String? = null,
        waysToShopFilters: List<WaysToShop> = emptyList()
    ): RelevantFilters {
        val departments = arrayListOf<Department>()
        val allDepartments = metadata?.facets?.departments ?: emptyList()
        // With no category selected every department is offered; otherwise only the entries whose
        // id matches at department, commodity or sub-commodity level are kept.
        if (categoryId.isNullOrBlank()) {
            departments.addAll(allDepartments)
        } else {
            allDepartments.forEach { department ->
                when {
                    department.id == categoryId -> departments.add(department)
                    else -> {
                        // Subcategories are only searched when the department id does not match,
                        // so one department adds at most its own entry on this branch.
                        department.subCategories?.forEach { commodity ->
                            when {
                                commodity.id == categoryId -> departments.add(commodity.toDepartment())
                                else -> {
                                    commodity.subCommodities?.forEach { subCommodity ->
                                        when {
                                            // A matching sub-commodity is turned into a commodity
                                            // and then a department, so all matches share one list
                                            // type.
                                            subCommodity.id == categoryId -> departments.add(subCommodity.toCommodity().toDepartment())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // as some department ids match with subcommodities id's so, we need to filter them to show correct departments
            if (departments.size > 1) {
                // When the id matches at several levels, only entries whose name equals
                // categoryName are kept; a null categoryName removes them all and leaves the
                // department list empty.
                departments.retainAll {
                    it.name.equals(categoryName)
                }
            }
        }

        // Without facets the supplied waysToShopFilters and the computed departments are dropped
        // and a default RelevantFilters is returned.
        return metadata?.facets?.let { facets ->
            RelevantFilters(
                departments = departments,
                nutritions = facets.nutritions ?: emptyList(),
                actionType = actionType,
                brands = facets.brands ?: emptyList(),
                waysToShop = waysToShopFilters,
                diets = facets.diets ?: emptyList(),
                moreOptions = facets.moreOptions ?: emptyList()
            )
        } ?: RelevantFilters()
    }

    /**
     * Adds freeform line item to product search result page products list.
     *
     * @param freeFormItem freeform product item for searched input string.
     */
    fun addFreeFormItem(freeFormItem: CartProduct) {
        // The freeform item always lands at index 0, ahead of any results already loaded.
        cartProducts = listOf(freeFormItem).plus(cartProducts)
    }

    /**
     * Only a broader category search is cleared; any other result is left untouched.
     */
    fun resetBroaderCategorySearchResult(errorMessage: String) {
        if (!isBroaderCategorySearch) {
            return
        }
        isBroaderCategorySearch = false
        // Products and count are cleared together so the page shows no stale items with a nonzero
        // count.
        cartProducts = emptyList()
        resultsCount = 0
        // Any negative value stops pagination, because canFetchNextSetOfProducts only accepts
        // indexes above -1.
        startingIndexForNextBatch = -1
        // When metadata is null nothing is added, so getSearchResultMessage still returns the
        // empty string and the error message is lost.
        metadata?.apply {
            // An existing message from the server is kept; the error message is only filled in
            // when there is none.
            if (searchResultsMessages.isNullOrEmpty()) {
                searchResultsMessages = listOf(
                    SearchResultsMessage(
                        message = errorMessage,
                        priority = 1
                    )
                )
            }
        }
    }
}
