package com.taltelin.mobile.modifyorder.view.additems

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel

/**
 * The products offered for the order being modified, each carrying the quantity that the order's
 * basket holds of it (0 when it is not in the order), so every row shows how many are in the order.
 */
suspend fun ModifyOrderViewModel.convertItems(products: List<CartProduct>): List<CartProduct> {
    val inBasket = storeId?.let { cartHelper.getCartItemList(it, modalityType) }.orEmpty().associateBy { it.upc }
    return products.onEach { it.setCartQuantity(inBasket[it.upc]?.cartQuantity ?: 0, modalityType) }
}
