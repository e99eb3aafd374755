package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.interactors.InstacartManager
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout.ui.schedule.quotes.promiseSelectedOption
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * The delivery time slots' requests: the Instacart account of an Instacart order and the promise
 * of the chosen delivery option.
 */
class DeliveryQuotesViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val quotesAndPromisingService: QuotesAndPromisingService,
    private val instacartManager: InstacartManager
) : ViewModel() {

    enum class InstacartTokenStatus { NOT_INSTACART_ORDER, TOKEN_AVAILABLE, NO_ACCOUNT }

    /** Finds the Instacart access token of an Instacart order and keeps it on the checkout. */
    suspend fun checkInstacartToken(): InstacartTokenStatus {
        if (!clickListCheckout.isInstacartOrder) return InstacartTokenStatus.NOT_INSTACART_ORDER
        val token = instacartManager.getInstacartExistingAccount()?.accessToken
        if (token.isNullOrBlank()) return InstacartTokenStatus.NO_ACCOUNT
        clickListCheckout.thirdPartyAccessToken = token
        return InstacartTokenStatus.TOKEN_AVAILABLE
    }

    /** Promises the chosen delivery option; an Instacart order is sent without a reservation. */
    suspend fun createPromise(): PromiseStatus = quotesAndPromisingService.promiseSelectedOption(
        clickListCheckout,
        ModalityType.DELIVERY,
        clickListCheckout.isInstacartOrder.takeIf { it }
    )
}
