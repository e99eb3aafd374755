/*
 * Top-level fees response whose data field carries the fees payload.
 */
package com.taltelin.mobile.modality.domain.contract

data class ModalityFeesResponse(
    val data: ModalityFeesDataContract
)
