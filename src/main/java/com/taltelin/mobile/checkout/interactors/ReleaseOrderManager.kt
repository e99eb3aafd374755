/*
 * Releases (places) and cancels checkout orders through blocking HTTP calls run on the injected IO
 * dispatcher. `releaseOrderV6` checks that both a card id and an order id are present and builds a
 * release request from them and the gratuity. It then wraps either the order result or an
 * `ApplicationException` in an `OrderResultWrapper`, together with the HTTP status. Error
 * responses go through `createException`, which turns a 409 detail's problem area into a typed
 * exception. `deleteModifyBasket` uses a toggle to choose which backend removes the order being
 * modified.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.domain.OrderResultWrapper
import com.taltelin.mobile.checkoutprovider.domain.ReleaseOrderResult
import com.taltelin.mobile.checkoutprovider.release_order.PaymentMethod
import com.taltelin.mobile.checkoutprovider.release_order.ReleaseOrderRequest
import com.taltelin.mobile.checkoutprovider.release_order.ReleaseOrderResponseV6
import com.taltelin.mobile.checkoutprovider.service.exceptions.FeesException
import com.taltelin.mobile.checkoutprovider.service.exceptions.FraudException
import com.taltelin.mobile.checkoutprovider.service.exceptions.ItemException
import com.taltelin.mobile.checkoutprovider.service.exceptions.PaymentException
import com.taltelin.mobile.checkoutprovider.service.exceptions.ReservationException
import com.taltelin.mobile.checkoutprovider.service.exceptions.RetryException
import com.taltelin.mobile.checkoutprovider.service.exceptions.StoreException
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailItem
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions", "MatchingDeclarationName")
public class ReleaseOrderManager @Inject constructor(
    private val checkoutService: CheckoutService,
    private val taltelinBanner: TaltelinBanner,
    private val toggles: Toggles,
    private val atlasCartApi: AtlasCartsApi,
    private val cartHelper: CartHelper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * When `CartV2ModifyALayer` is enabled, `orderId` is ignored and the modifiable basket id from
     * `cartHelper` is deleted instead. The result is true only for a 2xx response, and any
     * exception thrown by `execute` is not caught here, so it reaches the caller.
     */
    public suspend fun deleteModifyBasket(orderId: String): Boolean {
        return withContext(dispatcher) {
            if (toggles.get(Toggle.CartV2ModifyALayer).isEnabled) {
                atlasCartApi.deleteCart(
                    cartHelper.getBasketId(BasketType.MODIFIABLE)
                )
                    .execute().isSuccessful
            } else {
                checkoutService.cancel(orderId).execute().isSuccessful
            }
        }
    }
    /**
     * Moves to the dispatcher because `execute` in the helper blocks the calling thread until the
     * HTTP response arrives.
     */
    public suspend fun releaseOrderV6(
        gratuityAmount: Double?,
        cardId: String?,
        orderId: String?
    ): OrderResultWrapper {
        return withContext(dispatcher) {
            releaseOrderServiceCall(gratuityAmount, cardId, orderId)
        }
    }

    private fun releaseOrderServiceCall(
        gratuityAmount: Double?,
        cardId: String?,
        orderId: String?
    ): OrderResultWrapper {
        // Both ids must be non-null. If either is null, no request is sent and the result is a "No
        // Payment Method Selected" exception with status -1.
        return cardId?.let { selectedCardId ->
            orderId?.let { safeOrderId ->
                val method = PaymentMethod(selectedCardId)
                val request = ReleaseOrderRequest(gratuityAmount, method, safeOrderId)

                try {
                    val response = checkoutService.releaseOrderV6(
                        request
                    ).execute()
                    // On a 2xx, for example 200, the body becomes a `ReleaseOrderResult` and
                    // `recentOrderStatus` is 200.
                    if (response.isSuccessful) {
                        OrderResultWrapper(
                            createOrderResultV6(response.body()),
                            recentOrderStatus = response.code()
                        )
                    } else {
                        // On a non-2xx response the wrapper holds a mapped exception. For example,
                        // a 409 whose detail has problem area PAYMENT gives a `PaymentException`
                        // carrying "409", with `recentOrderStatus` set to 409.
                        OrderResultWrapper(
                            exception = createException(
                                response.error(),
                                response.getSanitizedResponsePath(taltelinBanner),
                                response.code()
                            ),
                            recentOrderStatus = response.code()
                        )
                    }
                } catch (networkFailure: IOException) {
                    // An `IOException` means no HTTP status was received, so -1 is used. That is
                    // the same status as missing ids, so callers must tell the two apart by the
                    // exception's message. Other exception types are not caught.
                    OrderResultWrapper(
                        exception = ApplicationException(
                            NETWORK_FAILURE,
                            networkFailure,
                            NETWORK_FAILURE
                        ),
                        recentOrderStatus = -1
                    )
                }
            } ?: OrderResultWrapper(
                exception = ApplicationException(
                    "No Payment Method Selected",
                    "No Payment Method Selected"
                ),
                recentOrderStatus = -1
            )
        } ?: OrderResultWrapper(
            exception = ApplicationException(
                "No Payment Method Selected",
                "No Payment Method Selected"
            ),
            recentOrderStatus = -1
        )
    }

    /**
     * Only `orderId` and `orderTotal` are copied from the response.
     */
    private fun createOrderResultV6(response: ReleaseOrderResponseV6): ReleaseOrderResult {
        return ReleaseOrderResult(response.orderId, response.orderTotal)
    }

    private fun createException(
        errorResponse: BaseDetailErrorResponse?,
        url: String?,
        httpCode: Int
    ): ApplicationException {
        // Only a 409 is examined for details. Any other failing code, for example 500, gives the
        // generic "Unexpected response" exception with that code as a string.
        return when (httpCode) {
            // HTTP 409 Conflict: the error detail names the problem area
            409 -> {
                // A missing error body or detail falls through to the "no details" exception. A
                // detail whose problem area matches none of the listed areas keeps the server's
                // error and user-facing messages in a plain `ApplicationException`.
                errorResponse?.detail?.let { detail ->
                    when (detail.problemArea) {
                        DetailItem.ProblemArea.STORE ->
                            StoreException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.ITEM ->
                            ItemException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.FEES ->
                            FeesException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.FRAUD ->
                            FraudException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.RESERVATION ->
                            ReservationException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.PAYMENT ->
                            PaymentException(detail, url, httpCode.toString())
                        DetailItem.ProblemArea.RETRY ->
                            RetryException(detail, url, httpCode.toString())
                        else -> ApplicationException(
                            detail.errorMessage,
                            detail.userFacingMessage,
                            url,
                            httpCode.toString()
                        )
                    }
                } ?: ApplicationException(
                    "Unknown release conflict with no details",
                    url,
                    httpCode.toString()
                )
            }
            else -> ApplicationException(
                "Unexpected response from release order",
                url,
                httpCode.toString()
            )
        }
    }

    companion object {
        /**
         * Used as both the message and the user-facing text of the network-failure exception.
         */
        const val NETWORK_FAILURE = "Network Failure"
    }
}
