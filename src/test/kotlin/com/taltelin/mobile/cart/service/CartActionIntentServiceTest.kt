/*
 * Runs CartActionIntentService under Robolectric with an application that injects the service's
 * dependencies from companion fields. setUp registers the cart provider, clears the recorded
 * requests, builds a Retrofit carts API whose OkHttp interceptor answers every call itself, and
 * caches server cart "c1", version "v1", with line "line1" for "0001" at 2. Each test runs an
 * intent through handleIntent and checks what the interceptor recorded and what the cache holds
 * afterwards. api and syncHelper are static and set in setUp, so setUp must run before the service
 * is created and injected.
 */
package com.taltelin.mobile.cart.service

import android.app.Application
import android.content.Context
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.repository.CartDBManager
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.cart.utils.FlashSaleUtil
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cart sync as the app runs it: CartSyncAction starts CartActionIntentService, which sends the
 * local changes to the carts API and caches the server's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CartActionIntentServiceTest.App::class)
class CartActionIntentServiceTest {

    /** The application injects the service, as dagger-android does in the app. */
    class App : Application(), HasAndroidInjector {
        /**
         * Casts whatever it is asked to inject to the service, then hands it the api and sync
         * helper that setUp built, plus a test banner.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { service ->
            (service as CartActionIntentService).let {
                it.atlasCartsApi = api
                it.cartSyncHelper = syncHelper
                it.banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
                // FlashSaleUtil gets LAF selectors over a fresh test context's preferences, with
                // every toggle off.
                val laf = LAFCommons(TestTaltelinContextFactory.createTaltelinContext(this).preferencesManager)
                it.flashSaleUtil = FlashSaleUtil(NoConfiguration, LAFSelectors(ModalityPrefsParser(laf),
                    LafObjectParser(ModalityPrefsParser(laf), laf), laf, it.banner, TestCart.NoToggles))
            }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(CartSyncHelperTest.CartProvider::class.java, ApplicationContentProvider.getAuthority())
        // requests lives in the companion and outlives each test, so it is cleared to make each
        // test's count start at zero.
        requests.clear()
        // The interceptor never calls proceed, so every request gets the canned reply and no
        // network is used; the base URL only has to be valid.
        val retrofit = Retrofit.Builder().baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        // The error-handling adapter factory lets Retrofit produce the Call type that
        // AtlasCartsApi declares.
        api = retrofit.create(AtlasCartsApi::class.java)
        syncHelper = CartSyncHelper(TestTaltelinContextFactory.createTaltelinContext(context).preferencesManager,
            context.contentResolver, NoTelemetry, api)
        syncHelper.updateALayerCartCache(Cart(id = "c1", profileId = "p1", type = CartType.ACTIVE, versionKey = "v1",
            lineItems = listOf(LineItem(id = "line1", gtin13 = "0001", quantity = 2, modality = ModalityType.PICKUP))))
    }

    @Test
    fun `local changes are sent to the carts API and the server's cart replaces the cache`() {
        val db = CartDBManager(context, NoTelemetry)
        // A local row for "0009" at 3, tied to cart "c1" so the sync includes it.
        db.insertCartItemToDB(CartItem("0009", "", 3, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value)
            .apply { cartId = "c1" }, BasketType.FULFILLABLE)

        // The sync intent for the fulfillable basket, with false passed as the builder's flag.
        run(CartActionIntentService.buildSyncIntent(context, false, BasketType.FULFILLABLE))

        val sent = requests.single()
        // Exactly one request: a PUT to the seeded cart's id.
        assertEquals("PUT /mobileatlas/v1/carts/c1", "${sent.first.method()} ${sent.first.url().encodedPath()}")
        // The body carries the new product and the cached version "v1", not the "v2" the reply
        // returns.
        assertTrue(sent.second.contains("\"gtin13\":\"0009\"") && sent.second.contains("\"versionKey\":\"v1\""))
        // The reply replaces the cache: "0001" at 2 and "0009" at 3, and both rows have syncAction
        // 0 after the sync.
        val cached = db.getCartItemsFromDB(BasketType.FULFILLABLE, null)
        assertEquals(mapOf("0001" to 2, "0009" to 3), cached.associate { it.upc to it.cartQuantity })
        assertEquals(listOf(0, 0), cached.map { it.syncAction })
    }

    @Test
    fun `a sync only if there are updates asks nothing when the cache is in step`() {
        // Nothing has changed since setUp, so the intent must send no request.
        run(CartActionIntentService.buildSyncIntentIfUpdatesExist(context, BasketType.FULFILLABLE))

        assertEquals(0, requests.size)
    }

    /**
     * handleIntent runs the service's work on the test thread, so the sync is done before the
     * assertions read the results.
     */
    private fun run(intent: android.content.Intent) {
        Robolectric.buildIntentService(CartActionIntentService::class.java, intent).create().handleIntent()
    }

    private object NoTelemetry : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    companion object {
        lateinit var api: AtlasCartsApi
        lateinit var syncHelper: CartSyncHelper
        /**
         * Each entry pairs a request with its body read as UTF-8 text.
         */
        val requests = mutableListOf<Pair<Request, String>>()

        /** The carts API: a sync answers with the cart as the server keeps it after the request. */
        private val server = Interceptor { chain ->
            val body = Buffer().also { chain.request().body()?.writeTo(it) }.readUtf8()
            // The body is copied into a Buffer first; a request with no body records an empty
            // string.
            requests.add(chain.request() to body)
            // The same reply whatever was sent: version "v2" with lines "line1" for "0001" at 2
            // and "line9" for "0009" at 3.
            val json = """{"data":{"carts":{"id":"c1","profileId":"p1","type":"ACTIVE","versionKey":"v2",
                "created":$DATE,"modified":$DATE,"lineItems":[${line("line1", "0001", 2)},${line("line9", "0009", 3)}]}}}"""
            // A 200 JSON response built around the original request, as OkHttp requires for a
            // response returned from an interceptor.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build()
        }

        /**
         * One date object, used for the cart's created and modified fields and for each line's
         * dates.
         */
        private const val DATE = """{"value":"2026-01-01T10:00:00.000Z","timezone":"UTC"}"""

        /**
         * A PICKUP line with SHOPPER_CHOICE substitution and the ANDROID channel.
         */
        private fun line(id: String, upc: String, quantity: Int) =
            """{"id":"$id","gtin13":"$upc","quantity":$quantity,"substitutionPolicy":"SHOPPER_CHOICE","modality":"PICKUP",
               "createDate":$DATE,"lastUpdated":$DATE,"channel":"ANDROID"}"""
    }
}
