package com.taltelin.mobile.util.fraudcheck

/**
 * Wrapper to encapsulate third party InAuth exceptions to remove the constraints of the third party library.
 */
public data class InAuthExceptionWrapper(
    val errorTitle: String,
    val errorCode: String,
    val errorMessages: String,
    val transactionId: String,
    val inAuthVersion: String
)
