package com.taltelin.mobile.analytics.mapper

import javax.inject.Qualifier

/**
 * Qualifier annotation to differentiate [BehavioralAnalytics] dependencies bound within a Dagger component.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsMapper
