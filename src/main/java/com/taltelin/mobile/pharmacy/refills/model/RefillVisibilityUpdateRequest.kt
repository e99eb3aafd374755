package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

/**
 * Body sent to show or hide one Rx at a facility.
 */
data class RefillVisibilityUpdateRequest(
    // facility
    @Expose
    val facilityId: String,
    // Rx identifier
    @Expose
    val rxNumber: String,
    // Whether the Rx is hidden
    @Expose
    val isHidden: Boolean
)
