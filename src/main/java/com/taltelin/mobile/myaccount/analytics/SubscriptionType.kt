/*
 * Declares three subscription kinds as a closed enum set.
 */
package com.taltelin.mobile.myaccount.analytics

enum class SubscriptionType {
    AD,
    SPECIAL,
    NEWSLETTER
}
