/*
 * Pairs a modality type with its fee and display text, both defaulting empty.
 */
package com.taltelin.mobile.modality.domain

import com.taltelin.mobile.modality.ModalityType

data class ModalityFee(
    val modalityType: ModalityType,
    val fee: String = "",
    val displayText: String = ""
)
