/*
 * Wraps a FeesContract as the fees payload of modality data.
 */
package com.taltelin.mobile.modality.domain.contract

data class ModalityFeesDataContract(
    val fees: FeesContract
)
