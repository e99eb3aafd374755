/*
 * Maps each of four shopping modalities to the strings other layers use: a fulfillment value, a
 * display name, an aLayerSerializedName and a drawable icon. Gson reads either the constant's
 * serialized name or an alternate string through SerializedName. Companion lookups turn strings
 * back into constants, but each lookup has its own fallback for null or unknown input.
 * cartFulfillmentType goes the other way, from a constant to a FulfillmentType.
 */
package com.taltelin.mobile.modality

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality_type.R

/**
 * IN_STORE's value is this literal rather than a FulfillmentType string, so byValue must match it
 * by this same constant.
 */
private const val INSTORE_VALUE = "InStore"
/**
 * These strings are what getModalityTypeFromALayerString compares against, and each equals its
 * enum constant's name.
 */
private const val ALAYER_PICKUP_SERIALIZED_NAME = "PICKUP"
private const val ALAYER_DELIVERY_SERIALIZED_NAME = "DELIVERY"
private const val ALAYER_SHIP_SERIALIZED_NAME = "SHIP"
private const val ALAYER_INSTORE_SERIALIZED_NAME = "IN_STORE"

/**
 * Acceptable [String] values associated with the different ways in which a customer can shop for products:
 * Pickup, Delivery, Ship, and InStore enumerated constructs which represent these options to
 * a customer through the client app user interface.
 */
enum class ModalityType(
    val value: String,
    val displayName: String,
    val aLayerSerializedName: String,
    @DrawableRes val icon: Int
) {
    /**
     * When Gson reads JSON, it accepts either the value name or the alternate, so both "PICKUP"
     * and "CurbSide" become PICKUP. When it writes, it uses only the value name.
     */
    @SerializedName(value = "PICKUP", alternate = ["CurbSide"])
    PICKUP(
        value = FulfillmentType.CURBSIDE.toString(),
        displayName = "Pickup",
        aLayerSerializedName = ALAYER_PICKUP_SERIALIZED_NAME,
        icon = R.drawable.kds_icons_pickup
    ),

    @SerializedName(value = "DELIVERY", alternate = ["HomeDelivery"])
    DELIVERY(
        value = FulfillmentType.HOME_DELIVERY.toString(),
        displayName = "Delivery",
        aLayerSerializedName = ALAYER_DELIVERY_SERIALIZED_NAME,
        icon = R.drawable.kds_icons_delivery
    ),

    @SerializedName(value = "SHIP", alternate = ["ShipToHome"])
    SHIP(
        value = FulfillmentType.SHIP_TO_HOME.toString(),
        displayName = "Ship",
        aLayerSerializedName = ALAYER_SHIP_SERIALIZED_NAME,
        icon = R.drawable.kds_icons_ship
    ),

    @SerializedName(value = "IN_STORE", alternate = ["InStore"])
    IN_STORE(
        value = INSTORE_VALUE,
        displayName = "In-Store",
        aLayerSerializedName = ALAYER_INSTORE_SERIALIZED_NAME,
        icon = R.drawable.kds_icons_shop_in_store
    );

    companion object {
        private const val PICKUP_ANALYTICS = "pickup"
        private const val DELIVERY_ANALYTICS = "delivery"
        private const val IN_STORE_ANALYTICS = "in-store"
        private const val SHIP_ANALYTICS = "ship"

        private const val INSTORE_SERIALIZED_NAME = "InStore"


        /**
         * The when covers all four constants with no else branch, so adding a constant without
         * adding a branch here fails to compile.
         */
        @JvmStatic
        fun getAnalyticByValue(modalityType: ModalityType): String {
            return when (modalityType) {
                PICKUP -> PICKUP_ANALYTICS
                DELIVERY -> DELIVERY_ANALYTICS
                SHIP -> SHIP_ANALYTICS
                IN_STORE -> IN_STORE_ANALYTICS
            }
        }

        /**
         * Returns the [ModalityType] enumerated construct associated
         * with the [aLayerSerializedName], falling back to [PICKUP]
         *
         * @param modalityTypeString [String]
         *
         * @return [ModalityType]
         */
        @JvmStatic
        fun getModalityTypeFromALayerString(modalityTypeString: String?): ModalityType {
            // Each branch compares the input by equality with a constant's aLayerSerializedName.
            // Null or unmatched input, such as "InStore", falls back to PICKUP, unlike byValue,
            // which falls back to IN_STORE.
            return when (modalityTypeString) {
                PICKUP.aLayerSerializedName -> PICKUP
                DELIVERY.aLayerSerializedName -> DELIVERY
                SHIP.aLayerSerializedName -> SHIP
                IN_STORE.aLayerSerializedName -> IN_STORE
                else -> PICKUP
            }
        }

        /**
         * Returns the [ModalityType] enumerated construct associated
         * with the [value]
         *
         *
         * @param value [String]
         *
         * @see value
         *
         * @return [ModalityType]
         */
        @JvmStatic
        fun byValue(value: String?): ModalityType {
            // Null or unmatched input returns defaultModalityType, which is IN_STORE. The branches
            // are checked in order, so the first match wins.
            return when (value) {
                FulfillmentType.CURBSIDE.toString() -> PICKUP
                FulfillmentType.HOME_DELIVERY.toString() -> DELIVERY
                FulfillmentType.SHIP_TO_HOME.toString() -> SHIP
                INSTORE_VALUE -> IN_STORE
                else -> defaultModalityType
            }
        }

        /**
         * The default [ModalityType] in the client app experience [IN_STORE]
         */
        @JvmStatic
        val defaultModalityType: ModalityType
            get() = IN_STORE

        const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
    }

    /**
     * IN_STORE has no fulfillment of its own here and maps to CURBSIDE. As a result,
     * byValue(IN_STORE.cartFulfillmentType.toString()) returns PICKUP, not IN_STORE, so the round
     * trip is lossy.
     */
    val cartFulfillmentType: FulfillmentType get() {
        return when (this) {
            PICKUP -> FulfillmentType.CURBSIDE
            DELIVERY -> FulfillmentType.HOME_DELIVERY
            SHIP -> FulfillmentType.SHIP_TO_HOME
            IN_STORE -> FulfillmentType.CURBSIDE
        }
    }
}
