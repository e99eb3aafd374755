/*
 * Carries one product fetch outcome: the matched products on success, or a failure's message text.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import com.taltelin.mobile.storeordering.model.StoreOrderingProduct

sealed class CategoryItemsResults {
    data class Success(
        val items: List<StoreOrderingProduct>
    ) : CategoryItemsResults()

    data class Failure(
        val reason: String
    ) : CategoryItemsResults()
}
