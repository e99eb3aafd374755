/*
 * Lists the three ways to reach customer service: call, email or chat.
 */
package com.taltelin.mobile.customerfeedback.domain

enum class CustomerServiceType {
    CALL,
    EMAIL,
    CHAT
}
