package com.taltelin.mobile.storeordering.model

/**
 * Represents lead time availability.
 */
enum class LeadTimeAvailability {
    /**
     * Constant order matters to any code that uses ordinal or compares values.
     */
    TODAY,
    FIRST_AVAILABLE,
    MANUAL,
}
