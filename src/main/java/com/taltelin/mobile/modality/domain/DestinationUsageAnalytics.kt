/*
 * Holds one location ID, an immutable value-compared record for destination usage analytics.
 */
package com.taltelin.mobile.modality.domain

data class DestinationUsageAnalytics(
    val locationID: String
)
