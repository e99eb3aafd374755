/*
 * Turns an optional address into a JSON string. Null and blank address lines are removed, the
 * cleaned copy is wrapped in SubscriptionAddressHeader, and Gson serializes the wrapper.
 */
package com.taltelin.mobile.membership.network.extension

import com.google.gson.Gson
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.membership.network.model.wrapper.SubscriptionAddressHeader

internal fun AddressContract?.toJsonString(): String? {
    // A null address yields null rather than a JSON string.
    return this?.run {
        val sanitizedAddressContract = this.sanitized()
        val subscriptionAddress = SubscriptionAddressHeader(sanitizedAddressContract)
        Gson().toJson(subscriptionAddress)
    }
}

/**
 * Generates a new AddressContract without any null or blank strings in the address line.
 */
private fun AddressContract.sanitized(): AddressContract {
    // Line order is kept. A null list stays null, and a list holding only blank lines becomes an
    // empty list.
    val addressLines = addressLines?.filter { lines ->
        lines != null && lines.isNotBlank()
    }
    return AddressContract(
        addressLines = addressLines,
        cityTown = cityTown,
        postalCode = postalCode,
        stateProvince = stateProvince,
        countryCode = countryCode,
        name = name,
        residential = residential,
        company = company,
        deliveryPoint = deliveryPoint,
        carrierRoute = carrierRoute,
        taxId = taxId,
        status = status,
        phone = phone,
        email = email,
        county = county
    )
}
