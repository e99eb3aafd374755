package com.taltelin.analytics.values

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Convert [AppPageName] to [AnalyticsPageName]
 */
val AppPageName.analyticsPageName: AnalyticsPageName
    get() = AnalyticsPageName.Custom.Custom(toString())

/** The same page name, for the callers that ask for it as a function. */
@JvmName("toAnalyticsPageName")
fun AppPageName.getAnalyticsPageName(): AnalyticsPageName = analyticsPageName

/**
 * Convert [AnalyticsPageName] to [AppPageName]
 */
val AnalyticsPageName.appPageName: AppPageName
    get() = Json.decodeFromString(value.let { "\"$it\"" })

/** The same page name, for the callers that ask for it as a function. */
@JvmName("toAppPageName")
fun AnalyticsPageName.getAppPageName(): AppPageName = appPageName
