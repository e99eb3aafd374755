/*
 * Wraps a ModalityPreferencesContract as the payload of modality data.
 */
package com.taltelin.mobile.modality.domain.contract

data class ModalityDataContract(
    val modalityPreferences: ModalityPreferencesContract
)
