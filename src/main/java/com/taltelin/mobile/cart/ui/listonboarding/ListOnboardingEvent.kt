/*
 * One telemetry event for each choice on the list onboarding screen; every choice is recorded as
 * informational.
 */
package com.taltelin.mobile.cart.ui.listonboarding

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance

/**
 * What the customer chose on the list onboarding screen.
 */
sealed class ListOnboardingEvent : Event {
    override val facets: List<Facet> get() = listOf(Significance.INFORMATIONAL)

    object GoToList : ListOnboardingEvent()
    object ContinueToCart : ListOnboardingEvent()
    object Skip : ListOnboardingEvent()
}
