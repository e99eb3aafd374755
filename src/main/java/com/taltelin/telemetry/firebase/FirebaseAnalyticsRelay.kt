/*
 * Sends events to Firebase Analytics through a relay built by buildTypedRelay for
 * FirebaseAnalyticsFacet. Its handler logs the facet's event name with the bundle from compute.
 */
package com.taltelin.telemetry.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import com.taltelin.telemetry.buildTypedRelay
import javax.inject.Inject

/**
 * Collects [FirebaseAnalyticsFacet]s and publishes to Firebase.
 */
class FirebaseAnalyticsRelay @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
) : Relay {

    private val delegate = buildTypedRelay<FirebaseAnalyticsFacet> {
        // compute runs on every call here, so each log builds a new bundle, which may be null.
        firebaseAnalytics.logEvent(
            it.eventName,
            it.compute()
        )
    }

    override suspend fun process(event: Event) {
        delegate.process(event)
    }
}
