package com.taltelin.mobile.modality.domain.contract.laf

/**
 * Represents a LAF object with its modality and sources
 */
data class LafObject(
    val modality: ModalityForLaf,
    internal val sources: List<Source>
)
