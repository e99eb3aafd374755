/*
 * Wires PreferredStoreRepo to a real CustomerProfileService, an in-memory Room profile database
 * and an OkHttp interceptor that answers every call in-process. Then it checks both outcomes of
 * setStoreAsPreferred. The interceptor logs each request as "METHOD path". It answers
 * preferred-store paths with storeAnswer and every other path with a fixed profile. On success,
 * the test expects the store to be kept in UserStoreManagerComponent and the profile's
 * preferredStoreNumber to be stored in Room, after two requests. On refusal, it expects Failure
 * with the server's message, no stored store, and a single request.
 */
package com.taltelin.mobile.storerepo

import androidx.room.Room
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.preferredstore.PreferredStoreApiModule
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.user.pid.UserPidComponent
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Changing the home store: the server is told first, and only an accepted change is kept.
 */
@RunWith(RobolectricTestRunner::class)
class PreferredStoreRepoTest {

    /**
     * Status and body for any path containing "preferred-store". The default is 200 with an empty
     * object, and the refusal test replaces it before calling the repo.
     */
    private var storeAnswer = 200 to "{}"
    /**
     * The number of entries shows whether a further call followed the preferred-store call: 2
     * after an accepted change, 1 after a refused one.
     */
    private val requests = mutableListOf<String>()
    /**
     * One in-memory preferences store is shared by the store manager, the profile service and the
     * user pid component.
     */
    private val preferences = MemoryPreferencesManager()
    /**
     * The store manager is read back by the tests to see whether the new store was kept.
     */
    private val storeManager = UserStoreManagerComponent(preferences)
    private lateinit var profiles: CustomerProfileRepository
    private lateinit var repo: PreferredStoreRepo

    /**
     * The tests expect locationId 01400123 to come back as the preferred store. The storeNumber
     * 00123 equals preferredStoreNumber in the interceptor's profile reply.
     */
    private val store = StoreDetails(
        divisionNumber = "014", storeNumber = "00123", locationId = "01400123", storeType = FacilityType.A
    )

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The interceptor never calls chain.proceed, so no request leaves the process; each one
        // gets the response built here.
        val server = Interceptor { chain ->
            val path = chain.request().url().encodedPath()
            requests += chain.request().method() + " " + path
            val (code, json) = if (path.contains("preferred-store")) storeAnswer
            else 200 to """{"emailAddress":"ann@example.com","userId":"u1","preferredStoreNumber":"00123","bannerSpecificDetails":[]}"""
            // OkHttp's Response.Builder needs a request, protocol, code and message before
            // build(), so all four are set.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("status $code")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
        }
        // One Retrofit serves both the profile API and the preferred-store service, so every call
        // from both goes through the interceptor.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        // Main-thread queries are allowed because the tests call into Room from the test thread,
        // including getActiveProfileBlocking.
        val db = Room.inMemoryDatabaseBuilder(context, CustomerProfileDatabase::class.java)
            .allowMainThreadQueries().build()
        // Every sub-repository uses DAOs from the same in-memory database, so what the profile
        // service writes is what the test reads.
        profiles = CustomerProfileRepository(
            db, db.customerProfileDao(),
            CustomerAddressRepository(db.customerAddressDao()),
            CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
            CustomerAlternateIdRepository(db.customerAlternateIdDao()),
            CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
        )
        val banner = ConfigurableBanner(TestTaltelinBannerFactory.createTestTaltelinBanner())
        // The profile service gets NoUsers, so no one is signed in, and a telemeter that drops
        // every event.
        val profileService = CustomerProfileService(
            context, banner, preferences, CustomerProfileModule().provideCustomerProfileApi(retrofit),
            storeManager, profiles, NoUsers, UserPidComponent(preferences),
            object : com.taltelin.telemetry.Telemeter {
                override fun record(event: com.taltelin.telemetry.Event, scope: kotlinx.coroutines.CoroutineScope?) = Unit
            }
        )
        // The repo uses the same context, store manager and banner as the profile service, and a
        // preferred-store service on the same Retrofit.
        repo = PreferredStoreRepo(
            context, PreferredStoreApiModule().providePreferredStoreService(retrofit), storeManager, banner, profileService
        )
    }

    @Test
    fun acceptedStoreIsKeptAndTheProfileRefreshed() = runBlocking {
        val result = repo.setStoreAsPreferred(store)

        assertEquals(PreferredStoreRepo.SetPreferredStoreResult.PreferredStoreUpdated, result)
        assertEquals("01400123", storeManager.getPreferredStore()?.locationId)
        assertEquals("00123", profiles.getActiveProfileBlocking()?.customerProfile?.preferredStoreNumber)
        // Two requests are made: the preferred-store call and one other call, which was answered
        // with the profile reply.
        assertEquals(2, requests.size)
    }

    @Test
    fun refusedStoreLeavesTheOldOneWithTheServersMessage() = runBlocking {
        // A 400 whose details list carries the message that the repo is expected to pass back in
        // Failure.
        storeAnswer = 400 to """{"details":[{"fieldName":"store","message":"Store closed"}]}"""

        val result = repo.setStoreAsPreferred(store)

        assertEquals(PreferredStoreRepo.SetPreferredStoreResult.Failure("Store closed"), result)
        // Null because nothing was stored before the call and the refused store was not saved.
        assertNull(storeManager.getPreferredStore())
        // Only the preferred-store request was made; nothing followed the refusal.
        assertEquals(1, requests.size)
    }

    /**
     * A user manager with no one signed in: credentials and user are null, isAuthenticated is
     * false, and each write or lifecycle call does nothing.
     */
    private object NoUsers : com.taltelin.mobile.user.TaltelinUserManagerComponent {
        override val credentials: com.taltelin.mobile.user.impl.credentials.OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: com.taltelin.mobile.user.impl.credentials.OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: com.taltelin.mobile.user.TaltelinUser? = null
        override val isAuthenticated: Boolean = false
        override fun updateUser(taltelinUser: com.taltelin.mobile.user.TaltelinUser?) = Unit
        override fun onCreate(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun onLoad(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }
}
