/*
 * Builds the order-ahead service through StoreOrderingNetworkModule on a Retrofit aimed at a
 * MockWebServer, using the app's Moshi. It then checks one departments call: the path and Division
 * header that are sent, and how the JSON reply maps to department groups and departments.
 */
package com.taltelin.mobile.storeordering.wiring

import com.taltelin.mobile.http.dagger.MoshiNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class StoreOrderingNetworkModuleTest {

    private val server = MockWebServer()

    /**
     * The base URL ends in /api/, but the path check below expects the request to start at
     * /mobilex/. So the endpoint's path must replace the base path rather than extend it.
     */
    private val service = StoreOrderingNetworkModule.providesOrderAheadApi(
        Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(MoshiConverterFactory.create(MoshiNetworkModule.provideMoshi()))
            .build()
    )

    /**
     * Shuts the server down after each test so its port and threads are released.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun theFreshMenuDepartmentsOfAStoreAreFetchedAndParsed() = runBlocking {
        // One enqueued reply answers the single request. Its keys use the server's capitalised
        // names, which the models' JSON names must match.
        server.enqueue(
            MockResponse().setBody(
                """{"Data":[{"DepartmentGroupId":"g1","DepartmentGroupName":"Deli","ShortDesc":"",
                   "Departments":[{"_id":"d1","DepartmentName":"Sandwiches","DepartmentDesc":"",
                   "Active":true,"LeadTime":30}]}]}"""
            )
        )

        // The call's result is nullable, and !! makes the test fail at once if no body was parsed.
        val groups = service.getDepartments(division = "014", storeNumber = "00123")!!.departmentGroups

        val request = server.takeRequest()
        // The store number 00123 goes into the path, while the division 014 is sent only as a
        // header, as the next line checks.
        assertTrue(request.path!!.startsWith("/mobilex/krogerfresh/v2/ffo/stores/00123/sections/"))
        assertEquals("014", request.getHeader("Division"))
        assertEquals("Deli", groups.single().name)
        // An empty short description arrives as null through the EmptyStringToNull qualifier.
        assertNull(groups.single().shortDesc)
        val department = groups.single().departmentList.single()
        // The numeric LeadTime 30 must come through as an Int, and Active true as a Boolean.
        assertEquals(30, department.leadTime)
        assertTrue(department.active)
    }
}
