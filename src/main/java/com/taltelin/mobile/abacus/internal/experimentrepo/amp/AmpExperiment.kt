/*
 * Moshi model whose only field holds one experiment's ExperimentData.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AmpExperiment(
    val data: ExperimentData
)
