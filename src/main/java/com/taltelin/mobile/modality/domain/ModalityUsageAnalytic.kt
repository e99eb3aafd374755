/*
 * Pairs a modality type with optional destination data, both marked for Gson serialization.
 */
package com.taltelin.mobile.modality.domain

import com.google.gson.annotations.Expose

data class ModalityUsageAnalytic(
    @Expose val modalityType: String,
    @Expose val destination: DestinationUsageAnalytics?
)
