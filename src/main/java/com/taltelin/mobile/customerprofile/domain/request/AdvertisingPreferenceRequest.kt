/*
 * Gson body carrying a division number and the relevant-ads opt-in flag.
 */
package com.taltelin.mobile.customerprofile.domain.request

import com.google.gson.annotations.Expose

data class AdvertisingPreferenceRequest(
    @Expose private val divisionNumber: String,
    @Expose private val relevantAdsOptIn: Boolean
)
