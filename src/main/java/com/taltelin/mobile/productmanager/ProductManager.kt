package com.taltelin.mobile.productmanager

import android.content.Context
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.addproduct.usecase.ProductAddResult
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import javax.inject.Inject

/**
 * Carries a product card's stepper actions out: the quantity shown on the product is adjusted first,
 * then [addProduct] writes the change to the cart or to the active shopping list.
 */
open class ProductManager @Inject constructor(
    private val cartHelper: CartHelper,
    private val context: Context,
    private val lafSelectors: LAFSelectors,
    private val shoppingListItemActionHelper: ShoppingListItemActionHelper
) {

    /**
     * Sets the product's cart or list quantity to [quantity], the value the stepper shows.
     */
    @JvmOverloads
    open fun adjustQuantityOnAction(
        quantity: Int,
        action: ItemAction,
        product: CartProduct,
        modalityType: ModalityType? = null
    ) {
        when (action) {
            ItemAction.CART_INCREMENT, ItemAction.CART_DECREMENT ->
                product.setCartQuantity(maxOf(quantity, 0), resolveModality(modalityType, null))
            ItemAction.LIST_INCREMENT, ItemAction.LIST_DECREMENT ->
                product.setListQuantity(maxOf(quantity, 0))
        }
    }

    /**
     * Moves the product's cart or list quantity one step in the direction of [action].
     */
    open fun adjustQuantityOnAction(action: ItemAction, product: CartProduct, modalityType: ModalityType?) {
        val modality = resolveModality(modalityType, null)
        val current = when (action) {
            ItemAction.CART_INCREMENT, ItemAction.CART_DECREMENT -> product.getCartQuantity(modality)
            ItemAction.LIST_INCREMENT, ItemAction.LIST_DECREMENT -> product.getListQuantity()
        }
        adjustQuantityOnAction(current + step(action), action, product, modality)
    }

    /**
     * Writes the product's quantity to the cart (an empty quantity removes it) or adds it to /
     * removes it from the active shopping list.
     */
    open suspend fun addProduct(
        product: CartProduct,
        action: ItemAction,
        fulfillmentType: FulfillmentType? = null,
        modalityType: ModalityType? = null
    ): ProductAddResult {
        val modality = resolveModality(modalityType, fulfillmentType)
        return when (action) {
            ItemAction.CART_INCREMENT, ItemAction.CART_DECREMENT -> {
                val quantity = product.getCartQuantity(modality)
                if (quantity > 0) {
                    cartHelper.addOrUpdateProductToCart(product, modality)
                } else {
                    cartHelper.removeProductFromCart(product, modality)
                }
                ProductAddResult(
                    performedAction = action,
                    initialAdd = action == ItemAction.CART_INCREMENT && quantity == 1,
                    modalityType = modality
                )
            }
            ItemAction.LIST_INCREMENT -> {
                val alreadyOnList = shoppingListItemActionHelper.addProductToList(product)
                ProductAddResult(
                    performedAction = action,
                    initialAdd = !alreadyOnList,
                    modalityType = modality,
                    numberOfLists = shoppingListItemActionHelper.getNumberOfListsAsync()
                )
            }
            ItemAction.LIST_DECREMENT -> {
                shoppingListItemActionHelper.deleteProductFromList(product)
                ProductAddResult(
                    performedAction = action,
                    initialAdd = false,
                    modalityType = modality,
                    numberOfLists = shoppingListItemActionHelper.getNumberOfListsAsync()
                )
            }
        }
    }

    private fun step(action: ItemAction) = when (action) {
        ItemAction.CART_INCREMENT, ItemAction.LIST_INCREMENT -> 1
        ItemAction.CART_DECREMENT, ItemAction.LIST_DECREMENT -> -1
    }

    /** The given modality, else the one the fulfillment type names, else the customer's active one. */
    private fun resolveModality(modalityType: ModalityType?, fulfillmentType: FulfillmentType?): ModalityType =
        modalityType
            ?: fulfillmentType?.let { type -> ModalityType.values().firstOrNull { it.value == type.toString() } }
            ?: lafSelectors.activeModalityType()
            ?: ModalityType.PICKUP
}
