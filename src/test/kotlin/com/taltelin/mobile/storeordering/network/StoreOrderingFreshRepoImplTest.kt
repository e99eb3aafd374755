/*
 * Runs StoreOrderingFreshRepoImpl against a MockWebServer. It uses the app's Moshi setup, the real
 * mappers, in-memory customer profiles and Dispatchers.Unconfined as the repository's dispatcher.
 * Each test queues canned JSON, collects the whole flow with toList and checks the first and last
 * emissions. Some tests then read the recorded request to see what the repository sent. The cases
 * are placing an order and its failure, a menu with a category that has no products, and the time
 * slots of a same-day order with and without regular times beside the ASAP time.
 */
package com.taltelin.mobile.storeordering.network

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.Order
import com.taltelin.mobile.storeordering.model.SelectedCheckoutTime
import com.taltelin.mobile.storeordering.model.StoreOrderingContact
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.model.TimeSlotDay
import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshIngredientMapper
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshMenuMapper
import com.taltelin.mobile.storeordering.network.common.StoreOrderingFreshTimeSlotMapper
import com.taltelin.mobile.storeordering.network.domain.PlaceOrderResults
import com.taltelin.mobile.storeordering.network.domain.StoreOrderingMenuResults
import com.taltelin.mobile.storeordering.wiring.StoreOrderingNetworkModule
import com.taltelin.mobile.storeordering.model.LeadTimeAvailability
import com.taltelin.mobile.storeordering.model.StoreOrderingTimeSlotRequest
import com.taltelin.mobile.storeordering.model.TimeSlotRequestData
import com.taltelin.mobile.storeordering.network.domain.TimeSlotsResults
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class StoreOrderingFreshRepoImplTest {

    /**
     * Queued answers are served in order, one per request. The menu test therefore queues two
     * answers for its two requests.
     */
    private val server = MockWebServer()

    /**
     * The base URL is the mock server's root, so the paths the repository calls appear unchanged
     * in takeRequest.
     */
    private val repo = StoreOrderingFreshRepoImpl(
        StoreOrderingNetworkModule.providesOrderAheadApi(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create(MoshiNetworkModule.provideMoshi()))
                .build()
        ),
        StoreOrderingFreshMenuMapper(),
        inMemoryCustomerProfiles(),
        Dispatchers.Unconfined,
        StoreOrderingFreshTimeSlotMapper(),
        StoreOrderingFreshIngredientMapper()
    )

    /**
     * One order shared by every test. It holds a single product with a note, a contact who opted
     * in to texts, and a pickup slot whose raw value differs in form from its display text.
     */
    private val order = Order(
        items = mutableListOf(
            StoreOrderingProduct.build(
                EnrichedProduct(),
                Item(
                    availableModifierCategories = emptyList(),
                    imageUrl = "",
                    itemCategoryId = "deli",
                    itemSubCategoryId = "sandwiches",
                    name = "Turkey Sub",
                    upc = "0001",
                    id = "item-1",
                    additionalDescription = "",
                    shouldFetchAdditionalIngredients = false,
                    legacyFreshPrice = "4.50",
                    detailedDescription = ""
                )
            ).apply { specialInstructions = "No onions" }
        ),
        orderContact = StoreOrderingContact("Ann", "5551234567", smsOptIn = true),
        orderTime = SelectedCheckoutTime(
            TimeSlotDay("Tue", "15", true, LocalDate.of(2026, 12, 15)),
            TimeSlotTime("3:30 pm - 3:45 pm", true, "3:30 PM")
        )
    )

    /**
     * Shut down after each test. JUnit makes a fresh instance, and so a fresh server, for every
     * test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aStoreOrderIsSubmittedAndItsPickupTimeShown() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"Data":[{"OrderNo":"77","StoreNo":"00123","PickupDate":"2026-12-15T15:30:00-05:00",
                   "GUID":"g","UserName":"Ann","UserEmail":"","UserPhone":"5551234567","TaltelinPlusCard":""}]}"""
            )
        )

        // toList collects until the flow completes, so both Processing and the final result are in
        // the list.
        val results = repo.placeOrder("014", "00123", order).toList()

        assertEquals(PlaceOrderResults.Processing, results.first())
        // The answer's PickupDate becomes a line with weekday, month and day, then a newline, then
        // a lower-case time. So 15:30 at the given offset is shown as "3:30 pm".
        assertEquals(PlaceOrderResults.Success("Tuesday December 15\n3:30 pm"), results.last())
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Only the prefix is checked, so any query string after the store's orders path is
        // allowed.
        assertTrue(request.path!!.startsWith("/mobilex/krogerfresh/v4/ffo/stores/00123/orders"))
        // The division travels as a header, not in the path.
        assertEquals("014", request.getHeader("Division"))
        val body = request.body.readUtf8()
        // The body is checked by substrings. It must carry the contact name and the opt-in sent as
        // SendText, the item's id as ProductId with itemCategoryId as DepartmentId, the note, and
        // the slot's raw "3:30 PM" rather than its display range.
        assertTrue(body, body.contains("\"UserName\":\"Ann\"") && body.contains("\"SendText\":true"))
        assertTrue(body, body.contains("\"ProductId\":\"item-1\"") && body.contains("\"DepartmentId\":\"deli\""))
        assertTrue(body, body.contains("\"Note\":\"No onions\"") && body.contains("\"3:30 PM\""))
    }

    @Test
    fun aRejectedOrderEndsInFailure() = runBlocking {
        // A 500 with an empty object body still yields Processing first, and the flow ends in a
        // Failure.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val results = repo.placeOrder("014", "00123", order).toList()

        assertEquals(PlaceOrderResults.Processing, results.first())
        assertTrue(results.last() is PlaceOrderResults.Failure)
    }

    @Test
    fun aMenuWithAnEmptyCategoryStillLoadsItsOtherItems() = runBlocking {
        // The first answer holds one department group with one department. The second holds two
        // categories, and only the first of them has a product.
        server.enqueue(
            MockResponse().setBody(
                """{"Data":[{"DepartmentGroupId":"g1","DepartmentGroupName":"Fresh","LeadDays":0,
                   "Departments":[{"_id":"deli","DepartmentName":"Deli"}]}]}"""
            )
        )
        server.enqueue(
            MockResponse().setBody(
                """{"Data":[{"CategoryId":"subs","CategoryName":"Subs","products":[{"ProductId":"item-1",
                   "ProductName":"Turkey Sub","CategoryId":"subs","DepartmentId":"deli","Image300":"sub.png"}]},
                   {"CategoryId":"soups","CategoryName":"Soups","products":[]}]}"""
            )
        )

        val result = repo.getStoreMenu("014", "00123").toList().last() as StoreOrderingMenuResults.Success

        // The empty category is kept as a subcategory with an empty image URL, while the other
        // shows its product's image.
        assertEquals(
            listOf("sub.png", ""),
            result.menu.itemCategories.single().itemSubCategories.map { it.imageUrl }
        )
        // Items come only from the category that has products.
        assertEquals(listOf("Turkey Sub"), result.menu.items.map { it.name })
    }

    @Test
    fun aSameDayOrderGetsTodaysSlotsWithAsapFirst() = runBlocking {
        // Two regular times plus a separate ASAP time.
        server.enqueue(MockResponse().setBody("""{"Data":["9:15 AM","11:50 PM"],"ASAP":"9:05 AM"}"""))
        // Midnight UTC on the order day; the request's OrderDate is taken from this value.
        val today = LocalDate.of(2026, 12, 15).atStartOfDay(ZoneId.of("UTC"))

        val result = repo.getTimeSlots(
            StoreOrderingTimeSlotRequest("014", "00123", TimeSlotRequestData(today, order.items, LeadTimeAvailability.TODAY))
        ).toList().last() as TimeSlotsResults.Success

        val day = result.timeSlots.single()
        assertEquals(LocalDate.of(2026, 12, 15), day.timeSlotDay.date)
        // ASAP comes first. Each regular time becomes a 15-minute range in lower case, and 11:50
        // pm runs past midnight to 12:05 am.
        assertEquals(
            listOf("ASAP - 9:05 am", "9:15 am - 9:30 am", "11:50 pm - 12:05 am"),
            day.availableTimeSlots.map { it.displayTime }
        )
        // The slot value sent on keeps the server's form, not the displayed range.
        assertEquals("9:15 AM", day.availableTimeSlots[1].timeSlot)
        // The request carries the order day as an ISO date under OrderDate.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"OrderDate\":\"2026-12-15\""))
    }

    @Test
    fun anAsapTimeWithoutRegularSlotsIsOfferedAndKeepsItsOwnTime() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"Data":[],"ASAP":"9:05 AM"}"""))
        val today = LocalDate.of(2026, 12, 15).atStartOfDay(ZoneId.of("UTC"))

        val result = repo.getTimeSlots(
            StoreOrderingTimeSlotRequest("014", "00123", TimeSlotRequestData(today, order.items, LeadTimeAvailability.TODAY))
        ).toList().last() as TimeSlotsResults.Success

        // With no regular times the day still has exactly one slot, the ASAP one.
        val asap = result.timeSlots.single().availableTimeSlots.single()
        assertEquals("ASAP - 9:05 am", asap.displayTime)
        // Its slot value is the ASAP time itself, in the server's form.
        assertEquals("9:05 AM", asap.timeSlot)
    }
}
