/*
 * Holds the test-tag strings CustomerServiceScreen sets on its header and sections.
 */
package com.taltelin.mobile.customerfeedback.ui

object CustomerServiceScreenTags {
    const val HEADER = "Header"
    const val CALL_SUPPORT = "CallSupport"
    const val EMAIL_SUPPORT = "EmailSupport"
    const val CHAT_SUPPORT = "ChatSupport"
}
