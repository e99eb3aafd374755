/*
 * Turns the current ClickListCheckout into checkout-service requests, and the answers back into
 * ClickListCheckout fields plus a CreateOrderState. createOrder and calculateModifyOrder mark the
 * checkout as a V2 order, build line items from orderItemList and send through
 * CheckoutServiceManager; updatePromotion sends a promo request the caller built. All three go
 * through handleResult, so a success carrying checkout data rewrites the id, version, tax id,
 * totals, adjustments, promos and price changes, and the returned state tells the caller whether a
 * price change step is due.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.domain.PromoCode
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManager.CreateOrderState
import com.taltelin.mobile.checkout_service.domain.Buyer
import com.taltelin.mobile.checkout_service.domain.CheckoutCart
import com.taltelin.mobile.checkout_service.domain.CheckoutContact
import com.taltelin.mobile.checkout_service.domain.CheckoutFulfillment
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.LineItem
import com.taltelin.mobile.checkout_service.domain.ProductPriceRequest
import com.taltelin.mobile.checkout_service.domain.UpdateCheckoutUseCase
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.CheckoutServiceResult
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustment
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.checkoutprovider.createorder.PriceChange
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import javax.inject.Inject

/**
 * Creates, modifies and updates the promotions of a checkout made through the checkout service
 * (a V2 checkout order), and keeps [ClickListCheckout] in step with the checkout it answers.
 */
public class CreateOrderServiceManagerV2 @Inject constructor(
    private val checkoutServiceManager: CheckoutServiceManager,
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val customerProfileRepository: CustomerProfileRepository
) {

    /**
     * The cart id comes from the FULFILLABLE basket whatever basketType holds; the loyalty id is
     * null when there is no active profile.
     */
    public suspend fun createOrder(): CreateOrderState {
        clickListCheckout.isV2CheckoutOrder = true
        val request = CheckoutRequest.CreateRequest(
            cartId = cartHelper.getBasketId(BasketType.FULFILLABLE),
            buyer = Buyer(
                address = clickListCheckout.checkoutAddress,
                loyaltyId = customerProfileRepository.getActiveProfileBlocking()?.loyaltyCardNumber,
                profileId = customerProfileRepository.getProfileId()
            ),
            fulfillment = buildFulfillment(),
            lineItems = buildLineItems(),
            modalityType = clickListCheckout.modalityType
        )
        return handleResult(checkoutServiceManager.createCheckoutAlayer(request))
    }

    /**
     * Sends newOrderId, so an earlier success or a caller must have set it, with null passed
     * through orEmpty; only the line items are sent again.
     */
    public suspend fun calculateModifyOrder(): CreateOrderState {
        clickListCheckout.isV2CheckoutOrder = true
        val request = CheckoutRequest.ModifyRequest(
            id = clickListCheckout.newOrderId.orEmpty(),
            lineItems = buildLineItems()
        )
        return handleResult(checkoutServiceManager.modifyCheckoutAlayer(request))
    }

    public suspend fun updatePromotion(request: CheckoutRequest.PromoCheckoutRequest): CreateOrderState {
        // A MODIFIABLE basket gives MODIFY and any other type UPDATE; unlike the other two calls
        // this one leaves isV2CheckoutOrder as it is.
        val useCase = if (clickListCheckout.basketType == BasketType.MODIFIABLE) {
            UpdateCheckoutUseCase.MODIFY
        } else {
            UpdateCheckoutUseCase.UPDATE
        }
        return handleResult(
            checkoutServiceManager.updatePromotionALayer(request, useCase, clickListCheckout.newOrderId.orEmpty())
        )
    }

    /**
     * A checkout without contactInfo still builds, with empty names and a null phone; the contact
     * address is the same checkoutAddress the buyer gets in createOrder.
     */
    private fun buildFulfillment(): CheckoutFulfillment {
        val contactInfo = clickListCheckout.contactInfo
        return CheckoutFulfillment(
            contact = CheckoutContact(
                firstName = contactInfo?.firstName.orEmpty(),
                lastName = contactInfo?.lastName.orEmpty(),
                phone = contactInfo?.phoneNumber,
                address = clickListCheckout.checkoutAddress
            ),
            deliveryType = clickListCheckout.deliveryType,
            instructions = clickListCheckout.orderLevelSpecialInstructions,
            promise = clickListCheckout.promise
        )
    }

    /**
     * One LineItem per order item, in order, with upc sent as gtin13 and every item marked as
     * requested by the customer.
     */
    private fun buildLineItems(): List<LineItem> = clickListCheckout.orderItemList.map { item ->
        LineItem(
            cart = CheckoutCart(
                gtin13 = item.upc,
                quantity = item.quantity,
                instructions = item.specialInstructions,
                substitutionPolicy = if (item.allowSubstitutes == true) {
                    // Only allowSubstitutes == true allows substitutes; false and null both give
                    // NONE.
                    SubstitutionPolicy.SHOPPER_CHOICE
                } else {
                    SubstitutionPolicy.NONE
                }
            ),
            requestedBy = ProductPriceRequest.CUSTOMER
        )
    }

    /**
     * A success stores the checkout's id, version and promotions; price discrepancies in the
     * answer make it a PRICE_CHANGE. An expired promise is told apart from other failures.
     */
    private fun handleResult(result: CheckoutServiceResult): CreateOrderState = when (result) {
        is CheckoutServiceResult.Success -> handleSuccess(result.response)
        is CheckoutServiceResult.Failure -> if (result.code == CheckoutServiceManager.EXPIRED_PROMISE) {
            CreateOrderState.PROMISE_EXPIRED
        } else {
            CreateOrderState.ERROR
        }
        // Like a failure, a network error writes nothing to clickListCheckout.
        CheckoutServiceResult.NetworkError -> CreateOrderState.NETWORK_ERROR
    }

    private fun handleSuccess(response: CheckoutResponse): CreateOrderState {
        // A success with no checkout data counts as ERROR and leaves the earlier fields untouched.
        val checkout = response.data?.checkouts ?: return CreateOrderState.ERROR
        clickListCheckout.newOrderId = checkout.id
        clickListCheckout.checkoutVersionKey = checkout.versionKey
        clickListCheckout.taxTransactionId = checkout.taxTransactionId
        clickListCheckout.createOrderSubtotal = checkout.summary?.subTotal?.toDoubleOrNull()
        clickListCheckout.orderTotal = checkout.summary?.total?.toDoubleOrNull()
        // The payment summary's tax line: the tax the service states for the checkout.
        clickListCheckout.adjustmentsList = listOfNotNull(checkout.summary?.totalTax?.toDoubleOrNull()?.let {
            OrderAdjustment(OrderAdjustmentType.TAX, it, checkout.taxTransactionId.orEmpty(), description = "", autoApplied = false)
        })
        // A promo with no discount, or one that does not parse, counts as 0.0.
        clickListCheckout.promos = checkout.priceAdjustment?.promos.orEmpty().map { promo ->
            PromoCode(
                description = promo.description.orEmpty(),
                name = promo.code,
                amount = promo.discount?.toDoubleOrNull() ?: 0.0,
                upc = promo.id.orEmpty()
            )
        }
        // The payment summary's Promotions line: each promo code's discount, taken off the total.
        clickListCheckout.adjustmentsList = clickListCheckout.promos.map {
            // The tax list built above goes after the promo entries: promos A with discount "2.50"
            // and B with none, plus totalTax "3.10", give PROMO -2.5, PROMO -0.0, then TAX 3.1.
            OrderAdjustment(OrderAdjustmentType.PROMO, -it.amount, it.name, it.upc, it.description, autoApplied = false)
        } + clickListCheckout.adjustmentsList
        // The price change step lists these: each item's checked price less the one the cart held.
        clickListCheckout.priceChanges = ArrayList(response.meta?.checkouts?.priceDiscrepancies.orEmpty().map {
            // A varidatedPrice of "4.00" against a price of "3.50" gives 0.5; a missing price
            // counts as 0.0, so "4.00" with no price gives 4.0.
            PriceChange(it.gtin13, (it.varidatedPrice?.toDoubleOrNull() ?: 0.0) - (it.price?.toDoubleOrNull() ?: 0.0), it.quantity)
        })
        // The ids and totals are stored either way; only a non-empty discrepancy list turns the
        // result into PRICE_CHANGE.
        return if (response.meta?.checkouts?.priceDiscrepancies.isNullOrEmpty()) {
            CreateOrderState.SUCCESS
        } else {
            CreateOrderState.PRICE_CHANGE
        }
    }
}
