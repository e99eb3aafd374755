/*
 * Holds the feedback screen's navigation arguments and converts them to and from a Bundle under
 * the keys "referrer" and "feedback", the same keys QualtricsFeedbackFragment reads in onCreate. A
 * missing key falls back to the constructor default, while a key that is present but null is
 * rejected.
 */
package com.taltelin.mobile.qualtrics

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class QualtricsFeedbackFragmentArgs(
    val referrer: String = "FuelPay",
    val feedback: String = ""
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("referrer", this@QualtricsFeedbackFragmentArgs.referrer)
        putString("feedback", this@QualtricsFeedbackFragmentArgs.feedback)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QualtricsFeedbackFragmentArgs {
            // Gives the bundle this class's loader to unparcel its contents with.
            bundle.classLoader = QualtricsFeedbackFragmentArgs::class.java.classLoader
            val _referrer: String
            // For example, an empty bundle yields "FuelPay", but a bundle mapping "referrer" to
            // null throws IllegalArgumentException.
            _referrer = if (bundle.containsKey("referrer")) {
                val referrer: String? = bundle.getString("referrer")
                if (referrer == null) {
                    throw IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value.")
                } else {
                    referrer
                }
            } else {
                "FuelPay"
            }
            val _feedback: String
            // Feedback follows the same rule, with an absent key giving an empty string.
            _feedback = if (bundle.containsKey("feedback")) {
                val feedback: String? = bundle.getString("feedback")
                if (feedback == null) {
                    throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value.")
                } else {
                    feedback
                }
            } else {
                ""
            }
            return QualtricsFeedbackFragmentArgs(_referrer, _feedback)
        }
    }
}
