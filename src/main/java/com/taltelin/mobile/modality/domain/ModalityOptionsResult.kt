/*
 * Sealed result of a modality options lookup: two failure cases with code and message, or a
 * success.
 */
package com.taltelin.mobile.modality.domain

sealed class ModalityOptionsResult {
    data class Failure(
        val errorCode: Int = 0,
        val errorMessage: String = ""
    ) : ModalityOptionsResult()

    data class AddressValidationFailure(
        val errorCode: Int = 0,
        val errorMessage: String = ""
    ) : ModalityOptionsResult()

    /**
     * Modalities defaults to null, which is distinct from an empty list.
     */
    data class OptionsResponseContract(
        val responseContract: com.taltelin.mobile.modality.domain.contract.ModalityOptionsResponseContract,
        val modalities: List<Modality>? = null
    ) : ModalityOptionsResult()
}
