package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.util.log.Log
import java.util.ArrayList
import java.util.Date

/**
 * This is the main object to represent interaction with the backend, in the
 * response listing all fulfillment options applicable to the current cart
 */
class FulfillmentOptionsResponse(
    @Expose
    @SerializedName("fulfillmentOptionList")
    var fulfillmentResponse: ArrayList<FulfillmentResponse>?
) {

    /**
     * Raw value kept as a string; read through timeStamp to get a Date.
     */
    public var timestamp: String? = null

    val timeStamp: Date?
        get() {
            try {
                // The timestamp string is parsed as epoch milliseconds; a null timestamp throws
                // from the non-null assertion and is caught by the generic handler below.
                return Date(java.lang.Long.parseLong(timestamp!!))
            } catch (e: NumberFormatException) {
                Log.e(LOG_TAG, e.message, e)
            } catch (e: Exception) {
                Log.e(LOG_TAG, e.message, e)
            }
            // Any parse failure is logged and yields null rather than propagating.
            return null
        }

    companion object {
        private const val LOG_TAG = "FulfillmentOptionsResponse"
    }
}
