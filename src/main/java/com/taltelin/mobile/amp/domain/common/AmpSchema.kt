package com.taltelin.mobile.amp.domain.common

/**
 * Object representing AMP content schema from Alayer response.
 */
data class AmpSchema(
    var name: String,
    var version: String
)
