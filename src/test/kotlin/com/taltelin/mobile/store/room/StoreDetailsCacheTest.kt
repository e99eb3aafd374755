/*
 * Checks StoreServiceManager's caching of store details against an in-memory Room database and a
 * Retrofit client whose interceptor answers every request with 503 and counts it. A row whose
 * cache date is now comes back as Success with no request made, even when its list fields are left
 * unset. A row 25 hours old leads to one request, whose 503 comes back as StoreLookupFailed. Each
 * test reads manager first, because building it is what creates the database and assigns dao.
 */
package com.taltelin.mobile.store.room

import androidx.room.Room
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.store.service.StoreServiceManager.StoreInformationResult
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.sql.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Store details fetched within the last day are answered from the Room cache, older ones are
 * fetched again.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsCacheTest {

    /**
     * Incremented by the interceptor on every request, so it counts network calls.
     */
    private var calls = 0

    /**
     * Lazy, so nothing is built until a test reads it. Assigning dao is a side effect of this
     * block.
     */
    private val manager: StoreServiceManager by lazy {
        // allowMainThreadQueries lets the DAO calls made inside runBlocking on the test thread
        // pass Room's main-thread check.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StoreDetailsDatabase::class.java)
            .allowMainThreadQueries().build()
        dao = db.storeDetailsDao()
        // Never calls chain.proceed. Every response is built locally with status 503 and an empty
        // JSON object body, so no request leaves the process.
        val down = Interceptor { chain ->
            calls++
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(503).message("down")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
        }
        // ErrorHandlingCallAdapter wraps the calls, so the 503 reaches the manager through that
        // adapter's error handling.
        val api = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(down).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build().create(StoresApi::class.java)
        // The telemeter ignores every event.
        StoreServiceManager(api, object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }, dao, Dispatchers.IO)
    }
    /**
     * Assigned only inside manager's initialiser. Reading it before manager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dao: StoreDetailsDao

    private fun store(cacheDate: Date) = StoreDetails(
        divisionNumber = "014", storeNumber = "00352", locationId = "01400352",
        storeType = FacilityType.A, vanityName = "Main Street", cacheDate = cacheDate,
        departmentsList = emptyList(), capabilities = emptyList(), onlineServices = emptyList(),
        fulfillmentMethods = emptyList(), formattedHours = emptyList()
    )

    @Test
    fun freshCachedStoreIsAnsweredWithoutTheNetwork() = runBlocking {
        // Forces the lazy build so that dao is assigned before the insert.
        manager
        dao.insertStoreDetails(store(Date(System.currentTimeMillis())))

        val result = manager.getStoreInformation("014", "00352") as StoreInformationResult.Success

        assertEquals("Main Street", result.storeDetails.vanityName)
        assertEquals(0, calls)
    }

    @Test
    fun freshCachedStoreWithoutListsIsAnsweredFromTheCache() = runBlocking {
        manager
        // Only these fields are given, and the list fields keep their constructor defaults.
        dao.insertStoreDetails(StoreDetails(
            address = AddressContract(cityTown = "Cincinnati"), divisionNumber = "014", storeNumber = "00352",
            locationId = "01400352", storeType = FacilityType.A, cacheDate = Date(System.currentTimeMillis())
        ))

        val result = manager.getStoreInformation("014", "00352") as StoreInformationResult.Success

        assertEquals("Cincinnati", result.storeDetails.address?.cityTown)
        assertEquals(0, calls)
    }

    @Test
    fun dayOldCachedStoreIsFetchedAgain() = runBlocking {
        manager
        // 25 * 60 * 60 * 1000 = 90,000,000 ms puts the row an hour past one day old, so it is
        // treated as stale.
        dao.insertStoreDetails(store(Date(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)))

        // Looked up here by location id instead of by division and store number. The stale row
        // leads to exactly one request.
        val result = manager.getStoreInformation("01400352")

        assertEquals(503, (result as StoreInformationResult.StoreLookupFailed).statusCode)
        assertEquals(1, calls)
    }
}
