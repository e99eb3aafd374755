/*
 * Looks up modality options for a postal code alone, wrapped in an "address" object with only
 * "postalCode" set, the same shape getModalityFees sends.
 */
package com.taltelin.mobile.modality.service

import com.google.gson.JsonObject
import com.taltelin.mobile.modality.domain.ModalityOptionsResult

public suspend fun LAFServiceManager.getModalityOptionsByPostal(postalCode: String): ModalityOptionsResult {
    val address = JsonObject().apply {
        addProperty("postalCode", postalCode)
    }
    val jsonObject = JsonObject().apply {
        add("address", address)
    }

    return getModalityOptions(jsonObject)
}
