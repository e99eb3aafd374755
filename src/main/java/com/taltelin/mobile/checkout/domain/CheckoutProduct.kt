/*
 * Wraps a cart item together with its checkout line item, so the product view model shows checkout
 * prices instead of cart prices. getProductViewModel shows the cart quantity read-only and gives
 * CheckoutProductPriceModel a regular price and an optional promo price. The regular price uses
 * validatedPrice.regular when present and finalPrice.amount otherwise. A promo price exists only
 * when finalPrice carries an offer code.
 */
package com.taltelin.mobile.checkout.domain

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.extensions.toCostValue
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.modality.ModalityType
import java.util.Locale

/**
 * ProductViewModel Wrapper class for checkout items.
 *
 * Combines a cart item with its checkout line item so the checkout prices can be displayed.
 */
class CheckoutProduct(
    val cartItem: CartItem,
    private val checkoutLineItem: CheckoutResponse.LineItem
) : CartItem(cartItem, cartItem) {

    override fun getProductViewModel(currentModality: ModalityType): ProductViewModel =
        ProductViewModel.Builder(this, currentModality)
            .withReadOnlyQty(cartItem.cartQuantity.toString())
            .withPriceModel(CheckoutProductPriceModel(getRegularPrice(), getPromoPrice()))
            .build()

    /**
     * Locale.US forces a dot as the decimal separator, so a cost of 3.5 becomes "$3.50".
     */
    private fun getRegularPrice(): String =
        String.format(
            Locale.US,
            "$%.2f",
            checkoutLineItem.validatedPrice?.regular.toCostValue()
                ?: checkoutLineItem.finalPrice.amount.toCostValue()
        )

    private fun getPromoPrice(): String? =
        if (checkoutLineItem.finalPrice.offerCode == null) {
            // With no offer code the final price is not a promotion, so the promo price is left
            // out.
            null
        } else {
            // If the amount gives no cost value, the promo price is null as well.
            checkoutLineItem.finalPrice.amount.toCostValue()?.let {
                String.format(
                    Locale.US,
                    "$%.2f",
                    it
                )
            }
        }
}
