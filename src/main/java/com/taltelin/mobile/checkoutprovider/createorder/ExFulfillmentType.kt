package com.taltelin.mobile.checkoutprovider.createorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is used to make a distinction between the fulfillment type, which is
 * defined in another layer, and the fulfillment type used by the provider.
 * This enum is used to assign string values to the values sent to the createOrder API
 */
enum class ExFulfillmentType(val externalValue: String) {
    /**
     * Each constant's serialized name matches its externalValue, so Gson output and the string
     * sent to createOrder agree. Renaming a constant leaves the serialized value unchanged.
     */
    @SerializedName("PICKUP")
    @Expose
    PICKUP("PICKUP"),

    /**
     * Must stay equal to the DELIVERY external value.
     */
    @SerializedName("DELIVERY")
    @Expose
    DELIVERY("DELIVERY"),

    /**
     * Must stay equal to the SHIP external value.
     */
    @SerializedName("SHIP")
    @Expose
    SHIP("SHIP"),

    /**
     * Must stay equal to the IN_STORE external value.
     */
    @SerializedName("IN_STORE")
    @Expose
    IN_STORE("IN_STORE")
}
