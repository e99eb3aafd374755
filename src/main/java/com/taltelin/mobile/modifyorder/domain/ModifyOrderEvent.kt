/*
 * Defines the closed set of Modify Order analytics events: each subtype fixes a description string
 * and a list of facets that the telemetry layer reads through the Event interface. Most subtypes
 * pair two facets for the same user action: a BehavioralAnalyticsFacet.Scenario wrapping a
 * usage-analytics scenario object, and a plain BehavioralAnalyticsFacet wrapping a typed analytics
 * definition with Long counts and AppPageName pages. OrderComplete and CancelOrderEvent send only
 * the Scenario facet. The top-level extension functions at the end turn fallout wrappers,
 * modalities and products into the page names and product values those facets need, and the
 * companion holds shared offsets, messages and a ProductAnalytic builder.
 */
package com.taltelin.mobile.modifyorder.domain

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.CustomerFacingServiceErrorError
import com.taltelin.analytics.definitions.UpdateItemAvailabilityProduct
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.scenarios.AllowSubstitutions
import com.taltelin.analytics.scenarios.ClickToCall
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.UpdateItemAvailability
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyAddToCartCoupon
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isMarketplaceItem
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.modifyOrderAnalyticProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.coupon.analytics.util.addToCartAnalyticProduct
import com.taltelin.mobile.analytics.transform.toAnalyticsModality
import com.taltelin.mobile.analytics.transform.toAnalyticsUpdateItemAvailabilityProductModalitySelected
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toModalityType
import com.taltelin.mobile.analytics.transform.toModifyOrderFulfillment
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AllowSubstitutionsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ModifyOrderScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityScenario
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper
import com.taltelin.mobile.modifyorder.datamodel.dto.PaymentOrder
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * An [Event] to track Modify Order behaviors and produce analytics data.
 */
sealed class ModifyOrderEvent : Event {

    /**
     * Base prefix for descriptions; only UpdateItemAvailabilityEvent and DisplayAlertEvent append
     * to it through super.description, while every other subtype replaces it with its own text.
     */
    override val description: String
        get() = "Modify Order Event:"

    /**
     * An [Event] to fire off a change to item availability related to a Modify order
     * @property unresolvedItemWrapperList - [List] of unresolvedItems in the basket
     * @property totalItemCount - total size of the cart
     * @property basketId - basketId for the cart
     * @property modalityType - [ModalityType] of the cart
     */
    data class UpdateItemAvailabilityEvent(
        val unresolvedItemWrapperList: List<ModifyFalloutItemWrapper>,
        val totalItemCount: Int,
        val basketId: String,
        val modalityType: ModalityType
    ) : ModifyOrderEvent() {

        /**
         * Appends to the base prefix, so the full text starts with "Modify Order Event:" followed
         * by the fallout sentence.
         */
        override val description: String
            get() = super.description +
                " Fallout has occurred in a V1 Checkout. Ordered item(s) no longer available"

        /**
         * Both facets count the same fallout, but the typed one converts every count to Long and
         * also tags the reason as ZeroQuantity. Keep the two count calculations in step when
         * either changes.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // Final count is the total minus the unresolved items: 10 items with 3 unresolved
                // give falloutCount 3, initial 10 and final 7. Callers must pass a total at least
                // as large as the list, because nothing clamps the result above zero.
                UpdateItemAvailabilityScenario(
                    pageName = modalityType.toModifyFalloutPageName().analyticsPageName,
                    component = UpdateItemAvailabilityComponent.ItemFallout,
                    products = unresolvedItemWrapperList.toLegacyItemAvailabilityProducts(
                        modalityType = modalityType
                    ),
                    basketId = basketId,
                    falloutCount = unresolvedItemWrapperList.size,
                    initialNumberOfItems = totalItemCount,
                    finalNumberOfItems = totalItemCount - unresolvedItemWrapperList.size
                )
            },
            BehavioralAnalyticsFacet {
                // The page comes from toModifyFalloutPageName, so DELIVERY and SHIP get their own
                // fallout pages and any other modality reports the pickup fallout page.
                UpdateItemAvailability(
                    basketID = basketId,
                    componentName = UpdateItemAvailability.ComponentName.ItemFallout,
                    falloutCount = unresolvedItemWrapperList.size.toLong(),
                    finalNumberOfItems = (totalItemCount - unresolvedItemWrapperList.size).toLong(),
                    initialNumberOfItems = totalItemCount.toLong(),
                    pageName = modalityType.toModifyFalloutPageName(),
                    products = unresolvedItemWrapperList.toItemAvailabilityProducts(
                        modalityType = modalityType
                    ),
                    falloutReason = UpdateItemAvailability.FalloutReason.ZeroQuantity
                )
            }
        )
    }

    /**
     * Event that fires when an alert is displayed to the user
     */
    data class DisplayAlertEvent(
        val message: String,
        val page: AppPageName,
        val alertType: AnalyticsObject.AlertType
    ) : ModifyOrderEvent() {
        /**
         * Appends to the shared prefix, unlike most events, which replace it outright.
         */
        override val description: String
            get() = super.description + " Alert displayed to user"

        /**
         * Declared as List<Facet> instead of the narrower BehavioralAnalyticsFacet list used
         * elsewhere. The constructor's message and page flow into both facets, while the alert
         * type is fixed to Products in each.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The free-form message is wrapped in DisplayAlertMessage.Message for the
                // scenario, whereas the typed facet takes the raw string.
                DisplayAlertScenario(
                    componentName = ComponentName.ModifyOrder,
                    pageName = page.analyticsPageName,
                    alertMessage = DisplayAlertMessage.Message(message),
                    alertType = AnalyticsObject.AlertType.Products
                )
            },
            BehavioralAnalyticsFacet {
                // The typed facet takes the AppPageName itself, whereas the scenario above takes
                // its analyticsPageName string form.
                DisplayAlert(
                    alertMessage = message,
                    alertType = DisplayAlert.AlertType.Products,
                    componentName = DisplayAlert.ComponentName.ModifyOrder,
                    pageName = page
                )
            }
        )
    }

    /**
     * Event that triggers when the Modify Order has been confirmed.
     */
    object ConfirmModification : ModifyOrderEvent() {
        /**
         * The object events share one pattern: a StartNavigate pair on a fixed page and component,
         * told apart only by the usage-context text, which must match between the two facets.
         */
        override val description: String
            get() = "Confirm Modification"

        /**
         * The facet list belongs to a singleton, so it is built once when the object is first
         * initialized and reused on every send.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = ComponentName.ModifyOrder,
                    usageContext = UsageContext.Custom("confirm modification"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "confirm modification"
                )
            }
        )
    }

    /**
     * Event that triggers when the user confirms the changes to a Modify Order.
     */
    object ConfirmChanges : ModifyOrderEvent() {
        /**
         * Same page and component as ConfirmModification; only the usage context "confirm changes"
         * separates the two in reports.
         */
        override val description: String
            get() = "Confirm Changes"

        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = ComponentName.ModifyOrder,
                    usageContext = UsageContext.Custom("confirm changes"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "confirm changes"
                )
            }
        )
    }

    /**
     * Event that triggers when a user selects the "Always allow substitutions"
     * checkbox on the Modify Order - Review Page
     */
    data class AllowSubsToggle(private val isAllowed: Boolean) : ModifyOrderEvent() {
        /**
         * The flag is private, so callers can set it only through the constructor; data-class
         * equality still compares it.
         */
        override val description: String
            get() = "Did the user allow all substitutions"

        /**
         * Both facets carry the same Boolean. A true value means the checkbox was ticked and false
         * means it was cleared.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                AllowSubstitutionsScenario(
                    componentName = ComponentName.ModifyOrder,
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    allowSubs = isAllowed
                )
            },
            BehavioralAnalyticsFacet {
                AllowSubstitutions(
                    allowSubs = isAllowed,
                    componentName = AllowSubstitutions.ComponentName.ModifyOrder,
                    pageName = AppPageName.ModifyorderReview
                )
            }
        )
    }

    /**
     * Event that triggers when a user navigates from the Modify Order - Review Page
     * to the Order Summary Page
     */
    object OrderSummaryNavigate : ModifyOrderEvent() {
        /**
         * Reported from the Review page with usage context "order summary"; the destination
         * appears only in that text.
         */
        override val description: String
            get() = "Navigate from Review to Summary"

        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = ComponentName.ModifyOrder,
                    usageContext = UsageContext.Custom("order summary"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "order summary"
                )
            }
        )
    }

    /**
     * Event that triggers when a user navigates to the Add Items page
     */
    data class AddItemsNavigate(
        val usageContext: String
    ) : ModifyOrderEvent() {
        /**
         * The caller's usageContext string is used in both facets without change, so its wording
         * decides how the navigation is grouped.
         */
        override val description: String
            get() = "Navigate to Add Items"

        /**
         * The scenario wraps the text in UsageContext.Custom, whereas the typed facet takes the
         * plain string.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    componentName = ComponentName.AddItemsToOrder,
                    usageContext = UsageContext.Custom(usageContext),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.AddItemsToOrder.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    usageContext = usageContext
                )
            }
        )
    }

    /**
     * Event that triggers when a user navigates from Add Items
     * into the Review Page
     */
    object AddItemsToOrderNavigate : ModifyOrderEvent() {
        /**
         * Leaving Add Items is logged on the Add Items page with usage context "review order".
         */
        override val description: String
            get() = "Navigate from Add Items to Review"

        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    componentName = ComponentName.AddItemsToOrder,
                    usageContext = UsageContext.Custom("review order"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.AddItemsToOrder.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    usageContext = "review order"
                )
            }
        )
    }

    /**
     * Event that triggers when the Add Items screen appears
     */
    object AddItemsScreenLoad : ModifyOrderEvent() {
        /**
         * This description is blank, unlike the other events, so only the facets identify this
         * event.
         */
        override val description: String
            get() = ""

        /**
         * Logged as a StartNavigate with usage context "add items" on the Add Items page and
         * component, not as a separate screen-view type.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    componentName = ComponentName.AddItemsToOrder,
                    usageContext = UsageContext.Custom("add items"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.AddItemsToOrder.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    usageContext = "add items"
                )
            }
        )
    }

    /**
     * Event that triggers when an item is added to a Modify Order
     */
    data class AddToModifyOrder(
        val product: EnrichedProduct,
        val modalityType: ModalityType,
        val basketId: String,
        val orderId: String,
        val index: Int,
        val initialAdd: Boolean,
        val componentName: AddToCartComponentName,
        val appPageName: AppPageName,
        val quantityDelta: Int = INCREMENT_AMOUNT
    ) : ModifyOrderEvent() {
        /**
         * The typed facet is listed first and the scenario second, the reverse of the other paired
         * events.
         */
        override val description: String
            get() = "Add items to a Modify Order"

        /**
         * Both facets take the same quantityDelta, which defaults to INCREMENT_AMOUNT (1) for a
         * single tap, and the same index offset by one.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet {
                // The fulfillment method is looked up by name with valueOf, so
                // modalityType.displayName must match a FulfillmentMethod constant name exactly.
                // Item index 0 is reported as 1 through ORDER_SUMMARY_INDEX.
                AddToCart(
                    componentName = componentName.value.value,
                    pageName = appPageName,
                    products = listOf(
                        product.addToCartAnalyticProduct(
                            initialAdd = initialAdd,
                            megaEventInfo = ProductMegaEvent.IsNotFromMegaEvent,
                            productModality = modalityType,
                            numberOfUnits = quantityDelta
                        )
                    ),
                    basketID = basketId,
                    fulfillmentMethod = AddToCart.FulfillmentMethod.valueOf(modalityType.displayName),
                    orderID = orderId,
                    itemIndex = (index + ORDER_SUMMARY_INDEX).toLong(),
                    dataClassification = AddToCart.DataClassification.HighlyPrivateEmbeddedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Positional arguments must stay in the builder's parameter order. Passing index
                // unchanged is correct because buildAddToModifyCartScenario adds its own one.
                buildAddToModifyCartScenario(
                    componentName,
                    appPageName,
                    product,
                    modalityType,
                    basketId,
                    orderId,
                    index,
                    initialAdd,
                    quantityDelta
                )
            }
        )
    }

    /**
     * Event that triggers when a user navigates to Search
     */
    object SearchNavigate : ModifyOrderEvent() {
        /**
         * Search navigation is logged on the Add Items page and component with usage context
         * "search".
         */
        override val description: String
            get() = "Navigate to Search"

        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    componentName = ComponentName.AddItemsToOrder,
                    usageContext = UsageContext.Custom("search"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.AddItemsToOrder.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    usageContext = "search"
                )
            }
        )
    }

    /**
     * Event that triggers to log an error
     */
    data class DisplayError(
        val errorMessage: String,
        val endpoint: String,
        val responseCode: Int,
        val componentName: ComponentName
    ) : ModifyOrderEvent() {
        /**
         * The error message is placed into the description, so each distinct message gives a
         * distinct description string.
         */
        override val description: String
            get() = "Display an error reading $errorMessage"

        /**
         * Both facets file the error under the OrderHistory category and the Add Items page,
         * whatever component the caller passes.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The scenario takes the response code as a String, e.g. 503 becomes "503", while
                // the typed facet below takes it as a Long.
                CustomerFacingServiceErrorScenario(
                    componentName = componentName,
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    errors = listOf(
                        ErrorObject.CustomerFacingError(
                            category = AnalyticsObject.ErrorCategory.OrderHistory,
                            description = errorMessage,
                            endpoint = endpoint,
                            responseCode = responseCode.toString()
                        )
                    )
                )
            },
            BehavioralAnalyticsFacet {
                // Endpoint and message go unchanged into both facets; the category is sent as its
                // value string in the typed form.
                CustomerFacingServiceError(
                    componentName = componentName.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    errors = listOf(
                        CustomerFacingServiceErrorError(
                            errorDescription = errorMessage,
                            errorCategory = AnalyticsObject.ErrorCategory.OrderHistory.value,
                            errorEndpoint = endpoint,
                            errorResponseCode = responseCode.toLong()
                        )
                    )
                )
            }
        )
    }

    /**
     * Event that triggers when a user initiates a call to the customer service number
     */
    data class CallPhoneNumber(
        val componentName: ComponentName,
        val phoneNumber: String,
        val appPageName: AppPageName,
    ) : ModifyOrderEvent() {
        /**
         * The same phone number goes into both facets unchanged.
         */
        override val description: String
            get() = "Open Dialer to call the Customer Service number"

        /**
         * The scenario uses the caller's componentName, while the typed facet always reports
         * CustomerHelpCenter; the page comes from the caller in both.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                ClickToCallScenario(
                    componentName = componentName,
                    pageName = appPageName.analyticsPageName,
                    phoneNumber = phoneNumber
                )
            },
            BehavioralAnalyticsFacet {
                ClickToCall(
                    componentName = ClickToCall.ComponentName.CustomerHelpCenter,
                    pageName = appPageName,
                    phoneNumber = phoneNumber
                )
            }
        )
    }

    /**
     * Event that alerts the Analytics scenario after a Modify Order is completed.
     *
     * @property isAlreadyAuthorized - Boolean determining if payment has already been validated
     * @property finalList - List of CartItem to be shown on the receipt
     * @property basketId - String that is used as an identifier across the cart features
     * @property details - Purchase Details for the Order
     */
    data class OrderComplete(
        val isAlreadyAuthorized: Boolean,
        val finalList: List<CartItem>,
        val basketId: String,
        val details: PurchaseDetails,
        val paymentOrder: PaymentOrder
    ) : ModifyOrderEvent() {
        /**
         * Every value below is computed in property initializers that run in declaration order, so
         * originalItemList and modifiedOrderItems must stay above quantityUpdates and newItems,
         * which read them during construction.
         */
        override val description: String
            get() = "Modify Order Complete"

        /**
         * [List] of [OrderItem] that represents the original list of items in the Modified Cart
         */
        private val originalItemList: List<OrderItem> = details.items

        /**
         * [List] of [OrderItem] that represents the final updated list of items in the Modified Cart
         */
        private val modifiedOrderItems = finalList.map { OrderItem(it) }

        /**
         * Pairs each original item with the first final item of the same id, or null if it was
         * removed. The nullable result of modifyOrderAnalyticProduct lets mapNotNull drop items
         * that yield no product. Each lookup scans the final list, so cost grows with the product
         * of both sizes.
         */
        private val quantityUpdates = originalItemList.mapNotNull { originalItem ->
            val updatedItem = modifiedOrderItems.firstOrNull { it.id == originalItem.id }
            originalItem.modifyOrderAnalyticProduct(
                modalityType = details.toModalityType(),
                modifiedItem = updatedItem
            )
        }

        /**
         * Items whose id appears nowhere in the original order count as additions and are flagged
         * justAdded with no paired item. For example, original ids A and B against final ids A and
         * C send A and B through quantityUpdates and only C through here.
         */
        private val newItems = modifiedOrderItems
            .filter { updatedItem -> originalItemList.none { it.id == updatedItem.id } }
            .mapNotNull { it.modifyOrderAnalyticProduct(details.toModalityType(), null, justAdded = true) }

        /**
         * Updates to original items come first, followed by additions, in each list's own order.
         */
        private val analyticsProducts = quantityUpdates + newItems

        /**
         * Only the Scenario facet is sent for a completed modification; no typed facet is paired
         * with it.
         */
        override val facets: List<BehavioralAnalyticsFacet.Scenario> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // When payment was already authorized the completion is attributed to the Review
                // page, otherwise to the Payment page. The basketId travels inside the UpdateOrder
                // modification type.
                ModifyOrderScenario(
                    pageName = if (isAlreadyAuthorized)
                        AppPageName.ModifyorderReview.analyticsPageName
                    else
                        AppPageName.ModifyorderPayment.analyticsPageName,
                    products = analyticsProducts,
                    modificationType =
                    AnalyticsObject.OrderModificationType.UpdateOrder(basketId),
                    fulfillmentMethod = details.toModifyOrderFulfillment(),
                    orderId = details.orderSummary.orderNo
                )
            }
        )
    }

    /**
     * Event that alerts the Analytics scenario after a pending order is cancelled from its details.
     *
     * @property details - Purchase Details of the cancelled Order
     */
    data class CancelOrderEvent(val details: PurchaseDetails) : ModifyOrderEvent() {
        /**
         * Replaces the shared prefix with "Cancel Order".
         */
        override val description: String
            get() = "Cancel Order"

        /**
         * As with OrderComplete, only the Scenario facet is sent, here with the CancelOrder
         * modification type and the pending-order details page.
         */
        override val facets: List<BehavioralAnalyticsFacet.Scenario> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                ModifyOrderScenario(
                    pageName = AppPageName.MypurchasesPendingOrderdetails.analyticsPageName,
                    products = details.items.mapNotNull {
                        // Each original item is reported with no paired modified item and the
                        // cancelOrder flag; mapNotNull drops items for which no product is
                        // produced.
                        it.modifyOrderAnalyticProduct(details.toModalityType(), null, cancelOrder = true)
                    },
                    modificationType = AnalyticsObject.OrderModificationType.CancelOrder,
                    fulfillmentMethod = details.toModifyOrderFulfillment(),
                    orderId = details.orderSummary.orderNo
                )
            }
        )
    }

    /**
     * Event that produces an analytics scenario that shows the user wishes to
     * add an order to their personal calendar
     */
    object AddOrderToCalendar : ModifyOrderEvent() {
        override val description: String
            get() = "Add Order to Calendar"

        /**
         * Adding to the calendar is logged as an in-app navigation from the Review page with usage
         * context "add to calendar".
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = ComponentName.ModifyOrder,
                    usageContext = UsageContext.Custom("add to calendar"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "add to calendar"
                )
            }
        )
    }

    /**
     * Event that captures the user tapping the refresh button after the error view is
     * displayed
     */
    data class RefreshOnError(val componentName: ComponentName) : ModifyOrderEvent() {
        /**
         * The page is fixed to Add Items, while the caller chooses the component so that refreshes
         * from different error views can be told apart.
         */
        override val description: String
            get() =
                "Refresh when Error is displayed"

        /**
         * componentName goes into the scenario as the object and into the typed facet as its value
         * string.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderAddItems.analyticsPageName,
                    componentName = componentName,
                    usageContext = UsageContext.Custom("refresh"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = componentName.value,
                    pageName = AppPageName.ModifyorderAddItems,
                    usageContext = "refresh"
                )
            }
        )
    }

    /**
     * Event that encapsulates navigating to the Home screen
     */
    object NavigateHome : ModifyOrderEvent() {
        override val description: String
            get() = "Navigate to the Home screen"

        /**
         * Going home is logged from the Review page as an in-app navigation, with usage context
         * "home".
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = ComponentName.ModifyOrder,
                    usageContext = UsageContext.Custom("home"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "home"
                )
            }
        )
    }

    /**
     * Event that triggers when an error is set for the ReleaseModifyState
     *
     * @property failure - [ReleaseModifyState.Failure] which has an error to process
     * @property message - String error message
     */
    data class ReleaseModifyError(
        val failure: ReleaseModifyState.Failure,
        val message: String
    ) : ModifyOrderEvent() {

        /**
         * The message is placed into the description text, like DisplayError and
         * ConfirmModifyError.
         */
        override val description: String
            get() = "Error during release call with message $message"

        /**
         * Both the endpoint and the response code come from failure.error and may be null. The
         * scenario keeps the nulls, with the code turned to a String only when present.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                CustomerFacingServiceErrorScenario(
                    componentName = ComponentName.ModifyOrder,
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    errors = listOf(
                        ErrorObject.CustomerFacingError(
                            category = AnalyticsObject.ErrorCategory.Checkout,
                            description = message,
                            endpoint = failure.error.endpoint,
                            responseCode = failure.error.responseCode?.toString()
                        )
                    )
                )
            },
            BehavioralAnalyticsFacet {
                // The typed facet needs non-null values, so a missing endpoint becomes the literal
                // text "null" and a missing response code becomes -1.
                CustomerFacingServiceError(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderReview,
                    errors = listOf(
                        CustomerFacingServiceErrorError(
                            errorDescription = message,
                            errorCategory = AnalyticsObject.ErrorCategory.Checkout.value,
                            errorEndpoint = failure.error.endpoint ?: "null",
                            errorResponseCode = failure.error.responseCode?.toLong() ?: -1L
                        )
                    )
                )
            }
        )
    }

    /**
     * Event that triggers when an error is set for the confirm modifications state
     *
     * @property responseCode - Code to be returned from the checkout service response
     * @property endpoint - String that details what endpoint was being used
     * @property message - String error message
     */
    data class ConfirmModifyError(
        val responseCode: Int?,
        val endpoint: String?,
        val message: String
    ) : ModifyOrderEvent() {

        /**
         * Mirrors ReleaseModifyError but takes the nullable code and endpoint directly, and
         * reports on the Payment page instead of the Review page.
         */
        override val description: String
            get() = "Error during Confirm call with message $message"

        /**
         * A null responseCode reaches the scenario as null, because ?.toString() is skipped.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                CustomerFacingServiceErrorScenario(
                    componentName = ComponentName.ModifyOrder,
                    pageName = AppPageName.ModifyorderPayment.analyticsPageName,
                    errors = listOf(
                        ErrorObject.CustomerFacingError(
                            category = AnalyticsObject.ErrorCategory.Checkout,
                            description = message,
                            endpoint = endpoint,
                            responseCode = responseCode?.toString()
                        )
                    )
                )
            },
            BehavioralAnalyticsFacet {
                // Uses the same fallbacks as the release error, "null" for a missing endpoint and
                // -1 for a missing code, so both errors read alike in reports.
                CustomerFacingServiceError(
                    componentName = ComponentName.ModifyOrder.value,
                    pageName = AppPageName.ModifyorderPayment,
                    errors = listOf(
                        CustomerFacingServiceErrorError(
                            errorDescription = message,
                            errorCategory = AnalyticsObject.ErrorCategory.Checkout.value,
                            errorEndpoint = endpoint ?: "null",
                            errorResponseCode = responseCode?.toLong() ?: -1L
                        )
                    )
                )
            }
        )
    }

    /**
     * Event that triggers when navigating to the Choose Item Now screen
     */
    data class ChooseItemNowNavigate(val componentName: ComponentName) : ModifyOrderEvent() {

        override val description: String
            get() = "Navigate to the Choose Item Now screen"

        /**
         * A StartNavigate pair on the Review page with usage context "choose an item now"; the
         * caller supplies the component.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = componentName,
                    usageContext = UsageContext.Custom("choose an item now"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = componentName.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "choose an item now"
                )
            }
        )
    }

    /**
     * Event that triggers when navigating to the Preferred Substitutions screen
     */
    data class PreferredSubSheetNavigate(
        val componentName: ComponentName,
        val index: Int
    ) : ModifyOrderEvent() {

        override val description: String
            get() = "Navigate to the Preferred Substitutions screen"

        /**
         * The zero-based index is shifted to one-based in both facets, so index 2 is reported as
         * 3. The scenario adds Int 1 and the typed facet adds 1L to get a Long.
         */
        override val facets: List<BehavioralAnalyticsFacet<out Any>> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                StartNavigateScenario(
                    pageName = AppPageName.ModifyorderReview.analyticsPageName,
                    componentName = componentName,
                    usageContext = UsageContext.Custom("Edit Substitute"),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                    itemIndex = index + 1
                )
            },
            BehavioralAnalyticsFacet {
                StartNavigate(
                    componentName = componentName.value,
                    pageName = AppPageName.ModifyorderReview,
                    usageContext = "Edit Substitute",
                    itemIndex = index + 1L
                )
            }
        )
    }

    /**
     * Shared constants and helpers for these events and their callers; only ORDER_SUMMARY_INDEX
     * and INCREMENT_AMOUNT are read elsewhere in this file.
     */
    companion object {
        /**
         * Offset added to a zero-based item index for analytics positions
         */
        const val ORDER_SUMMARY_INDEX = 1

        /**
         * Default quantity change used by [AddToModifyOrder]
         */
        const val INCREMENT_AMOUNT = 1

        /**
         * Fallback message for errors
         */
        const val ERROR_DISPLAY_STRING =
            "We are experiencing technical difficulties. Please try to view this feature again in a few moments."

        /**
         * Message used when an Instacart shopper is already working on the order
         */
        const val INSTACART_ALREADY_PICKING_ERROR =
            "An Instacart shopper has started working on this order and it is no longer modifiable."

        /**
         * Holds a fixed add-items component path string.
         */
        const val COMPONENT_NAME = "app:modifyorder:add-items"

        /**
         * Builds a [ProductAnalytic] for a modifiable basket
         */
        fun getProductAnalytic(
            adapterPos: Int,
            basketId: String,
            orderNo: String,
            selectedCategory: String? = null
        ): ProductAnalytic {
            // Fills a fresh builder with the adapter position, basket id, MODIFIABLE basket type,
            // order number and optional category. A null category is passed through to
            // withSelectedCategory unchanged.
            return ProductAnalytic.Builder().apply {
                withItemPosition(adapterPos)
                withBasketId(basketId)
                withBasketType(BasketType.MODIFIABLE)
                withOrderId(orderNo)
                withSelectedCategory(selectedCategory)
            }.build()
        }
    }
}

/**
 * Build a [AppPageName] representing [ModalityType] for modify order fallout flow.
 */
fun ModalityType.toModifyFalloutPageName(): AppPageName {
    // Maps the three handled modalities to their own fallout pages; any other value falls through
    // to the pickup fallout page instead of failing.
    return when (this) {
        ModalityType.PICKUP -> AppPageName.ModifyorderPickupItemFallout
        ModalityType.DELIVERY -> AppPageName.ModifyorderDeliveryItemFallout
        ModalityType.SHIP -> AppPageName.ModifyorderShipItemFallout
        else -> AppPageName.ModifyorderPickupItemFallout
    }
}

/**
 * Build a [List[UpdateItemAvailabilityProduct]] analytics product from
 * [List[ModifyFalloutItemWrapper]]
 *
 * @param modalityType [ModalityType] if user selected modality
 * @receiver [List[ModifyFalloutItemWrapper]]: Fallout item wrapper
 * @return [List[UpdateItemAvailabilityProduct]] analytics product
 */
fun List<ModifyFalloutItemWrapper>.toItemAvailabilityProducts(
    modalityType: ModalityType
) =
    map {
        // Arguments are positional, so their order must match the UpdateItemAvailabilityProduct
        // constructor. Quantity is widened to Long, category ids become Strings (e.g. 12 becomes
        // "12"), the UPC comes from the wrapper instead of the cart item, and the seller name is
        // null when sellerInfo is absent.
        UpdateItemAvailabilityProduct(
            it.cartItem.isDeliveryAvailable(),
            it.cartItem.isMarketplaceItem(),
            it.cartItem.cartQuantity.toLong(),
            it.cartItem.isPickupAvailable(),
            modalityType.toAnalyticsUpdateItemAvailabilityProductModalitySelected(),
            it.cartItem.promoUnitPriceOrRegularUnitPrice.toDouble(),
            it.cartItem.isShipAvailable(),
            it.cartItem.categoryIds.map(Int::toString),
            it.cartItem.categoryNames,
            it.cartItem.title,
            it.upc,
            it.cartItem.sellerInfo?.name
        )
    }

/**
 * Build a [List[ProductValueBuilder.UpdateItemAvailabilityProduct]] legacy analytics product
 * from [List[ModifyFalloutItemWrapper]]
 *
 * @param modalityType [ModalityType] if user selected modality
 * @receiver [List[ModifyFalloutItemWrapper]]: Fallout item wrapper
 * @return [List[ProductValueBuilder.UpdateItemAvailabilityProduct]] legacy analytics product
 */
fun List<ModifyFalloutItemWrapper>.toLegacyItemAvailabilityProducts(
    modalityType: ModalityType
) =
    map {
        // Also positional, with a different order and fewer values than the typed product:
        // category ids stay Ints, quantity stays Int, and there are no marketplace or seller
        // fields. The modality goes through toAnalyticsModality instead.
        ProductValueBuilder.UpdateItemAvailabilityProduct(
            it.cartItem.categoryIds,
            it.cartItem.categoryNames,
            it.cartItem.isDeliveryAvailable(),
            it.cartItem.title,
            it.cartItem.cartQuantity,
            it.cartItem.isPickupAvailable(),
            modalityType.toAnalyticsModality(),
            it.cartItem.promoUnitPriceOrRegularUnitPrice.toDouble(),
            it.cartItem.isShipAvailable(),
            it.upc
        )
    }

/**
 * Thin adapter that passes quantityDelta on as the quantity argument of
 * toLegacyAnalyticsAddToCartProduct. Its defaults, false and 1, apply only when a caller omits
 * them, and buildAddToModifyCartScenario always passes both.
 */
private fun EnrichedProduct.toModifyAddToCartAnalyticsItem(
    modalityType: ModalityType,
    initialAdd: Boolean = false,
    quantityDelta: Int = 1
): ProductValueBuilder.AddToCartProduct {
    // Every field of the product value comes from the shared legacy add-to-cart conversion, so
    // modify-order adds match regular cart adds at the product level.
    return this.toLegacyAnalyticsAddToCartProduct(
        initialAdd = initialAdd,
        quantity = quantityDelta,
        modalityType = modalityType
    )
}

/**
 * Build a multidimensional [AddToCartScenario] analytics event.
 * @param component [AddToCartComponentName] component from where user adds the item
 * @param page [AppPageName] page
 * @param product product added to the cart
 * @param index position of [product] in the page
 * @return [AddToCartScenario]
 */
fun buildAddToModifyCartScenario(
    component: AddToCartComponentName,
    page: AppPageName,
    product: EnrichedProduct,
    modalityType: ModalityType,
    basketId: String,
    orderId: String,
    index: Int,
    initialAdd: Boolean = false,
    quantityDelta: Int = 1
): AddToCartScenario {
    // Search and filter are fixed to not-from-search and not-from-filter, and the order id marks
    // the add as post-order. The basket id is wrapped by modality through
    // toFulfillmentBasketIDType. The index is shifted by a literal 1, so position 0 is reported as
    // 1, matching ORDER_SUMMARY_INDEX in the typed facet.
    return AddToCartScenario(
        componentName = component,
        pageName = page.analyticsPageName,
        products = listOf(
            product.toModifyAddToCartAnalyticsItem(
                modalityType,
                initialAdd,
                quantityDelta
            )
        ),
        basketIDType = modalityType.toFulfillmentBasketIDType(basketId),
        search = AddToCartSearch.IsNotFromSearch,
        filter = AddToCartFilter.IsNotFromFilter,
        postOrder = AddToCartPostOrder.IsFromPostOrder(orderId),
        coupons = product.getAnalyticsLegacyAddToCartCoupon(),
        itemIndex = index + 1
    )
}
