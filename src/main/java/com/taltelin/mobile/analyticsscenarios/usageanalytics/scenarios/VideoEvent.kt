/*
 * Names the video playback points reported, each carrying its analytics string.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class VideoEvent(val value: String) {
    object Start: VideoEvent("start")
    object Fifty: VideoEvent("50")
    object Complete: VideoEvent("complete")
}
