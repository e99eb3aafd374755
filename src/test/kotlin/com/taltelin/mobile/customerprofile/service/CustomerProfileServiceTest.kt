/*
 * Drives CustomerProfileService through Retrofit and OkHttp, with an interceptor that answers
 * every call from the answer field, so no request leaves the process. Profiles land in an
 * in-memory Room store and preferences are kept in memory. The fake user manager keeps credentials
 * in a test field, and the telemeter collects events in a list. Each test sets answer before the
 * call it is meant for, then checks the result together with stored rows, credentials or events.
 */
package com.taltelin.mobile.customerprofile.service

import androidx.room.Room
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.customerprofile.analytics.CustomerServiceEvent
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.EmailAvailableResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.GetCustomerProfileResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdatePasswordResult
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The profile service against a scripted mobile-profile server, with the app's Room profile store.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerProfileServiceTest {

    /** The server's next answer: status, body and extra headers. */
    private var answer = Triple(200, "{}", emptyMap<String, String>())
    /**
     * Every event the service records, in order.
     */
    private val events = mutableListOf<Event>()
    /**
     * The fake user manager below writes and reads this field, so the test sees the tokens the
     * service stores.
     */
    private var credentials: OAuthCredentials? = null
    private lateinit var db: CustomerProfileDatabase
    private lateinit var repository: CustomerProfileRepository
    private lateinit var service: CustomerProfileService

    /**
     * JUnit makes a new test instance for each test, so each test gets its own database and
     * service.
     */
    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, CustomerProfileDatabase::class.java)
            .allowMainThreadQueries().build()
        repository = CustomerProfileRepository(
            db, db.customerProfileDao(),
            CustomerAddressRepository(db.customerAddressDao()),
            CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
            CustomerAlternateIdRepository(db.customerAlternateIdDao()),
            CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
        )
        // chain.proceed is never called. answer is read when a call is made, so changing it
        // between calls changes the next response.
        val server = Interceptor { chain ->
            val (code, json, headers) = answer
            // OkHttp's builder needs a request, a protocol and a message, so all three are set;
            // the extra headers are then added one by one.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("status $code")
                .apply { headers.forEach { (k, v) -> header(k, v) } }
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
        }
        // The host is never contacted. Gson decodes the scripted JSON, and the app's
        // ErrorHandlingCallAdapter handles each call's result.
        val api = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        // One preferences instance is shared by the service, the store manager and the pid
        // component.
        val preferences: TaltelinPreferencesManager = MemoryPreferencesManager()
        // users and telemeter are declared below setUp, but their initialisers run when the
        // instance is built, before JUnit calls setUp. The service comes from its generated
        // factory with these test collaborators.
        service = CustomerProfileModule().provideCustomerProfileApi(api).let {
            CustomerProfileService_Factory.newInstance(
                context, TestTaltelinBannerFactory.createTestTaltelinBanner(), preferences, it,
                UserStoreManagerComponent(preferences), repository, users,
                UserPidComponent(preferences), telemeter
            )
        }
    }

    @Test
    fun fetchedProfileBecomesTheActiveProfileWithItsAddressesAndAltIds() = runBlocking {
        // One banner detail, one address and one alternate id, so the address and alternate id
        // tables each get one row.
        answer = Triple(
            200,
            """{"emailAddress":"ann@example.com","userId":"u1","firstName":"Ann",
               "bannerSpecificDetails":[{"banner":"Taltelin","preferredStoreNumber":"00123"}],
               "addresses":[{"streetAddress":"1 Main St","city":"Springfield","addressId":"a1"}],
               "alternateIds":[{"alternateId":"5551234","divisionNumber":"014"}]}""",
            emptyMap()
        )

        val result = service.getCustomerProfile()

        // A successful fetch also makes this profile the active one in the store.
        assertTrue(result is GetCustomerProfileResult.Success)
        assertEquals("ann@example.com", repository.getActiveProfileBlocking()?.emailAddress)
        val addresses = db.customerAddressDao().getAllForActiveProfileBlocking()
        assertEquals(listOf("1 Main St"), addresses.map { it.streetAddress })
        // Writes 1234 ms as the update time of address a1, then reads it back by the profile's
        // database id.
        db.customerAddressDao().updateDateLastUpdated(1234L, "a1")
        assertEquals(1234L, db.customerAddressDao().getAllFor(addresses[0].customerProfileDatabaseId)[0].dateAddressUpdated?.time)
        assertEquals(listOf("5551234"), db.customerAlternateIdDao().getAllForActiveProfileBlocking().map { it.alternateId })
        // Deleting by alternate id removes the active profile's only row.
        repository.deleteAlternateId("5551234")
        assertTrue(db.customerAlternateIdDao().getAllForActiveProfileBlocking().isEmpty())
    }

    @Test
    fun refusedProfileFetchesAreToldApart() = runBlocking {
        // A 401 whose X-UnauthorizedReason header is NotConfirmed is told apart from other
        // refusals.
        answer = Triple(401, "{}", mapOf("X-UnauthorizedReason" to "NotConfirmed"))
        assertTrue(service.getCustomerProfile() is GetCustomerProfileResult.ValidIdButNotConfirmed)

        // A 404 with this validation code becomes BannerPreferredStoreMissing, carrying the
        // user-facing message.
        answer = Triple(
            404,
            """{"details":{"validationCode":"profile.not-found","userFacingMessage":"No profile here"}}""",
            emptyMap()
        )
        assertEquals(
            GetCustomerProfileResult.BannerPreferredStoreMissing("No profile here"),
            service.getCustomerProfile()
        )

        // A 500 with a non-JSON body gives an Error with the generic message and the status code.
        answer = Triple(500, "<html>down</html>", emptyMap())
        val error = service.getCustomerProfile() as GetCustomerProfileResult.Error
        assertTrue(error.errorMessage.startsWith("We are experiencing technical difficulties."))
        assertEquals(500, error.responseCode)
        // None of the refused fetches stored a profile.
        assertTrue(repository.getActiveProfileBlocking() == null)
    }

    @Test
    fun passwordChangeKeepsTheReturnedTokens() = runBlocking {
        answer = Triple(
            200,
            """{"access_token":"a2","expires_in":1800,"refresh_token":"r2","token_type":"bearer"}""",
            emptyMap()
        )
        val success = service.updatePasswordWithAuth("old", "new") as UpdatePasswordResult.Success
        assertTrue(success.oAuthTokenUpdated)
        // The new access token reached the fake user manager through putCredentials.
        assertEquals("a2", credentials?.accessToken)

        // A 400 gives a Failure with the server's user-facing message and the status as a string.
        answer = Triple(400, """{"details":{"userFacingMessage":"Password too short"}}""", emptyMap())
        val failure = service.updatePasswordWithAuth("old", "x") as UpdatePasswordResult.Failure
        assertEquals("Password too short", failure.errorMessage)
        assertEquals("400", failure.httpStatus)
    }

    @Test
    fun emailTakenDuringSignUpIsRecordedAsAConstraintError() = runBlocking {
        // A 400 whose details list an email field error with its message.
        answer = Triple(400, """{"details":[{"fieldName":"email","message":"Email in use"}]}""", emptyMap())

        // With the second argument false, the email is reported unavailable but no event is
        // recorded.
        assertEquals(EmailAvailableResult.Unavailable("Email in use"), service.isEmailAvailable("a@b.c", false))
        assertTrue(events.isEmpty())
        // With the second argument true, the same answer records one UserConstraintErrorEvent
        // carrying the message.
        service.isEmailAvailable("a@b.c", true)
        assertEquals("Email in use", (events.single() as CustomerServiceEvent.UserConstraintErrorEvent).errorMessage)

        answer = Triple(200, "{}", emptyMap())
        assertEquals(EmailAvailableResult.Available, service.isEmailAvailable("new@b.c", true))
    }

    /**
     * Collects events for the assertions instead of sending them.
     */
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {
            events += event
        }
    }

    /**
     * Stands in for the user manager: there is no user, and it is authenticated only while
     * credentials are held.
     */
    private val users = object : TaltelinUserManagerComponent {
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean get() = credentials != null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        // The qualified name reaches the test's field; unqualified, credentials here would mean
        // this property and would call itself.
        override val credentials: OAuthCredentials? get() = this@CustomerProfileServiceTest.credentials
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) {
            this@CustomerProfileServiceTest.credentials = oAuthCredentials
        }
        override fun removeCredentials() {
            this@CustomerProfileServiceTest.credentials = null
        }
        override fun onCreate(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun onLoad(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }
}
