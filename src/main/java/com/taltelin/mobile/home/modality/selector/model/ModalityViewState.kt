/*
 * Pairs the current modality with the options shown to the user.
 */
package com.taltelin.mobile.home.modality.selector.model

import com.taltelin.mobile.modality.ModalityType

data class ModalityViewState(
    val currentModality: ModalityType,
    val modalityOptions: List<ModalityOption>
)
