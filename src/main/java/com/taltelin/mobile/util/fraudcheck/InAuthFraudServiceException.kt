/*
 * Builds an ApplicationException whose message joins the InAuth error fields, while keeping each
 * field readable as a property.
 */
package com.taltelin.mobile.util.fraudcheck

import com.taltelin.mobile.util.app.ApplicationException

/**
 * An ApplicationException thrown when InAuth returns error information.
 */
public class InAuthFraudServiceException(
    public val errorTitle: String,
    public val errorCode: String,
    public val errorMessages: String,
    public val transactionId: String,
    public val inAuthVersion: String
) : ApplicationException(
    String.format(
        ERROR_MESSAGE,
        errorTitle,
        errorMessages,
        errorCode,
        transactionId,
        inAuthVersion
    )
) {
    internal companion object {
        /**
         * The five %s slots take title, messages, code, transaction id and SDK version, in the
         * order the constructor passes them.
         */
        private const val ERROR_MESSAGE =
            "Error returned from %s, Message=%s, Code=%s,Transaction Id=%s, InAuth SDK Version =%s"
    }
}
