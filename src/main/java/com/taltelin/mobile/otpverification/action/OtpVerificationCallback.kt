package com.taltelin.mobile.otpverification.action

/**
 * Interface to handle callbacks for OTP verification.
 */
interface OtpVerificationCallback {
    /**
     * Called when the SMS code validation is successful.
     */
    fun onOtpVerificationSuccess()

    /**
     * Called when the SMS code validation fails.
     *
     * @param errorMessage The error message describing the failure.
     * @param endpoint the endpoint that triggered the error
     * @param responseCode the code of the response triggering the error
     */
    fun onOtpVerificationFailed(errorMessage: String?, endpoint: String, responseCode: Int)
}
