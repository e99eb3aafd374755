package com.taltelin.mobile.core.application

/**
 * What the running build says about itself: its version and whether it is a debug or internal build.
 */
interface BuildInfoComponent {
    val version: String
    val buildNumber: String
    val versionCode: Int
    val versionName: String

    fun isInternalRelease(): Boolean

    val isDebug: Boolean
}
