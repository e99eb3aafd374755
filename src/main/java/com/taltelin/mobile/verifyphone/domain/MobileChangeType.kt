/*
 * Maps each kind of phone-number change to the values sent with the start, continue and complete
 * steps of the verify-phone analytics, in both a legacy AnalyticsObject form and a scenario form.
 * A caller picks one constant and reads the getter that matches the step being reported. The start
 * getters only distinguish new and existing numbers, while the continue and complete getters cover
 * all four constants in exhaustive when expressions, so a new constant must be mapped there before
 * the code compiles.
 */
package com.taltelin.mobile.verifyphone.domain

import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.scenarios.ContinueFlow
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Enum for the different types of phone number changes a user could do
 * These automatically create data for the analytics calls
 */
enum class MobileChangeType {
    NEW_NUMBER,
    EXISTING,
    UPDATED,
    DELETED;

    /**
     * Start data only says whether a number exists, so UPDATED and DELETED both fall into else and
     * report VerifiedPhoneNumberExists.
     */
    val legacyStartFlowVerifyData: AnalyticsObject.StartFlowVerifyPhone get() {
        return when (this) {
            NEW_NUMBER -> AnalyticsObject.StartFlowVerifyPhone.PhoneNumberNotExists
            EXISTING -> AnalyticsObject.StartFlowVerifyPhone.PhoneNumberExists
            else -> AnalyticsObject.StartFlowVerifyPhone.VerifiedPhoneNumberExists
        }
    }

    /**
     * Same split as the legacy getter: UPDATED or DELETED give Verified.
     */
    val startFlowVerifyData: StartFlow.PhoneNumberExists get() {
        return when (this) {
            NEW_NUMBER -> StartFlow.PhoneNumberExists.DoesNotExist
            EXISTING -> StartFlow.PhoneNumberExists.Exists
            else -> StartFlow.PhoneNumberExists.Verified
        }
    }

    val legacyContinueFlowVerifyData: AnalyticsObject.ContinuePhoneType get() {
        return when (this) {
            NEW_NUMBER -> AnalyticsObject.ContinuePhoneType.VerifyNewPhone
            EXISTING -> AnalyticsObject.ContinuePhoneType.VerifyExistingPhone
            UPDATED -> AnalyticsObject.ContinuePhoneType.VerifyUpdatedPhone
            DELETED -> AnalyticsObject.ContinuePhoneType.VerifyDeletePhone
        }
    }

    val continueFlowVerifyData: ContinueFlow.PhoneType get() {
        return when (this) {
            NEW_NUMBER -> ContinueFlow.PhoneType.VerifyNewPhoneNumber
            EXISTING -> ContinueFlow.PhoneType.VerifyExistingPhoneNumber
            UPDATED -> ContinueFlow.PhoneType.VerifyUpdatedPhoneNumber
            // Unlike the legacy form, deleting maps to DeletePhonePrompt rather than a verify
            // value.
            DELETED -> ContinueFlow.PhoneType.DeletePhonePrompt
        }
    }

    val legacyCompleteFlowVerifyData: AnalyticsObject.CompletePhoneType get() {
        return when (this) {
            NEW_NUMBER -> AnalyticsObject.CompletePhoneType.CompleteNewPhone
            EXISTING -> AnalyticsObject.CompletePhoneType.CompleteExistingPhone
            UPDATED -> AnalyticsObject.CompletePhoneType.CompleteUpdatedPhone
            DELETED -> AnalyticsObject.CompletePhoneType.CompleteDeletePhone
        }
    }

    val completeFlowVerifyData: CompleteFlow.PhoneType get() {
        return when (this) {
            NEW_NUMBER -> CompleteFlow.PhoneType.CompleteNewPhone
            EXISTING -> CompleteFlow.PhoneType.CompleteExistingPhone
            UPDATED -> CompleteFlow.PhoneType.CompleteUpdatedPhone
            // Deleting maps to the verified-phone deletion value, so DELETED yields
            // CompleteDeleteVerifiedPhone.
            DELETED -> CompleteFlow.PhoneType.CompleteDeleteVerifiedPhone
        }
    }
}
