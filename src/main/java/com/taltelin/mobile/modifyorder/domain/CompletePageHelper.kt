/*
 * Turns a modify-release response into display text for an order's address, choosing the source by
 * fulfillment type: the store's name and address for curbside, the delivery address for home
 * delivery, and an IllegalArgumentException for any other type.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modifyorder.andLineOrEmpty
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO

object CompletePageHelper {

    @Suppress("ThrowsCount")
    fun formatAddress(results: ModifyReleaseResponseDTO, fulfillment: FulfillmentType): String {
        return when (fulfillment) {
            FulfillmentType.CURBSIDE -> {
                val store = results.store
                val addr = store.address
                with(store) {
                    // Built first but placed last, after the store name, street and second address
                    // line, each of which is passed through andLineOrEmpty.
                    val city = "${addr.city} ${addr.state} ${addr.postalCode}"

                    "${vanityName.andLineOrEmpty()}${addr.streetAddress.andLineOrEmpty()}" +
                        "${addr.addressLine2.andLineOrEmpty()}$city"
                }
            }
            FulfillmentType.HOME_DELIVERY -> {
                val deliveryAddress = results.deliveryAddress
                "${deliveryAddress.streetAddress}\n" +
                    "${deliveryAddress.city} ${deliveryAddress.state} ${deliveryAddress.postalCode}"
            }
            else -> throw IllegalArgumentException("I don't understand fulfillment type $fulfillment")
        }
    }
}
