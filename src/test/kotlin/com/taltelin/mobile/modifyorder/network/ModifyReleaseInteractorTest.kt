/*
 * Tests that ModifyReleaseInteractor sends the changed items as a release request and turns the
 * reply into a ReleaseModifyState. The requests go through a Retrofit ModifyAPI built on the local
 * TestServer. Each test first sets server.answer to a status and JSON body. It then calls release
 * and checks the decoded state and the request the server recorded. The interactor and the single
 * milk item are the same in every case, so only the purchase type and the reply change.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestItem
import com.taltelin.mobile.modifyorder.datamodel.dto.PriceInfo
import com.taltelin.mobile.modifyorder.datamodel.state.ReleaseModifyState
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.time.LocalDate

/** Saving a modified order: the changed items go to the order's release, and its answer becomes the state. */
class ModifyReleaseInteractorTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server, and
     * requests.single() sees only that test's call.
     */
    private val server = TestServer()
    private val interactor = ModifyReleaseInteractor(
        server.retrofit.create(ModifyAPI::class.java),
        TestTaltelinBannerFactory.createTestTaltelinBanner(),
    )
    /**
     * Two units at a regular price of 3.49 make 6.98, which the first test's reply repeats as its
     * subtotal. The assertion reads that value back from the reply; it does not compute it.
     */
    private val milk = ModifyRequestItem(
        priceInfo = PriceInfo(promotionPrice = null, regularPrice = BigDecimal("3.49")),
        quantity = 2,
        allowSubstitutes = true,
        description = "Milk",
        upc = "0001111041700",
        snapEligible = true,
    )

    /**
     * runBlocking runs the call to completion on the test thread, so the resulting state can be
     * asserted straight after it returns.
     */
    private fun release(type: PurchaseType) = runBlocking {
        interactor.releaseModification("order-7", listOf(milk), type, LocalDate.of(1990, 4, 7))
    }

    @Test
    fun savesTheChangedItemsOnTheOrder() {
        // Only the payment order carries values; the address objects are empty because these tests
        // do not read them.
        server.answer = 200 to """{"deliveryAddress":{},"store":{"address":{}},"paymentOrder":{"cartSize":1,""" +
            """"feeTotal":0,"subtotal":6.98,"estimatedTotal":6.98,"authorizationTotal":7.5,"authorizationBuffer":0.52,""" +
            """"ebtSubTotal":0,"nonEbtSubTotal":6.98}}"""

        val state = release(PurchaseType.Instacart)

        assertEquals(6.98, (state as ReleaseModifyState.Success).data.paymentOrder.subtotal, 0.0)
        val request = server.requests.single()
        assertTrue(request.url().encodedPath().endsWith("order/order-7/modification/release"))
        // The request body is read by writing it into an okio Buffer and decoding it as UTF-8.
        val body = Buffer().also { request.body()!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"upc\":\"0001111041700\"") && body.contains("\"quantity\":2"))
        // For Instacart, the date of birth passed to release appears in the request body.
        assertTrue(body, body.contains("1990-04-07"))
    }

    @Test
    fun dateOfBirthIsSentOnlyForInstacart() {
        // An empty JSON reply is enough here, because only the request is inspected.
        server.answer = 200 to "{}"
        release(PurchaseType.Pickup)
        val body = Buffer().also { server.requests.single().body()!!.writeTo(it) }.readUtf8()
        // The year is absent from the body, which shows that no date of birth is sent for a Pickup
        // order.
        assertFalse(body, body.contains("1990"))
    }

    @Test
    fun aStoreProblemBecomesAStoreErrorWithTheStatus() {
        // A 409 reply whose problemArea is store should be classified as a StoreError.
        server.answer = 409 to """{"detail":{"problemArea":"store","userFacingMessage":"Store closed"}}"""

        // If the state is not a Failure, the cast throws and the test fails.
        val error = (release(PurchaseType.Pickup) as ReleaseModifyState.Failure).error

        assertTrue(error is StoreError)
        // The HTTP status from the reply is carried on the error.
        assertEquals(409, error.responseCode)
        assertEquals("Store closed", error.userFacingMessage)
    }
}
