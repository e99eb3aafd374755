/*
 * Each verify phone event holds the same step in two facets: a ScenarioData with the current model
 * and a Scenario with the legacy one. The tests pick each facet by type and require exactly one of
 * each, then compare the fields.
 */
package com.taltelin.mobile.verifyphone

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.verifyphone.analytics.VerifyPhoneEvent
import com.taltelin.mobile.verifyphone.domain.MobileChangeType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The verify phone flow reports each step twice, to the current analytics and to the legacy
 * scenarios; both must describe the same change of number.
 */
class VerifyPhoneEventTest {

    @Test
    fun deletingTheNumberReportsTheDeletionToBothAnalytics() {
        // DELETED maps to a verified-phone delete in the current model and to a plain phone delete
        // in the legacy one.
        val facets = VerifyPhoneEvent.CompleteFlowEvent(MobileChangeType.DELETED).facets

        // single() fails on zero or on two facets of one kind, so a missing or doubled report
        // fails too.
        val current = facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single().value as CompleteFlow
        val legacy = facets.filterIsInstance<BehavioralAnalyticsFacet.Scenario>().single().value as CompleteFlowScenario

        assertEquals(CompleteFlow.PhoneType.CompleteDeleteVerifiedPhone, current.phoneType)
        assertEquals(
            AnalyticsObject.CompletePhoneType.CompleteDeletePhone,
            (legacy.componentName as CompleteFlowComponent.VerifyPhone).phoneType
        )
    }

    @Test
    fun aRefusedCallCarriesItsEndpointAndCode() {
        // The arguments are the description, the endpoint and the status code, in that order.
        val facets = VerifyPhoneEvent.UserConstraintErrorEvent("Number in use", "/profile/phone", 409).facets

        val error = (facets.filterIsInstance<BehavioralAnalyticsFacet.ScenarioData>().single().value as UserConstraintError)
            .errors.single()

        assertEquals("Number in use", error.errorDescription)
        assertEquals("/profile/phone", error.errorEndpoint)
        // The Int 409 is stored as a Long; comparing with plain 409 would set Int against Long and
        // fail.
        assertEquals(409L, error.errorResponseCode)
    }
}
