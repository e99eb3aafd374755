/*
 * Runs PharmacyLoginManager against an interceptor that answers requests itself. Each test stores
 * JSON answers by request path. The manager's Retrofit calls pass through
 * PharmacyHeaderInterceptor and then that interceptor, and the assertions read both the returned
 * result and the logged requests. JUnit makes a new test instance for every test, and setUp then
 * builds a new PharmacyUtil, MemoryPreferencesManager and client, so the answers and the request
 * log start empty each time. Tests call getSessionId before validateAnswer, because the session
 * stored by the first call is what the later requests carry.
 */
package com.taltelin.mobile.pharmacy.newlogin

import com.google.gson.GsonBuilder
import com.taltelin.mobile.AppBuild
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginApi
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginService
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager.LoginResult
import com.taltelin.mobile.pharmacy.newlogin.util.PharmacyLoginManager.ValidateAnswerResult
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationPreference
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApi
import com.taltelin.mobile.pharmacy.service.ws.PharmacyHeaderInterceptor
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Telemeter
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Pharmacy sign-in: the web sign-in gives a session, an untrusted device answers a security
 * question, and the profiles come back as the patients of the account.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacyLoginManagerTest {

    /**
     * JSON bodies keyed by encoded URL path. A path with no entry gets a 404 whose body is an
     * empty object.
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * Every request that reaches the answering interceptor, in order. It is logged after
     * PharmacyHeaderInterceptor has run, so tests can check the headers it added.
     */
    private val requests = mutableListOf<Request>()
    private lateinit var pharmacyUtil: PharmacyUtil
    private lateinit var manager: PharmacyLoginManager

    @Before
    fun setUp() {
        // Clears the pharmacy user repository, which is set through the type itself. Its state can
        // therefore outlive one test instance and carry an earlier session into this test.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val context = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        pharmacyUtil = PharmacyUtil(context)
        // Added last and never calls chain.proceed, so no request leaves the process. It logs the
        // request, looks up the body by path and returns 200 with it, or 404 with {} when the path
        // has no answer.
        val server = Interceptor { chain ->
            val request = chain.request()
            requests += request
            val json = answers[request.url().encodedPath()]
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(if (json == null) 404 else 200).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), json ?: "{}")).build()
        }
        // Reads and writes only fields marked @Expose. The same instance goes to Retrofit and to
        // OldPatientProfileConversion, so both parse profile JSON with the same rules.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(PharmacyHeaderInterceptor(pharmacyUtil))
                    .addInterceptor(server).build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        // Drops every event; these tests check no telemetry.
        val telemeter = object : Telemeter {
            override fun record(event: com.taltelin.telemetry.Event, scope: kotlinx.coroutines.CoroutineScope?) = Unit
        }
        // Both APIs come from one Retrofit, so sign-in, security question and profile calls all
        // share the answers map and the request log.
        manager = PharmacyLoginManager(
            PharmacyLoginService(
                retrofit.create(PharmacyLoginApi::class.java),
                retrofit.create(UpdatePatientProfileApi::class.java)
            ),
            pharmacyUtil,
            MemoryPreferencesManager(),
            OldPatientProfileConversion(AppBuild(), gson, telemeter, pharmacyUtil)
        )
    }

    private fun signIn(locked: Boolean = false) {
        answers[PharmacyLoginApi.WEB_SIGN_IN_END_POINT] = """{"isLinked":true,"locked":false,
            "accountLocked":$locked,"accountTemporarilyUnlocked":false,"message":"Too many tries",
            "sessionId":"tok-1","email":"ann@example.com"}"""
    }

    @Test
    fun untrustedDeviceIsAskedASecurityQuestionWithTheSession() {
        signIn()
        // With questions answered, the expected flow is two requests: web sign-in with the OAuth
        // header, then questions with the session token.
        answers[PharmacyLoginApi.SECURITY_QUESTIONS_END_POINT] =
            """[{"id":"q1","question":"First pet?","groupNumber":2}]"""

        val result = manager.getSessionId("Bearer oauth")

        assertTrue(result is LoginResult.SecurityQuestions)
        assertEquals("ann@example.com", (result as LoginResult.SecurityQuestions).userId)
        // The session from sign-in is stored before the question is asked, so the header
        // interceptor can put it on the questions request.
        assertEquals("tok-1", pharmacyUtil.getSessionToken())
        val questions = requests.last()
        assertEquals(PharmacyLoginApi.SECURITY_QUESTIONS_END_POINT, questions.url().encodedPath())
        assertEquals("tok-1", questions.header(PharmacyHeaderInterceptor.PHARMACY_SESSION_TOKEN_HEADER))
        // The Authorization value given to getSessionId goes on the first request, the web
        // sign-in.
        assertEquals("Bearer oauth", requests.first().header("Authorization"))
    }

    @Test
    fun rememberedAnswerSignsInWithThePatientsAndSkipsTheQuestionNextTime() {
        signIn()
        // An empty question list is enough here, because validateAnswer takes the question id and
        // group number directly.
        answers[PharmacyLoginApi.SECURITY_QUESTIONS_END_POINT] = "[]"
        answers[PharmacyLoginApi.VALIDATE_ANSWER_END_POINT] = """{"isValid":true,"accountIsLocked":false}"""
        // Mobile 513 / 5551234 with textToMobileNotifications, which the conversion is expected to
        // turn into MobileText "(513) 555-1234".
        answers[UpdatePatientProfileApi.PATIENT_PROFILES_END_POINT] = """[{"patientNumber":"p1",
            "firstName":"Ann","lastName":"Lee","gender":"F","dob":"1980-01-02","relationshipType":"SELF",
            "email":"ann@example.com","mobile":{"areaCode":"513","phoneNumber":"5551234"},
            "notificationSettings":{"patientNumber":"p1","mobile":{"areaCode":"513","phoneNumber":"5551234"},
            "notifyByEmail":true,"phoneNotification":"textToMobileNotifications"},
            "enrolledForAutoRefill":false,"notifyByEmail":true,"notifyByVoice":false,"notifyByText":true,
            "isMailOrder":true,"isPrimary":true,"userName":"ann","eprnAccountNumber":"E1"}]"""
        manager.getSessionId("Bearer oauth")

        // rememberMe = true is what the second getSessionId below relies on to skip the questions
        // request.
        val answered = manager.validateAnswer("q1", 2, "Rex", "ann@example.com", rememberMe = true)

        val patient = (answered as ValidateAnswerResult.SuccessLogin).profiles.single()
        assertEquals("Ann Lee", patient.fullName)
        assertEquals(PersonInfoRelationship.Self, patient.relationshipType)
        assertEquals(NotificationPreference.MobileText("(513) 555-1234"), patient.notificationPreference)
        // Clears the log so the check below sees only the second sign-in.
        requests.clear()
        val again = manager.getSessionId("Bearer oauth")
        assertTrue(again is LoginResult.SuccessLogin)
        assertFalse(requests.any { it.url().encodedPath() == PharmacyLoginApi.SECURITY_QUESTIONS_END_POINT })
    }

    @Test
    fun lockedAccountStopsSignInWithoutASession() {
        // Only the sign-in path is answered; a questions request would get 404.
        signIn(locked = true)

        val result = manager.getSessionId("Bearer oauth")

        assertEquals(LoginResult.AccountLocked("Too many tries"), result)
        // A locked account leaves no session token stored.
        assertNull(pharmacyUtil.getSessionToken())
    }

    @Test
    fun blankAnswerIsRejectedWithoutAskingTheService() {
        // An answer of only spaces. Nothing is in answers, and the empty request log shows the
        // manager refused it before making any call.
        val result = manager.validateAnswer("q1", 2, "  ", "ann@example.com", rememberMe = true)

        assertEquals(ValidateAnswerResult.InvalidAnswer, result)
        assertTrue(requests.isEmpty())
    }
}
