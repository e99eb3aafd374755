/*
 * Sends a burst of three strings through the debounce extension with a 100 ms window, running
 * inside runBlocking so the debouncing coroutine lives in the test's scope.
 */
package com.taltelin.mobile.checkout.extensions

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckoutExtensionsTest {

    @Test
    fun debounceEmitsOnlyTheLastValueOfABurst() = runBlocking {
        val source = Channel<String>()
        val debounced = source.debounce(100, this)

        source.send("a")
        source.send("ab")
        source.send("abc")

        assertEquals("abc", withTimeout(2_000) { debounced.receive() })
        assertEquals(null, debounced.tryReceive().getOrNull())
        // Stops the debounce coroutine so runBlocking can return.
        coroutineContext.cancelChildren()
    }
}
