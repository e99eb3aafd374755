/*
 * Maps purchase type strings to fixed kinds, each carrying a display label and string resource,
 * and derives fee text, icons and fulfillment types from them. Instacart behaves as a delivery
 * variant: it shares Delivery's label and resource and answers true to isDelivery, so every branch
 * keyed on isDelivery covers both. Instances come from fromString, which needs the fulfillment
 * method to tell the two apart.
 */
package com.taltelin.mobile.purchasehistory.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType

enum class PurchaseType (val displayText: String, @StringRes val displayTextRes: Int) {
    Delivery("Delivery", R.string.purchase_type_delivery),
    Instacart("Delivery", R.string.purchase_type_delivery),
    Pickup("Pickup", R.string.purchase_type_pickup),
    Ship("Ship", R.string.purchase_type_ship),
    InStore("In-Store", R.string.purchase_type_in_store),
    Fuel("Fuel", R.string.purchase_type_fuel);

    val isDelivery: Boolean
        @JvmName("getIsDelivery") get() = this == Delivery || this == Instacart

    val isInstacart: Boolean
        @JvmName("getIsInstacart") get() = this == Instacart

    val isShip: Boolean
        @JvmName("getIsShip") get() = this == Ship

    val isPickup: Boolean
        @JvmName("getIsPickup") get() = this == Pickup

    val isInStore: Boolean
        @JvmName("getIsInStore") get() = this == InStore

    val isFuel: Boolean
        @JvmName("getIsFuel") get() = this == Fuel

    // Read both as properties and as calls; the getters above take other JVM names.
    fun isDelivery(): Boolean = isDelivery
    fun isInstacart(): Boolean = isInstacart
    fun isShip(): Boolean = isShip
    fun isPickup(): Boolean = isPickup
    fun isInStore(): Boolean = isInStore
    fun isFuel(): Boolean = isFuel

    fun toFulfillmentType(): FulfillmentType {
        return when {
            // Delivery and Instacart both map to home delivery; Ship, InStore and Fuel throw, so
            // callers must check the type first.
            isDelivery -> FulfillmentType.HOME_DELIVERY
            isPickup -> FulfillmentType.CURBSIDE
            else -> throw IllegalArgumentException("$this is not a supported purchase type for conversion")
        }
    }

    @get:StringRes
    val feeTextRes: Int
        get() {
            // InStore and Fuel have no fee text and get resource id 0.
            return when {
                isDelivery -> R.string.my_purchases_delivery_fee
                isShip -> R.string.my_purchases_ship_fee
                isPickup -> R.string.my_purchases_pickup_fee
                else -> 0
            }
        }

    @get:DrawableRes
    val iconRes: Int
        get() {
            return when {
                isPickup -> R.drawable.kds_icons_pickup
                isDelivery -> R.drawable.kds_icons_delivery
                isShip -> R.drawable.kds_icons_ship
                isInStore -> R.drawable.kds_icons_shop_in_store
                isFuel -> R.drawable.kds_icons_fuel_pump
                else -> 0
            }
        }

    companion object {
        private val A_LAYER_MAP = mapOf(
            "PICKUP" to Pickup,
            "IN_STORE" to InStore,
            "DELIVERY" to Delivery,
            "SHIP" to Ship,
            "FUEL" to Fuel
        )
        fun fromString(
            purchaseTypeString: String,
            fulfillmentMethod: String? = null
        ): PurchaseType {
            // Lookup is exact and case-sensitive, and an unknown string falls back to InStore, so
            // "delivery" gives InStore.
            val type = A_LAYER_MAP[purchaseTypeString] ?: InStore

            // Only a delivery type is refined: ("DELIVERY", "INSTACART") gives Instacart, while
            // ("PICKUP", "INSTACART") stays Pickup; a null method compares unequal.
            if (type.isDelivery && (fulfillmentMethod.equals("INSTACART")))
                return Instacart
            return type
        }
    }
}
