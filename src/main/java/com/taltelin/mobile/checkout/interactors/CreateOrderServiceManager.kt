/*
 * Builds a create-order request from the checkout state held in ClickListCheckout, sends it to the
 * v6 draft-order endpoint, and writes the outcome back into that same shared object.
 * createDraftOrder moves the work to the IO dispatcher. createDraftOrderServiceCall then picks a
 * delivery or ship-to-home request by modality, clears the previous response and executes the call
 * synchronously. A successful body is copied field by field into ClickListCheckout and mapped to
 * SUCCESS or PRICE_CHANGE. An error body clears the stored totals and is classified by its code
 * and problem area into address, item-fallout or generic error states, with analytics fired along
 * the way. IOException becomes NETWORK_ERROR, and any other exception reaches the caller.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.analytics.CreateOrderAnalyticsManager
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout_service.domain.DeliveryType
import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.create_order.CreateOrderErrorResponseV5
import com.taltelin.mobile.checkoutprovider.create_order.UserInfo
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutTimeSlot
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderModality
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderRequest
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderResponse
import com.taltelin.mobile.checkoutprovider.createorder.DeliveryOption
import com.taltelin.mobile.checkoutprovider.createorder.ExFulfillmentType
import com.taltelin.mobile.checkoutprovider.createorder.FulfillmentChannel
import com.taltelin.mobile.checkoutprovider.createorder.FulfillmentChannelDataProperties
import com.taltelin.mobile.checkoutprovider.createorder.Order
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.checkoutprovider.domain.Expiration
import com.taltelin.mobile.checkoutprovider.domain.ShippingOptionWrapper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.modality.ModalityType
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for talking to create order service on
 * checkout service
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
public class CreateOrderServiceManager @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val checkoutService: CheckoutService,
    private val cartHelper: CartHelper,
    private val clickListCheckout: ClickListCheckout,
    private val createOrderAnalyticManager: CreateOrderAnalyticsManager
) {
    /**
     * Result of one draft-order attempt, as chosen in createDraftOrderServiceCall and
     * handleErrorResponse.
     */
    public enum class CreateOrderState {
        SUCCESS,
        ERROR,
        ADDRESS_ERROR,
        ITEM_FALLOUT,
        PRICE_CHANGE,
        NETWORK_ERROR,
        PROMISE_EXPIRED
    }

    /**
     * This function is responsible for either creating new draft
     * orders or updating existing draft orders
     */
    public suspend fun createDraftOrder(): CreateOrderState {
        // Set on the caller's context before switching dispatchers, so the flag is reset even if
        // building the request throws.
        clickListCheckout.isV2CheckoutOrder = false
        // Runs on Dispatchers.IO because execute() below blocks the thread for the whole network
        // call.
        return withContext(Dispatchers.IO) {
            createDraftOrderServiceCall()
        }
    }

    /**
     * This function is responsible for either creating new draft
     * orders or updating existing draft orders over create order v6 endpoint
     */
    private suspend fun createDraftOrderServiceCall(): CreateOrderState {
        // Built outside the try, so the IllegalStateException for an unsupported modality reaches
        // the caller instead of becoming NETWORK_ERROR.
        val orderRequest: CreateOrderRequest = buildCreateOrderRequest()
        // Called before the request executes, so it runs even when the call below fails or throws.
        clickListCheckout.clearCreateOrderResponse()
        return try {
            // execute() is synchronous. Only IOException is caught below, so any other exception
            // leaves this method.
            val orderResponse: Response<CreateOrderResponse, CreateOrderErrorResponseV5> =
                checkoutService.createDraftOrderV6(orderRequest).execute()

            if (orderResponse.isSuccessful) {
                val responseBody = orderResponse.body()
                handleSuccessResponse(responseBody)
                // A successful body is always stored first. A null or empty priceChanges gives
                // SUCCESS, and any entry turns the result into PRICE_CHANGE.
                if (responseBody.priceChanges.isNullOrEmpty()) {
                    CreateOrderState.SUCCESS
                } else {
                    CreateOrderState.PRICE_CHANGE
                }
            } else {
                // The HTTP status is turned into text for analytics, so 422 is sent as "422".
                val code = "${orderResponse.code()}"
                val reasonPhrase = orderResponse.error()?.userInfo?.message

                createOrderAnalyticManager.fireUserFacingCreateOrderError(
                    url = CREATE_ORDER_V6,
                    status = code,
                    reason = reasonPhrase
                )
                // The state returned by handleErrorResponse is the value of this branch and
                // therefore of the method.
                handleErrorResponse(orderResponse.error())
            }
        } catch (e: IOException) {
            // On a network failure nothing in clickListCheckout changes after the earlier clear.
            CreateOrderState.NETWORK_ERROR
        }
    }

    private suspend fun buildCreateOrderRequest(): CreateOrderRequest {
        // Only DELIVERY and SHIP are supported, and every other modality throws
        // IllegalStateException.
        return when (clickListCheckout.modalityType) {
            ModalityType.DELIVERY -> buildDeliveryOrder()
            ModalityType.SHIP -> buildShipToHomeOrder()
            else -> throw IllegalStateException("Unsupported ModalityType for v1 checkout: ${clickListCheckout.modalityType}")
        }
    }

    /**
     * Builds a CreateOrderRequest for delivery modality
     */
    private fun buildDeliveryOrder(): CreateOrderRequest {
        // A delivery request fills deliveryOption and leaves shipOption null. TOUCHLESS_TEXT is
        // sent as the special instruction only when the delivery type is CONTACTLESS.
        return CreateOrderRequest(
            Order(
                banner = taltelinBanner.bannerKey,
                createOrderModality = buildDeliveryModality(),
                basketId = cartHelper.getBasketId(BasketType.FULFILLABLE),
                exFulfillmentType = ExFulfillmentType.DELIVERY,
                deliveryOption = buildDeliveryOption(),
                shipOption = null,
                contactInfo = clickListCheckout.contactInfo,
                items = clickListCheckout.orderItemList,
                orderSpecialInstruction = if (clickListCheckout.deliveryType == DeliveryType.CONTACTLESS) {
                    TOUCHLESS_TEXT
                } else {
                    null
                }
            )
        )
    }

    /**
     * Builds a CreateOrderRequest for ship-to-home modality
     */
    private fun buildShipToHomeOrder(): CreateOrderRequest {
        // The ship-to-home counterpart of buildDeliveryOrder: shipOption is filled, while
        // deliveryOption and the special instruction stay null.
        return CreateOrderRequest(
            Order(
                banner = taltelinBanner.bannerKey,
                createOrderModality = buildShipModality(),
                basketId = cartHelper.getBasketId(BasketType.FULFILLABLE),
                exFulfillmentType = ExFulfillmentType.SHIP,
                deliveryOption = null,
                shipOption = buildShipOptionIfNeeded(),
                contactInfo = clickListCheckout.contactInfo,
                items = clickListCheckout.orderItemList,
                orderSpecialInstruction = null
            )
        )
    }

    /**
     * Returns null when no option matches. code.toInt() throws NumberFormatException for a
     * non-numeric code, and since this runs during request building, outside the try, that
     * exception reaches the caller. A missing expiration becomes empty timezone and value strings.
     */
    private fun buildShipOptionIfNeeded(): ShippingOptionWrapper? {
        // Only the first option from TALTELIN_VENDOR_ID is sent. If there is none, shippingMethod is
        // null rather than falling back to another vendor.
        return clickListCheckout.shippingOptions.firstOrNull { shippingOption ->
            shippingOption.vendorId == TALTELIN_VENDOR_ID
        }?.let { shippingOption ->
            ShippingOptionWrapper(
                id = shippingOption.option.code.toInt(),
                shippingFee = shippingOption.option.costValue,
                description = shippingOption.option.description,
                name = shippingOption.option.name,
                expiration = Expiration(
                    timezone = shippingOption.expiration?.timezone.orEmpty(),
                    value = shippingOption.expiration?.value.orEmpty()
                )
            )
        }
    }

    private fun buildDeliveryModality() = CreateOrderModality(
        address = clickListCheckout.checkoutAddress,
        locationId = getLocationID()
    )

    /**
     * Prefers the selected quote option's locationId. When no option is selected or its locationId
     * is null, it falls back to storeId as text, so storeId 123 gives "123".
     */
    private fun getLocationID(): String {
        return clickListCheckout.selectedEnrichedQuoteOption?.locationId
            ?: clickListCheckout.storeId.toString()
    }

    /**
     * The distribution center comes from the first shipping option of any vendor, unlike
     * buildShipOptionIfNeeded, which filters by TALTELIN_VENDOR_ID.
     */
    private fun buildShipModality() = CreateOrderModality(
        address = clickListCheckout.checkoutAddress,
        location = clickListCheckout.checkoutLocation,
        shipDistributionCenter = clickListCheckout.shippingOptions.firstOrNull()?.shipDistributionCenter
    )

    /**
     * Deliver Option needed for instacart orders and delivery orders
     */
    private fun buildDeliveryOption(): DeliveryOption {
        // providerType is "INSTACART" only for Instacart orders and null otherwise.
        val providerTitle = if (clickListCheckout.isInstacartOrder) INSTACART_PROVIDER else null
        // A non-null value means immediate delivery, which decides how the timeslot below is
        // filled.
        val hoursRemainingForDelivery = clickListCheckout.selectedEnrichedQuoteOption
            .window
            .quoteOptionWindow
            .getHoursRemainingForDelivery()

        // first() throws NoSuchElementException when the promise has no selections, even for
        // Instacart orders, where the id is not sent.
        val reservationId = clickListCheckout.promise.selections.first().vendor.reservationId

        // reservationId is sent only for non-Instacart orders. With hoursRemainingForDelivery = 2,
        // immediateHour is 2 and both begin and end times are null. When it is null, both times
        // are formatted from the window.
        val timeslot = CheckoutTimeSlot(
            reservationId = if (clickListCheckout.isInstacartOrder.not()) reservationId else null,
            pickupDate = clickListCheckout.selectedEnrichedQuoteOption
                .window
                .quoteOptionWindow
                .getTimeSlotDateFormat(),
            immediateHour = hoursRemainingForDelivery,
            pickupBeginTime = if (hoursRemainingForDelivery == null) {
                clickListCheckout.selectedEnrichedQuoteOption
                    .window
                    .quoteOptionWindow
                    .getTimeSlotBeginTimeFormat()
            } else {
                null
            },
            pickupEndTime = if (hoursRemainingForDelivery == null) {
                clickListCheckout.selectedEnrichedQuoteOption
                    .window
                    .quoteOptionWindow
                    .getTimeSlotEndTimeFormat()
            } else {
                null
            }
        )
        // Formatted with Locale.US, so a birth date of 5 March 1990 becomes "1990-03-05". The
        // value is null when no date is stored.
        val alcoholBirthDate = clickListCheckout.alcoholDateOfBirth?.let {
            SimpleDateFormat(ALCOHOL_DATE_PATTERN, Locale.US).format(it)
        }

        // Always built, but attached to the request only for Instacart orders.
        val instacartFulfillmentChannel = FulfillmentChannel(
            properties = FulfillmentChannelDataProperties(
                accessToken = clickListCheckout.thirdPartyAccessToken,
                dateOfBirth = alcoholBirthDate
            )
        )

        // A missing finalFee is sent as 0.0.
        return DeliveryOption(
            fees = clickListCheckout.finalFee?.toDouble() ?: 0.0,
            timeSlot = timeslot,
            providerType = providerTitle,
            fulfillmentChannelData = if (clickListCheckout.isInstacartOrder) {
                instacartFulfillmentChannel
            } else {
                null
            }
        )
    }

    /**
     * Handles extracting data from create order response and populating checkout orchestrator
     */
    private fun handleSuccessResponse(createOrderResponse: CreateOrderResponse) {
        // Every call overwrites each field, including with nulls from the response, so nothing
        // from an earlier attempt survives in these fields.
        clickListCheckout.newOrderId = createOrderResponse.orderId
        clickListCheckout.adjustmentsList = createOrderResponse.adjustmentsList
        clickListCheckout.newGratuity = createOrderResponse.gratuity
        clickListCheckout.orderTotal = createOrderResponse.orderTotal
        clickListCheckout.createOrderSubtotal = createOrderResponse.orderSubTotal
        clickListCheckout.newTipAmount = createOrderResponse.gratuity?.amount
        clickListCheckout.prop65Items = createOrderResponse.itemWarnings?.prop65
        clickListCheckout.ebtSubTotal = createOrderResponse.ebtSubtotal
        clickListCheckout.nonEbtSubTotal = createOrderResponse.nonEbtSubtotal
        clickListCheckout.shipmentDetails = createOrderResponse.shipmentDetails
        clickListCheckout.priceChanges = createOrderResponse.priceChanges

        // V1 orders don't have a tax transaction id, so a placeholder value is set
        // if tax adjustments exist.
        if (createOrderResponse.adjustmentsList.any { it.orderAdjustmentType == OrderAdjustmentType.TAX }) {
            clickListCheckout.taxTransactionId = "V1_TAX_TRANSACTION_ID"
        }

        // Cleared so that the unavailable items and error text from an earlier failed attempt do
        // not remain after a success.
        clickListCheckout.unavailableEntities = null
        clickListCheckout.createOrderErrorTitle = null
        clickListCheckout.createOrderErrorBody = null
    }

    /**
     * Here we clear our clickListCheckout values. We also determine what the error currently is.
     */
    private fun handleErrorResponse(errorResponse: CreateOrderErrorResponseV5?): CreateOrderState {
        // These totals are nulled so they no longer hold values from an earlier successful
        // attempt.
        clickListCheckout.newOrderId = null
        clickListCheckout.adjustmentsList = null
        clickListCheckout.newGratuity = null
        clickListCheckout.orderTotal = null
        clickListCheckout.createOrderSubtotal = null
        clickListCheckout.newTipAmount = null
        clickListCheckout.ebtSubTotal = null
        clickListCheckout.nonEbtSubTotal = null

        // When the body or its userInfo is missing, the result is generic ERROR, and
        // unavailableEntities and the error title and body keep whatever values they had.
        if (errorResponse?.userInfo == null) {
            return CreateOrderState.ERROR
        }

        val errorUserInfo = errorResponse.userInfo

        // Fires before classification, so it runs whichever state is returned.
        sendOrderTotalTooLowAnalytic(errorUserInfo)

        // Checked in order: the address error first, then item fallout, then the generic case.
        // Code "address.validation-error" with problemArea "ADDRESS" matches the first check
        // because the comparison ignores case.
        return if (isInstacartAddressError(errorUserInfo)) {
            clickListCheckout.unavailableEntities = null
            return CreateOrderState.ADDRESS_ERROR
        } else if (isItemFalloutError(errorUserInfo)) {
            // relevantEntities from the error is kept so callers can see which entities were
            // affected.
            clickListCheckout.unavailableEntities = errorUserInfo.relevantEntities
            CreateOrderState.ITEM_FALLOUT
        } else {
            clickListCheckout.unavailableEntities = null
            // Only in the generic case are the server's title and message stored.
            clickListCheckout.createOrderErrorTitle = errorUserInfo.title
            clickListCheckout.createOrderErrorBody = errorUserInfo.message
            CreateOrderState.ERROR
        }
    }

    private fun sendOrderTotalTooLowAnalytic(errorUserInfo: UserInfo) {
        // Needs both a case-insensitive code match and a non-null message. The event has no effect
        // on the returned state.
        if (ORDER_TOO_LOW_ERROR_CODE.equals(errorUserInfo.code, true) &&
            errorUserInfo.message != null
        ) {
            createOrderAnalyticManager.fireOrderTotalTooLowEvent(
                errorMessage = errorUserInfo.message
            )
        }
    }

    /**
     * Both code and problemArea must match, ignoring case. Only the code is not enough.
     */
    private fun isInstacartAddressError(errorUserInfo: UserInfo) =
        ADDRESS_ERROR_CODE.equals(errorUserInfo.code, true) &&
            ADDRESS_ERROR_AREA.equals(errorUserInfo.problemArea, true)

    /**
     * problemArea must be "item" and the code must be one of six item or ship codes, ignoring
     * case. "ship.not-shippable" with area "Item" matches, while the same code with area "address"
     * does not.
     */
    private fun isItemFalloutError(errorUserInfo: UserInfo) =
        ITEM_UPC_ERROR_AREA.equals(errorUserInfo.problemArea, true) &&
            (
                INSTACART_UPC_ERROR_CODE.equals(errorUserInfo.code, true) ||
                    ITEMS_NOT_AVAILABLE_ERROR_CODE.equals(errorUserInfo.code, true) ||
                    SINGLE_ITEM_NOT_AVAILABLE_ERROR_CODE.equals(errorUserInfo.code, true) ||
                    TAX_CODE_MISSING.equals(errorUserInfo.code, true) ||
                    NOT_ENOUGH_INVENTORY.equals(errorUserInfo.code, true) ||
                    NOT_SHIPPABLE.equals(errorUserInfo.code, true)
                )

    /**
     * Error codes and problem areas here are compared ignoring case against UserInfo fields.
     */
    public companion object {
        /**
         * This is the vendor ID of the Taltelin delivery provider
         */
        public const val TALTELIN_VENDOR_ID: String = "KR001"

        private const val INSTACART_PROVIDER: String = "INSTACART"

        // Used only to decide whether to fire the order-total-too-low analytic.
        private const val ORDER_TOO_LOW_ERROR_CODE = "instacart.basket-size.below-minimum-value"

        // This is to handle when an Instacart cart UPC doesn't process away an item
        private const val INSTACART_UPC_ERROR_CODE = "instacart.upc-error"
        private const val ITEMS_NOT_AVAILABLE_ERROR_CODE = "item.not-available.multiple"
        private const val SINGLE_ITEM_NOT_AVAILABLE_ERROR_CODE = "item.not-available.single"
        private const val ADDRESS_ERROR_CODE = "address.validation-error"
        private const val TAX_CODE_MISSING = "ship.tax-code-missing"
        private const val NOT_ENOUGH_INVENTORY = "ship.not-enough-inventory"
        private const val NOT_SHIPPABLE = "ship.not-shippable"

        private const val ITEM_UPC_ERROR_AREA = "item"
        private const val ADDRESS_ERROR_AREA = "address"
        // Sent as the url in the user-facing error analytic for every non-success response.
        private const val CREATE_ORDER_V6 = "/mobilecheckout/api/v6/order/create"

        // Paired with Locale.US when formatting the alcohol date of birth.
        private const val ALCOHOL_DATE_PATTERN = "yyyy-MM-dd"

        // Sent as orderSpecialInstruction only for contactless delivery orders.
        public const val TOUCHLESS_TEXT: String =
            "Customer has selected \"Leave at my door\" Delivery. " +
                "Please contact them for delivery instructions. Remember to check ID " +
                "if their order contains alcohol"
    }
}
