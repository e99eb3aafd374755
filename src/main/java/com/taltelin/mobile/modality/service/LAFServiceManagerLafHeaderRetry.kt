package com.taltelin.mobile.modality.service

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Ask to retry any request when
 *   the laf header is used internally to the function,
 *   there is either a network connectivity issue or
 *   lafRetryError so that we can get a new laf header and try again.
 *
 */
internal suspend fun shouldRetryLafHeader(e: Throwable): Boolean {
    // Only IOException and LafRetryException lead to a retry. Every other error returns false at
    // once, with no delay.
    val shouldRetry = e is IOException || e is LAFServiceManager.LafRetryException
    if (shouldRetry) {
        // This suspends for 15 seconds before returning true, so each retry the caller makes waits
        // that long.
        delay(15000)
    }
    return shouldRetry
}
