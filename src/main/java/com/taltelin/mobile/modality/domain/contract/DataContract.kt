package com.taltelin.mobile.modality.domain.contract

/**
 * A wrapper object for the modalities contract. The api returns:
 * { 'data': {} }
 *
 * @property data the modality data contract
 */
data class DataContract(
    val data: ModalityDataContract
)
