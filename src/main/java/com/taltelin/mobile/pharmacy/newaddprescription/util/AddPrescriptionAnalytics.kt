/*
 * Turns steps of the add-or-transfer prescription flow into telemetry records. Each public fire
 * method builds one case of the nested sealed event type and hands it to the injected Telemeter.
 * Every event exposes a facets list with two entries: a BehavioralAnalyticsFacet carrying a schema
 * object, and a BehavioralAnalyticsFacet.Scenario carrying the matching scenario object, so both
 * payloads come from the same fields. The order-based methods first branch on the
 * AddPrescriptionOrder subtype to fill in the fulfillment type, guest flag, relationship,
 * recent-pharmacy flag and easy-open lids, and the submit path also derives prescription counts.
 * The class keeps no state of its own between calls.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.scenarios.AddascriptContinue
import com.taltelin.analytics.scenarios.AddascriptSubmit
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAScriptContinueScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddAScriptSubmitScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.PickupLocationOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Depends only on a Telemeter. Every fire method ends in a single telemeter.record call and
 * returns nothing, so callers get no result or error back from here.
 */
class AddPrescriptionAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * Telemetry event for AddPrescription start navigate from entry screen
     */
    fun fireStartNavigateFromEntryScreen(usageContext: String) {
        // The caller's string is forwarded unchanged. The event uses it raw in the schema facet
        // and wraps it as UsageContext.Custom in the scenario facet.
        telemeter.record(
            event = AddPrescriptionAnalyticEvent.AddPrescriptionEntryNavigateEvent(
                usageContext = usageContext
            )
        )
    }

    /**
     * Telemetry event for AddPrescription select a patient
     */
    fun fireSelectPatientEvent(
        fulfillmentType: AddPrescriptionFulfillmentType,
        relationship: PersonInfoRelationship
    ) {
        // The event built here always reports the patient type as Existing, whatever relationship
        // is passed. Only the fulfillment type and relationship vary between calls.
        telemeter.record(
            event = AddPrescriptionAnalyticEvent.SelectPatientContinueFlowEvent(
                fulfillmentType = fulfillmentType,
                relationship = relationship
            )
        )
    }

    /**
     * Records the pickup-location step for an existing patient. isRecentPharmacy may be null, and
     * the event treats null the same as false. The schema facet ignores the flag entirely when
     * fulfillmentType is Mail.
     */
    fun fireExistingPatientToPrescriptionContinueEven(
        fulfillmentType: AddPrescriptionFulfillmentType,
        relationship: PersonInfoRelationship,
        isRecentPharmacy: Boolean?
    ) {
        telemeter.record(
            event = AddPrescriptionAnalyticEvent.ExistingPatientToPrescriptionContinueFlowEvent(
                fulfillmentType = fulfillmentType,
                relationship = relationship,
                isRecentPharmacy = isRecentPharmacy
            )
        )
    }

    /**
     * Takes no arguments because the event is a singleton object with every field fixed: a Retail
     * order, a Guest patient, Self identity and a New pharmacy.
     */
    fun fireGuestPatientToPrescriptionContinueEvent() {
        telemeter.record(
            event = AddPrescriptionAnalyticEvent.GuestPatientToPrescriptionContinueFlowEvent
        )
    }

    /**
     * Records the prescription-information step for a single item. The order supplies the context
     * fields, and the event wraps the item in a one-element list in each facet.
     */
    fun fireAddPrescriptionEvent(
        order: AddPrescriptionOrder,
        prescription: AddPrescriptionItem
    ) {
        // This when has no else branch, so it compiles only while it covers every
        // AddPrescriptionOrder subtype. Adding a subtype forces a new branch here and in
        // fireSubmitAddPrescriptionEvent.
        val event = when (order) {
            is AddPrescriptionOrder.GuestOrder -> {
                // For a guest order this mapping sends no relationship and no lid preference.
                // Fulfillment is fixed to InStore and isRecentPharmacy to false, which the event
                // reports as a New pharmacy.
                AddPrescriptionAnalyticEvent.AddPrescriptionContinueFlowEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.InStore,
                    prescription = prescription,
                    isGuestFlow = true,
                    relationship = null,
                    isRecentPharmacy = false,
                    easyOpenLids = null
                )
            }

            is AddPrescriptionOrder.MailOrder -> {
                // Mail orders pass isRecentPharmacy as null; the schema facet drops the pharmacy
                // type for Mail in any case. The relationship and easy-open cap choice come from
                // the order.
                AddPrescriptionAnalyticEvent.AddPrescriptionContinueFlowEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.Mail,
                    prescription = prescription,
                    isGuestFlow = false,
                    relationship = order.patientRelationship,
                    isRecentPharmacy = null,
                    easyOpenLids = order.easyOpenCap
                )
            }

            is AddPrescriptionOrder.RetailOrder -> {
                // Retail orders forward the order's own recent-pharmacy flag, so the event reports
                // RecentlyUsed only when that flag is true.
                AddPrescriptionAnalyticEvent.AddPrescriptionContinueFlowEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.InStore,
                    prescription = prescription,
                    isGuestFlow = false,
                    relationship = order.patientRelationship,
                    isRecentPharmacy = order.isRecentPharmacy,
                    easyOpenLids = order.easyOpenCap
                )
            }
        }

        // Recording happens once, after the branch, so every order subtype goes through the same
        // call.
        telemeter.record(event = event)
    }

    /**
     * Records the final submission with every item on the order and counts derived from them. The
     * per-subtype field mapping matches fireAddPrescriptionEvent, with the item counts added.
     */
    fun fireSubmitAddPrescriptionEvent(order: AddPrescriptionOrder) {
        val event = when (order) {
            is AddPrescriptionOrder.GuestOrder -> {
                // A null item list counts as zero and is later sent as an empty list, so the event
                // is still recorded for an order with no items.
                val totalNumberOfRx = order.items?.size ?: 0
                // Only NewPrescription items count as new, and every other item type falls into
                // the transfer count computed as the difference. Example: three items with one
                // NewPrescription give numberOfRx 3, numberOfRxNew 1 and numberOfRxTransfer 2.
                val newRx =
                    order.items?.filterIsInstance<AddPrescriptionItem.NewPrescription>()?.size ?: 0
                // Guest submissions use the same fixed values as the guest continue event:
                // InStore, no relationship, not a recent pharmacy and no lid preference.
                AddPrescriptionAnalyticEvent.SubmitAddPrescriptionEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.InStore,
                    isGuestFlow = true,
                    relationship = null,
                    isRecentPharmacy = false,
                    prescriptionsList = order.items ?: emptyList(),
                    numberOfRx = totalNumberOfRx,
                    numberOfRxNew = newRx,
                    numberOfRxTransfer = totalNumberOfRx - newRx,
                    easyOpenLids = null
                )
            }

            is AddPrescriptionOrder.MailOrder -> {
                // Same counting as the guest branch: a null list gives 0 for all three counts.
                val totalNumberOfRx = order.items?.size ?: 0
                val newRx =
                    order.items?.filterIsInstance<AddPrescriptionItem.NewPrescription>()?.size ?: 0
                // isRecentPharmacy is null for mail, which leaves the schema facet's pharmacy type
                // null.
                AddPrescriptionAnalyticEvent.SubmitAddPrescriptionEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.Mail,
                    isGuestFlow = false,
                    relationship = order.patientRelationship,
                    isRecentPharmacy = null,
                    prescriptionsList = order.items ?: emptyList(),
                    numberOfRx = totalNumberOfRx,
                    numberOfRxNew = newRx,
                    numberOfRxTransfer = totalNumberOfRx - newRx,
                    easyOpenLids = order.easyOpenCap
                )
            }

            is AddPrescriptionOrder.RetailOrder -> {
                // Same counting again; the three branches differ only in the context fields they
                // pass.
                val totalNumberOfRx = order.items?.size ?: 0
                val newRx =
                    order.items?.filterIsInstance<AddPrescriptionItem.NewPrescription>()?.size ?: 0
                // Retail keeps the order's recent-pharmacy flag and easy-open cap choice, as in
                // the continue event.
                AddPrescriptionAnalyticEvent.SubmitAddPrescriptionEvent(
                    fulfillmentType = AddPrescriptionFulfillmentType.InStore,
                    isGuestFlow = false,
                    relationship = order.patientRelationship,
                    isRecentPharmacy = order.isRecentPharmacy,
                    prescriptionsList = order.items ?: emptyList(),
                    numberOfRx = totalNumberOfRx,
                    numberOfRxNew = newRx,
                    numberOfRxTransfer = totalNumberOfRx - newRx,
                    easyOpenLids = order.easyOpenCap
                )
            }
        }

        // One record call for whichever branch produced the event.
        telemeter.record(event = event)
    }

    /**
     * Records a customer-facing service error for this flow. The message and response code are
     * copied into the single error entry of each facet. The endpoint is a fixed string set inside
     * the event, not taken from the caller.
     */
    fun fireUserErrorMessage(errorMessage: String, responseCode: Int) {
        telemeter.record(
            event = AddPrescriptionAnalyticEvent.AddPrescriptionCustomerFacingErrorEvent(
                errorMessage = errorMessage,
                responseCode = responseCode
            )
        )
    }

    /**
     * Internal sealed base for every event this class records. Each subtype overrides facets with
     * a getter, so the list and its payload objects are rebuilt each time facets is read rather
     * than stored.
     */
    internal sealed class AddPrescriptionAnalyticEvent : Event {
        /**
         * Shared by all subtypes; none of them override it.
         */
        override val description = "Add / Transfer Analytics Prescription"

        /**
         * Navigation event for entering the flow. Both facets name the same page and component.
         */
        data class AddPrescriptionEntryNavigateEvent(
            val usageContext: String
        ) : AddPrescriptionAnalyticEvent() {
            /**
             * The schema object takes the component's value and the page enum. The scenario takes
             * the component itself and the page name from getAnalyticsPageName.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        StartNavigate(
                            componentName = ComponentName.TransferPrescription.value,
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            usageContext = usageContext,
                            dataClassification = StartNavigate.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // Always marked as not leaving the app.
                        StartNavigateScenario(
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            componentName = ComponentName.TransferPrescription,
                            usageContext = UsageContext.Custom(usageContext),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }

        /**
         * Event for continuing past patient selection. Both facets fix the patient type to
         * Existing.
         */
        data class SelectPatientContinueFlowEvent(
            val fulfillmentType: AddPrescriptionFulfillmentType,
            val relationship: PersonInfoRelationship
        ) : AddPrescriptionAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The schema facet gets its order type from getOrderType and its identity
                        // from getAnalyticPatientIdentity on the relationship.
                        AddascriptContinue(
                            componentName = AddascriptContinue.ComponentName.SelectAPatient,
                            orderType = fulfillmentType.getOrderType(),
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            patientType = AddascriptContinue.PatientType.Existing,
                            patientIdentity = relationship.getAnalyticPatientIdentity(),
                            dataClassification = AddascriptContinue.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario facet uses the getLegacyOrderType and
                        // getLegacyAnalyticPatientIdentity conversions instead of the ones used
                        // above.
                        AddAScriptContinueScenario(
                            componentName = AddAScriptContinueScenario
                                .AddAScriptContinueComponentName
                                .SelectAPatient(
                                    orderType = fulfillmentType.getLegacyOrderType()
                                ),
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            patientType = AnalyticsObject.PatientType.Existing,
                            patientIdentity = relationship.getLegacyAnalyticPatientIdentity()
                        )
                    }
                )
        }

        /**
         * Event for continuing past the pickup-location step for an existing patient.
         */
        data class ExistingPatientToPrescriptionContinueFlowEvent(
            val fulfillmentType: AddPrescriptionFulfillmentType,
            val relationship: PersonInfoRelationship,
            val isRecentPharmacy: Boolean?
        ) : AddPrescriptionAnalyticEvent() {
            /**
             * pharmacyType follows three cases in order: Mail gives null, a true flag gives
             * RecentlyUsed, and false or null gives New.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        AddascriptContinue(
                            componentName = AddascriptContinue
                                .ComponentName
                                .PickupLocation,
                            orderType = fulfillmentType.getOrderType(),
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            patientType = AddascriptContinue.PatientType.Existing,
                            patientIdentity = relationship.getAnalyticPatientIdentity(),
                            pharmacyType = if (fulfillmentType == AddPrescriptionFulfillmentType.Mail) {
                                // Checked first, so a mail order reports no pharmacy type even
                                // when isRecentPharmacy is true.
                                null
                            } else if (isRecentPharmacy == true) {
                                AddascriptContinue.PharmacyType.RecentlyUsed
                            } else {
                                AddascriptContinue.PharmacyType.New
                            },
                            dataClassification = AddascriptContinue.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario has no separate pharmacy field. The flag is folded into the
                        // pickup location order through getPickupLocationOrder, with null passed
                        // as false.
                        AddAScriptContinueScenario(
                            componentName = AddAScriptContinueScenario
                                .AddAScriptContinueComponentName
                                .PickupLocation(
                                    orderType = fulfillmentType.getPickupLocationOrder(
                                        isRecentPharmacy == true
                                    )
                                ),
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            patientType = AnalyticsObject.PatientType.Existing,
                            patientIdentity = relationship.getLegacyAnalyticPatientIdentity()
                        )
                    }
                )
        }

        /**
         * A singleton, because no value varies between calls.
         */
        object GuestPatientToPrescriptionContinueFlowEvent : AddPrescriptionAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The schema facet reports a Retail order, a Guest patient, Self identity
                        // and a New pharmacy, regardless of any input.
                        AddascriptContinue(
                            componentName = AddascriptContinue
                                .ComponentName
                                .PickupLocation,
                            orderType = AddascriptContinue.OrderType.Retail,
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            patientType = AddascriptContinue.PatientType.Guest,
                            patientIdentity = AddascriptContinue.PatientIdentity.Self,
                            pharmacyType = AddascriptContinue.PharmacyType.New,
                            dataClassification = AddascriptContinue.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario mirrors those fixed values, nesting the New pharmacy type
                        // inside PickupLocationOrder.Retail.
                        AddAScriptContinueScenario(
                            componentName = AddAScriptContinueScenario
                                .AddAScriptContinueComponentName
                                .PickupLocation(
                                    orderType = PickupLocationOrder
                                        .Retail(
                                            pharmacyType = AnalyticsObject.PharmacyType.New
                                        )
                                ),
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            patientType = AnalyticsObject.PatientType.Guest,
                            patientIdentity = AnalyticsObject.PatientIdentity.Self
                        )
                    }
                )
        }

        /**
         * Event for the prescription-information step. It carries one item plus the order context
         * chosen in fireAddPrescriptionEvent.
         */
        data class AddPrescriptionContinueFlowEvent(
            val fulfillmentType: AddPrescriptionFulfillmentType,
            val prescription: AddPrescriptionItem,
            val isGuestFlow: Boolean,
            val relationship: PersonInfoRelationship?,
            val isRecentPharmacy: Boolean?,
            val easyOpenLids: Boolean?
        ) : AddPrescriptionAnalyticEvent() {
            /**
             * relationship is nullable here, yet its conversion functions are called without a
             * safe call. Those extensions therefore accept a null receiver, which the guest
             * mapping relies on.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        AddascriptContinue(
                            componentName = AddascriptContinue
                                .ComponentName
                                .PrescriptionInformation,
                            orderType = fulfillmentType.getOrderType(),
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            patientType = if (isGuestFlow) {
                                // isGuestFlow alone picks the patient type; a null relationship
                                // does not affect it.
                                AddascriptContinue.PatientType.Guest
                            } else {
                                AddascriptContinue.PatientType.Existing
                            },
                            patientIdentity = relationship.getAnalyticPatientIdentity(),
                            easyOpenLids = easyOpenLids,
                            pharmacyType = if (fulfillmentType == AddPrescriptionFulfillmentType.Mail) {
                                // Same three-way pharmacy choice as the pickup-location event:
                                // Mail first, then a true flag, otherwise New.
                                null
                            } else if (isRecentPharmacy == true) {
                                AddascriptContinue.PharmacyType.RecentlyUsed
                            } else {
                                AddascriptContinue.PharmacyType.New
                            },
                            rx = listOf(
                                prescription.getAnalyticAddascriptRx(
                                    fulfillmentType = fulfillmentType
                                )
                            ),
                            dataClassification = AddascriptContinue.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario passes easyOpenLids twice, into the product built from the
                        // item and into the component itself. The schema facet above passes it
                        // once, at top level.
                        AddAScriptContinueScenario(
                            componentName = AddAScriptContinueScenario
                                .AddAScriptContinueComponentName
                                .PrescriptionInformation(
                                    products = listOf(
                                        prescription.getLegacyAnalyticAddAScriptProduct(
                                            fulfillmentType = fulfillmentType,
                                            easyOpenLids = easyOpenLids
                                        )
                                    ),
                                    orderType = fulfillmentType.getLegacyOrderType(),
                                    easyOpenLids = easyOpenLids
                                ),
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            patientType = if (isGuestFlow) {
                                // Same guest flag rule as the schema facet.
                                AnalyticsObject.PatientType.Guest
                            } else {
                                AnalyticsObject.PatientType.Existing
                            },
                            patientIdentity = relationship.getLegacyAnalyticPatientIdentity()
                        )
                    }
                )
        }

        /**
         * Event for submitting the review request. The counts are passed in precomputed rather
         * than derived from prescriptionsList, so whoever builds it must keep them consistent with
         * the list.
         */
        data class SubmitAddPrescriptionEvent(
            val fulfillmentType: AddPrescriptionFulfillmentType,
            val isGuestFlow: Boolean,
            val relationship: PersonInfoRelationship?,
            val isRecentPharmacy: Boolean?,
            val prescriptionsList: List<AddPrescriptionItem>,
            val numberOfRx: Int,
            val numberOfRxNew: Int,
            val numberOfRxTransfer: Int,
            val easyOpenLids: Boolean?
        ) : AddPrescriptionAnalyticEvent() {
            /**
             * Both facets build one rx entry per listed item, so an empty list yields empty rx and
             * prescription lists alongside counts of zero.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The schema facet uses getSubmitOrderType rather than getOrderType and
                        // converts the three counts to Long.
                        AddascriptSubmit(
                            componentName = AddascriptSubmit.ComponentName.ReviewRequest,
                            orderType = fulfillmentType.getSubmitOrderType(),
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            patientType = if (isGuestFlow) {
                                AddascriptSubmit.PatientType.Guest
                            } else {
                                AddascriptSubmit.PatientType.Existing
                            },
                            pharmacyType = if (fulfillmentType == AddPrescriptionFulfillmentType.Mail) {
                                // Mail yields no pharmacy type here, as in the other events.
                                null
                            } else if (isRecentPharmacy == true) {
                                AddascriptSubmit.PharmacyType.RecentlyUsed
                            } else {
                                AddascriptSubmit.PharmacyType.New
                            },
                            rx = prescriptionsList.map { addPrescriptionItem ->
                                addPrescriptionItem.getAnalyticAddascriptSubmitRx(
                                    fulfillmentType = fulfillmentType
                                )
                            },
                            numberOfRx = numberOfRx.toLong(),
                            numberOfRxTransfer = numberOfRxTransfer.toLong(),
                            numberOfRxNew = numberOfRxNew.toLong(),
                            dataClassification = AddascriptSubmit.DataClassification.ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario facet keeps the counts as Int and builds its products with
                        // easyOpenLids, while the schema facet's rx entries take only the
                        // fulfillment type.
                        AddAScriptSubmitScenario(
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            patientType = if (isGuestFlow) {
                                AnalyticsObject.PatientType.Guest
                            } else {
                                AnalyticsObject.PatientType.Existing
                            },
                            orderType = fulfillmentType.getLegacyOrderType(),
                            prescriptions = prescriptionsList.map { addPrescriptionItem ->
                                addPrescriptionItem.getLegacyAnalyticAddAScriptSubmitProduct(
                                    fulfillmentType = fulfillmentType,
                                    easyOpenLids = easyOpenLids
                                )
                            },
                            pharmacyType = if (isRecentPharmacy == true) {
                                // This choice has no Mail branch. A mail submission, which arrives
                                // with isRecentPharmacy null, therefore reports New here while the
                                // schema facet reports null.
                                AnalyticsObject.PharmacyType.RecentlyUsed
                            } else {
                                AnalyticsObject.PharmacyType.New
                            },
                            numberOfRx = numberOfRx,
                            numberOfRxNew = numberOfRxNew,
                            numberOfRxTransfer = numberOfRxTransfer
                        )
                    }
                )
        }

        /**
         * Error event for the add-prescription flow. The message and code come from
         * fireUserErrorMessage.
         */
        data class AddPrescriptionCustomerFacingErrorEvent(
            val errorMessage: String,
            val responseCode: Int
        ) : AddPrescriptionAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The schema facet stores the error category as its value and the response
                        // code as Long.
                        CustomerFacingServiceError(
                            componentName = ComponentName.TransferPrescription.value,
                            pageName = AppPageName.MyprescriptionsTransferRx,
                            errors = listOf(
                                CustomerFacingServiceErrorError(
                                    errorDescription = errorMessage,
                                    errorCategory = AnalyticsObject
                                        .ErrorCategory
                                        .PharmacyAndWellness
                                        .value,
                                    errorEndpoint = "/mobilepharmacy/prescription/add",
                                    errorResponseCode = responseCode.toLong()
                                )
                            ),
                            dataClassification = CustomerFacingServiceError
                                .DataClassification
                                .ProtectedHealthInformation
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario keeps the category object and sends the response code as a
                        // string, so 500 becomes "500". Both facets carry the same endpoint
                        // literal, so changing one without the other would make them disagree.
                        CustomerFacingServiceErrorScenario(
                            componentName = ComponentName.TransferPrescription,
                            pageName = AppPageName.MyprescriptionsTransferRx.getAnalyticsPageName(),
                            errors = listOf(
                                ErrorObject.CustomerFacingError(
                                    category = AnalyticsObject
                                        .ErrorCategory
                                        .PharmacyAndWellness,
                                    description = errorMessage,
                                    endpoint = "/mobilepharmacy/prescription/add",
                                    responseCode = responseCode.toString()
                                )
                            )
                        )
                    }
                )
        }
    }
}
