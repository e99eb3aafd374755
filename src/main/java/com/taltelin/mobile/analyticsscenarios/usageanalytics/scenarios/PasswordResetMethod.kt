/*
 * Fixed set of password reset steps, each a parcelable singleton carrying its text label in value;
 * because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * List of possible password reset methods
 */
sealed class PasswordResetMethod(
    val value: String
): Parcelable {

    @Parcelize
    object EnterEmail: PasswordResetMethod(value = "enter email to find account")

    @Parcelize
    object SendCodeToText: PasswordResetMethod(value = "send reset code to text message")

    @Parcelize
    object SendCodeToEmail: PasswordResetMethod(value = "send reset code to email")

    @Parcelize
    object SubmitCode: PasswordResetMethod(value = "submit reset code")
}
