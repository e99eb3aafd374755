/*
 * Holds the decoded experiment component list, which defaults to empty when the JSON omits it.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Json(name = "data")
internal data class ExperimentsData(
    val components: List<AmpExperiment> = emptyList(),
)
