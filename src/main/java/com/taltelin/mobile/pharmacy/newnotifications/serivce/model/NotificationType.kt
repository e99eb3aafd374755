/*
 * Maps server notification type strings to enum constants, each carrying a showSuccess flag.
 * Values are read and written through NotificationTypeAdapter.
 */
package com.taltelin.mobile.pharmacy.newnotifications.serivce.model

import com.google.gson.annotations.JsonAdapter
import com.taltelin.mobile.extensions.orElse

@JsonAdapter(NotificationTypeAdapter::class)
enum class NotificationType(val type: String, val showSuccess: Boolean) {
    ReadyForPickup("READY_FOR_PICKUP", true),
    Shipment("SHIPMENT", true),
    Overdue("OVERDUE", false),
    Unknown("UNKNOWN", false);

    companion object {
        fun fromTypeString(type: String?): NotificationType {
            // Matching ignores case, so "shipment" gives Shipment. A null or unmatched string
            // matches no constant, and Unknown is handed to orElse.
            return values().firstOrNull { it.type.equals(type, ignoreCase = true) }.orElse(Unknown)
        }
    }
}
