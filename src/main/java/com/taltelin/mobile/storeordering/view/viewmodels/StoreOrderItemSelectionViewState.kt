/*
 * Models the item selection screen as loading, failure, or ready; only the ready state carries the
 * product, store details, lead time text and modifier categories the screen renders.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.model.ModifierCategory
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct

sealed class StoreOrderItemSelectionViewState {
    object Loading : StoreOrderItemSelectionViewState()
    object Error : StoreOrderItemSelectionViewState()
    data class Ready(
        val product: StoreOrderingProduct,
        val legacyFreshStoreDetails: LegacyFreshStoreDetails,
        val leadTime: String,
        val modifiers: List<ModifierCategory>
    ) : StoreOrderItemSelectionViewState()
}
