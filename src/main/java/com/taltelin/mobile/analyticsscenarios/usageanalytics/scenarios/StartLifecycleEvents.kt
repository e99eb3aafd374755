/*
 * Names the four lifecycle events (install, upgrade, launch and crash), each carrying its label
 * string in value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class StartLifecycleEvents(val value: String) {
    object InstallEvent : StartLifecycleEvents("InstallEvent")
    object UpgradeEvent : StartLifecycleEvents("UpgradeEvent")
    object LaunchEvent : StartLifecycleEvents("LaunchEvent")
    object CrashEvent : StartLifecycleEvents("CrashEvent")
}
