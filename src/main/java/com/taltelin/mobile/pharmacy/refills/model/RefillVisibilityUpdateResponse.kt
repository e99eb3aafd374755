/*
 * Carries the server's success flag for a refill visibility change.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

data class RefillVisibilityUpdateResponse(
    @Expose
    val success: Boolean
)
