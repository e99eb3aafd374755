/*
 * Stateless telemetry event for a sign-out that resets the two Crashlytics keys set by
 * UserAuthenticatedEvent.
 */
package com.taltelin.mobile.crashlytics

import com.taltelin.mobile.crashlytics.AuthenticationEvents.CRASH_AUTHENTICATED
import com.taltelin.mobile.crashlytics.AuthenticationEvents.CRASH_PROFILE_ID
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.firebase.CrashlyticsKey

/**
 * Telemetry [Event] to update [CrashlyticsWrapper] when a user unauthenticates.
 */
class UserUnauthenticatedEvent : Event {

    override val description: String
        get() = "User signed out"

    /**
     * The profile id is overwritten with an empty string and the flag with false, so the earlier
     * user's id is replaced rather than left in place.
     */
    override val facets: List<Facet>
        get() = listOf(
            CrashlyticsKey.build(CRASH_PROFILE_ID, ""),
            CrashlyticsKey.build(CRASH_AUTHENTICATED, false)
        )
}
