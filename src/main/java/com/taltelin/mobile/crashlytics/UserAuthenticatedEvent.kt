/*
 * Telemetry event for a sign-in; it names the profile in its description and emits two Crashlytics
 * key facets, the profile id and the authenticated flag set to true.
 */
package com.taltelin.mobile.crashlytics

import com.taltelin.mobile.crashlytics.AuthenticationEvents.CRASH_AUTHENTICATED
import com.taltelin.mobile.crashlytics.AuthenticationEvents.CRASH_PROFILE_ID
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.firebase.CrashlyticsKey

/**
 * Telemetry [Event] to update [CrashlyticsWrapper] when a user authenticates.
 */
data class UserAuthenticatedEvent(private val profileId: String) : Event {

    override val description: String
        get() = "User signed in with profile ID: $profileId"

    /**
     * These are the same two keys that UserUnauthenticatedEvent later overwrites on sign-out.
     */
    override val facets: List<Facet>
        get() = listOf(
            CrashlyticsKey.build(CRASH_PROFILE_ID, profileId),
            CrashlyticsKey.build(CRASH_AUTHENTICATED, true)
        )
}
