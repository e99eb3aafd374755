/*
 * Gson model of a store's postal address, plus a formatter that turns it into two display lines.
 * The formatter puts address1 on the first line and city, state and zip code on the second;
 * address2 is not included.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import java.util.Locale

/**
 * For each field, Gson accepts the main key or any of its alternates, so this one class can read
 * responses that spell the keys differently.
 */
data class StoreAddress(
    @Expose
    @SerializedName(
        value = "address1",
        alternate = ["streetAddress", "AddressLine1", "addressLine1"]
    )
    val address1: String,
    @Expose
    @SerializedName(
        value = "address2",
        alternate = ["addressLine2", "AddressLine2"]
    )
    val address2: String?,
    @Expose
    @SerializedName(
        value = "city",
        alternate = ["City"]
    )
    val city: String,
    @Expose
    @SerializedName(
        value = "state",
        alternate = ["State", "stateCode"]
    )
    val state: String,
    @Expose
    @SerializedName(
        value = "zipCode",
        alternate = ["postalCode", "ZipCode", "zip"]
    )
    val zipCode: String
) {
    /**
     * The state is upper-cased with Locale.ROOT, so the result does not depend on the device
     * locale.
     */
    fun formatStoreAddress() =
        "${address1.capitalizeWords()}\n${city.capitalizeWords()}, ${state.uppercase(Locale.ROOT)} $zipCode"
}
