/*
 * Defines the telemetry events for the choose-destiny screen as a sealed hierarchy. Each subtype
 * returns two facets: one built with BehavioralAnalyticsFacet.Scenario, fed with AnalyticsPageName
 * and AnalyticsObject values, and one built with the BehavioralAnalyticsFacet constructor, fed
 * with AppPageName values and a data classification. Each facet wraps a lambda that creates its
 * scenario object. Since facets is a getter, a new list is built on every read. The extension
 * properties at the end of the file turn the screen's enums into the value each kind of facet
 * expects.
 */
package com.taltelin.mobile.chooseDestiny.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.AddCard
import com.taltelin.analytics.scenarios.FormFieldAbandonment
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.extension.analyticsCategory
import com.taltelin.mobile.analytics.extension.legacyCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddCardComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddCardScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * [Event] type for all telemetry events scenarios in  [ChooseDestinyActivity]
 */
sealed class ChooseDestinyEvent : Event {
	companion object {
		/**
		 * Form name string for the FormFieldAbandonment facet only; the Scenario facet uses
		 * AnalyticsObject.FormName.PlusCard instead.
		 */
		const val plusCardFormName = "add card-plus card"
	}

	/**
	 * Reports a user constraint error on the plus card account creation page; errorCategory is
	 * Account when callers leave it out.
	 */
	data class UserConstraintErrorEvent(
		val errorDescription: String,
		val errorEndPoint: String?,
		val errorResponseCode: Int?,
		val errorCategory: ErrorCategory = ErrorCategory.Account,
	) : ChooseDestinyEvent() {
		/**
		 * The Scenario facet passes a null endpoint and null code on as null, and turns a code
		 * into text (404 becomes "404"). The second facet replaces a null endpoint with "no
		 * relevant value" and a null code with -1, so null becomes -1L and 409 becomes 409L. The
		 * category goes through legacyCategory for the first facet and analyticsCategory for the
		 * second.
		 */
		override val facets: List<Facet>
			get() = listOf(
				BehavioralAnalyticsFacet.Scenario(scenario = {
					UserConstraintErrorScenario(
						componentName = ComponentName.CreateAccount,
						pageName = AnalyticsPageName.CreateAccount.PlusCard,
						errors = listOf(
							ErrorObject.UserConstraint(
								category = errorCategory.legacyCategory,
								description = errorDescription,
								endpoint = errorEndPoint,
								responseCode = errorResponseCode?.toString(),
							),
						),
					)
				}),
				BehavioralAnalyticsFacet(scenario = {
					UserConstraintError(
						componentName = ComponentName.CreateAccount.value,
						errors = listOf(
							UserConstraintErrorError(
								errorDescription = errorDescription,
								errorCategory = errorCategory.analyticsCategory,
								errorEndpoint = errorEndPoint ?: "no relevant value",
								errorResponseCode = errorResponseCode?.toLong() ?: -1,
							),
						),
						pageName = AppPageName.AccountCreatePlusCard,
						dataClassification = UserConstraintError.DataClassification.HighlyPrivateLinkedPersonalInformation,
					)
				}),
			)
	}

	/**
	 * Reports that the user left one field of the plus card form; formValue names that field.
	 */
	data class FormFieldAbandonmentEvent(
		val formValue: ChooseDestinyFormValues,
	) : ChooseDestinyEvent() {
		/**
		 * Both facets name the field through the extensions below. For LAST_NAME, the Scenario
		 * facet gets FormFieldName.LastName and the other gets the string "last name"; the
		 * component is AccountSummary in both.
		 */
		override val facets: List<Facet>
			get() = listOf(
				BehavioralAnalyticsFacet.Scenario(scenario = {
					FormFieldAbandonmentScenario(
						pageName = AnalyticsPageName.Account.PlusCard,
						component = FormFieldAbandonmentComponent.AccountSummary,
						formFieldName = formValue.legacyFormFieldName,
						formName = AnalyticsObject.FormName.PlusCard,
					)
				}),
				BehavioralAnalyticsFacet(scenario = {
					FormFieldAbandonment(
						componentName = FormFieldAbandonment.ComponentName.AccountSummary,
						formFieldName = formValue.formFieldName,
						formName = plusCardFormName,
						pageName = AppPageName.AccountPlusCard,
						dataClassification = FormFieldAbandonment.DataClassification.HighlyPrivateLinkedPersonalInformation,
					)
				}),
			)
	}

	/**
	 * An object because it carries no data; both facets record a virtual card created with the
	 * user-create flag set to true.
	 */
	object AddVirtualCardEvent : ChooseDestinyEvent() {
		override val facets: List<Facet>
			get() = listOf(
				BehavioralAnalyticsFacet.Scenario(scenario = {
					AddCardScenario(
						componentName = AddCardComponent.CreateCard(userCreateAltId = true),
						pageName = AnalyticsPageName.Account.CreateCard,
						cardType = AnalyticsObject.CardType.VirtualCard,
					)
				}),
				BehavioralAnalyticsFacet(scenario = {
					AddCard(
						componentName = AddCard.ComponentName.CreateCard,
						cardType = AddCard.CardType.VirtualCard,
						userCreateAltID = true,
						pageName = AppPageName.AccountCreateCard,
						dataClassification = AddCard.DataClassification.HighlyPrivateLinkedPersonalInformation,
					)
				}),
			)
	}

	/**
	 * Reports that a physical plus card was registered; loyaltyTypeValues says which kind of
	 * number identified it.
	 */
	data class AddPhysicalCardEvent(
		val loyaltyTypeValues: LoyaltyTypeValues,
	) : ChooseDestinyEvent() {
		/**
		 * ALT_ID becomes AnalyticsObject.NumberType.AltId through legacyNumberType for the
		 * Scenario facet, and AddCard.NumberType.AltId through numberType for the other. The card
		 * type is PlusCard in both.
		 */
		override val facets: List<Facet>
			get() = listOf(
				BehavioralAnalyticsFacet.Scenario(scenario = {
					AddCardScenario(
						componentName = AddCardComponent.RegisterCard(
							numberType = loyaltyTypeValues.legacyNumberType,
						),
						pageName = AnalyticsPageName.Account.RegisterCard,
						cardType = AnalyticsObject.CardType.PlusCard,
					)
				}),
				BehavioralAnalyticsFacet(scenario = {
					AddCard(
						componentName = AddCard.ComponentName.RegisterCard,
						numberType = loyaltyTypeValues.numberType,
						pageName = AppPageName.AccountRegisterCard,
						cardType = AddCard.CardType.PlusCard,
						dataClassification = AddCard.DataClassification.HighlyPrivateLinkedPersonalInformation,
					)
				}),
			)
	}
}

/**
 * This when is used as a value, so it must cover every enum constant; adding a
 * ChooseDestinyFormValues constant stops this and legacyFormFieldName from compiling until they
 * map it.
 */
internal val ChooseDestinyFormValues.formFieldName: String
    get() = when (this) {
        ChooseDestinyFormValues.PLUS_CARD -> "plus card"
        ChooseDestinyFormValues.LAST_NAME -> "last name"
    }

/**
 * Typed counterpart of formFieldName, used only by the Scenario facet of
 * FormFieldAbandonmentEvent.
 */
internal val ChooseDestinyFormValues.legacyFormFieldName: AnalyticsObject.FormFieldName
    get() = when (this) {
        ChooseDestinyFormValues.PLUS_CARD -> AnalyticsObject.FormFieldName.PlusCard
        ChooseDestinyFormValues.LAST_NAME -> AnalyticsObject.FormFieldName.LastName
    }

/**
 * Maps the loyalty type for AddCardScenario; like numberType below, it must cover every
 * LoyaltyTypeValues constant.
 */
internal val LoyaltyTypeValues.legacyNumberType: AnalyticsObject.NumberType
    get() = when (this) {
        LoyaltyTypeValues.ALT_ID -> AnalyticsObject.NumberType.AltId
        LoyaltyTypeValues.CARD_NUMBER -> AnalyticsObject.NumberType.CardNumber
    }

/**
 * Maps the loyalty type for the AddCard facet, matching legacyNumberType constant for constant.
 */
internal val LoyaltyTypeValues.numberType: AddCard.NumberType
    get() = when (this) {
        LoyaltyTypeValues.ALT_ID -> AddCard.NumberType.AltId
        LoyaltyTypeValues.CARD_NUMBER -> AddCard.NumberType.CardNumber
    }
