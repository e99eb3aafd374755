/*
 * Sends add or remove promo code requests for an order to the checkout service and turns the
 * outcome into a pair: the updated order on success, or user-facing error info on failure. Both
 * public methods build the same request and differ only in the action. Each hands the request to
 * one blocking helper on the IO dispatcher. At most one side of the pair is non-null. Both can be
 * null when a successful response has no body or a failed one carries no user info.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.create_order.UserInfo
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderResponse
import com.taltelin.mobile.checkoutprovider.updateorder.Action
import com.taltelin.mobile.checkoutprovider.updateorder.ApplyPromoRequest
import com.taltelin.mobile.checkoutprovider.updateorder.PromoCode
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateOrderServiceManager @Inject constructor(
    private val taltelinContext: TaltelinContext,
    private val taltelinBanner: TaltelinBanner,
    private val checkoutService: CheckoutService
) {
    suspend fun addPromoCode(orderId: String, code: String): Pair<CreateOrderResponse?, UserInfo?> {
        val promoCode = PromoCode(code, Action.ADD)
        val request = ApplyPromoRequest(orderId, taltelinBanner.bannerKey, promoCode)
        // The helper makes a blocking execute() call, so it runs on the IO dispatcher to keep the
        // caller's thread free.
        return withContext(Dispatchers.IO) {
            promoCall(request)
        }
    }

    suspend fun removePromoCode(orderId: String, code: String): Pair<CreateOrderResponse?, UserInfo?> {
        val promoCode = PromoCode(code, Action.REMOVE)
        val request = ApplyPromoRequest(orderId, taltelinBanner.bannerKey, promoCode)
        return withContext(Dispatchers.IO) {
            promoCall(request)
        }
    }

    private fun promoCall(request: ApplyPromoRequest): Pair<CreateOrderResponse?, UserInfo?> {
        return try {
            // Only IOException is caught below; any other exception thrown here propagates to the
            // suspend caller.
            val response = checkoutService.applyPromoCode(request).execute()
            if (response.isSuccessful) {
                Pair(response.body(), null)
            } else {
                Pair(
                    null,
                    response.error()?.userInfo
                )
            }
        } catch (io: IOException) {
            // A network failure still gets a localized title, so the caller always has something
            // to show in this case.
            Pair(
                null,
                UserInfo(
                    title = taltelinContext.applicationContext.getString(R.string.promo_error_applying)
                )
            )
        }
    }

}
