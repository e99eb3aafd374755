/*
 * Holds a single prescription number that Gson reads and writes under the JSON key rxNumber.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RxNumbersItem(

    @Expose
    /**
     * Prescription number
     */
    @SerializedName("rxNumber")
    val rxNumber: String,
)
