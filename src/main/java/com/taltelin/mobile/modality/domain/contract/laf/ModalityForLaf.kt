package com.taltelin.mobile.modality.domain.contract.laf

import com.taltelin.mobile.alayer.address.Location

/**
 * Represents modality with associated location
 */
data class ModalityForLaf(
    val type: String,
    internal val handoffLocation: Source? = null,
    val handoffAddress: HandOffAddress? = null,
    val location: Location? = null
)
