/*
 * Turns checkout-scheduling actions into analytics scenarios and hands each one to the analytics
 * manager through sendScenarioAnalyticsOrLogError, which receives a lambda that builds the
 * scenario. Most methods take the page name from the checkout modality currently held in
 * ClickListCheckout, so what they report depends on that modality being delivery, ship or pickup
 * when they are called. The pickup store-search, Instacart-account and warning methods use fixed
 * pages instead. Product payloads are built by mapping CartItem lists into per-item entries that
 * carry modality, eligibility and marketplace seller data. The only mutable state is the SMS
 * opt-in flag, which fireContinueCheckoutEvent stores before it builds the continue component that
 * reads it.
 */
package com.taltelin.mobile.checkout.ui.schedule.analytics

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analytics.transform.deliveryEligibility
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.pickupEligibility
import com.taltelin.mobile.analytics.transform.shipEligibility
import com.taltelin.mobile.analytics.transform.toAnalyticsCategoryIds
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StartCheckoutProductModality
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutSpecialInstructions
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FulfillmentMethodSelected
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FulfillmentSelectedComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FulfillmentSelectedScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectDateComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectDateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectTimeslotScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SendEmailComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SendEmailScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartCheckoutComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartCheckoutScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SubmitDOBScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.VerifyAddressComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.VerifyAddressDeliveryEligible
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.VerifyAddressScenario
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.FromPage
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.checkout.ui.schedule.quotes.DateWrapper
import com.taltelin.mobile.checkout.ui.schedule.quotes.EnrichedQuoteOption
import com.taltelin.mobile.checkout.ui.schedule.quotes.TimeGroup
import com.taltelin.mobile.checkout_service.domain.DeliveryType
import com.taltelin.mobile.checkoutprovider.domain.CheckoutDeliveryProvider
import com.taltelin.mobile.checkoutprovider.domain.DateSlotWrapper
import com.taltelin.mobile.checkoutprovider.domain.ShippingOptionWrapper
import com.taltelin.mobile.checkoutprovider.domain.TimeSlotWrapper
import com.taltelin.mobile.modality.ModalityType
import java.util.Locale
import javax.inject.Inject

/**
 * Manages what analytics data gets collected and sent to the [AnalyticsManager]
 */
@Suppress("LargeClass")
class SchedulingAnalyticsManager @Inject constructor(
    private val context: Context,
    private val clickListCheckout: ClickListCheckout,
    private val analyticsManager: AnalyticsManager,
    private val cartHelper: CartHelper
) {
    /**
     * Stays false until fireContinueCheckoutEvent overwrites it; getContinueCheckoutComponent
     * reads it for the delivery and pickup text preference, and the value persists across calls on
     * this instance.
     */
    private var smsOptIn = false

    /**
     * Sends one product entry per cart item. The page and component come from where checkout was
     * started, combined with the checkout's current modality.
     */
    fun fireStartCheckoutEvent(
        basketId: String,
        cartItems: List<CartItem>,
        falloutCount: Int,
        fromPage: FromPage,
        modalityType: ModalityType
    ) {
        // The page and component use clickListCheckout.modalityType, while basketIDType uses the
        // modalityType argument, so the two can describe different modalities if the caller passes
        // one that differs from the checkout's.
        val pageName = getPageNameFromFromPage(fromPage, clickListCheckout.modalityType)
        val componentName = getComponentNameFromFromPage(fromPage, clickListCheckout.modalityType)
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartCheckoutScenario(
                componentName = componentName,
                pageName = pageName,
                products = buildStartCheckoutProductList(cartItems),
                basketIDType = modalityType.toFulfillmentBasketIDType(basketId),
                falloutCount = falloutCount
            )
        }
    }

    /**
     * Reports the scheduling page view; the page is resolved from the checkout modality, e.g. SHIP
     * gives ShipFulfillment.
     */
    fun fireSchedulingLoadedEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(
                pageName = getPageName()
            )
        }
    }

    /**
     * Sends an event only when the checkout modality is SHIP; any other modality returns without
     * sending anything. The shipping option's name is the ship method, and the fee is reported as
     * 0.0.
     */
    fun fireShipFulfillmentSelectedScenario(basketId: String, shippingOptionWrapper: ShippingOptionWrapper) {
        when (clickListCheckout.modalityType) {
            ModalityType.SHIP -> {
                analyticsManager.sendScenarioAnalyticsOrLogError {
                    FulfillmentSelectedScenario(
                        componentName = FulfillmentSelectedComponent.CheckoutStep1,
                        pageName = getPageName(),
                        basketId = basketId,
                        fulfillmentMethod = FulfillmentMethodSelected.IsShip(
                            shipMethod = shippingOptionWrapper.name,
                            fulfillmentFee = 0.0
                        )
                    )
                }
            }
            else -> {
                // noop
            }
        }
    }

    /**
     * Unlike the other fulfillment methods, this one reports the fee, remaining capacity and
     * same-day flag taken from the chosen enriched quote option and its date.
     */
    fun fireSelectFulfillmentAnalyticsDelivery(
        basketId: String,
        selectedDate: DateWrapper,
        selectedTime: EnrichedQuoteOption
    ) {
        // Only a vendor id equal to this literal is reported as Instacart. Any other vendor
        // becomes home delivery, with the fallback flag read from clickListCheckout at the moment
        // of the call.
        val deliveryService = if (selectedTime.vendor.id == "IC001") {
            FulfillmentSelectedScenario.DeliveryService.Instacart
        } else {
            FulfillmentSelectedScenario.DeliveryService.HomeDelivery(
                fallbackDelivery = clickListCheckout.isFallbackDelivery()
            )
        }

        analyticsManager.sendScenarioAnalyticsOrLogError {
            FulfillmentSelectedScenario(
                componentName = FulfillmentSelectedComponent.CheckoutStep1,
                pageName = getPageName(),
                basketId = basketId,
                fulfillmentMethod = FulfillmentMethodSelected.IsDelivery(
                    deliveryService = deliveryService,
                    fulfillmentTimeSlot = selectedTime.window.quoteOptionWindow.analyticsText(),
                    numberOfAvailableTimeslots = selectedDate.times.size,
                    remainingSpots = selectedTime.capacity,
                    sameDayFlag = selectedDate.isSameDay,
                    fulfillmentFee = selectedTime.finalCostValue
                )
            )
        }
    }

    /**
     * Builds the fulfillment method before sending, so an unsupported modality throws to the
     * caller instead of reaching the analytics manager.
     */
    fun fireSelectFulfillmentAnalytics(
        basketId: String,
        selectedDate: DateSlotWrapper,
        selectedTime: TimeSlotWrapper,
        deliveryProvider: CheckoutDeliveryProvider?,
        loyalCustomerValue: Int
    ) {

        // Pickup ignores deliveryProvider and adds the loyalty level. A null availableCapacity is
        // reported as 0 remaining spots, and the fee is fixed at 0.0.
        val fulfillmentMethod = if (clickListCheckout.modalityType == ModalityType.PICKUP) {
            FulfillmentMethodSelected.IsPickup(
                fulfillmentTimeSlot = selectedTime.analyticsText(),
                numberOfAvailableTimeslots = selectedDate.timeSlotsList.size,
                remainingSpots = selectedTime.availableCapacity ?: 0,
                sameDayFlag = selectedDate.isSameDay(),
                loyalLevel = loyalCustomerValue,
                fulfillmentFee = 0.0
            )
        } else if (clickListCheckout.modalityType == ModalityType.DELIVERY && deliveryProvider != null) {
            // Delivery is reported only when a provider is given. The service is Instacart for
            // InstacartDelivery and home delivery, with the current fallback flag, for anything
            // else.
            FulfillmentMethodSelected.IsDelivery(
                deliveryService = getDeliveryServiceFromProvider(deliveryProvider),
                fulfillmentTimeSlot = selectedTime.analyticsText(),
                numberOfAvailableTimeslots = selectedDate.timeSlotsList.size,
                remainingSpots = selectedTime.availableCapacity ?: 0,
                sameDayFlag = selectedDate.isSameDay(),
                fulfillmentFee = 0.0
            )
        } else {
            // Reached for SHIP or other modalities, and for DELIVERY with a null provider. error
            // throws IllegalStateException, and no event is sent.
            error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }

        analyticsManager.sendScenarioAnalyticsOrLogError {
            FulfillmentSelectedScenario(
                pageName = getPageName(),
                componentName = FulfillmentSelectedComponent.CheckoutStep1,
                basketId = basketId,
                fulfillmentMethod = fulfillmentMethod
            )
        }
    }

    /**
     * The parameters default to false and zeros, so a call without arguments reports no SMS opt-in
     * and zero item counts.
     */
    suspend fun fireContinueCheckoutEvent(
        smsOptIn: Boolean = false,
        numberAvailableItems: Int = 0,
        numberNotAvailableItems: Int? = 0,
        totalNumberOfItems: Int = 0
    ) {
        // Must be stored before getContinueCheckoutComponent runs, because that method reads the
        // field rather than the parameter.
        this.smsOptIn = smsOptIn
        // Cart items are re-read from cartHelper for the checkout's store instead of being passed
        // in, so the product list reflects the cart at the time of the call.
        val cartItems = cartHelper.getCartItemList(clickListCheckout.storeId, null)
        // A null count of unavailable items is coerced to 0, e.g. (3, null, 3) yields available 3,
        // unavailable 0, total 3.
        val continueCheckoutComponent = getContinueCheckoutComponent(
            numberAvailableItems,
            numberNotAvailableItems ?: 0,
            totalNumberOfItems
        )

        analyticsManager.sendScenarioAnalyticsOrLogError {
            ContinueCheckoutScenario(
                component = continueCheckoutComponent,
                pageName = getPageName(),
                products = buildContinueCheckoutProductList(cartItems),
                specialInstructions = ContinueCheckoutSpecialInstructions.False
            )
        }
    }

    /**
     * The usage context is a localized string resource, so the label sent follows the device
     * language. fireChangeAddressEvent and fireChangeTimeScenario use fixed literals instead.
     */
    fun fireViewMoreTimesEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom(context.getString(R.string.time_slots_more_times)),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Uses the literal "addresses" as its usage context, so this label does not change with the
     * locale.
     */
    fun fireChangeAddressEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom("addresses"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
            )
        }
    }

    /**
     * Reports date-of-birth submission on the modality-derived checkout page.
     */
    fun fireDateOfBirthEnteredEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            SubmitDOBScenario(
                pageName = getPageName(),
                componentName = SubmitDOBScenario.SubmitDOBComponentName.CheckoutStep1
            )
        }
    }

    /**
     * The page is fixed to the Instacart account page and does not depend on the checkout
     * modality.
     */
    fun fireInstacartCodePageView() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(
                pageName = AnalyticsPageName.Checkout.InstacartAccount
            )
        }
    }

    /**
     * Uses the same fixed Instacart account page and component as fireInstacartCodePageView.
     */
    fun fireSendEmailEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            SendEmailScenario(
                pageName = AnalyticsPageName.Checkout.InstacartAccount,
                componentName = SendEmailComponent.InstacartAccount
            )
        }
    }

    /**
     * Fire analytics for date selected.
     */
    fun fireDateSelectedEvent(
        index: Int,
        slotsAvailable: Int,
        visibleSlots: Int,
        fulfillmentTimeSlot: String
    ) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            // The index, available and visible slot counts, and timeslot text come from the
            // caller. The same-day flag and fulfillment method are read from the checkout's
            // current state, so they reflect whichever quote option is selected there.
            SelectDateScenario(
                componentName = SelectDateComponent.CheckoutStep1,
                pageName = getPageName(),
                itemIndex = index,
                fulfillmentMethod = getFulfillmentMethod(),
                numberOfAvailableTimeslots = slotsAvailable,
                sameDayFlag = clickListCheckout.selectedEnrichedQuoteOption.window
                    .quoteOptionWindow.isSameDay(),
                visibleTimeslots = visibleSlots,
                fulfillmentTimeSlot = fulfillmentTimeSlot
            )
        }
    }

    private fun getAnalyticProductType(cartItem: CartItem): AnalyticsObject.MarketplaceItem {
        val marketPlaceItem = cartItem.fulfillmentDetails.firstOrNull {
            it.isOfModality(ModalityType.SHIP)
        }?.getSellerInfo()?.name

        return if (marketPlaceItem == null) {
            AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem
        } else {
            AnalyticsObject.MarketplaceItem.IsMarketplaceItem(
                marketplaceVendor = marketPlaceItem
            )
        }
    }

    /**
     * Sends the localized "learn more about delivery" string as the usage context on the
     * modality-derived page.
     */
    fun fireLearnMoreEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom(context.getString(R.string.learn_more_about_delivery)),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * The alert text is passed through verbatim and tagged as an address alert.
     */
    fun fireIneligibleAddressAnalytic(alert: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            DisplayAlertScenario(
                componentName = ComponentName.CheckoutStep1,
                pageName = getPageName(),
                alertMessage = DisplayAlertMessage.Message(alert),
                alertType = AnalyticsObject.AlertType.Address
            )
        }
    }

    /**
     * A null provider reports delivery as not available. Otherwise delivery is available, with
     * Instacart or home delivery chosen by getAnalyticDeliveryProvider. Pickup eligibility is
     * always true and existingAddress is always false; only ship eligibility comes from the
     * caller.
     */
    fun fireVerifyAddressAnalytic(deliveryProvider: CheckoutDeliveryProvider?, isShipEligible: Boolean) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
        VerifyAddressScenario(
            pageName = getPageName(),
            component = VerifyAddressComponent.CheckoutStep1,
            deliveryEligible = deliveryProvider?.let {
                VerifyAddressDeliveryEligible.IsAvailable(
                    deliveryService = getAnalyticDeliveryProvider(it)
                )
            } ?: VerifyAddressDeliveryEligible.IsNotAvailable,
            pickupEligible = true,
            shipEligible = isShipEligible,
            existingAddress = false
        )
        }
    }

    /**
     * The page is fixed to pickup fulfillment whatever the checkout modality is, and the alert is
     * tagged as a reservation alert.
     */
    fun fireDisplayWarning(warningText: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            DisplayAlertScenario(
                componentName = ComponentName.CheckoutStep1,
                pageName = AnalyticsPageName.Checkout.PickupFulfillment,
                alertMessage = DisplayAlertMessage.Message(warningText),
                alertType = AnalyticsObject.AlertType.Reservation
            )
        }
    }

    fun fireViewQuoteItemsAnalytics(buttonText: String, index: Int) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom(buttonText),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = index + 1 // 1 based index for analytics
            )
        }
    }

    /**
     * The endpoint path and the response code "200" are fixed, so only the error category and the
     * message vary between calls.
     */
    fun fireQuoteVendorErrorAnalytic(
        isTaltelin: Boolean,
        errorMessage: String
    ) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            CustomerFacingServiceErrorScenario(
                componentName = ComponentName.CheckoutStep1,
                pageName = getPageName(),
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = getErrorCategoryByVendorId(isTaltelin),
                        description = errorMessage,
                        endpoint = "/mobileatlas/v1/promising/v2/quotes",
                        responseCode = "200",
                    )
                )
            )
        }
    }

    /**
     * The message is a string resource id, resolved through context into the description. The
     * endpoint and HTTP status default to null when a caller omits them.
     */
    fun fireCustomerFacingError(
        componentName: ComponentName,
        pageName: AnalyticsPageName,
        errorCategory: AnalyticsObject.ErrorCategory,
        @StringRes message: Int,
        endpoint: String? = null,
        httpStatus: String? = null
    ) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            CustomerFacingServiceErrorScenario(
                componentName = componentName,
                pageName = pageName,
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = errorCategory,
                        description = context.getString(message),
                        endpoint = endpoint,
                        responseCode = httpStatus
                    )
                )
            )
        }
    }

    /**
     * The pickup page is fixed here, so this works without relying on the checkout modality. The
     * search term is sent as free text.
     */
    fun fireStoreSelectedForPickup(searchTerm: String, itemIndex: Int, storeNumber: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            SelectStoreScenario(
                componentName = SelectStoreComponent.CheckoutStep1,
                pageName = AnalyticsPageName.Checkout.PickupFulfillment,
                itemIndex = itemIndex,
                searchTerm = AnalyticsObject.SearchTerm.SearchText(searchWord = searchTerm),
                storeNumber = storeNumber
            )
        }
    }

    /**
     * Takes every slot value from the caller rather than from wrapper objects, and always reports
     * a fee of 0.0 on the fixed pickup page.
     */
    fun fireFulfillmentSelectedForPickup(
        basketId: String,
        fulfillmentTimeSlot: String,
        numberOfAvailableTimeSlots: Int,
        remainingSpots: Int,
        sameDayFlag: Boolean,
        loyalLevel: Int
    ) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            FulfillmentSelectedScenario(
                componentName = FulfillmentSelectedComponent.CheckoutStep1,
                pageName = AnalyticsPageName.Checkout.PickupFulfillment,
                basketId = basketId,
                fulfillmentMethod = FulfillmentMethodSelected.IsPickup(
                    fulfillmentTimeSlot = fulfillmentTimeSlot,
                    numberOfAvailableTimeslots = numberOfAvailableTimeSlots,
                    remainingSpots = remainingSpots,
                    sameDayFlag = sameDayFlag,
                    loyalLevel = loyalLevel,
                    fulfillmentFee = 0.0
                )
            )
        }
    }

    /**
     * Reports the localized "view" string as the navigation context on the modality-derived page.
     */
    fun fireViewItems() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom(context.getString(R.string.common_view_caps)),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Both parameters have defaults, so a call without arguments reports geolocation with
     * useMyLocation false.
     */
    fun fireSearchStores(zipCode: String? = null, useMyLocation: Boolean = false) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StoreSearchScenario(
                pageName = AnalyticsPageName.Checkout.PickupFulfillment,
                componentName = StoreSearchComponentName.CheckoutStep1,
                storeSearchTerm = if (zipCode != null && !useMyLocation) {
                    // Text search is reported only when a zip code is present and useMyLocation is
                    // false. For example, ("12345", false) sends SearchText, while ("12345", true)
                    // or (null, false) sends Geolocation.
                    AnalyticsObject.StoreSearchTerm.SearchText(searchWord = zipCode)
                } else {
                    AnalyticsObject.StoreSearchTerm.Geolocation
                },
                useMyLocation = useMyLocation
            )
        }
    }

    fun fireCustomerFacingServiceErrorScenario(endpoint: String, responseCode: String, description: String?) {
        // A null description is replaced by the generic no-details error string, so the reported
        // error always has a non-null description.
        val errorBody = (description
            ?: context.getString(R.string.common_error_without_details))
        analyticsManager.sendScenarioAnalyticsOrLogError {
            CustomerFacingServiceErrorScenario(
                componentName = ComponentName.CheckoutStep1,
                pageName = getPageName(),
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = AnalyticsObject.ErrorCategory.Checkout,
                        description = errorBody,
                        endpoint = endpoint,
                        responseCode = responseCode
                    )
                )
            )
        }
    }

    /**
     * Uses the literal "change timeslot" as its usage context, so this label does not vary by
     * locale.
     */
    fun fireChangeTimeScenario() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep1,
                usageContext = UsageContext.Custom("change timeslot"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    fun fireToggleItScenario(timeGroup: TimeGroup, position: Int) {
        // Only an expanded value of exactly true reports Open; anything else, null included,
        // reports Closed.
        val toggleState = if (timeGroup.expanded == true) {
            AnalyticsObject.ToggledState.Open
        } else {
            AnalyticsObject.ToggledState.Closed
        }

        analyticsManager.sendScenarioAnalyticsOrLogError {
            ToggleItScenario(
                destinationPageName = getPageName(),
                componentName = ToggleItComponent.CheckoutStep1,
                toggledState = toggleState
            )
        }
    }

    /**
     * Maps the boolean to a service category: true gives ShipService, false gives MiraklService.
     */
    private fun getErrorCategoryByVendorId(isTaltelin: Boolean): AnalyticsObject.ErrorCategory =
        if (isTaltelin) {
            AnalyticsObject.ErrorCategory.ShipService
        } else {
            AnalyticsObject.ErrorCategory.MiraklService
        }

    /**
     * The when has no else, so every FromPage value must be listed here. A cart start picks the
     * cart page by modality: DELIVERY gives DeliveryCart, SHIP gives ShipCart, and any other
     * modality falls back to PickupCart.
     */
    private fun getPageNameFromFromPage(fromPage: FromPage, modalityType: ModalityType): AnalyticsPageName =
        when (fromPage) {
            FromPage.CART -> {
                when (modalityType) {
                    ModalityType.DELIVERY -> AnalyticsPageName.CartAndList.DeliveryCart
                    ModalityType.SHIP -> AnalyticsPageName.CartAndList.ShipCart
                    else -> AnalyticsPageName.CartAndList.PickupCart
                }
            }
            FromPage.ADDRESS_BOOK -> AnalyticsPageName.Account.AddressesWithAddressSaved
            FromPage.STORE_SELECTOR -> AnalyticsPageName.StoreLocator.StoresTab
        }

    /**
     * Mirrors getPageNameFromFromPage, branch for branch, for the start-checkout component, so the
     * two should change together.
     */
    private fun getComponentNameFromFromPage(fromPage: FromPage, modalityType: ModalityType): StartCheckoutComponent =
        when (fromPage) {
            FromPage.CART -> {
                when (modalityType) {
                    ModalityType.DELIVERY -> StartCheckoutComponent.DeliveryCart
                    ModalityType.SHIP -> StartCheckoutComponent.ShipCart
                    else -> StartCheckoutComponent.PickupCart
                }
            }
            FromPage.ADDRESS_BOOK -> StartCheckoutComponent.AddressBook
            FromPage.STORE_SELECTOR -> StartCheckoutComponent.Stores
        }

    /**
     * Category ids are turned into strings, and the unit price is the promo or regular unit price
     * converted to Double. An item whose fulfillment modality is not delivery, ship or pickup
     * makes the whole list build throw.
     */
    internal fun buildStartCheckoutProductList(cartItems: List<CartItem>): List<ProductValueBuilder.StartCheckoutProduct> = cartItems.map {
        ProductValueBuilder.StartCheckoutProduct(
            productCategoryId = it.categoryIds.map { id -> id.toString() },
            productCategoryName = it.categoryNames,
            productName = it.title,
            quantity = it.cartQuantity,
            modality = getProductModalityTypeForStartCheckout(it),
            unitPrice = it.promoUnitPriceOrRegularUnitPrice.toDouble(),
            upcId = it.upc,
            marketplaceProduct = getSellerInfo(it)
        )
    }

    private fun getItemShippingMethod(cartItem: CartItem): String? {
        return cartItem.sellerInfo?.let { sellerInfo ->
            clickListCheckout.shippingOptions.firstOrNull {
                sellerInfo.id == it.vendorId
            }
        }?.option?.name?.lowercase(Locale.getDefault())
            ?: clickListCheckout.shippingOptions.firstOrNull { it.vendorId == "KR001" }
                ?.option?.name?.lowercase(Locale.getDefault())
    }

    /**
     * An item with no sellerInfo is reported as not a marketplace item. Otherwise the seller's
     * name becomes the marketplace vendor.
     */
    private fun getSellerInfo(cartItem: CartItem): AnalyticsObject.MarketplaceItem {
        return when (val sellerInfo = cartItem.sellerInfo) {
            null -> AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem
            else -> AnalyticsObject.MarketplaceItem.IsMarketplaceItem(marketplaceVendor = sellerInfo.name)
        }
    }

    /**
     * Uses the item's own fulfillment modality, not the checkout's. Any modality other than the
     * three listed throws through error.
     */
    private fun getProductModalityType(cartItem: CartItem): AnalyticsObject.ProductModality {
        return when (cartItem.itemFulfillmentToModalityType()) {
            ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
            ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
            else -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }
    }

    /**
     * Delivery and pickup items carry all three eligibility flags from the analytics transforms,
     * while ship items carry none.
     */
    private fun getProductModalityTypeForStartCheckout(cartItem: CartItem): StartCheckoutProductModality {
        return when (cartItem.itemFulfillmentToModalityType()) {
            ModalityType.DELIVERY -> StartCheckoutProductModality.Delivery(
                deliveryEligible = cartItem.deliveryEligibility(),
                pickupEligible = cartItem.pickupEligibility(),
                shipEligible = cartItem.shipEligibility()
            )
            ModalityType.SHIP -> StartCheckoutProductModality.Ship
            ModalityType.PICKUP -> StartCheckoutProductModality.Pickup(
                deliveryEligible = cartItem.deliveryEligibility(),
                pickupEligible = cartItem.pickupEligibility(),
                shipEligible = cartItem.shipEligibility()
            )
            else -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }
    }

    /**
     * Builds the continue-checkout entry for each item. Eligibility uses the isXAvailable
     * transforms rather than the eligibility ones used for start checkout, and
     * productRemainingAmount receives the unit price.
     */
    internal fun buildContinueCheckoutProductList(cartItems: List<CartItem>): List<ProductValueBuilder.ContinueCheckoutProduct> =
        cartItems.map {
            ProductValueBuilder.ContinueCheckoutProduct(
                productAttributeIds = it.toAnalyticsCategoryIds(),
                productAttributeNames = it.categoryNames,
                isDeliveryEligible = it.isDeliveryAvailable(),
                productName = it.title,
                productCartQuantity = it.cartQuantity,
                isPickupEligible = it.isPickupAvailable(),
                productModality = getProductModalityType(it),
                productRemainingAmount = it.promoUnitPriceOrRegularUnitPrice.toDouble(),
                isShipEligible = it.isShipAvailable(),
                productUpc = it.upc
            )
        }

    /**
     * The basket id comes from the fulfillable basket in cartHelper, not from any caller argument.
     * Ship carries only the basket id, and any other unlisted modality throws.
     */
    private fun getContinueCheckoutComponent(
        numberAvailableItems: Int,
        numberNotAvailableItems: Int,
        totalNumberOfItems: Int
    ): ContinueCheckoutComponent {
        return when (clickListCheckout.modalityType) {
            ModalityType.DELIVERY -> {
                ContinueCheckoutComponent.Step1Delivery(
                    textPreference = smsOptIn,
                    basketId = getBasketId(),
                    touchlessDelivery = clickListCheckout.deliveryType == DeliveryType.CONTACTLESS,
                    deliveryInstructions = !clickListCheckout.orderSpecialInstructions.isNullOrEmpty()
                )
            }
            ModalityType.SHIP -> ContinueCheckoutComponent.Step1Ship(basketId = getBasketId())
            ModalityType.PICKUP -> {
                ContinueCheckoutComponent.Step1Pickup(
                    textPreference = smsOptIn,
                    basketId = getBasketId(),
                    numberAvailableItems = numberAvailableItems,
                    numberNotAvailableItems = numberNotAvailableItems,
                    totalNumberOfItems = totalNumberOfItems
                )
            }
            else -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }
    }

    private fun getBasketId(): String {
        return cartHelper.getBasketId(BasketType.FULFILLABLE)
    }

    /**
     * Produces the FulfillmentSelectedScenario service type. Only InstacartDelivery maps to
     * Instacart, and the home-delivery fallback flag is read at call time.
     */
    private fun getDeliveryServiceFromProvider(
        deliveryProvider: CheckoutDeliveryProvider
    ) =
        when (deliveryProvider) {
            CheckoutDeliveryProvider.InstacartDelivery -> FulfillmentSelectedScenario.DeliveryService.Instacart
            else -> FulfillmentSelectedScenario.DeliveryService.HomeDelivery(
                fallbackDelivery = clickListCheckout.isFallbackDelivery()
            )
        }

    /**
     * Produces the AnalyticsObject service type used by address verification. A null provider,
     * like any provider other than InstacartDelivery, maps to HomeDelivery.
     */
    private fun getAnalyticDeliveryProvider(
        deliveryProvider: CheckoutDeliveryProvider?
    ) =
        if (deliveryProvider == CheckoutDeliveryProvider.InstacartDelivery) {
            AnalyticsObject.DeliveryService.Instacart
        } else {
            AnalyticsObject.DeliveryService.HomeDelivery
        }

    /**
     * Used by most fire methods to choose the page. A null modality, or any modality other than
     * delivery, ship or pickup, throws IllegalStateException through error.
     */
    internal fun getPageName(): AnalyticsPageName {
        return when (clickListCheckout.modalityType) {
            ModalityType.DELIVERY -> AnalyticsPageName.Checkout.DeliveryFulfillment
            ModalityType.SHIP -> AnalyticsPageName.Checkout.ShipFulfillment
            ModalityType.PICKUP -> AnalyticsPageName.Checkout.PickupFulfillment
            null -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
            else -> error("Unknown ModalityType")
        }
    }

    /**
     * The delivery service is computed before the modality is checked, so the checkout's Instacart
     * and fallback flags are read even for pickup. SHIP and other modalities throw.
     */
    private fun getFulfillmentMethod(): SelectDateScenario.FulfillmentMethod {
        val deliveryService: SelectDateScenario.DeliveryService = if (clickListCheckout.isInstacartOrder()) {
            SelectDateScenario.DeliveryService.Instacart
        } else {
            SelectDateScenario.DeliveryService.HomeDelivery(clickListCheckout.isFallbackDelivery())
        }
        return when (clickListCheckout.modalityType) {
            ModalityType.DELIVERY ->
                SelectDateScenario.FulfillmentMethod.Delivery(
                    deliveryService = deliveryService
                )

            ModalityType.PICKUP ->
                SelectDateScenario.FulfillmentMethod.Pickup

            else -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }
    }

    @Suppress("unused")
    private fun getTimeSlotFulfillmentMethod(isLoyalDate: Boolean): SelectTimeslotScenario.FulfillmentMethod {
        val deliveryService: SelectTimeslotScenario.DeliveryService = when {
            clickListCheckout.isInstacartOrder() -> SelectTimeslotScenario.DeliveryService.Instacart
            else -> SelectTimeslotScenario.DeliveryService.HomeDelivery(
                fallbackDelivery = clickListCheckout.isFallbackDelivery()
            )
        }
        return when (clickListCheckout.modalityType) {
            ModalityType.DELIVERY -> SelectTimeslotScenario.FulfillmentMethod.IsDelivery(
                deliveryService = deliveryService
            )
            ModalityType.PICKUP -> SelectTimeslotScenario.FulfillmentMethod.IsPickup(loyalTimeSlot = isLoyalDate)
            else -> error("Not Supported Modality Type ${clickListCheckout.modalityType}")
        }
    }
}
