package com.taltelin.mobile.coupon.common.util

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon lists reload from [CouponUpdateObserver.updateFlow]: once when collected, then on
 * every change notified on the coupon database URI (and not on other URIs).
 */
@RunWith(RobolectricTestRunner::class)
class CouponUpdateObserverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val couponUri = Uri.parse("content://com.taltelin.test.coupons/coupon")

    @Test
    fun `emits on collect and again when the coupon database changes`() = runBlocking {
        val observer = CouponUpdateObserver(context, couponUri)
        val emissions = async(Dispatchers.Unconfined) { observer.updateFlow.take(2).toList() }
        yield()
        // A change on another URI is not a coupon change.
        context.contentResolver.notifyChange(Uri.parse("content://com.taltelin.test.other/x"), null)
        assertEquals(false, emissions.isCompleted)
        context.contentResolver.notifyChange(couponUri, null)
        assertEquals(listOf(Unit, Unit), withTimeout(5_000) { emissions.await() })
    }
}
