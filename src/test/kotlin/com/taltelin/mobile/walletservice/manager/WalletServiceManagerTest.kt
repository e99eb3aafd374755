package com.taltelin.mobile.walletservice.manager

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.walletservice.dagger.WalletServiceModule
import com.taltelin.mobile.walletservice.domain.PaymentType
import com.taltelin.mobile.walletservice.domain.WalletCardType
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The wallet: the cards the payment service holds become wallet cards, the CLICKLIST default is
 * marked, and a 404 means an empty wallet rather than a failure.
 */
@RunWith(RobolectricTestRunner::class)
class WalletServiceManagerTest {

    private var answer = 200 to "{}"
    private val requests = mutableListOf<okhttp3.Request>()

    private val configuration = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    private val manager: WalletServiceManager by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                requests += chain.request()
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
        WalletServiceManager(
            CustomerProfileRepository(
                db, db.customerProfileDao(),
                CustomerAddressRepository(db.customerAddressDao()),
                CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
                CustomerAlternateIdRepository(db.customerAlternateIdDao()),
                CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
            ),
            WalletServiceModule().provideWalletApi(retrofit),
            configuration
        )
    }

    private fun card(id: String, type: String, image: String, address: Boolean) = """{"id":"$id",
        "versionKey":"v1","lastFourPan":"${id.takeLast(1).repeat(4)}","paymentType":"$type","bin":"4111",
        "brand":"b","binType":{},"description":"Card $id","expirationMonth":"04","expirationYear":"2030",
        "expired":false,"fraudToken":"f","paymentGram":"g","imageType":"$image",
        "address":${if (address) """{"addressLines":["1 Main"],"cityTown":"Cincinnati","stateProvince":"OH","postalCode":"45202","countryCode":"US"}""" else "null"}}"""

    @Test
    fun cardsOnFileBecomeWalletCardsWithTheClickListDefault() = runBlocking {
        answer = 200 to """{"data":{"payment":{"walletAccounts":{"id":"w","versionKey":"v",
            "default":{"clickList":"c2"},"cards":[${card("c1", "BANK_CARD", "VS", true)},
            ${card("c2", "ACH_CARD", "KA", false)}]}}}}"""

        val result = manager.getCards(null) as GetCardsResults.Success

        assertTrue(requests.single().url().encodedPath().startsWith("/payment/v1/wallets/"))
        val (visa, ach) = result.cardsList
        assertEquals(WalletCardType.VISA, visa.walletCardType)
        assertFalse(visa.isDefault)
        assertFalse(visa.isBillingAddressMissing)
        assertEquals("04/2030", visa.expirationDate())
        assertEquals(PaymentType.ACH_CARD, ach.paymentV2Data.paymentType)
        assertEquals(WalletCardType.ACH, ach.walletCardType)
        assertTrue(ach.isDefault)
        assertTrue(ach.isBillingAddressMissing)
    }

    @Test
    fun oneCardIsTheDefaultWhenNoneIsAskedAndAnUnknownIdFails() = runBlocking {
        answer = 200 to """{"data":{"payment":{"walletAccounts":{"default":{"CLICKLIST":"c2"},
            "cards":[${card("c1", "BANK_CARD", "VS", true)},${card("c2", "BANK_CARD", "MC", true)}]}}}}"""

        val default = manager.getOneCard(null, null) as GetCardsResults.Success
        assertEquals("c2", default.cardsList.single().paymentV2Data.id)
        assertEquals(GetCardsResults.Failure.Unknown, manager.getOneCard("c9", null))
    }

    @Test
    fun notFoundIsAnEmptyWalletAndOtherErrorsFail() = runBlocking {
        answer = 404 to """{"errors":{"code":"NF","reason":"none","statusCode":404}}"""
        assertEquals(GetCardsResults.Empty(), manager.getCards(null))

        answer = 500 to """{"errors":{"code":"E","reason":"down","statusCode":500}}"""
        assertEquals(GetCardsResults.Failure.Unknown, manager.getCards(null))
    }
}
