package com.taltelin.mobile.shoppinglist.data

import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * Delete a product from the shopping list.
 *
 * @param product the [EnrichedProduct] to delete
 */
suspend fun ShoppingListItemActionHelper.deleteProductFromList(
    product: EnrichedProduct
) {
    // The product is matched by its title with size plus its primary category id, so products that
    // share both values are treated as the same list item.
    deleteItemFromShoppingListWith(
        product.titleWithSize,
        product.primaryCategoryId
    )
}
