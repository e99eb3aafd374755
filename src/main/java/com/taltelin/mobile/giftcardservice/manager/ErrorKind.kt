package com.taltelin.mobile.giftcardservice.manager

/**
 * ErrorKind contains kind of error occurred during API call
 */
enum class ErrorKind {
    /**
     * Invalid is used only for HTTP 400 or 402; Unknown covers every other status.
     */
    Invalid,
    Unknown
}
