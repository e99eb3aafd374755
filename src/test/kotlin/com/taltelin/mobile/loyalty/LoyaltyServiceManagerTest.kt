package com.taltelin.mobile.loyalty

import androidx.room.Room
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.loyalty.analytics.LoyaltyServiceEvent
import com.taltelin.mobile.loyalty.config.LoyaltyServiceModule
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager.RewardsResult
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An alternate id is checked with the loyalty service before it is added: available, taken (a
 * user constraint, recorded with the service's reason) or a service failure (recorded as such).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyServiceManagerTest {

    private var answer = 200 to "{}"
    private val urls = mutableListOf<String>()
    private val events = mutableListOf<Event>()

    private val configuration = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private val manager: LoyaltyServiceManager by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                urls += chain.request().url().toString()
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(answer.first).message("status")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val db = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), CustomerProfileDatabase::class.java
        ).allowMainThreadQueries().build()
        LoyaltyServiceManager(
            RuntimeEnvironment.getApplication(),
            TestTaltelinBannerFactory.createTestTaltelinBanner(),
            LoyaltyServiceModule().provideLoyaltyApi(retrofit),
            configuration,
            CustomerProfileRepository(
                db, db.customerProfileDao(),
                CustomerAddressRepository(db.customerAddressDao()),
                CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
                CustomerAlternateIdRepository(db.customerAlternateIdDao()),
                CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
            ),
            object : Telemeter {
                override fun record(event: Event, scope: CoroutineScope?) {
                    events += event
                }
            }
        )
    }

    @Test
    fun freeAlternateIdIsAvailable() = runBlocking {
        answer = 200 to """{"availableToUse":true}"""

        assertEquals(RewardsResult.CreateAltIdAvailable, manager.createAltIdValidation("5135550100", "Smith", "014"))
        assertTrue(urls.single(), urls.single().contains("alternateId=5135550100"))
        assertTrue(events.isEmpty())
    }

    @Test
    fun takenAlternateIdIsAUserConstraint() = runBlocking {
        answer = 200 to """{"availableToUse":false,"reason":"Already in use"}"""

        val result = manager.createAltIdValidation("5135550100", "Smith", "014")

        assertEquals("Already in use", (result as RewardsResult.CreateAltIdUnavailable).response.reason)
        assertEquals("Already in use", (events.single() as LoyaltyServiceEvent.UserConstraintErrorEvent).errorDescription)
    }

    @Test
    fun serviceErrorIsAFailure() = runBlocking {
        answer = 500 to "{}"

        assertEquals(RewardsResult.Failure, manager.createAltIdValidation("5135550100", "Smith", "014"))
        assertTrue(events.single() is CustomerFacingServiceErrorEvent.ServiceError)
    }
}
