package com.taltelin.telemetry.firebase

import android.os.Bundle
import com.taltelin.telemetry.facet.Facet

/**
 * A way to configure firebase analytics events.
 * @param compute compute the bundle
 * @param eventName the event name to publish to firebase
 */
interface FirebaseAnalyticsFacet : Facet.Computed<Bundle?> {
    override val compute: () -> Bundle?
        get() = { null } // no bundle by default
    val eventName: String // the event name
}
