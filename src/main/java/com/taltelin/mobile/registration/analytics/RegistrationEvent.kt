/*
 * Defines the telemetry events sent during account creation. Each event exposes a facets list
 * built once per instance. The list holds one BehavioralAnalyticsFacet that builds the newer typed
 * scenario and one BehavioralAnalyticsFacet.Scenario that builds the legacy scenario, so the same
 * action is reported in both schemas. Values that differ between schemas are mapped separately:
 * the LoyaltyType extension and the companion constants serve the newer schema, while the legacy
 * scenarios use AnalyticsObject values and legacy helpers. Because the class is sealed, every
 * registration event is one of the subclasses shown here.
 */
package com.taltelin.mobile.registration.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.AccountCreated
import com.taltelin.analytics.scenarios.CreateAccountStep2
import com.taltelin.analytics.scenarios.CreateAccountStep3
import com.taltelin.analytics.scenarios.FormFieldAbandonment
import com.taltelin.analytics.scenarios.SelectStore
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AccountCreatedScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStep2Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStep3Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.user.domain.LoyaltyType
import com.taltelin.mobile.user.util.getAnalyticsLoyaltyCardType
import com.taltelin.mobile.user.util.getLegacyAnalyticsLoyaltyCardType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * LINK_EXISTING maps to the plus-card type and SKIP to the skip-card type. Every other
 * LoyaltyType, including any constant added later, falls to the virtual-card type.
 * CreateAccountStep3Event uses this mapping for the newer schema.
 */
internal val LoyaltyType.getAnalyticsStep3CardType
    get() = when (this) {
        LoyaltyType.LINK_EXISTING -> CreateAccountStep3.CardType.CreateAnAccountPlusCard
        LoyaltyType.SKIP -> CreateAccountStep3.CardType.CreateAnAccountSkipCard
        else -> CreateAccountStep3.CardType.CreateAnAccountVirtualCard
    }

/**
 * Telemetry events for create account
 */
sealed class RegistrationEvent : Event {

    /**
     * Telemetry event to track User Account created
     */
    data class AccountCreatedEvent(
        val emailOptIn: Boolean,
        val adOptIn: Boolean,
        val loyaltyType: LoyaltyType,
    ) : RegistrationEvent() {
        /**
         * Card type comes from two different helpers: getAnalyticsLoyaltyCardType for the newer
         * scenario and getLegacyAnalyticsLoyaltyCardType for the legacy one. A change to
         * LoyaltyType therefore has to be handled in both. Account source is fixed to Traditional
         * in both schemas.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                AccountCreated(
                    accountSource = AccountCreated.AccountSource.Traditional,
                    advertisingOptInFlag = adOptIn,
                    cardType = loyaltyType.getAnalyticsLoyaltyCardType,
                    componentName = AccountCreated.ComponentName.CreateAccount,
                    emailOptInFlag = emailOptIn,
                    pageName = AppPageName.AccountCreateSuccess,
                    dataClassification =
                    AccountCreated.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                AccountCreatedScenario(
                    pageName = AppPageName.AccountCreateSuccess.getAnalyticsPageName(),
                    emailOptIn = emailOptIn,
                    advertisingOptIn = adOptIn,
                    cardType = loyaltyType.getLegacyAnalyticsLoyaltyCardType,
                    accountSource = AnalyticsObject.AccountSource.Traditional
                )
            }
        )
    }

    /**
     * Telemetry event for create account step 2
     */
    object CreateAccountStep2Event : RegistrationEvent() {
        /**
         * As an object, this event has a single instance whose facets list is created once and
         * reused on every send. It carries no data beyond the fixed component and step 2 page. The
         * arguments are positional, so their order must match the scenario constructors.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                CreateAccountStep2(
                    CreateAccountStep2.ComponentName.CreateAccount,
                    AppPageName.AccountCreateStep2,
                    CreateAccountStep2.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                CreateAccountStep2Scenario(
                    AppPageName.AccountCreateStep2.getAnalyticsPageName()
                )
            }
        )
    }

    /**
     * Telemetry event for create account step 3
     */
    data class CreateAccountStep3Event(
        val loyaltyType: LoyaltyType,
    ) : RegistrationEvent() {
        /**
         * The newer schema takes its card type from getAnalyticsStep3CardType above, a different
         * mapping from the one AccountCreatedEvent uses. The legacy schema uses the same legacy
         * helper as AccountCreatedEvent.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                CreateAccountStep3(
                    loyaltyType.getAnalyticsStep3CardType,
                    CreateAccountStep3.ComponentName.CreateAccount,
                    AppPageName.AccountCreateStep3,
                    CreateAccountStep3.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                CreateAccountStep3Scenario(
                    pageName = AppPageName.AccountCreateStep3.getAnalyticsPageName(),
                    cardType = loyaltyType.getLegacyAnalyticsLoyaltyCardType
                )
            }
        )
    }

    /**
     * Telemetry event for user choosing a store from the list
     */
    data class SelectStoreEvent(
        val itemIndex: Int,
        val divisionAndStoreNumber: String,
    ) : RegistrationEvent() {
        /**
         * itemIndex is treated as zero-based and reported one-based, so tapping the first store
         * (index 0) sends 1; the newer schema needs it as a Long. Both schemas always report a
         * geolocation search term, and the newer one a Preferred store change, whatever produced
         * the list.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                SelectStore(
                    componentName = SelectStore.ComponentName.CreateAccount,
                    storeNumber = divisionAndStoreNumber,
                    pageName = AppPageName.AccountCreateStep2,
                    itemIndex = (itemIndex + 1).toLong(),
                    searchTerm = SEARCH_TERM_GEO_LOCATION,
                    storeChangeType = SelectStore.StoreChangeType.Preferred,
                    dataClassification =
                    SelectStore.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                SelectStoreScenario(
                    pageName = AnalyticsPageName.CreateAccount.Step2,
                    componentName = SelectStoreComponent.CreateAccount,
                    itemIndex = itemIndex + 1,
                    searchTerm = AnalyticsObject.SearchTerm.Geolocation,
                    storeNumber = divisionAndStoreNumber
                )
            }
        )
    }

    /**
     * Telemetry event for tracking form field abandonment
     */
    internal data class FormFieldAbandonmentEvent(
        val formValue: RegistrationFormPageType,
        val formFieldValue: RegistrationFormFieldType,
    ) : RegistrationEvent() {
        /**
         * The page comes from the form page type and the field name from the field type; for NONE
         * both schemas report "No Field". The form name is the constant "create account" in the
         * newer schema and a typed FormName in the legacy one.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                FormFieldAbandonment(
                    componentName = FormFieldAbandonment.ComponentName.CreateAccount,
                    formFieldName = formFieldValue.getFormFieldName,
                    formName = FORM_CREATE_ACCOUNT,
                    pageName = formValue.getPageName,
                    dataClassification =
                    FormFieldAbandonment.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                FormFieldAbandonmentScenario(
                    pageName = formValue.getPageName.getAnalyticsPageName(),
                    component = FormFieldAbandonmentComponent.CreateAccount,
                    formFieldName = formFieldValue.getLegacyFormFieldName,
                    formName = AnalyticsObject.FormName.CreateAccount
                )
            }
        )
    }

    /**
     * Telemetry event for tracking user constraint errors
     */
    data class UserConstraintErrorEvent(
        val errorMessage: String,
        val endpoint: String,
        val responseCode: Int,
    ) : RegistrationEvent() {
        /**
         * Each event reports exactly one error, always on the step 4 page. The response code is a
         * Long in the newer schema and a String in the legacy one, so 409 is sent as 409L and
         * "409". The category is the constant "account" in one and ErrorCategory.Account in the
         * other.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                UserConstraintError(
                    componentName = ComponentName.CreateAccount.value,
                    errors = listOf(
                        UserConstraintErrorError(
                            errorDescription = errorMessage,
                            errorCategory = ERROR_CATEGORY,
                            errorEndpoint = endpoint,
                            errorResponseCode = responseCode.toLong()
                        )
                    ),
                    pageName = AppPageName.AccountCreateStep4,
                    dataClassification =
                    UserConstraintError.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                UserConstraintErrorScenario(
                    componentName = ComponentName.CreateAccount,
                    pageName = AppPageName.AccountCreateStep4.getAnalyticsPageName(),
                    errors = listOf(
                        ErrorObject.UserConstraint(
                            category = AnalyticsObject.ErrorCategory.Account,
                            description = errorMessage,
                            endpoint = endpoint,
                            responseCode = responseCode.toString()
                        )
                    )
                )
            }
        )
    }

    /**
     * These strings are sent verbatim in the newer-schema facets, where the legacy scenarios use
     * typed AnalyticsObject values instead.
     */
    companion object {

        internal const val SEARCH_TERM_GEO_LOCATION = "geolocation"
        internal const val FORM_CREATE_ACCOUNT = "create account"
        internal const val FIELD_NONE = "No Field"
        internal const val ERROR_CATEGORY = "account"
    }
}
