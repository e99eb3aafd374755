package com.taltelin.mobile.walletservice.utils

import androidx.room.Room
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.walletservice.dagger.WalletServiceModule
import com.taltelin.mobile.walletservice.manager.DeleteCardResults
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.manager.LegacyWalletServiceManager
import com.taltelin.mobile.walletservice.manager.WalletServiceManager
import com.taltelin.mobile.walletservice.domain.WalletCardType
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
 * The saved-cards list of the legacy card service: default card first, ACH cards left out where
 * the payment can't take them, and a blank card id is never sent for deletion.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHelperTest {

    private var answer = 200 to "{}"
    private val requests = mutableListOf<String>()

    private val helper: WalletHelper by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                requests += chain.request().method() + " " + chain.request().url().encodedPath()
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(answer.first).message("status")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CustomerProfileDatabase::class.java)
            .allowMainThreadQueries().build()
        val profiles = CustomerProfileRepository(
            db, db.customerProfileDao(),
            CustomerAddressRepository(db.customerAddressDao()),
            CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
            CustomerAlternateIdRepository(db.customerAlternateIdDao()),
            CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
        )
        val module = WalletServiceModule()
        WalletHelper(
            WalletManager(
                LegacyWalletServiceManager(profiles, module.provideLegacyWalletApi(retrofit)),
                WalletServiceManager(profiles, module.provideWalletApi(retrofit), NoConfiguration)
            )
        )
    }

    private fun card(id: String, type: String, default: Boolean) = """{"maskedCardNumber":"${id.repeat(4)}",
        "cardType":"$type","cardExpirationMonth":4,"cardExpirationYear":2030,"cardId":"$id",
        "billingAddress":{"addressLine1":"1 Main","city":"Cincinnati","state":"OH","zipCode":"45202"},
        "extendedDetails":{"type":"$type","name":"Card $id","brand":"b","description":"d","issuer":"i"},
        "default":$default,"isExpired":false,"active":true}"""

    @Test
    fun savedCardsComeDefaultFirstAndAchCardsCanBeLeftOut() = runBlocking {
        answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","cards":[
            ${card("1", "VS", false)},${card("2", "KA", true)}]}"""

        val all = helper.getCardsList() as LegacyGetCardsResults.Success
        assertEquals(listOf("2", "1"), all.cardsList.map { it.cardId })
        assertEquals(WalletCardType.ACH, all.cardsList.first().cardType)
        assertEquals("4/2030", all.cardsList.last().expirationDate)

        val payable = helper.getCardsList(excludeACHCards = true) as LegacyGetCardsResults.Success
        assertEquals(listOf("1"), payable.cardsList.map { it.cardId })
        assertTrue(requests.all { it.startsWith("GET /mobilecheckout/api/v1/cards/") })
    }

    @Test
    fun onlyAchCardsLeftOutGiveAnEmptyListThatStillOffersAdding() = runBlocking {
        answer = 200 to """{"addUrl":"https://add","editUrl":"https://edit","cards":[${card("2", "KA", true)}]}"""

        assertEquals(LegacyGetCardsResults.Empty("https://add", "https://edit"), helper.getCardsList(excludeACHCards = true))
    }

    @Test
    fun blankCardIsNeverSentForDeletion() = runBlocking {
        assertEquals(DeleteCardResults.Failure, helper.deleteCard(" "))
        assertTrue(requests.isEmpty())
    }
}

private object NoConfiguration : com.taltelin.mobile.configuration.ConfigurationComponent {
    override fun isFeatureToggleEnabled(featureToggle: com.taltelin.mobile.configuration.ConfigurationComponent.FeatureToggleKey?) = false
    override fun getFeatureToggleValue(featureToggle: com.taltelin.mobile.configuration.ConfigurationComponent.FeatureToggleKey?): String? = null
    override fun isBootstrapFeatureEnabled(bootstrapFeature: com.taltelin.mobile.configuration.ConfigurationComponent.BootstrapKey?) = false
    override fun getBootstrapFeatureValue(bootstrapFeature: com.taltelin.mobile.configuration.ConfigurationComponent.BootstrapKey?): String? = null
    override fun onCreate(context: com.taltelin.mobile.context.TaltelinContext?) = Unit
    override fun onLoad(context: com.taltelin.mobile.context.TaltelinContext?) = Unit
    override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>> = emptyList()
}
