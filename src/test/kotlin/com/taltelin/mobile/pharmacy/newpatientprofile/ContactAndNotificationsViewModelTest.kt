/*
 * Runs ContactAndNotificationsViewModel through UpdatePatientProfileHelper,
 * UpdatePatientProfileManager and UpdatePatientProfileService down to an interceptor that answers
 * from a queue. setUp seeds PharmacyUtil with one stored profile that the screen starts from. A
 * save is expected to post the contact update and then fetch the profiles again, so each test
 * queues one answer per request in that order. Work runs on Dispatchers.IO, and the view state is
 * read after idling the Robolectric main looper. For that reason awaitState alternates idling with
 * short sleeps until the wanted state shows.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile

import android.os.Looper
import com.google.gson.GsonBuilder
import com.taltelin.mobile.AppBuild
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newpatientprofile.model.NotificationPreference
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfileResponse
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApi
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileService
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel.EditTextField
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsViewModel.ViewState
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileManager
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Patient profile, contact and notifications: a change is sent to the pharmacy, the profiles are
 * fetched again and the screen shows the saved values; a refused session signs out of pharmacy.
 */
@RunWith(RobolectricTestRunner::class)
class ContactAndNotificationsViewModelTest {

    /**
     * Queued (status code, body) pairs, taken one per request in arrival order. A request that
     * finds the queue empty makes removeFirst throw inside the interceptor, so a test must queue
     * at least as many answers as its flow sends.
     */
    private val answers = ArrayDeque<Pair<Int, String>>()
    /**
     * Path and UTF-8 body text of each request, so the save test can search the JSON the view
     * model sent.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    /**
     * One profile for p1 with a fixed name and phone. Only the email and the phoneNotification
     * code vary, which is all the tests change between the stored and the fetched profile.
     */
    private fun profileJson(email: String, notification: String) = """{"patientNumber":"p1",
        "firstName":"Ann","lastName":"Lee","gender":"F","dob":"1980-01-02","relationshipType":"SELF",
        "email":"$email","mobile":{"areaCode":"513","phoneNumber":"5551234"},
        "notificationSettings":{"patientNumber":"p1","mobile":{"areaCode":"513","phoneNumber":"5551234"},
        "notifyByEmail":true,"phoneNotification":"$notification"},
        "enrolledForAutoRefill":false,"notifyByEmail":true,"notifyByVoice":false,"notifyByText":true,
        "isMailOrder":true,"isPrimary":true,"userName":"ann","eprnAccountNumber":"E1"}"""

    private fun setUp(): Pair<ContactAndNotificationsViewModel, PharmacyUtil> {
        // Clears the repository state shared across tests before a new PharmacyUtil reads it.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val pharmacyUtil = PharmacyUtil(TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication()))
        pharmacyUtil.setPatientProfiles(listOf(PatientProfile.build(
            gson.fromJson(profileJson("ann@example.com", "textToMobileNotifications"), PatientProfileResponse::class.java)
        )))
        val server = Interceptor { chain ->
            val request = chain.request()
            // Copies the request body into a Buffer to read it as text; a request without a body
            // logs an empty string.
            requests += request.url().encodedPath() to (request.body()?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: "")
            // Each request consumes the next queued answer, whatever its path.
            val answer = answers.removeFirst()
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
        }
        // No header interceptor here; the tests check only paths and bodies.
        val api = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
            .create(UpdatePatientProfileApi::class.java)
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val manager = UpdatePatientProfileManager(
            UpdatePatientProfileService(api),
            OldPatientProfileConversion(AppBuild(), gson, telemeter, pharmacyUtil)
        )
        // The helper gets Dispatchers.IO, a real background thread, which is why waiting needs
        // sleeps as well as looper idling.
        val viewModel = ContactAndNotificationsViewModel(
            pharmacyUtil,
            UpdatePatientProfileHelper(manager, Dispatchers.IO),
            PatientProfileAnalytics(telemeter)
        )
        return viewModel to pharmacyUtil
    }

    /**
     * Polls up to 200 rounds of looper idle plus 20 ms, about 4 seconds at most. If done never
     * matched, it returns the last state anyway and leaves the failure to the test's assertion.
     */
    private fun awaitState(viewModel: ContactAndNotificationsViewModel, done: (ViewState?) -> Boolean): ViewState? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.viewState.value)) return viewModel.viewState.value
            Thread.sleep(20)
        }
        return viewModel.viewState.value
    }

    @Test
    fun savedSettingsAreSentAndTheRefetchedProfileIsShown() {
        val (viewModel, pharmacyUtil) = setUp()
        // Two answers in order: success for the update, then the fetched list with the new email
        // and noPhoneNotifications.
        answers += 200 to """{"success":true}"""
        answers += 200 to "[${profileJson("new@example.com", "noPhoneNotifications")}]"

        // The screen label "No Phone Notifications" is expected to go out as the code
        // noPhoneNotifications in the request body.
        viewModel.saveNewContactAndNotifications(
            email = "new@example.com", homePhone = "", mobilePhone = "(513) 555-1234", notifyByEmail = true,
            patientId = "p1", phoneNotification = "No Phone Notifications", forAutoRefillUpdate = false
        )
        val state = awaitState(viewModel) { it is ViewState.Success }

        val (path, body) = requests.first()
        assertEquals(UpdatePatientProfileApi.UPDATE_PATIENT_CONTACT_NOTIFICATIONS_END_POINT, path)
        assertTrue(body, body.contains("\"patientNumber\":\"p1\"") && body.contains("\"email\":\"new@example.com\"") &&
            body.contains("\"phoneNotification\":\"noPhoneNotifications\""))
        assertEquals(UpdatePatientProfileApi.PATIENT_PROFILES_END_POINT, requests[1].first)
        val settings = (state as ViewState.Success).settings
        assertEquals("new@example.com", settings.email)
        assertEquals(NotificationPreference.NoPhoneNotification, settings.notificationPreference)
        // The fetched profile also replaces the copy stored in PharmacyUtil.
        assertEquals("new@example.com", pharmacyUtil.getPatientById("p1")!!.email)
    }

    @Test
    fun anUnauthorizedSaveSignsOutOfPharmacy() {
        val (viewModel, pharmacyUtil) = setUp()
        // Only one answer is queued: a 401 on the update must end the flow, and a second request
        // would find the queue empty.
        answers += 401 to """{"httpStatus":401}"""

        viewModel.saveNewContactAndNotifications(
            email = "new@example.com", homePhone = "", mobilePhone = "", notifyByEmail = true,
            patientId = "p1", phoneNotification = "No Phone Notifications", forAutoRefillUpdate = false
        )

        assertEquals(ViewState.Unauthorized, awaitState(viewModel) { it == ViewState.Unauthorized })
        assertEquals(1, requests.size)
        // After the 401 the pharmacy sign-in state reads false.
        assertFalse(pharmacyUtil.pharmacyUserSignInState.value)
    }

    @Test
    fun noPhoneNotificationNeedsEmailNotificationsAndSaveNeedsAChange() {
        val (viewModel, _) = setUp()
        // Runs validation with valid phone and email inputs, idles the looper so the posted result
        // lands, and returns that result. Only the notification choice and the email switch vary.
        fun validate(phoneNotification: String, emailSwitch: Boolean) = viewModel.runValidation(
            homePhone = "", homePhoneIsValid = true, mobilePhone = "(513) 555-1234", mobilePhoneIsValid = true,
            phoneNotification = phoneNotification, email = "ann@example.com", emailIsValid = true,
            emailNotificationSwitch = emailSwitch, patientId = "p1"
        ).let {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.notificationsValidation.value!!
        }

        // No phone notifications with email switched off leaves no channel, so the spinner entry
        // is invalid and save stays off.
        val noChannel = validate("No Phone Notifications", emailSwitch = false)
        assertFalse(noChannel.validationMap[EditTextField.NOTIFICATION_SPINNER]!!.valid)
        assertFalse(noChannel.enableSaveBtn)
        // Mobile text with email on matches the stored profile, so nothing changed and save is
        // off. Mobile voice is a change and turns save on.
        assertFalse("unchanged settings", validate("Mobile Text Notifications", emailSwitch = true).enableSaveBtn)
        assertTrue(validate("Mobile Voice Notifications", emailSwitch = true).enableSaveBtn)
    }
}
