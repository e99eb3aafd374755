/*
 * Suspends until createPromise finishes and returns its promise status as is.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus

internal suspend fun PickupQuotesViewModel.awaitPromise(): PromiseStatus = createPromise()
