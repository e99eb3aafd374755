/*
 * Runs PharmacyMenuViewModel over a real PharmacyMenuHelper whose OkHttp client never reaches a
 * network. An interceptor answers the active-profile endpoint from profileActiveJson and returns
 * 404 for any other path, or for every path when that value is null. Tests set the sign-in state
 * through PharmacyUtil, call loadMenu and poll until loading clears. They then compare menuItems
 * with the guest list or the account list. A telemeter gathers the recorded events for the
 * page-view check.
 */
package com.taltelin.mobile.pharmacy.newhome

import android.os.Looper
import com.google.gson.GsonBuilder
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newhome.service.PatientProfileApi
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuItem
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuViewModel
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuAnalytics
import com.taltelin.mobile.pharmacy.newhome.util.PharmacyMenuHelper
import com.taltelin.mobile.pharmacy.preferences.PharmacyPreferencesUtil
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The pharmacy hub's menu: a guest sees the guest jobs, a signed-in user with an active patient
 * profile sees the account's jobs (toggled items by their toggles), and an inactive profile or a
 * sign-out falls back to the guest menu.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacyMenuViewModelTest {

    /**
     * Null makes every request a 404; otherwise it is the 200 body of the active-profile endpoint.
     */
    private var profileActiveJson: String? = null
    private val events = mutableListOf<Event>()
    private lateinit var pharmacyUtil: PharmacyUtil
    private lateinit var viewModel: PharmacyMenuViewModel

    private val guestMenu = listOf(
        PharmacyMenuItem.NewGuestRefills,
        PharmacyMenuItem.NewAddOrTransferPrescription,
        PharmacyMenuItem.NewFindPharmacy
    )

    @Before
    fun setUp() {
        // The shared PharmacyUserUtil repo is handed null before each test, ahead of building a
        // new PharmacyUtil.
        PharmacyUserUtil.updatePharmacyUserRepo(null)
        val context = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        pharmacyUtil = PharmacyUtil(context)
        // Never calls chain.proceed, so each response is built right here; a 404 still carries a
        // "{}" body.
        val server = Interceptor { chain ->
            val request = chain.request()
            // takeIf keeps the JSON only for the active-profile path, so any other path gets 404.
            val json = profileActiveJson.takeIf { request.url().encodedPath() == PatientProfileApi.PATIENT_PROFILE_ACTIVE_END_POINT }
            okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(if (json == null) 404 else 200).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), json ?: "{}")).build()
        }
        // The base URL is never contacted; Gson only maps fields marked with @Expose.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://pharmacy.test.example/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
            .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
            .build()
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: kotlinx.coroutines.CoroutineScope?) {
                events += event
            }
        }
        // With NoConfiguration, the toggled items follow its defaults, which is why the signed-in
        // test expects the old Refills item.
        viewModel = PharmacyMenuViewModel(
            PharmacyMenuHelper(retrofit.create(PatientProfileApi::class.java)),
            NoConfiguration,
            TestTaltelinBannerFactory.createTestTaltelinBanner(),
            PharmacyMenuAnalytics(telemeter),
            PharmacyPreferencesUtil(MemoryPreferencesManager()),
            pharmacyUtil
        )
    }

    /**
     * Polls for up to five seconds while loading is true, draining the main looper every 10 ms; it
     * returns whatever menuItems holds then, which may be null.
     */
    private fun loadMenu(): List<PharmacyMenuItem>? {
        viewModel.loadMenu()
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.loading.value == true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.menuItems.value
    }

    @Test
    fun guestSeesTheGuestJobsAndThePageViewIsRecorded() {
        assertEquals(guestMenu, loadMenu())
        // Loading the guest menu records exactly one event, the menu's init page view.
        assertEquals(listOf(PharmacyMenuAnalytics.PharmacyMenuAnalyticEvent.MenuInitAppEvent), events)
    }

    @Test
    fun activeProfileSeesTheAccountJobsByTheirToggles() {
        // Signed in with an active profile gives the eight account items in a fixed order.
        pharmacyUtil.changeUserAuthorizationState(signedIn = true)
        profileActiveJson = """{"isActive":true}"""

        val items = loadMenu()!!

        assertEquals(
            listOf(
                PharmacyMenuItem.NewNotifications,
                PharmacyMenuItem.Refills, // the new refills toggle is off: the old refills stay
                PharmacyMenuItem.NewPrescriptionHistory,
                PharmacyMenuItem.NewAddOrTransferPrescription,
                PharmacyMenuItem.NewFindPharmacy,
                PharmacyMenuItem.NewAutoRefill,
                PharmacyMenuItem.NewPatientProfile,
                PharmacyMenuItem.AddPatient
            ),
            items
        )
    }

    @Test
    fun inactiveOrUnreachableProfileGetsTheGuestMenu() {
        pharmacyUtil.changeUserAuthorizationState(signedIn = true)
        profileActiveJson = """{"isActive":false}"""
        // An inactive profile gives the guest menu, and so does a 404 once the JSON is cleared.
        assertEquals(guestMenu, loadMenu())

        profileActiveJson = null
        assertEquals(guestMenu, loadMenu())
    }

    @Test
    fun signingOutLeavesThePharmacyAndShowsTheGuestMenu() {
        pharmacyUtil.changeUserAuthorizationState(signedIn = true)
        pharmacyUtil.setSessionToken("tok-1")

        // Sign-out alone, without loadMenu, must clear the sign-in state and the session token and
        // set the guest menu.
        viewModel.onSignOutSelected()

        assertFalse(pharmacyUtil.pharmacyUserSignInState.value)
        assertEquals(null, pharmacyUtil.getSessionToken())
        assertEquals(guestMenu, viewModel.menuItems.value)
    }
}
