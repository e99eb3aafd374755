/*
 * Lists the open states a pharmacy can report, and Gson reads and writes them through
 * PharmacyOpenStatusTypeAdapter using each constant's status string.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PharmacyOpenStatusTypeAdapter::class)
enum class PharmacyOpenStatus(val status: String) {
    Open("OPEN"),
    Closed("CLOSED"),
    Unknown("UNKNOWN");

    companion object {
        /**
         * The match ignores case, so "open" yields Open; null or any unmatched text such as "BUSY"
         * yields Unknown.
         */
        fun getStatusAsString(status: String?): PharmacyOpenStatus {
            for (pharmacyStatus in PharmacyOpenStatus.values()) {
                if (pharmacyStatus.status.equals(status, true)) {
                    return pharmacyStatus
                }
            }
            return Unknown
        }
    }
}
