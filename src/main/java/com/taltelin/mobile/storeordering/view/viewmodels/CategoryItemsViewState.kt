package com.taltelin.mobile.storeordering.view.viewmodels

import com.taltelin.mobile.storeordering.model.StoreOrderingProduct

/**
 * One of three states for a category's item list, so a single observer handles loading, success
 * and failure.
 */
sealed class CategoryItemsViewState {
    /**
     * Set to indicate loading.
     */
    object Loading : CategoryItemsViewState()

    /**
     * Set to indicate success.
     *
     * @param items list of store ordering menu items.
     * @param vanityName vanity name of the store.
     */
    data class Success(val items: List<StoreOrderingProduct>, val vanityName: String) : CategoryItemsViewState()

    /**
     * Set to indicate failure.
     */
    object Failure : CategoryItemsViewState()
}
