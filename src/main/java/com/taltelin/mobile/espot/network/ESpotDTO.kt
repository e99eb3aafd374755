package com.taltelin.mobile.espot.network

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.espot.model.Espot

/**
 * Resource object for ESpot search.
 *
 * @property espots The list of espots.
 */
@StabilityInferred(parameters = 0)
data class ESpotDTO(
    val espots: List<Espot>
)
