/*
 * Carries payment information; alreadyAuthorized defaults to false when the constructor omits it.
 */
package com.taltelin.mobile.modifyorder.datamodel.dto

data class ModifyConfirmResponseDTO(val paymentInformation: PaymentInformation, val alreadyAuthorized: Boolean = false)
