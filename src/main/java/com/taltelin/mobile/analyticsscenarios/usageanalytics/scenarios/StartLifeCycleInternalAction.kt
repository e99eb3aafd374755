/*
 * Holds the single internal action label, Lifecycle, as a string value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class StartLifeCycleInternalAction(val value: String) {
    object Lifecycle : StartLifeCycleInternalAction("Lifecycle")
}
