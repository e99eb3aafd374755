package com.taltelin.mobile.chooseDestiny.analytics

import com.taltelin.analytics.scenarios.AddCard
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Exhaustive when with no else branch, so adding an enum entry fails to compile until every
 * mapping here is updated.
 */
internal val ChooseDestinyFormValues.formFieldName: String
    get() = when (this) {
        ChooseDestinyFormValues.PLUS_CARD -> "plus card"
        ChooseDestinyFormValues.LAST_NAME -> "last name"
    }

/**
 * Same field values expressed in the older analytics scheme; keep it in step with formFieldName.
 */
internal val ChooseDestinyFormValues.legacyFormFieldName: AnalyticsObject.FormFieldName
    get() = when (this) {
        ChooseDestinyFormValues.PLUS_CARD -> AnalyticsObject.FormFieldName.PlusCard
        ChooseDestinyFormValues.LAST_NAME -> AnalyticsObject.FormFieldName.LastName
    }

internal val LoyaltyTypeValues.legacyNumberType: AnalyticsObject.NumberType
    get() = when (this) {
        LoyaltyTypeValues.ALT_ID -> AnalyticsObject.NumberType.AltId
        LoyaltyTypeValues.CARD_NUMBER -> AnalyticsObject.NumberType.CardNumber
    }

/**
 * Maps loyalty number type to the newer scenario type; legacyNumberType above must cover the same
 * entries.
 */
internal val LoyaltyTypeValues.numberType: AddCard.NumberType
    get() = when (this) {
        LoyaltyTypeValues.ALT_ID -> AddCard.NumberType.AltId
        LoyaltyTypeValues.CARD_NUMBER -> AddCard.NumberType.CardNumber
    }
