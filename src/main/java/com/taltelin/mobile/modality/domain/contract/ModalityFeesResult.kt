/*
 * Models a fee lookup outcome: either a failure with code and message, or a list of ModalityFee.
 */
package com.taltelin.mobile.modality.domain.contract

import com.taltelin.mobile.modality.domain.ModalityFee

sealed class ModalityFeesResult {
    /**
     * Both fields have defaults, so a failure can be built without details.
     */
    data class Failure(
        val errorCode: Int = 0,
        val errorMessage: String = ""
    ) : ModalityFeesResult()

    data class Fees(val modalityFees: List<ModalityFee>) : ModalityFeesResult()
}
