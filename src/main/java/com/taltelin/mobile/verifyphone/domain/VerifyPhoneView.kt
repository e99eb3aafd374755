package com.taltelin.mobile.verifyphone.domain

/**
 * Uses this sealed class to identify fragments shown within VerifyPhoneNumberActivity.
 */
sealed class VerifyPhoneView {
    /**
     * Fragment showing the phone entry or phone management options.
     */
    object ManagePhone : VerifyPhoneView()

    /**
     * Fragment that asks user to enter validation code.
     */
    object ValidatePhone : VerifyPhoneView()

    /**
     * Fragment that allows user to toggle SMS notifications.
     */
    object SmsPreferences : VerifyPhoneView()
}
