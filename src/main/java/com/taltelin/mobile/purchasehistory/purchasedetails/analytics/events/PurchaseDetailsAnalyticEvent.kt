/*
 * Groups the telemetry events raised on the purchase details screen under one object: adding to
 * the cart or a list, going to a product, a survey or the refund flow, and adding the order to a
 * calendar. Most events emit two behavioral facets side by side, filled from the same values: a
 * usage-analytics scenario built through helpers named legacy, and a typed schema from
 * com.taltelin.analytics.scenarios. Some events derive the page name from the OrderStatus, while
 * others fix it to the past or pending order details page. A change to what one facet reports
 * therefore has a counterpart to update in the other.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToCalendar
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.TakeSurvey
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analytics.transform.getAnalyticsMostRelevantCoupon
import com.taltelin.mobile.analytics.transform.toAddToCartFulfillmentMethod
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToListCoupons
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyPageName
import com.taltelin.mobile.analytics.transform.getAnalyticsPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToListProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCalendarScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent as UsageAddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenarioComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance

/**
 * Container for the analytics events of the purchase details screen.
 */
object PurchaseDetailsAnalyticEvent {

    /**
     * Event for adding a product to the cart from the order details.
     *
     * @param status: [OrderStatus]
     * @param product: [EnrichedProduct]
     * @param initialAdd: Boolean
     * @param modalityType: [ModalityType]
     * @param position: Integer
     * @param orderID: String
     * @param quantity: Integer
     * @param basketID: String
     */
    data class AddToCartEvent(
        val status: OrderStatus,
        val product: EnrichedProduct,
        val initialAdd: Boolean,
        val modalityType: ModalityType,
        val position: Int,
        val orderID: String?,
        val quantity: Int,
        val basketID: String
    ) : Event {

        /**
         * This is assigned with =, so the list is built once when the event is constructed and the
         * same instance is returned on every read. run only wraps the listOf.
         */
        override val facets: List<Facet> = run {
            listOf(
                Significance.INFORMATIONAL,
                BehavioralAnalyticsFacet.Scenario {
                    // The legacy basket ID is typed by modalityType through
                    // toFulfillmentBasketIDType, while the schema facet below gets basketID as a
                    // plain string. postOrder is IsFromPostOrder only for a non-blank orderID:
                    // null, "" and "  " all yield IsNotFromPostOrder, while "12345" yields
                    // IsFromPostOrder("12345"). Search and filter are fixed to the not-from values
                    // for every add.
                    AddToCartScenario(
                        componentName = AddToCartComponentName.OrderDetails,
                        pageName = status.getAnalyticsLegacyPageName(),
                        products = listOf(
                            product.toLegacyAnalyticsAddToCartProduct(
                                initialAdd = initialAdd,
                                quantity = quantity,
                                modalityType = modalityType
                            )
                        ),
                        basketIDType = modalityType.toFulfillmentBasketIDType(basketID),
                        search = AddToCartSearch.IsNotFromSearch,
                        filter = AddToCartFilter.IsNotFromFilter,
                        postOrder = orderID
                            ?.takeIf { it.isNotBlank() }
                            ?.let { AddToCartPostOrder.IsFromPostOrder(it) }
                            ?: AddToCartPostOrder.IsNotFromPostOrder,
                        coupons = product.getAnalyticsLegacyAddToCartCoupon(),
                        itemIndex = position
                    )
                },
                BehavioralAnalyticsFacet {
                    // orderID is passed here without the blank check used in the legacy facet, so
                    // a blank ID reaches this facet unchanged and null stays null. position is
                    // widened to Long for itemIndex.
                    AddToCart(
                        componentName = "order details",
                        pageName = status.getAnalyticsPageName(),
                        products = listOf(
                            product.toAnalyticsAddToCartProduct(
                                initialAdd = initialAdd,
                                quantity = quantity,
                                modalityType = modalityType
                            )
                        ),
                        basketID = basketID,
                        coupons = run {
                            // run only wraps the call; the coupon is derived from the product
                            // alone, with no input from status or orderID.
                            product.getAnalyticsMostRelevantCoupon()
                        },
                        fulfillmentMethod = modalityType.toAddToCartFulfillmentMethod(),
                        itemIndex = position.toLong(),
                        orderID = orderID,
                        dataClassification =
                            AddToCart.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )
        }

        /**
         * Evaluated once at construction. It reports the product UPC and the quantity as given, so
         * quantity 2 reads "with a quantity of 2".
         */
        override val description: String =
            "User added product with upc ${product.upc} to the cart with a quantity of $quantity"
    }

    /**
     * Event for adding a product to a list from the order details.
     *
     * @param status: [OrderStatus]
     * @param product: [EnrichedProduct]
     * @param initialAdd: Boolean
     * @param modalityType: [ModalityType]
     * @param position: Integer
     * @param orderID: String
     * @param quantity: Integer
     * @param numberOfLists: Integer
     */
    data class AddToListEvent(
        val status: OrderStatus,
        val product: EnrichedProduct,
        val initialAdd: Boolean,
        val modalityType: ModalityType,
        val position: Int,
        val orderID: String?,
        val quantity: Int,
        val numberOfLists: Int
    ) : Event {

        /**
         * Unlike AddToCartEvent, this is a getter, so every read of facets rebuilds the list and
         * its lambdas.
         */
        override val facets: List<Facet>
            get() = run {
                listOf(
                    Significance.INFORMATIONAL,
                    BehavioralAnalyticsFacet.Scenario {
                        // postOrder follows the same blank-ID rule as in AddToCartEvent: a
                        // non-blank orderID is wrapped in IsFromProstOrder. The legacy product
                        // conversion takes no quantity, so quantity reaches only the schema facet
                        // below, as numberOfUnits. numberOfLists goes to both facets, here as an
                        // Int.
                        AddToListScenario(
                            event = UsageAddToListEvent.AddToList,
                            componentName = AddToListComponentName.OrderDetails,
                            pageName = status.getAnalyticsLegacyPageName(),
                            products = listOf(
                                product.toLegacyAnalyticsAddToListProduct(
                                    initialAdd = initialAdd,
                                    modalityType = modalityType,
                                )
                            ),
                            search = AddToListSearch.IsNotFromSearch,
                            filter = AddToListFilter.IsNotFromFilter,
                            postOrder = orderID
                                ?.takeIf { it.isNotBlank() }
                                ?.let { AddToListPostOrder.IsFromProstOrder(it) }
                                ?: AddToListPostOrder.IsNotFromPostOrder,
                            weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                            coupons = product.getAnalyticsLegacyAddToListCoupons(),
                            itemIndex = position,
                            numberOfLists = numberOfLists
                        )
                    },
                    BehavioralAnalyticsFacet {
                        // position and numberOfLists are widened to Long here. orderID is passed
                        // as it is, including a blank value. quantity enters this facet only
                        // inside the product, as numberOfUnits.
                        AddToList(
                            componentName = "order details",
                            scenarioName = AddToList.ScenarioName.AddToList,
                            pageName = status.getAnalyticsPageName(),
                            coupons = run {
                                product.getAnalyticsMostRelevantCoupon()
                            },
                            positionInProductList = position.toLong(),
                            orderID = orderID,
                            products = listOf(
                                product.toAnalyticsAddToListProduct(
                                    initialAdd = initialAdd,
                                    numberOfUnits = quantity,
                                    productModality = modalityType
                                )
                            ),
                            numberOfLists = numberOfLists.toLong(),
                            dataClassification =
                                AddToList.DataClassification.HighlyPrivateLinkedPersonalInformation
                        )
                    }
                )
            }

        /**
         * Like the cart event, the description carries only the UPC and quantity; list count and
         * position appear only in the facets.
         */
        override val description: String =
            "User added product with upc ${product.upc} to the list with a quantity of $quantity"
    }

    /**
     * Has no facets of its own. It builds a ViewProductAnalyticsEvent.ViewProductEvent from its
     * private fields and prepends INFORMATIONAL to that event's facets. Unlike the cart and list
     * events, orderID here is non-null.
     */
    data class NavigateToProductDetails(
        private val status: OrderStatus,
        private val product: EnrichedProduct,
        private val position: Int,
        private val orderID: String,
        private val modalityType: ModalityType
    ) : Event {

        /**
         * Computed once at construction. The legacy component receives position + 1 while position
         * itself is passed unchanged, so an item at position 0 is reported as 0 in the schema and
         * as 1 in the legacy component. The page name follows the order status, as in the cart and
         * list events.
         */
        override val facets: List<Facet> = listOf(Significance.INFORMATIONAL) + ViewProductAnalyticsEvent.ViewProductEvent(
            product = product,
            modalityType = modalityType,
            componentName = "order details",
            position = position,
            pageName = status.getAnalyticsPageName(),
            componentNameV0 = ViewProductComponent.OrderDetails(position + 1, orderID),
            orderId = orderID,
            dataClassification =
                ViewProduct.DataClassification.HighlyPrivateLinkedPersonalInformation
        ).facets
    }

    /**
     * Event for leaving the app to take the in-store survey.
     *
     * @property surveyLink String
     */
    data class NavigateToInStoreSurvey(
        val surveyLink: String
    ) : Event {
        /**
         * The description and both facets embed the full surveyLink. No Significance facet is
         * added, unlike the cart and list events.
         */
        override val description: String =
            "User navigated to the in-store survey for link $surveyLink"

        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The legacy facet models the link as leaving the app through IsLeavingApp. The
                // schema facet below carries the same link in usageContext, with the destination
                // fixed to "take survey". The page is always the past order details page.
                StartNavigateScenario(
                    pageName = AppPageName.MypurchasesPastOrderdetails.getAnalyticsPageName(),
                    componentName = ComponentName.OrderDetails,
                    usageContext = UsageContext.TakeSurvey,
                    exitAppType = StartNavigateExitApp.IsLeavingApp(surveyLink)
                )
            },

            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = "order details",
                    pageName = AppPageName.MypurchasesPastOrderdetails,
                    destination = "take survey",
                    usageContext = surveyLink,
                    dataClassification = StartNavigate.DataClassification
                        .HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    /**
     * Navigate to the delivery rating feature
     *
     * @property rating Int
     */
    data class NavigateToDeliveryRating(
        val rating: Int
    ) : Event {

        /**
         * The page is fixed to the past order details page. rating is converted twice, once per
         * facet, by the private mappers below, so both facets read the same star count.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                TakeSurveyScenario(
                    pageName = AppPageName.MypurchasesPastOrderdetails.getAnalyticsPageName(),
                    scenarioComponent = TakeSurveyScenarioComponent.OrderDetails(
                        surveyFeedback = rating.legacySurveyFeedbackFromInt(),
                        surveyName = AnalyticsObject
                            .SurveyName.ReviewYourExperienceEarnAReward
                    )
                )
            },

            BehavioralAnalyticsFacet {
                // takeTheSurvey is set to true for every rating, and the component and survey name
                // are constants.
                TakeSurvey(
                    componentName = TakeSurvey.ComponentName.OrderDetails,
                    surveyName = TakeSurvey.SurveyName.ReviewYourExpereinceEarnAReward,
                    pageName = AppPageName.MypurchasesPastOrderdetails,
                    surveyFeedback = rating.surveyFeedbackFromInt(),
                    takeTheSurvey = true,
                    dataClassification = TakeSurvey.DataClassification
                        .HighlyPrivateLinkedPersonalInformation
                )
            }
        )

        /**
         * Maps 1 to 5 onto the matching star values. Any other value, such as 0, -1 or 6, falls to
         * OneStar, so an out-of-range rating is reported just like a one-star rating.
         */
        private fun Int.legacySurveyFeedbackFromInt(): AnalyticsObject.SurveyFeedback {
            return when (this) {
                1 -> AnalyticsObject.SurveyFeedback.OneStar
                2 -> AnalyticsObject.SurveyFeedback.TwoStars
                3 -> AnalyticsObject.SurveyFeedback.ThreeStars
                4 -> AnalyticsObject.SurveyFeedback.FourStars
                5 -> AnalyticsObject.SurveyFeedback.FiveStars
                else -> AnalyticsObject.SurveyFeedback.OneStar
            }
        }

        /**
         * Mirrors legacySurveyFeedbackFromInt for the schema enum, with the same fallback to
         * _1Star. The two must change together or the facets will disagree for the same rating.
         */
        private fun Int.surveyFeedbackFromInt(): TakeSurvey.SurveyFeedback {
            return when (this) {
                1 -> TakeSurvey.SurveyFeedback._1Star
                2 -> TakeSurvey.SurveyFeedback._2Stars
                3 -> TakeSurvey.SurveyFeedback._3Stars
                4 -> TakeSurvey.SurveyFeedback._4Stars
                5 -> TakeSurvey.SurveyFeedback._5Stars
                else -> TakeSurvey.SurveyFeedback._1Star
            }
        }
    }

    /**
     * Event for navigating to the Refunds screen
     */
    object NavigateToRefundsEvent : Event {
        /**
         * An object with a getter, so each read builds a new list. Both facets report guestFlow
         * false and the past order details page, and no Significance facet is included.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    StartFlowScenario(
                        pageName =
                            AnalyticsPageName.OrderHistory.OrderDetailsWithinPast,
                        componentName = StartFlowComponent.OrderDetails,
                        guestFlow = false
                    )
                },
                BehavioralAnalyticsFacet {
                    StartFlow(
                        componentName = ComponentName.OrderDetails.value,
                        guestFlow = false,
                        pageName = AppPageName.MypurchasesPastOrderdetails,
                        dataClassification =
                            StartFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
                    )
                }
            )

        override val description: String =
            "User navigated to Refund flow"
    }

    /**
     * Event for adding the order to the calendar
     */
    object AddToCalendarEvent : Event {
        /**
         * Unlike the other fixed-page events here, both facets name the pending order details page
         * rather than the past one. facets uses =, so the list is built once for the object.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                AddToCalendarScenario(
                    componentName = ComponentName.OrderDetails,
                    pageName = AnalyticsPageName.OrderHistory.OrderDetailsWithinPending
                )
            },

            BehavioralAnalyticsFacet {
                AddToCalendar(
                    componentName = AddToCalendar.ComponentName.OrderDetails,
                    pageName = AppPageName.MypurchasesPendingOrderdetails,
                    dataClassification = AddToCalendar.DataClassification
                        .HighlyPrivateLinkedPersonalInformation
                )
            }
        )

        override val description: String =
            "User added order to calendar"
    }
}
