package com.taltelin.mobile.giftcardservice.domain

/**
 * POJO class for sub data of gift card balance checker response
 *
 * @property giftCards gift cards object containing gift card balance
 */
data class GiftCardBalanceResponseData(
    val giftCards: GiftCardBalance
)
