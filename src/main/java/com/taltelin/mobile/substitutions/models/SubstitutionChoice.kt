package com.taltelin.mobile.substitutions.models

import com.squareup.moshi.JsonClass

/**
 * A model object that can be serialized and deserialized as JSON.
 */
@JsonClass(generateAdapter = true)
data class SubstitutionChoice(
        val orderedUpc: String,
        val subUpc: String,
        val isAccepted: Boolean
)
