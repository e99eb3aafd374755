package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonClass

/**
 * Represents a collection of experiments... matches the AMP response format
 */
@JsonClass(generateAdapter = true)
internal data class AmpExperiments(
    val data: ExperimentsResponseData
)
