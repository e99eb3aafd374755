package com.taltelin.mobile.espot.network

import androidx.compose.runtime.internal.StabilityInferred

/**
 * DTO for ESpots object types
 */
@StabilityInferred(parameters = 0)
data class ContentEspotsDTO(val data: Data)
