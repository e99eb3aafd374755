package com.taltelin.mobile.giftcardservice.domain

/**
 * POJO class for gift card balance
 *
 * @property remainingBalance remaining balance of the gift card
 */
data class GiftCardBalance(
    val remainingBalance: String
)
