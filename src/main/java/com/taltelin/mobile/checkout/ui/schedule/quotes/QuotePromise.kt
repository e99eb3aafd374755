package com.taltelin.mobile.checkout.ui.schedule.quotes

import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkoutprovider.domain.PromiseRequest
import com.taltelin.mobile.checkoutprovider.service.api.QuotesAndPromisingService
import com.taltelin.mobile.modality.ModalityType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the promising service to hold the quote option chosen in [clickListCheckout] and keeps the
 * promise on the checkout. Without a chosen option, a failed call or a network error the status is
 * [PromiseStatus.FAILURE].
 */
internal suspend fun QuotesAndPromisingService.promiseSelectedOption(
    clickListCheckout: ClickListCheckout,
    modalityType: ModalityType,
    v1InstacartOrder: Boolean? = null
): PromiseStatus {
    val optionId = clickListCheckout.selectedEnrichedQuoteOption?.id ?: return PromiseStatus.FAILURE
    return withContext(Dispatchers.IO) {
        try {
            val response = createPromise(PromiseRequest(listOf(optionId)), modalityType, v1InstacartOrder).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                clickListCheckout.promise = body.data.promises
                PromiseStatus.SUCCESS
            } else {
                PromiseStatus.FAILURE
            }
        } catch (e: IOException) {
            PromiseStatus.FAILURE
        }
    }
}
