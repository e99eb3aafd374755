/*
 * Looks up modality options for a full address: Gson serializes the Address under an "address"
 * key, and the result goes to the shared getModalityOptions.
 */
package com.taltelin.mobile.modality.service

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.ModalityOptionsResult

public suspend fun LAFServiceManager.getModalityOptionsByAddress(address: Address): ModalityOptionsResult {
    val jsonObject = JsonObject().apply {
        add("address", Gson().toJsonTree(address))
    }

    return getModalityOptions(jsonObject)
}
