/*
 * Callback contract for the free-form shopping list: two methods take only an item name, and one
 * replaces an existing ShoppingListItem with an EnrichedProduct.
 */
package com.taltelin.mobile.shoppinglist.ui.findItemClickListener

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

interface FreeFormShoppingListFindItemClickListener {
    fun findItemFor(itemName: String)

    fun hideSimilarItems(itemName: String)

    /**
     * Besides the new product, this passes its carousel position and an ItemAction to the
     * implementer.
     */
    fun replaceItemInList(
        enrichedProduct: EnrichedProduct,
        positionInCarousel: Int,
        itemToBeReplaced: ShoppingListItem,
        itemAction: ItemAction
    )
}
