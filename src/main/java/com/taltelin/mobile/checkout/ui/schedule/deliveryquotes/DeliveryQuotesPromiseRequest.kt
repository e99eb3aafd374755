/*
 * Wraps the view model's promise creation in a suspending function object that returns its
 * PromiseStatus.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus

/**
 * Wrapper function for [DeliveryQuotesViewModel.createPromise].
 */
internal class DeliveryQuotesPromiseRequest(private val model: DeliveryQuotesViewModel) {
    operator suspend fun invoke(): PromiseStatus {
        return model.createPromise()
    }
}
