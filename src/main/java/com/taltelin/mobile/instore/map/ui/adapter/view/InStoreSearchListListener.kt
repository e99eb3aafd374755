/*
 * Callback contract for the in-store search list, reporting product taps and item actions along
 * with the row position.
 */
package com.taltelin.mobile.instore.map.ui.adapter.view

import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

interface InStoreSearchListListener {
    /**
     * Called when a product is selected from the search list
     */
    fun onProductClicked(
        product: InStoreProduct,
        position: Int
    )

    /**
     * Passes the ItemAction and ModalityType through untouched, leaving the implementer to
     * interpret them.
     */
    fun onProductAction(
        product: InStoreProduct,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    )
}
