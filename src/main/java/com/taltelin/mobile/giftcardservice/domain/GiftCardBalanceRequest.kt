package com.taltelin.mobile.giftcardservice.domain

/**
 * POJO class for gift card balance checker request
 *
 * @property cardNumber gift card number
 * @property pin pin associated with the gift card for validation
 */
data class GiftCardBalanceRequest(
    val cardNumber: String,
    val pin: String
)
