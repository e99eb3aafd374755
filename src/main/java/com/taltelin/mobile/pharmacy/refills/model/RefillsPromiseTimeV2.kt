/*
 * Refill promise window, with its bounds kept as strings plus a list of days.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose

data class RefillsPromiseTimeV2(
    @Expose
    val minDate: String,
    @Expose
    val maxDate: String,
    @Expose
    val days: List<PromiseDay>
)
