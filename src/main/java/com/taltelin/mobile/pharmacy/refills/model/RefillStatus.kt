/*
 * Maps backend refill status codes to enum values that carry a user-facing label.
 */
package com.taltelin.mobile.pharmacy.refills.model

enum class RefillStatus(
    private val typeString: String,
    private val displayString: String
) {
    Refillable("REFILLABLE", "Refillable"),
    RefillableWithDoctorCall("REFILLABLE_WITH_CALL_TO_PRESCRIBER", "Refillable with Doctor Call"),
    InProgress("IN_PROGRESS", "In Progress"),
    ReadyForPickup("READY_FOR_PICKUP", "Ready for Pickup"),
    TooSoonToRefill("REFILL_TOO_SOON", "Too Soon to Refill"),
    NotRefillable("NOT_REFILLABLE", "Not Refillable"),
    OverDue("OVERDUE", "Overdue"),
    Delivery("DELIVERY", "Delivery"),
    Unknown("UNKNOWN", "Status Unknown");

    fun getDisplayString() = displayString

    fun getTypeString() = typeString

    companion object {
        /**
         * Matching ignores case, so "ready_for_pickup" gives ReadyForPickup. A null or unmatched
         * code returns Unknown instead of failing.
         */
        fun getType(typeString: String?) =
            values().firstOrNull {
                it.getTypeString().equals(typeString, true)
            } ?: Unknown
    }
}
