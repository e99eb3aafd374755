package com.taltelin.mobile.giftcardservice.manager

/**
 * GiftCardResult represents different states/result of a gift card balance API call
 */
sealed class GiftCardResult {

    /**
     * Class that holds the result of a successful call
     *
     * @property remainingBalanceStr remaining balance of a gift card
     */
    data class Success(
        val remainingBalanceStr: String
    ) : GiftCardResult()

    /**
     * Class that holds additional information and result during api error
     *
     * @property kind Type of error occurred
     * @property httpStatus HTTP status received during API call
     * @property endpoint endpoint to which API call is made
     */
    data class Error(
        val kind: ErrorKind,
        val httpStatus: String,
        val endpoint: String
    ) : GiftCardResult()

    /**
     * Class that holds generic error type during API call
     *
     * @property exception Throwable.toString() message
     */
    data class GenericError(val exception: String) : GiftCardResult()
}
