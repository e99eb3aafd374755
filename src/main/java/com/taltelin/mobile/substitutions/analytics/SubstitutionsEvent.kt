/*
 * Defines the analytics events that the substitutions flow reports, as one sealed family of
 * objects and data classes. Most events carry two facets: a BehavioralAnalyticsFacet.Scenario
 * built from the mobile scenario types, and a BehavioralAnalyticsFacet whose scenario lambda
 * builds the matching generated scenario, always on AppPageName.SubsOverview with highly private
 * data classification. Submission turns order items into product records through the extension
 * functions below. toScenarioProduct feeds the first facet and toAnalyticsProduct the second, and
 * both classify each item's substitution with the same sub type rules. toAnalyticsLegacySubType
 * converts those sub types for the scenario side. Each scenario body is a lambda, so it reads the
 * event's properties when the facet runs it, not when the event is created.
 */
package com.taltelin.mobile.substitutions.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.definitions.SubmitSubPreferencesProduct
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.SubmitSubPreferences
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.SubType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SubmitSubPreferencesScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewSubsScenario
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.substitutions.models.dtos.ActionableItem
import com.taltelin.mobile.substitutions.models.dtos.NonActionableItem
import com.taltelin.mobile.substitutions.models.dtos.UpcDetail
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * {@link SubstitutionsEvent} are all the analytic events that are registered for handling the
 * analytics for the Substitutions Flow.
 */
sealed class SubstitutionsEvent : Event {

    /**
     * Reports leaving the final confirmation screen. The scenario facet names the Confirmation
     * page, while the second facet reports SubsOverview.
     */
    object CloseFinalScreen : SubstitutionsEvent() {

        override val description: String = "Close Substitutions Final Screen"
        /**
         * Shared by both facets so the two reports carry the same usage text. Being const on the
         * object, it can also be read as CloseFinalScreen.USAGE_CONTEXT.
         */
        const val USAGE_CONTEXT = "see you there"

        /**
         * Because this is an object, the facet list is built once and reused for every send.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // IsNotLeavingApp marks this navigation as staying inside the app.
                StartNavigateScenario(
                    AnalyticsPageName.Substitutions.Confirmation,
                    ComponentName.Substitutions,
                    UsageContext.Custom(USAGE_CONTEXT),
                    StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    StartNavigate(
                        componentName = ComponentName.Substitutions.value,
                        pageName = AppPageName.SubsOverview,
                        usageContext = USAGE_CONTEXT,
                        dataClassification = StartNavigate
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Has the same shape as CloseFinalScreen, but on the reviewing page. The usage text is written
     * twice as a literal, so both copies must be edited together to keep the two reports matching.
     */
    object UpdateOrderClicked : SubstitutionsEvent() {
        override val description: String = "Update Button Clicked"
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    AnalyticsPageName.Substitutions.ReviewingAllSubPreferences,
                    ComponentName.Substitutions,
                    UsageContext.Custom("Update My Order"),
                    StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    StartNavigate(
                        componentName = ComponentName.Substitutions.value,
                        pageName = AppPageName.SubsOverview,
                        usageContext = "Update My Order",
                        dataClassification = StartNavigate
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Unlike the objects above, the usage context comes from the caller. A new facet list is built
     * for each instance, and two instances are equal when their usageContext strings match.
     */
    data class ErrorDialogClicked(val usageContext: String) : SubstitutionsEvent() {

        override val description: String = "Error Dialog Clicked"

        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    AnalyticsPageName.Substitutions.ReviewingAllSubPreferences,
                    ComponentName.Substitutions,
                    UsageContext.Custom(usageContext),
                    StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    StartNavigate(
                        componentName = ComponentName.Substitutions.value,
                        pageName = AppPageName.SubsOverview,
                        usageContext = usageContext,
                        dataClassification = StartNavigate
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Reports the submitted substitution choices for one order. The item lists and the detail map
     * are nullable vars: a null list adds no products, and a null map makes every detail lookup
     * miss, so each product falls back to empty names, false eligibility and a zero price.
     */
    data class Submission(
        var actionableItems: List<ActionableItem>?,
        var nonActionableItems: List<NonActionableItem>?,
        var upcDetails: Map<String, UpcDetail>?,
        val numberOfSubs: Int,
        val orderId: String
    ) : SubstitutionsEvent() {

        override val description: String = "Submit Substitutions"

        /**
         * Both facets convert the same three inputs, but into different product types. Because the
         * lambdas capture the instance, reassigning a var property before a facet runs its lambda
         * changes what gets reported.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The products list holds actionable items first, then non-actionable ones.
                SubmitSubPreferencesScenario(
                    AnalyticsPageName.Substitutions.ReviewingAllSubPreferences,
                    getScenarioAnalyticsProducts(actionableItems, nonActionableItems, upcDetails),
                    numberOfSubs,
                    orderId
                )
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    SubmitSubPreferences(
                        componentName = SubmitSubPreferences.ComponentName.Substitutions,
                        numberOfSubs = numberOfSubs.toLong(),
                        orderID = orderId,
                        products = getAnalyticsProducts(actionableItems, nonActionableItems, upcDetails),
                        pageName = AppPageName.SubsOverview,
                        dataClassification = SubmitSubPreferences
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )

        /**
         * Public companion functions, so the product lists can be built without creating a
         * Submission.
         */
        companion object {

            // Builds the generated-analytics product list. For example, two actionable items with
            // null nonActionableItems give two products, and both lists null give an empty list.
            fun getAnalyticsProducts(
                actionableItems: List<ActionableItem>?,
                nonActionableItems: List<NonActionableItem>?,
                upcDetails: Map<String, UpcDetail>?
            ): List<SubmitSubPreferencesProduct> {
                // The inner parentheses matter: ?: binds more loosely than +, so without them a
                // null actionable list would swallow the whole sum.
                return (
                        (
                                actionableItems?.map { it.toAnalyticsProduct(upcDetails) }
                                    ?: listOf()
                                )
                                +
                                (
                                        nonActionableItems?.map { it.toAnalyticsProduct(upcDetails) }
                                            ?: listOf()
                                        )
                        )
            }

            // Mirrors getAnalyticsProducts, but maps each item with toScenarioProduct into the
            // ProductValueBuilder type that the scenario facet expects.
            fun getScenarioAnalyticsProducts(
                actionableItems: List<ActionableItem>?,
                nonActionableItems: List<NonActionableItem>?,
                upcDetails: Map<String, UpcDetail>?
            ): List<ProductValueBuilder.SubmitSubPreferencesProduct> {
                return (
                        (
                                actionableItems?.map { it.toScenarioProduct(upcDetails) }
                                    ?: listOf()
                                )
                                +
                                (
                                        nonActionableItems?.map { it.toScenarioProduct(upcDetails) }
                                            ?: listOf()
                                        )
                        )
            }
        }
    }

    /**
     * Reports one service error seen by the customer. The page argument only reaches the scenario
     * facet, and the second facet always reports SubsOverview.
     */
    data class SendCustomerFacingServiceError(val endPoint: String, val message: String, val responseCode: String?, val page: AnalyticsPageName) : SubstitutionsEvent() {

        override val description: String = "Substitutions Error"

        /**
         * responseCode reaches the scenario facet unchanged as a string. The second facet parses
         * it to a Long, so "404" becomes 404, while null or a non-numeric value such as "abc"
         * becomes -1.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Each event wraps exactly one error object, under the Substitutions error
                // category.
                CustomerFacingServiceErrorScenario(
                    ComponentName.Substitutions,
                    page,
                    listOf(
                        ErrorObject.CustomerFacingError(
                            category = AnalyticsObject.ErrorCategory.Substitutions,
                            description = message,
                            endpoint = endPoint,
                            responseCode = responseCode
                        )
                    ))
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    CustomerFacingServiceError(
                        componentName = ComponentName.Substitutions.value,
                        pageName = AppPageName.SubsOverview,
                        errors = listOf(
                            CustomerFacingServiceErrorError(
                                errorDescription = message,
                                errorCategory = AnalyticsObject.ErrorCategory.Substitutions.value,
                                errorEndpoint = endPoint,
                                errorResponseCode = responseCode?.toLongOrNull() ?: -1
                            )
                        ),
                        dataClassification = CustomerFacingServiceError
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Has only the generated DisplayAlert facet, so this alert produces no
     * BehavioralAnalyticsFacet.Scenario report.
     */
    data class SendCompletedAlert(val message: String) : SubstitutionsEvent() {

        override val description: String = "Substitutions Complete Alert "

        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(
                scenario = {
                    DisplayAlert(
                        alertMessage = message,
                        alertType = DisplayAlert.AlertType.Substitutions,
                        componentName = DisplayAlert.ComponentName.Substitutions,
                        pageName = AppPageName.SubsOverview,
                        dataClassification = DisplayAlert
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Reports the alert shown for an expired link. The scenario facet uses the LinkExpiredPage
     * page, and the second facet uses SubsOverview.
     */
    data class ShowExpiredAlert(val message: String) : SubstitutionsEvent() {

        override val description: String = "Show Expired Alert"

        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario type takes the text wrapped in DisplayAlertMessage.Message, while
                // DisplayAlert below takes the plain string.
                DisplayAlertScenario(
                    ComponentName.Substitutions,
                    AnalyticsPageName.Substitutions.LinkExpiredPage,
                    DisplayAlertMessage.Message(message),
                    AnalyticsObject.AlertType.Substitutions
                )
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    DisplayAlert(
                        alertMessage = message,
                        alertType = DisplayAlert.AlertType.Substitutions,
                        componentName = DisplayAlert.ComponentName.Substitutions,
                        pageName = AppPageName.SubsOverview,
                        dataClassification = DisplayAlert
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }

    /**
     * Reports the page load along with how many substitutions are shown. The count is passed as an
     * Int to the scenario and as a Double to the generated ViewSubs.
     */
    data class ViewSubs(val subsCount: Int) : SubstitutionsEvent() {

        override val description: String = "On Page Load"

        /**
         * The generated ViewSubs is fully qualified because, inside this class, the bare name
         * ViewSubs resolves to this data class itself.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario side reports the LandingPage page.
                ViewSubsScenario(AnalyticsPageName.Substitutions.LandingPage, subsCount)
            },
            BehavioralAnalyticsFacet(
                scenario = {
                    com.taltelin.analytics.scenarios.ViewSubs(
                        componentName = com.taltelin.analytics.scenarios.ViewSubs.ComponentName.Substitutions,
                        numberOfSubs = subsCount.toDouble(),
                        pageName = AppPageName.SubsOverview,
                        dataClassification = com.taltelin.analytics.scenarios.ViewSubs
                            .DataClassification.HighlyPrivateEmbeddedPersonalInformation
                    )
                }
            )
        )
    }
}

/**
 * Builds one scenario product for an actionable item. It walks the sub items to collect names,
 * UPCs and quantities, picks the modality and details from the ordered UPC, works out the sub type
 * flags, and sums or takes the first of the per-sub lists.
 */
fun ActionableItem.toScenarioProduct(
    upcDetails: Map<String, UpcDetail>?
): ProductValueBuilder.SubmitSubPreferencesProduct {
    // A name is added only when the sub UPC's detail has a description, so this list can be
    // shorter than upcs or quantity, and its positions need not line up with theirs.
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    // Every sub item adds its quantity, even when it adds no UPC or name.
    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        // A null subupc is skipped here, but its quantity is still counted on the next line.
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // The let is called without ?. so a null modality still reaches the when. Null, or any string
    // other than the delivery or ship serialized names, yields Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.aLayerSerializedName -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP.aLayerSerializedName -> AnalyticsObject.ProductModality.Ship
            else -> AnalyticsObject.ProductModality.Pickup
        }
    }

    // When the ordered UPC has no detail, every field read from detail below takes its fallback.
    val detail = upcDetails?.get(orderedUpc)
    // This equals quantity.sum(). It is compared against the ordered and fulfilled quantities in
    // the flag checks below.
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // The flags are independent and can stack, in the order checked here. For example, ordered 3,
    // fulfilled 1 and one sub of 2 gives only PartialFulfillment, because 1+2 equals 3.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    // OneToOne ignores fulfilled. So ordered 2, fulfilled 1 and one sub of 2 gets
    // PartialFulfillment, OneToOne and QuantityDifference, since 1+2 is not 2.
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(SubmitSubPreferencesProduct.SubType.OneToOne)
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    // Ordered 2 with nothing fulfilled and no sub items gives QuantityDifference, because 0 is not
    // 2.
    if (orderedQuantity != fulfilled + subQuantity) subType.add(SubmitSubPreferencesProduct.SubType.QuantityDifference)
    // That same case also gets OutOfStock, so it reports [QuantityDifference, OutOfStock].
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    // productName and productCategoryName both come from the ordered UPC's description. Category
    // codes are converted with toInt, which throws if a code is not a number.
    return ProductValueBuilder.SubmitSubPreferencesProduct(
        productCategoryGroup = detail?.categoryCodes?.map { it.toInt() } ?: listOf(),
        productCategoryName = listOf(detail?.description ?: ""),
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        quantity = orderedQuantity,
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.0,
        fulfillByShip = detail?.shipEligible ?: false,
        subProductName = productNames.takeIf { it.isNotEmpty() }?.first() ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let { isAccepted ->
            when (isAccepted) {
                // Only an explicit true on the first sub item counts as accepted. No sub items, a
                // null flag or false all report Rejected.
                true -> AnalyticsObject.SubStatus.Accepted
                else -> AnalyticsObject.SubStatus.Rejected
            }
        },
        subType = subType.map {
            // The scenario product needs the ProductValueBuilder sub type, so each flag is
            // converted one by one.
            toAnalyticsLegacySubType(it)
        },
        subQuantity = quantity.sum(),
        subUPCs = upcs,
        upc = orderedUpc
    )
}

/**
 * Same steps and flag rules as the actionable version, applied to a non-actionable item. A change
 * to either version should be copied to the other.
 */
fun NonActionableItem.toScenarioProduct(
    upcDetails: Map<String, UpcDetail>?
): ProductValueBuilder.SubmitSubPreferencesProduct {
    // As above, this list holds only names that were found, so it need not align with upcs.
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        // Skipping a null subupc here still lets its quantity count toward subQuantity.
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // A missing detail or an unknown modality string falls through to Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.aLayerSerializedName -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP.aLayerSerializedName -> AnalyticsObject.ProductModality.Ship
            else -> AnalyticsObject.ProductModality.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // The same stacking flag checks as the actionable version, in the same order.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(SubmitSubPreferencesProduct.SubType.OneToOne)
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(SubmitSubPreferencesProduct.SubType.QuantityDifference)
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    return ProductValueBuilder.SubmitSubPreferencesProduct(
        productCategoryGroup = detail?.categoryCodes?.map { it.toInt() } ?: listOf(),
        productCategoryName = listOf(detail?.description ?: ""),
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        quantity = orderedQuantity,
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.0,
        fulfillByShip = detail?.shipEligible ?: false,
        subProductName = productNames.takeIf { it.isNotEmpty() }?.first() ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let { isAccepted ->
            when (isAccepted) {
                // Anything other than a true on the first sub item is reported as Rejected.
                true -> AnalyticsObject.SubStatus.Accepted
                else -> AnalyticsObject.SubStatus.Rejected
            }
        },
        subType = subType.map {
            toAnalyticsLegacySubType(it)
        },
        subQuantity = quantity.sum(),
        subUPCs = upcs,
        upc = orderedUpc
    )
}

/**
 * Builds the generated-analytics product for an actionable item. The flag rules match
 * toScenarioProduct, but this version keeps every found sub name, lists units per sub item rather
 * than a sum, passes category codes unconverted, and keeps the sub types as they are.
 */
fun ActionableItem.toAnalyticsProduct(
    upcDetails: Map<String, UpcDetail>?
): SubmitSubPreferencesProduct {
    // Only names that were found are added, so subName can be shorter than subUPC or subUnits.
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // Maps to the generated modality enum. Null or unrecognized values become Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.aLayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Delivery
            ModalityType.SHIP.aLayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Ship
            else -> SubmitSubPreferencesProduct.ProductModalitySelected.Pickup
        }
    }

    // A null detail leaves the eligibility flags false, the price 0.00 and the names empty.
    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // Same flags as the scenario version. For example, ordered 3, fulfilled 0 and subs of 1 and 1
    // gives MultipleProducts and QuantityDifference.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(
        SubmitSubPreferencesProduct.SubType.OneToOne
    )
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(
        SubmitSubPreferencesProduct.SubType.QuantityDifference
    )
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    // numberOfUnits is the ordered quantity, while subUnits keeps one entry per sub item, in sub
    // item order.
    return SubmitSubPreferencesProduct(
        deliveryEligible = detail?.deliveryEligible ?: false,
        numberOfUnits = orderedQuantity.toLong(),
        pickupEligible = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        salePrice = detail?.promoPrice ?: 0.00,
        shipEligible = detail?.shipEligible ?: false,
        name = upcDetails?.get(orderedUpc)?.description ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let {
            // A null from firstOrNull or from the flag itself reports Rejected.
            if (it == true) SubmitSubPreferencesProduct.SubStatus.Accepted else SubmitSubPreferencesProduct.SubStatus.Rejected
        },
        subType = subType,
        subUPC = upcs,
        subUnits = quantity.map { quantity -> quantity.toLong() },
        categoryCode = detail?.categoryCodes ?: emptyList(),
        categoryDescription = listOf(detail?.description ?: ""),
        subName = productNames,
        upc = orderedUpc
    )
}

/**
 * Mirrors the actionable toAnalyticsProduct line for line, for non-actionable items. Keep the two
 * versions in step.
 */
fun NonActionableItem.toAnalyticsProduct(
    upcDetails: Map<String, UpcDetail>?
): SubmitSubPreferencesProduct {
    // Names are added only when found, so indices may not match subUPC.
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // Null or unrecognized modality strings default to Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.aLayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Delivery
            ModalityType.SHIP.aLayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Ship
            else -> SubmitSubPreferencesProduct.ProductModalitySelected.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // The flags stack. Ordered 1, fulfilled 0 and one sub of 1 gives only OneToOne.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(
        SubmitSubPreferencesProduct.SubType.OneToOne
    )
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(
        SubmitSubPreferencesProduct.SubType.QuantityDifference
    )
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    // Category codes are passed as given, with no toInt conversion as in the scenario version.
    return SubmitSubPreferencesProduct(
        deliveryEligible = detail?.deliveryEligible ?: false,
        numberOfUnits = orderedQuantity.toLong(),
        pickupEligible = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        salePrice = detail?.promoPrice ?: 0.00,
        shipEligible = detail?.shipEligible ?: false,
        name = upcDetails?.get(orderedUpc)?.description ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let {
            // Only an explicit true is Accepted.
            if (it == true) SubmitSubPreferencesProduct.SubStatus.Accepted else SubmitSubPreferencesProduct.SubStatus.Rejected
        },
        subType = subType,
        subUPC = upcs,
        subUnits = quantity.map { quantity -> quantity.toLong() },
        categoryCode = detail?.categoryCodes ?: emptyList(),
        categoryDescription = listOf(detail?.description ?: ""),
        subName = productNames,
        upc = orderedUpc
    )
}

/**
 * Converts a generated sub type to the ProductValueBuilder sub type for scenario products.
 */
private fun toAnalyticsLegacySubType(
    subType: SubmitSubPreferencesProduct.SubType
): SubType {
    // Since this when has no else, it must cover every SubmitSubPreferencesProduct.SubType, and
    // adding a constant there stops compilation until a mapping is added here.
    return when (subType) {
        SubmitSubPreferencesProduct.SubType.OneToOne -> SubType.OneToOne
        SubmitSubPreferencesProduct.SubType.QuantityDifference -> SubType.QuantityDifference
        SubmitSubPreferencesProduct.SubType.MultipleProducts -> SubType.MultipleProducts
        SubmitSubPreferencesProduct.SubType.PartialFulfillment -> SubType.PartialFulfillment
        SubmitSubPreferencesProduct.SubType.OutOfStock -> SubType.OutOfStock
    }
}
