/*
 * Keeps the BannerAnalytics name only as a deprecated alias of Unit, with no behavior.
 */
@file:JvmName("BannerAnalyticsKt")

package com.taltelin.analytics

@Deprecated(
    "Use calls to Telemeter#record(...) if possible, use BehavioralAnalytics#send { ... } otherwise")
typealias BannerAnalytics = Unit
