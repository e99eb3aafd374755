/*
 * Looks up modality options by location ID, which is sent as a top-level "locationId" property
 * rather than nested, through the shared getModalityOptions.
 */
package com.taltelin.mobile.modality.service

import com.google.gson.JsonObject
import com.taltelin.mobile.modality.domain.ModalityOptionsResult

public suspend fun LAFServiceManager.getModalityOptionsByLocationId(locationId: String): ModalityOptionsResult {
    val jsonObject = JsonObject().apply {
        addProperty("locationId", locationId)
    }

    return getModalityOptions(jsonObject)
}
