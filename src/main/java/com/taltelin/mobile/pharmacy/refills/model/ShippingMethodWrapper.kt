/*
 * Carries a selected shipping method for Gson, built from a mail-order details ShippingMethod item
 * and leaving out its default flag.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel

data class ShippingMethodWrapper(
    @Expose
    val code: String,
    @Expose
    val description: String,
    @Expose
    val shippingCharge: String,
    @Expose
    val shippingMethodId: String
) {
    companion object {
        /**
         * Arguments are positional, so the item's id fills shippingMethodId; reordering the four
         * String parameters would swap values without any compile error.
         */
        fun build(shippingMethod: MailOrderDetailsViewModel.MODetailsItems.ShippingMethod): ShippingMethodWrapper {
            return ShippingMethodWrapper (
                shippingMethod.code,
                shippingMethod.description,
                shippingMethod.shippingCharge,
                shippingMethod.id
            )
        }
    }
}
