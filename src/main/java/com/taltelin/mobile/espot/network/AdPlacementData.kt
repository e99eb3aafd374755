/*
 * Holds the ad placement list nested under the data field of AdPlacementDTO.
 */
package com.taltelin.mobile.espot.network

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.espot.model.AdPlacement

@StabilityInferred(parameters = 0)
data class AdPlacementData(val adPlacements: List<AdPlacement>)
