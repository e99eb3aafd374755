/*
 * Maps search-result adapter positions to row view types and to indexes in the product list. Rows
 * can be header rows (spell check, two broader-category headers, a shopping-list error row),
 * products interleaved with espots via EspotController, partial-result rows and a what's-next
 * carousel at whatsNextPosition. updateData and updateWhatsNextSuggestions set the state that
 * getItemCount, getItemViewType and getItem read. The adapter therefore has to recount after each
 * update. Positions are translated by removing the carousel, then the spell-check row, then the
 * header rows, before EspotController turns them into product indexes.
 */
package com.taltelin.mobile.search.view.util

import com.taltelin.mobile.commons.data.model.PartialResult
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.espot.viewmodel.EspotController

class SearchResultPositionMapper(private val espotController: EspotController) {
    companion object {
        /**
         * Number of rows (view types 2 and 4) ahead of products when a broader category applies
         * without spell check.
         */
        const val BROADER_CATEGORY_SEARCH_HEADER_SIZE = 2
    }

    private var products: List<CartProduct> = listOf()
    private var isBroaderCategorySearchApplied = false
    private var isSpellCheckEnabled = false
    private var isSpellCheckAvailable = false
    private var isShoppingListErrorData = false
    private var partialResults = listOf<PartialResult>()
    /**
     * Adapter position of the carousel row, only consulted while isWhatsNext is true.
     */
    var whatsNextPosition: Int = 0
        private set
    var isWhatsNext = false
        private set

    fun getItemCount(): Int {
        // A single product with a null upc stands for an error or no-results result. The count is
        // then the partial results plus 2 rows, or 3 with the shopping-list error row. For
        // example, 3 partial results with the error flag give 6.
        if (products.count() == 1 && products.getOrNull(0)?.upc == null) {
            // 1 error/ no results item and
            // 1 shopping list header
            // N partial results
            return partialResults.size + if (isShoppingListErrorData) 3 else 2
        }

        // Example: 10 products, 2 espots, spell check enabled and available, and the carousel on
        // give 12 + 1 + 1 = 14.
        return if (products.count() + espotController.getEspotsCount() != 0) {
            // N products + N espots +
            // 1 spell check item or 2 broader category header items +
            // 1 shopping list header + N partial results +
            // 1 whats next suggestion carousel
            (products.count() + espotController.getEspotsCount()) +
                (if (isSpellCheckEnabled && (isSpellCheckAvailable || isBroaderCategorySearchApplied)) 1 else 0) +
                (if (isBroaderCategorySearchApplied && !isSpellCheckEnabled) BROADER_CATEGORY_SEARCH_HEADER_SIZE else 0) +
                (if (isShoppingListErrorData) partialResults.size + 1 else 0) +
                (if (isWhatsNext) 1 else 0)
        } else {
            // 1 error/ no results item and
            // 1 shopping list header
            // N partial results
            partialResults.size + if (isShoppingListErrorData) 3 else 2
        }
    }

    fun isShoppingListErrorData(): Boolean {
        return isShoppingListErrorData
    }

    private fun getProductsAndEspotCount(): Int {
        return products.size + espotController.getEspotsCount()
    }

    fun updateData(
        products: List<CartProduct>,
        isBroaderCategorySearchApplied: Boolean,
        isShoppingListErrorData: Boolean = false,
        isSpellCheckAvailable: Boolean = false,
        isSpellCheckEnabled: Boolean = false,
        partialResults: List<PartialResult>
    ) {
        // Copying into a new list keeps later changes to the caller's list from shifting positions
        // here.
        this.products = products.toMutableList()

        this.isBroaderCategorySearchApplied = isBroaderCategorySearchApplied
        this.isShoppingListErrorData = isShoppingListErrorData
        this.isSpellCheckAvailable = isSpellCheckAvailable
        this.isSpellCheckEnabled = isSpellCheckEnabled
        this.partialResults = partialResults
    }

    fun updateWhatsNextSuggestions(isWhatsNext: Boolean = false, position: Int = 0, resetWhatsNext : Boolean = false) {
        // The old isWhatsNext is read before it is replaced below. A reset, or an active carousel
        // lying before position, moves it to position; otherwise it goes to position + 1. Example:
        // active at 4 and position 8 gives 8, while position 3 gives 4.
        whatsNextPosition = if (resetWhatsNext || this.isWhatsNext && whatsNextPosition < position) {
            position
        } else position + 1
        this.isWhatsNext = isWhatsNext
    }

    fun getItemPosition(position: Int): Int {
        var pos = position
        pos = getPositionForBroaderCategory(pos)
        // The position stripped of carousel, spell-check and header offsets is mapped by
        // EspotController to an index in products.
        return espotController.translateToProductPosition(pos)
    }

    fun getItem(position: Int): CartProduct? {
        // getOrNull yields null when the translated index falls outside products.
        return products.getOrNull(getItemPosition(position))
    }

    fun getPartialSearchTerm(position: Int): String {
        // Partial results start at row 1, or at row 2 when the shopping-list error row takes row
        // 0. An index with no partial result gives "".
        return partialResults.getOrNull(position - if (isShoppingListErrorData) 2 else 1)?.term ?: ""
    }

    // View types as consumed by the search results adapter
    fun getItemViewType(position: Int): Int {
        // With no products or espots, row 0 is type 2, the partial results follow as type 8, and
        // the last row is type 9.
        if (getProductsAndEspotCount() == 0) {
            return when (position) {
                0 -> 2
                in 1 .. partialResults.size -> 8
                else -> 9
            }
        }
        // The carousel check comes before every layout branch, so it overrides any other type at
        // that position.
        if (isWhatsNext && position == whatsNextPosition) {
            return 6
        }
        return when {
            // Broader category applies only without the shopping-list error flag, which otherwise
            // selects the fixed 5, 2, partial results, 9 layout below.
            isBroaderCategorySearchApplied && !isShoppingListErrorData -> {
                if (isSpellCheckEnabled) {
                    if (position == 0) 7
                    else getItemViewTypeForProductsAndEspots(position)
                } else {
                    when (position) {
                        0 -> 2
                        1 -> 4
                        else -> getItemViewTypeForProductsAndEspots(position - BROADER_CATEGORY_SEARCH_HEADER_SIZE)
                    }
                }
            }
            isShoppingListErrorData -> {
                when (position) {
                    0 -> 5
                    1 -> 2
                    in 2..partialResults.size + 1 -> 8
                    else -> 9
                }
            }
            isSpellCheckAvailable -> {
                if (isSpellCheckEnabled) {
                    if (position == 0) 7
                    else getItemViewTypeForProductsAndEspots(position)
                } else {
                    getItemViewTypeForProductsAndEspots(position)
                }
            }
            else -> {
                getItemViewTypeForProductsAndEspots(position)
            }
        }
    }

    fun getProductsStartPosition(): Int {
        var productsStartPosition = 0
        val itemCount = getItemCount()
        if (itemCount <= 0) return productsStartPosition
        // Counts rows until the first one of type 0, 3 or 5. It returns itemCount when no such row
        // exists and 0 for an empty list.
        for (position in 0 until itemCount) {
            val isRegularProduct = getItemViewType(position) == 0
            val isEspotProduct = getItemViewType(position) == 3
            val isItemWithoutUpc = getItemViewType(position) == 5
            if (isRegularProduct || isEspotProduct || isItemWithoutUpc) {
                break
            }
            productsStartPosition++
        }
        return productsStartPosition
    }

    private fun getItemViewTypeForProductsAndEspots(position: Int): Int {
        var pos = getPositionsForWhatsNextCarousal(position)
        pos = getPositionForSpellCheck(pos)
        return when {
            espotController.isEspotPosition(pos) -> 3
            products.getOrNull(
                espotController.translateToProductPosition(pos)
            )?.upc == null -> 5
            else -> 0
        }
    }

    fun getPositionForBroaderCategory(position: Int): Int {
        var pos = position
        pos = getPositionsForWhatsNextCarousal(pos)
        pos = getPositionForSpellCheck(pos)
        return if (!isSpellCheckEnabled && isBroaderCategorySearchApplied) {
            pos - BROADER_CATEGORY_SEARCH_HEADER_SIZE
        } else pos
    }

    private fun getPositionForSpellCheck(position: Int): Int {
        var translatedPosition = position
        // The spell-check row is subtracted only when there are no partial results.
        if (partialResults.isEmpty() && isSpellCheckEnabled && (isSpellCheckAvailable || isBroaderCategorySearchApplied)) {
            translatedPosition--
        }
        return translatedPosition
    }

    private fun getPositionsForWhatsNextCarousal(position: Int): Int {
        var translatedPosition = position
        // The carousel row itself sits at whatsNextPosition, so only rows after it shift back by
        // one.
        if (isWhatsNext && position > whatsNextPosition ) // Account for WhatNextCarousal only if position is after WhatNext
        {
            translatedPosition--
        }
        return translatedPosition
    }

    fun shouldUpdateWhatsNext(pos: Int): Boolean {
        // False only when the carousel already sits directly after pos.
        return whatsNextPosition != (pos + 1)
    }



}
