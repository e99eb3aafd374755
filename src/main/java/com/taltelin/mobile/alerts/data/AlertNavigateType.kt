/*
 * Models where an alert click leads: its detail view, a web URL, or a deep-link URI.
 */
package com.taltelin.mobile.alerts.data

/** Alert click handling type */
sealed class AlertNavigateType {
    object AlertDetail : AlertNavigateType()
    data class WebLink(val url: String) : AlertNavigateType()
    data class DeepLink(val uri: String) : AlertNavigateType()
}
