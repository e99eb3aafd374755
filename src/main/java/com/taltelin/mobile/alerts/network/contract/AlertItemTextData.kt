/*
 * Holds an alert's text and plainText strings, both required and non-null.
 */
package com.taltelin.mobile.alerts.network.contract

data class AlertItemTextData(
    val text: String,
    val plainText: String
)
