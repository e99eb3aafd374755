/*
 * A closed set of two cases: one object with no data, and one data class holding a destination
 * string.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class StartNavigateExitApp{
    object IsNotLeavingApp: StartNavigateExitApp()
    data class IsLeavingApp(val destination: String): StartNavigateExitApp()
}
