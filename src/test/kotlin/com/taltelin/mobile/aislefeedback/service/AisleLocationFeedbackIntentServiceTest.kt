/*
 * Runs AisleLocationFeedbackIntentService.onHandleIntent on the test thread with a real web
 * service adapter whose Retrofit API never reaches the network: an OkHttp interceptor records the
 * request path and body and answers with the code held in status. The service's answer travels
 * back as a Message to a Handler on the main looper, which report() drains and returns as a
 * Bundle. Tests set the mutable fields before calling report(), because the interceptor and the
 * user component read them at call time. A Bundle with an ERROR key is the failure signal the
 * tests check.
 */
package com.taltelin.mobile.aislefeedback.service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.aislefeedback.di.AisleLocationModule
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A wrong-aisle report is posted for the banner and its outcome comes back to the screen; a
 * signed-out shopper's report is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class AisleLocationFeedbackIntentServiceTest {

    /**
     * Status code for the interceptor's reply; 204 unless a test changes it.
     */
    private var status = 204
    /**
     * Stays an empty string when no request is made, which the signed-out test relies on.
     */
    private var sent = ""
    private var path = ""
    private var signedIn = true

    /**
     * The interceptor returns a built response without calling chain.proceed, so no request leaves
     * the process.
     */
    private val api = AisleLocationModule().providesAisleLocationFeedbackApi(
        Retrofit.Builder()
            .baseUrl("https://api.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                path = chain.request().url().encodedPath()
                // Copies the request body into a buffer; a request with no body leaves sent empty.
                sent = Buffer().also { chain.request().body()?.writeTo(it) }.readUtf8()
                // Every reply carries a {} JSON body, so only the status code differs between
                // tests.
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(status).message("status $status")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                    .build()
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
    )

    private val users = object : TaltelinUserManagerComponent {
        override val user: TaltelinUser? = null
        // A getter rather than a stored value, so setting signedIn after construction still takes
        // effect.
        override val isAuthenticated: Boolean get() = signedIn
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }

    private fun report(): Bundle {
        var answer: Bundle? = null
        // Messages to this handler run only when the test idles the main looper below.
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                answer = msg.data
            }
        }
        // Both fields are set by hand on a directly constructed service.
        val service = AisleLocationFeedbackIntentService().apply {
            aisleLocationFeedbackWebServiceAdapter = AisleLocationFeedbackWebServiceAdapter(
                RuntimeEnvironment.getApplication(),
                TestTaltelinBannerFactory.createTestTaltelinBanner(),
                api
            )
            userManagerComponent = users
        }
        // 0001111041700, 12 and wrongAisle are the values later searched for in the posted body.
        service.onHandleIntent(
            AisleLocationFeedbackIntentService.getFeedbackIntent(
                RuntimeEnvironment.getApplication(), handler,
                "0001111041700", "014", "00356", "12", "It is in aisle 14", "wrongAisle"
            )
        )
        // Delivers the handler's message; answer!! fails the test if the service sent none.
        shadowOf(Looper.getMainLooper()).idle()
        return answer!!
    }

    @Test
    fun wrongAisleReportIsPostedForTheBanner() {
        val answer = report()

        assertFalse(answer.containsKey("ERROR"))
        val bannerKey = TestTaltelinBannerFactory.createTestTaltelinBanner().bannerKey
        // The banner key from the test factory ends the posted path.
        assertEquals("/mobilecommunications/api/v1/aisle-feedback/$bannerKey", path)
        // sent is passed as the failure message, so a mismatch prints the whole body; the body
        // must also contain Mobile.
        assertTrue(sent, sent.contains("0001111041700") && sent.contains("\"aisleNumber\":\"12\"") &&
            sent.contains("wrongAisle") && sent.contains("Mobile"))
    }

    @Test
    fun refusedReportComesBackAsAnError() {
        // Set before report(), so the interceptor answers this call with 500.
        status = 500

        assertTrue(report().containsKey("ERROR"))
    }

    @Test
    fun signedOutShopperIsToldSuccessWithoutSending() {
        signedIn = false

        assertFalse(report().containsKey("ERROR"))
        // Nothing reached the interceptor, yet the screen receives no ERROR.
        assertEquals("", sent)
    }
}
