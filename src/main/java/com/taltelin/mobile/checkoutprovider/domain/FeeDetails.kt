package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

/**
 * Represents Fee details
 *
 * @property dspEnrolled boolean state to indicate if the user's order is DSP tagged
 */
data class FeeDetails(
    @Expose
    val dspEnrolled: Boolean
)
