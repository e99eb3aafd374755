package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

/**
 * Model class containing a day's hours and the corresponding day that it's for.
 */
data class Hours(
    val dayString: String,
    val hours: String
)
