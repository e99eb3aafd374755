/*
 * Builds the androidx BiometricPrompt pieces the app uses: prompt text that falls back to string
 * resources, and a prompt whose callback maps platform results onto BiometricResponseInterface.
 * Callers build the PromptInfo and the prompt separately, then pass the info to
 * prompt.authenticate. Success goes to authenticationSuccess. User cancellation, the negative
 * button and lockouts reported as too many attempts go to authenticationCancelled. Every other
 * error goes to authenticationError with a prefixed message.
 */
package com.taltelin.mobile.biometric.util

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.biometric.BiometricResponseInterface
import com.taltelin.mobile.biometric.R

object BiometricPromptUtil {
    /**
     * Prefix that the final error branch adds to the platform text before calling
     * authenticationError.
     */
    private const val AUTH_ERROR = "Authentication error: "
    /**
     * Matched case-insensitively as a substring, so a text like "Too many attempts. Try again
     * later." is treated as a cancel rather than an error.
     */
    private const val TOO_MANY_ATTEMPTS_ERROR = "too many attempts"
    /**
     * These two texts count as a cancel only when they are the whole error text, which covers
     * cancellations that arrive without a cancel error code.
     */
    private const val ERR_STRING_FACE_UNLOCK_CANCEL = "Face unlock canceled by user."
    private const val ERR_STRING_CANCEL = "Cancel"

    /**
     * Generate PromptInfo for BiometricPrompt
     *
     * @param context Context - used to build prompt info
     * @param title String - title of biometric prompt
     * @param subTitle String - subtitle of biometric prompt
     * @param negativeButton String - negative button text
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun buildBiometricPromptInfo(
        context: Context,
        title: String? = null,
        subTitle: String? = null,
        negativeButton: String? = null
    ): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder().apply {
            // Each null argument falls back to its string resource, so calling with only a context
            // still yields a fully populated prompt.
            setTitle(title ?: context.getString(R.string.biometric_authentication_title))
            setSubtitle(
                subTitle ?: context.getString(R.string.biometric_authentication_subtitle)
            )
            // Negative button text is always set, since the androidx builder rejects a prompt
            // without one unless device credentials are allowed. Pressing the button arrives as
            // ERROR_NEGATIVE_BUTTON in the callback.
            setNegativeButtonText(
                negativeButton
                    ?: context.getString(R.string.biometric_authentication_negative_button)
            )
        }.build()

    /**
     * Call to generate BiometricPrompt
     *
     * ***prompt.authenticate(promptInfo) - First parameter = promptInfo
     *
     * @param context Context - used to build prompt
     * @param fragmentActivity FragmentActivity? -
     * @param fragment Fragment? - consumer only passes fragment or fragmentActivity. Passing both will give priority to fragmentActivity
     * @param biometricResponseInterface BiometricResponseInterface - required interface object for callbacks
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun buildBiometricPrompt(
        context: Context,
        fragmentActivity: FragmentActivity? = null,
        fragment: Fragment? = null,
        biometricResponseInterface: BiometricResponseInterface
    ): BiometricPrompt? {
        // Callbacks are delivered on the context's main executor, so the interface methods run on
        // the main thread.
        val executor = ContextCompat.getMainExecutor(context)

        // The activity wins when both hosts are given. With neither, the method returns null and
        // no prompt is created.
        return if (fragmentActivity != null) {
            BiometricPrompt(
                fragmentActivity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Checks run in order: cancel codes or exact cancel texts first, then the
                    // lockout substring, and anything else becomes an error.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Cancellation is detected by errorCode or by exact text match on
                        // errString.
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errString == ERR_STRING_CANCEL ||
                            errString == ERR_STRING_FACE_UNLOCK_CANCEL
                        ) {
                            biometricResponseInterface.authenticationCancelled()
                        } else if (errString.contains(TOO_MANY_ATTEMPTS_ERROR, true)) {
                            biometricResponseInterface.authenticationCancelled()
                        } else {
                            // Example: an unmatched error with text "Hardware unavailable" is
                            // reported as "Authentication error: Hardware unavailable".
                            biometricResponseInterface.authenticationError(AUTH_ERROR + errString)
                        }
                    }

                    // The AuthenticationResult is not passed on, so consumers learn only that
                    // authentication succeeded.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        biometricResponseInterface.authenticationSuccess()
                    }
                }
            )
        } else {
            // Reached only when no activity was given. A null fragment makes let return null.
            fragment?.let {
                // Fragment-hosted prompt with the same cancel, lockout and error mapping as the
                // activity branch.
                return BiometricPrompt(
                    it,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence
                        ) {
                            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                                errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                                errString == ERR_STRING_CANCEL ||
                                errString == ERR_STRING_FACE_UNLOCK_CANCEL
                            ) {
                                biometricResponseInterface.authenticationCancelled()
                            } else if (errString.contains(TOO_MANY_ATTEMPTS_ERROR, true)) {
                                biometricResponseInterface.authenticationCancelled()
                            } else {
                                biometricResponseInterface.authenticationError(AUTH_ERROR + errString)
                            }
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            biometricResponseInterface.authenticationSuccess()
                        }
                    }
                )
            }
        }
    }
}
