/*
 * A parcelable membership record whose fields all default to null, so partly filled instances can
 * be built; its items convert into checkout line items.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.checkout_service.domain.CheckoutCart
import com.taltelin.mobile.checkout_service.domain.CheckoutProduct
import com.taltelin.mobile.checkout_service.domain.LineItem
import com.taltelin.mobile.checkout_service.domain.ProductPriceRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class Membership(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val status: MembershipStatus? = null,
    val customerAttributeGroup: String? = null,
    val termsAndConditionsUrl: String? = null,
    val enrollments: List<MembershipEnrollment>? = null,
    val items: List<MembershipItem>? = null
) : Parcelable {
    /**
     * Returns null when items is null and an empty list when it is empty. Otherwise it returns one
     * line per item, in order, each with quantity 1 and requested by the customer, so duplicate
     * items become separate lines.
     */
    fun getItemsAsCheckoutItems(): List<LineItem>? {
        return items?.map {
            LineItem(
                CheckoutCart(
                    gtin13 = it.gtin13,
                    originalPrice = it.originalPrice,
                    product = it.product,
                    quantity = 1
                ),
                requestedBy = ProductPriceRequest.CUSTOMER
            )
        }
    }
}
