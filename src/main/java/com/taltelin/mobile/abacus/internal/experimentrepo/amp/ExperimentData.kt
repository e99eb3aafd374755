package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single experiment... matches the AMP data format
 */
@Json(name = "data")
@JsonClass(generateAdapter = true)
internal data class ExperimentData(
    val active: Boolean,
    val domain: String,
    val split: String,
    val testID: String,
    val traffic: Int,
    val winner: String = "",
    val isServerExperiment: Boolean = false,
    val banner: List<String>? = null,
)
