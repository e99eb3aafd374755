package com.taltelin.mobile.krogerpay.viewmodel

/**
 * Navigation events for pin entry
 */
sealed class PinEntryNavEvent {
    /** Navigate to fingerprint enrollment */
    object FingerPrintEnrollment : PinEntryNavEvent()

    /** Navigate to fingerprint authentication */
    object FingerPrintAuth : PinEntryNavEvent()

    /** Navigate to pin creation */
    data class CreatePin(val isNewUser: Boolean) : PinEntryNavEvent()

    /** Navigate to pin entry */
    object EnterPin : PinEntryNavEvent()

    /** If the user has successfully entered their pin */
    object PinSuccess : PinEntryNavEvent()

    /** The user has entered an invalid pin and must re-enter */
    object PinMismatch : PinEntryNavEvent()

    /** The user has not successfully entered their pin and must try to input it again */
    object PinReEnter : PinEntryNavEvent()

    /** The user has gotten a wrong attempt at their pin entry */
    object WrongPinAlert : PinEntryNavEvent()

    /** The user has hit their max allowable attempts at pin entry */
    object MaxAttemptAlert : PinEntryNavEvent()
}
