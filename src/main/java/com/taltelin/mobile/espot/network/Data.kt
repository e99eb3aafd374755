/*
 * Content espot payload under ContentEspotsDTO.data: a monetization flag plus espot items.
 */
package com.taltelin.mobile.espot.network

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Data(
    val isMonetized: Boolean,
    val espotItems: List<EspotItem>
)
