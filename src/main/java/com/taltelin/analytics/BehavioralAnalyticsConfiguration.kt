/*
 * Provides SDK settings built on the metadata configuration, so an implementer supplies only debug
 * and the inherited members. It maps the metadata environment to the SDK environment and fixes a
 * user agent string. Each diagnostic flag defaults to debug, so one switch turns them all on
 * together, while autoInitApp defaults to true.
 */
package com.taltelin.analytics

import com.taltelin.analytics.definitions.MetaData

interface BehavioralAnalyticsConfiguration : BehavioralAnalyticsMetaDataConfiguration {
    val debug: Boolean

    val sdkEnvironment: Environment
        get() = when (environment) {
            MetaData.Environment.Production -> Environment.Production
            MetaData.Environment.Stage -> Environment.Stage
            MetaData.Environment.Test -> Environment.Test
            MetaData.Environment.Development -> Environment.Dev
        }

    val sdkUserAgent: String
        get() = "analytics-banner-sdk/29.10.0/Android"

    val outputStackTrace: Boolean
        get() = debug

    val includeErrorData: Boolean
        get() = debug

    val prettyPrint: Boolean
        get() = debug

    val validateEvents: Boolean
        get() = debug

    val disableQueuing: Boolean
        get() = debug

    val autoInitApp: Boolean
        get() = true

    val scenarioNameParameter: Boolean
        get() = debug
}
