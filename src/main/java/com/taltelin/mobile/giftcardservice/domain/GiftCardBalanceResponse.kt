package com.taltelin.mobile.giftcardservice.domain

/**
 * POJO class for gift card balance checker response
 *
 * @property data data object of a gift card balance response
 */
data class GiftCardBalanceResponse(
    val data: GiftCardBalanceResponseData
)
