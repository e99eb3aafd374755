package com.taltelin.mobile.substitutions.models

/**
 * Holds the data from the endpoint that was returned with the completed status
 */
data class SubstitutionsCompletedData(
    val substitutionState: SubstitutionState,
    val address: String = "",
    val phone: String = "",
    val pickupReminderDateStr: String = ""
)
