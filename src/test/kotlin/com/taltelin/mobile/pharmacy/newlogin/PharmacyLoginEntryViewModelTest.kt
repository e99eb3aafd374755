/*
 * Drives the first step of PharmacyLoginEntryViewModel.signIn through a real stack of
 * PharmacyLoginHelper, PharmacyLoginManager and PharmacyLoginService. An interceptor stands in for
 * the server, answering from answers by path and recording every request.
 * PharmacyHeaderInterceptor runs before it, so the recorded requests carry the headers it adds.
 * The helper uses Dispatchers.Unconfined, so signIn needs only one main-looper drain before
 * signInResult is read. appUser drives the fake user component, where null means no app sign-in.
 */
package com.taltelin.mobile.pharmacy.newlogin

import android.os.Looper
import com.google.gson.GsonBuilder
import com.taltelin.mobile.AppBuild
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginApi
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginService
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel.LoginState
import com.taltelin.mobile.pharmacy.newlogin.ui.entry.PharmacyLoginEntryViewModel
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginHelper
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApi
import com.taltelin.mobile.pharmacy.service.ws.PharmacyHeaderInterceptor
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The pharmacy sign-in's first step, as the login screen starts it: the app user's OAuth token
 * opens a pharmacy session; an untrusted device is sent to the security question.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacyLoginEntryViewModelTest {

    /**
     * Maps a URL path to its 200 JSON body; a missing path yields a 404 with "{}".
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * Filled by the fake server, which runs after the header interceptor, so the headers here are
     * the ones actually sent.
     */
    private val requests = mutableListOf<Request>()
    private var appUser: TaltelinUser? = null
    private lateinit var viewModel: PharmacyLoginEntryViewModel

    /**
     * Only user and isAuthenticated follow appUser; everything else is a no-op or null.
     */
    private val users = object : TaltelinUserManagerComponent {
        override val user: TaltelinUser? get() = appUser
        override val isAuthenticated: Boolean get() = appUser != null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }

    @Before
    fun setUp() {
        // The shared PharmacyUserUtil repo is handed null before each test, ahead of building a
        // new PharmacyUtil.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val context = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        val pharmacyUtil = PharmacyUtil(context)
        val server = Interceptor { chain ->
            val request = chain.request()
            requests += request
            val json = answers[request.url().encodedPath()]
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(if (json == null) 404 else 200).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), json ?: "{}")).build()
        }
        // The same Gson instance feeds both the converter and OldPatientProfileConversion.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(PharmacyHeaderInterceptor(pharmacyUtil)).addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val telemeter = object : Telemeter {
            override fun record(event: com.taltelin.telemetry.Event, scope: kotlinx.coroutines.CoroutineScope?) = Unit
        }
        val manager = PharmacyLoginManager(
            PharmacyLoginService(
                retrofit.create(PharmacyLoginApi::class.java),
                retrofit.create(UpdatePatientProfileApi::class.java)
            ),
            pharmacyUtil,
            MemoryPreferencesManager(),
            OldPatientProfileConversion(AppBuild(), gson, telemeter, pharmacyUtil)
        )
        // With Dispatchers.Unconfined, the helper's work starts on the calling thread without
        // being dispatched elsewhere.
        viewModel = PharmacyLoginEntryViewModel(PharmacyLoginHelper(manager, Dispatchers.Unconfined), users, pharmacyUtil)
    }

    /**
     * Calls signIn, drains the main looper and returns the sign-in result that has been posted by
     * then, which may be null.
     */
    private fun signIn(): LoginState? {
        viewModel.signIn(fromBiometricAuth = false)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.signInResult.value
    }

    @Test
    fun untrustedDeviceGoesToTheSecurityQuestionWithTheAppUsersToken() {
        // A signed-in app user whose credentials hold access token oauth-1.
        appUser = object : TaltelinUser {
            override val credentials = OAuthCredentials(accessToken = "oauth-1")
            override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
            override fun removeCredentials() = Unit
        }
        // A linked, unlocked account with session tok-1, then one security question; the expected
        // state uses the email as userId and carries that question.
        answers[PharmacyLoginApi.WEB_SIGN_IN_END_POINT] = """{"isLinked":true,"locked":false,
            "accountLocked":false,"accountTemporarilyUnlocked":false,"sessionId":"tok-1","email":"ann@example.com"}"""
        answers[PharmacyLoginApi.SECURITY_QUESTIONS_END_POINT] = """[{"id":"q1","question":"First pet?","groupNumber":2}]"""

        val state = signIn()

        assertTrue(state is LoginState.SecurityQuestions)
        state as LoginState.SecurityQuestions
        assertEquals("ann@example.com", state.userId)
        assertEquals("First pet?", state.questions.single().question)
        // The first request carries the app user's token as "Bearer oauth-1".
        assertEquals("Bearer oauth-1", requests.first().header("Authorization"))
    }

    @Test
    fun withoutAnAppSignInNoPharmacySessionIsAsked() {
        // With appUser null, the result is AppSignInNeeded and no request is made at all.
        assertEquals(LoginState.AppSignInNeeded, signIn())
        assertTrue(requests.isEmpty())
    }
}
