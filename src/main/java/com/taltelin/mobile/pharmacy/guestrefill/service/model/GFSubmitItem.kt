/*
 * Builds each prescription entry of a GFSubmitRequest, turning a QueryItemResult's Boolean
 * callDoctor into the "Y" or "N" string that isCallDoctor carries.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GFSubmitItem(
    @SerializedName("rxNumber")
    @Expose
    val rxNumber: String,

    @SerializedName("isCallDoctor")
    @Expose
    val isCallDoctor: String,
) {

    companion object {
        private const val CALL_DR_Y = "Y"
        private const val CALL_DR_N = "N"

        /**
         * For example, an item with rxNumber "123" and callDoctor true becomes GFSubmitItem("123",
         * "Y"), and false gives "N".
         */
        fun build(
            item: QueryItemResult
        ) = GFSubmitItem(
            rxNumber = item.rxNumber,
            isCallDoctor = if (item.callDoctor) CALL_DR_Y else CALL_DR_N
        )
    }
}
