/*
 * Builds a video analytics scenario from a playback point, a title and two durations in seconds.
 * Its fields fix the event, the Tutorial component and the usage context, and wrap each input in
 * its AnalyticsKey.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil

/**
 * As a data class, equality and copy use only the five constructor values; the derived fields are
 * recomputed from them on each construction.
 */
data class VideoEventScenario(
        @JvmField val pageName: AnalyticsPageName,
        val videoEvent: VideoEvent,
        val videoTitle: String,
        val currentDurationInSeconds: Int,
        val totalDurationInSeconds: Int
): Scenario {

    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.1")

    @JvmField val event: EventName.VideoEvent = EventName.VideoEvent

    @JvmField val component = ComponentName.Tutorial

    @JvmField val usageContext = UsageContext.VideoEvent

    @JvmField val videoEventType = AnalyticsKey.VideoEvent(videoEvent.value)

    @JvmField val title = AnalyticsKey.VideoTitle(videoTitle)

    /**
     * Seconds are widened to Long and formatted by StringUtil.convertToMMSSFormat before wrapping;
     * totalDuration below follows the same path.
     */
    @JvmField val currentDuration = AnalyticsKey.CurrentDuration(StringUtil.convertToMMSSFormat(currentDurationInSeconds.toLong()))

    @JvmField val totalDuration = AnalyticsKey.TotalDuration(StringUtil.convertToMMSSFormat(totalDurationInSeconds.toLong()))

}
