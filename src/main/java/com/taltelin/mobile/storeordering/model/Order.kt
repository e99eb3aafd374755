/*
 * Mutable cart holding items, contact, checkout time and a generated id, deriving item count and
 * subtotal from the items.
 */
package com.taltelin.mobile.storeordering.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

data class Order(
    val items: MutableList<StoreOrderingProduct> = mutableListOf(),
    var orderContact: StoreOrderingContact? = null,
    var orderTime: SelectedCheckoutTime? = null,
    private var orderId: String = UUID.randomUUID().toString()
) {

    fun orderId(): String {
        return orderId
    }

    fun clear() {
        orderTime = null
        orderContact = null
        items.clear()
        // A cleared order gets a fresh UUID, so it never reuses the previous id.
        orderId = UUID.randomUUID().toString()
    }

    val itemCount: Int
        get() {
            val count = items.sumBy { it.getQuantity() }
            return if (items.isEmpty()) 0 else count
        }

    fun getOrderCost(): StoreOrderCheckoutCost {
        var orderSubtotal = BigDecimal.valueOf(0)
        items.forEach {
            // Going through the string form keeps BigDecimal from taking on the binary expansion
            // of a double; for example, 2.5 × 3 becomes exactly 7.5.
            val cost = (it.getCheckoutPrice() * it.getQuantity()).toString()
            orderSubtotal = orderSubtotal.add(BigDecimal(cost))
        }

        // An empty cart gives 0.00 with scale 2, while a non-empty cart keeps the scale of its
        // summed values.
        orderSubtotal = if (items.isEmpty()) {
            BigDecimal(0.0).setScale(2, RoundingMode.HALF_EVEN)
        } else {
            orderSubtotal
        }

        return StoreOrderCheckoutCost(itemCount, orderSubtotal)
    }
}
