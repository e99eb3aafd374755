package com.taltelin.mobile.communications.domain

/**
 * Request object used for notifying the user about their TaltelinPay
 */
data class TaltelinPayEmailRequest(
    val type: TaltelinPayEmailType
)
