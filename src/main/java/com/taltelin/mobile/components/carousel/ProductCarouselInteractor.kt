package com.taltelin.mobile.components.carousel

import com.taltelin.mobile.analytics.events.MaxQuantityReachedEvent
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselAnalyticsEvent
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselPageScope
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselScopeWithAddToCart
import com.taltelin.mobile.components.carousel.analytics.ProductCarouselScopeWithViewProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Carries out what the user does on a product carousel card: a stepper change updates the cart or
 * the active shopping list, and views, adds and quantity limits are reported for the carousel's
 * page scope.
 */
class ProductCarouselInteractor @Inject constructor(
    private val cartHelper: CartHelper,
    private val shoppingListItemActionHelper: ShoppingListItemActionHelper,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors
) {

    /**
     * Sets the product's cart quantity for [modalityType] (cart actions) or its list quantity (list
     * actions) to [qty], the value the stepper shows, and writes it: a cart quantity of 0 removes
     * the product from the cart, a list decrement to 0 removes it from the list. Cart adds are
     * reported when the scope reports adds to cart.
     *
     * @param position the card's zero-based position in the carousel
     */
    suspend fun updateProductData(
        product: CartProduct,
        position: Int,
        itemAction: ItemAction,
        qty: Int,
        scope: ProductCarouselPageScope,
        modalityType: ModalityType
    ) {
        when (itemAction) {
            ItemAction.CART_INCREMENT, ItemAction.CART_DECREMENT -> {
                val initialAdd = product.getCartQuantity(modalityType) == 0
                product.setCartQuantity(maxOf(qty, 0), modalityType)
                if (qty > 0) {
                    cartHelper.addOrUpdateProductToCart(product, modalityType)
                } else {
                    cartHelper.removeProductFromCart(product, modalityType)
                }
                if (itemAction == ItemAction.CART_INCREMENT && scope is ProductCarouselScopeWithAddToCart) {
                    telemeter.record(
                        ProductCarouselAnalyticsEvent.AddToCart(
                            scope = scope,
                            product = product,
                            position = position,
                            quantity = qty,
                            initialAdd = initialAdd,
                            basketId = cartHelper.getBasketId(),
                            modalityType = modalityType
                        )
                    )
                }
            }
            ItemAction.LIST_INCREMENT -> {
                product.setListQuantity(qty)
                shoppingListItemActionHelper.addProductToList(product)
            }
            ItemAction.LIST_DECREMENT -> {
                product.setListQuantity(maxOf(qty, 0))
                if (qty <= 0) {
                    shoppingListItemActionHelper.deleteProductFromList(product)
                } else {
                    shoppingListItemActionHelper.updateProductShoppingListItemQuantity(product, qty)
                }
            }
        }
    }

    /**
     * Reports that the product at the zero-based [position] was opened, when the scope reports
     * product views.
     *
     * @param fromWaysToBuy whether it was opened from the card's ways-to-buy action
     */
    fun sendViewProductAnalytics(
        product: CartProduct,
        position: Int,
        fromWaysToBuy: Boolean,
        scope: ProductCarouselPageScope
    ) {
        if (scope is ProductCarouselScopeWithViewProduct) {
            telemeter.record(
                ProductCarouselAnalyticsEvent.ViewProduct(
                    scope = scope,
                    product = product,
                    position = position,
                    modalityType = lafSelectors.activeModalityType() ?: ModalityType.PICKUP
                )
            )
        }
    }

    /**
     * Reports the max-quantity alert on the carousel's page and component.
     */
    fun sendMaxQuantityReachedAnalytics(scope: ProductCarouselPageScope) {
        telemeter.record(MaxQuantityReachedEvent(scope.componentName, scope.pageName))
    }
}
