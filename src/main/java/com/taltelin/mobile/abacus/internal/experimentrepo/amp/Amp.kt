/*
 * Moshi model whose only field holds the parsed ExperimentsData.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Amp(
    val data: ExperimentsData
)
