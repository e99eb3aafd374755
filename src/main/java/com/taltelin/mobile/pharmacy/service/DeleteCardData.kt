/*
 * Payload nested in a delete-card response, holding one deleteCard string.
 */
package com.taltelin.mobile.pharmacy.service

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DeleteCardData(
    val deleteCard: String
)
