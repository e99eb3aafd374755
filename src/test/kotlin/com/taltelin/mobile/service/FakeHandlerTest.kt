package com.taltelin.mobile.service

import android.os.Bundle
import android.os.Message
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The handler that the yellow tag refresh passes to its service takes a pharmacy-unauthorized error
 * without failing.
 */
@RunWith(RobolectricTestRunner::class)
class FakeHandlerTest {

    @Test
    fun aPharmacyUnauthorizedErrorIsHandled() {
        val handler = FakeHandler(TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()))
        val message = Message.obtain().apply {
            data = Bundle().apply { putString(ServiceHandler.SERVICE_ERROR_PHARMACY_UNAUTHORIZED, "401") }
        }

        handler.handleMessage(message)
    }
}
