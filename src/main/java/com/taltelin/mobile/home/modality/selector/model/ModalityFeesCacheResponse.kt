/*
 * Holds cached modality fees with a timestamp kept as a string of epoch milliseconds, parsed into
 * a Date on demand.
 */
package com.taltelin.mobile.home.modality.selector.model

import com.taltelin.mobile.modality.domain.ModalityFee
import com.taltelin.mobile.util.log.Log
import java.util.Date

class ModalityFeesCacheResponse(var modalityFees: List<ModalityFee>?) {

    var timestamp: String? = null

    /**
     * Returns null when timestamp is unset or not a whole number, and logs the parse error; for
     * example "1000" yields a Date one second after the epoch.
     */
    fun getTimeStamp(): Date? {
        try {
            val timestamp = this.timestamp
            if (timestamp != null) {
                val timestampValue = timestamp.toLong()
                return Date(timestampValue)
            }
        } catch (nfe: NumberFormatException) {
            Log.e(LOG_TAG, nfe.message, nfe)
        } catch (exception: Exception) {
            Log.e(LOG_TAG, exception.message, exception)
        }

        return null
    }

    companion object {

        private const val LOG_TAG = "ModalityFeesCacheResponse"
    }
}
