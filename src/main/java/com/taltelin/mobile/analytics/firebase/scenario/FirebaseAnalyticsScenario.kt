package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

/**
 * Simplifies scenario generation for firebase analytics.
 *
 * New classes should implement [FirebaseAnalyticsScenario] and override [eventName] and its [bundle]
 */
interface FirebaseAnalyticsScenario {

    /** This is a formatted bundle template for the scenario */
    fun bundle(): Bundle

    /** the event name used for the analytics call */
    val eventName: String
}
