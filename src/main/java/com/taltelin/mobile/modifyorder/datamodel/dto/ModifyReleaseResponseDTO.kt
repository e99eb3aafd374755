package com.taltelin.mobile.modifyorder.datamodel.dto

/**
 * Response of the modify release request.
 */
data class ModifyReleaseResponseDTO(
    val deliveryAddress: DeliveryAddress,
    val paymentOrder: PaymentOrder,
    val store: Store,
    var userFacingTitle: String? = null,
    val userFacingMessage: String? = null,
    val adjustment: Adjustment? = null
)
