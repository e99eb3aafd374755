/*
 * Enumerates checkout delivery providers, each with provider, fulfillment and purchase type
 * strings, and looks them up case-insensitively by provider name or purchase type.
 */
package com.taltelin.mobile.checkoutprovider.domain

import kotlin.jvm.JvmStatic

enum class CheckoutDeliveryProvider(
    val deliveryProvider: String,
    val fulfillmentType: String,
    val purchaseType: String
) {
    HomeDelivery("HomeDelivery", "HomeDelivery", "Delivery"),
    /**
     * Both entries share the fulfillment type HomeDelivery, so only the provider or purchase type
     * tells them apart.
     */
    InstacartDelivery("InstacartDelivery", "HomeDelivery", "Instacart");

    override fun toString(): String {
        return deliveryProvider
    }

    fun equalsString(deliveryProvider: String): Boolean {
        return this.deliveryProvider.equals(deliveryProvider, ignoreCase = true)
    }

    companion object {
        @JvmStatic
        fun byName(deliveryProvider: String): CheckoutDeliveryProvider {
            // For example, "instacartdelivery" finds InstacartDelivery, while "Instacart" throws
            // because it is a purchase type.
            return values().find { it.equalsString(deliveryProvider) }
                ?: throw IllegalArgumentException("$deliveryProvider is not a supported type of Delivery Provider")
        }

        @JvmStatic
        fun byPurchaseType(purchaseType: String): CheckoutDeliveryProvider? {
            // Unlike byName, an unknown value returns null; "delivery" gives HomeDelivery.
            return values().find { it.purchaseType.equals(purchaseType, ignoreCase = true) }
        }
    }
}
