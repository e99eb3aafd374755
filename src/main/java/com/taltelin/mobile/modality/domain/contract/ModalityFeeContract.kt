/*
 * Holds one fee as text with an optional promo; only promo is nullable.
 */
package com.taltelin.mobile.modality.domain.contract

data class ModalityFeeContract(
    val fee:String = "",
    val promo: String?,
    val displayText: String = ""
)
