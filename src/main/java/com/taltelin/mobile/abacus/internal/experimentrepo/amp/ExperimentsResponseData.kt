/*
 * Response wrapper holding one required amp value, decoded by a Moshi-generated adapter.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExperimentsResponseData(
    val amp: Amp
)
