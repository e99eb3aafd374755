/*
 * Top-level body of both EspotApi ad placement responses, wrapping AdPlacementData.
 */
package com.taltelin.mobile.espot.network

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AdPlacementDTO(val data: AdPlacementData)
