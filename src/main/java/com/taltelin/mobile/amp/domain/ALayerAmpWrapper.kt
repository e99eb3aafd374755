package com.taltelin.mobile.amp.domain

import com.google.gson.JsonObject

/**
 * data body for API response
 */
data class ALayerAmpWrapper(
    val amp: JsonObject
)
