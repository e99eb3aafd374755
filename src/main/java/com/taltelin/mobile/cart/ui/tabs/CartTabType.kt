/*
 * Lists the cart tabs, each with a title, optional button text and two drawable icons. Three tabs
 * map to and from a ModalityType. The unresolved tab has no modality.
 */
package com.taltelin.mobile.cart.ui.tabs

import androidx.annotation.DrawableRes
import com.taltelin.mobile.cart.R
import com.taltelin.mobile.modality.ModalityType

enum class CartTabType(
    val title: String,
    val buttonText: String?,
    @DrawableRes val tabIcon: Int,
    @DrawableRes val accentIcon: Int
) {
    PICKUP(
        title = "Pickup",
        buttonText = "Pickup",
        tabIcon = R.drawable.kds_icons_pickup,
        accentIcon = R.drawable.kds_accent_icons_pickup
    ),
    DELIVERY(
        title = "Delivery",
        buttonText = "Delivery",
        tabIcon = R.drawable.kds_icons_delivery,
        accentIcon = R.drawable.kds_accent_icons_delivery
    ),
    SHIP(
        title = "Ship",
        buttonText = "Ship",
        tabIcon = R.drawable.kds_icons_ship,
        accentIcon = R.drawable.kds_accent_icons_ship
    ),
    /**
     * Has no button text, borrows the pickup accent icon, and makes toModalityType return null.
     */
    UNRESOLVED(
        title = "Leftovers",
        buttonText = null,
        tabIcon = R.drawable.kds_icons_warning,
        accentIcon = R.drawable.kds_accent_icons_pickup
    );


    fun toModalityType(): ModalityType? {
        return when (this) {
            PICKUP -> ModalityType.PICKUP
            DELIVERY -> ModalityType.DELIVERY
            SHIP -> ModalityType.SHIP
            else -> null
        }
    }

    companion object {
        /**
         * Any modality besides the three listed falls back to PICKUP. So converting back with
         * toModalityType does not always return the value passed in.
         */
        fun byModalityType(modalityType: ModalityType): CartTabType {
            return when (modalityType) {
                ModalityType.PICKUP -> PICKUP
                ModalityType.DELIVERY -> DELIVERY
                ModalityType.SHIP -> SHIP
                else -> PICKUP
            }
        }
    }
}
