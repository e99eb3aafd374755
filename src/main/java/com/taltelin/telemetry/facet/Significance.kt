package com.taltelin.telemetry.facet

/**
 * Encode the intellectual importance of this facet into the producing event. Not all relays care
 * about all events at the same level. `INTERNAL_ERROR` indicates that an error has occurred that
 * requires intervention from the engineering team.
 */
enum class Significance : Facet {
    /**
     * Entries run from least to most severe, so code that compares ordinals depends on this order.
     */
    VERBOSE,
    DEBUG,
    INFORMATIONAL,
    WARNING,
    ERROR,
    INTERNAL_ERROR,
}
