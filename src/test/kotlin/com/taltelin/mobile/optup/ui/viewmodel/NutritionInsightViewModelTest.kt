/*
 * Drives a NutritionInsightViewModel built over a local test HTTP server, an in-memory Room
 * database, in-memory preferences and customer profiles, and fake toggles and telemetry. The first
 * test makes the server answer every call with 503, then polls the main looper until the view
 * model posts an error. The second test changes the feedback toggle's version between checks, so
 * one stored preference can be seen both to hide the section and to stop hiding it.
 */
package com.taltelin.mobile.optup.ui.viewmodel

import android.os.Looper
import androidx.room.Room
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.optup.analytics.OptUPAnalytics
import com.taltelin.mobile.optup.di.OptUPProviderModule
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase
import com.taltelin.mobile.optup.service.OptUPService
import com.taltelin.mobile.optup.util.ErrorMessageType
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The nutrition insights page: a failed score fetch is reported as a server error, and the
 * feedback question is asked once per feedback version.
 */
@RunWith(RobolectricTestRunner::class)
class NutritionInsightViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = TestServer()
    /**
     * A var, so a test can change the version after the view model is built; the toggles object
     * reads it on every get, so the next check sees the new value.
     */
    private var feedbackToggle = ToggleData(true, "v1")
    /**
     * Only NutritionInsightsFeedback is on; every other toggle is off with a null version.
     */
    private val toggles = object : Toggles {
        override fun get(toggle: Toggle): ToggleData =
            if (toggle == Toggle.NutritionInsightsFeedback) feedbackToggle else ToggleData(false, null)
    }
    /**
     * Discards every event, so telemetry has no effect on what the tests observe.
     */
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    /**
     * The database lives only in memory and allows main-thread queries, so the Robolectric main
     * thread may touch it and nothing is kept between test runs.
     */
    private val viewModel = NutritionInsightViewModel(
        OptUPService(OptUPProviderModule.provideOptUPScoreApi(server.retrofit)),
        Room.inMemoryDatabaseBuilder(context, OptUPDatabase::class.java).allowMainThreadQueries().build(),
        OptUPAnalytics(BehavioralAnalytics),
        telemeter,
        toggles,
        MemoryPreferencesManager(),
        inMemoryCustomerProfiles()
    )

    @Test
    fun aFailedScoreFetchIsAServerError() {
        server.answer = 503 to "{}"

        viewModel.fetchMonthlyOptUPScore()
        // The fetch completes asynchronously: each round runs the main looper's queued work and
        // sleeps 20 ms only while no error is posted, so the wait is bounded at about 100 × 20 ms,
        // two seconds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.errorMessage.value != null) return@repeat
            Thread.sleep(20)
        }

        assertEquals(ErrorMessageType.SERVER_ERROR, viewModel.errorMessage.value?.errorMessageType)
        assertEquals(503, viewModel.errorMessage.value?.responseCode)
        // The loading flag must be cleared on failure as well; the !! fails the test if it was
        // never set.
        assertFalse(viewModel.isLoading.value!!)
        // single() also requires exactly one request, so a retry or a skipped fetch fails here.
        assertTrue(server.requests.single().url().toString().endsWith("/optup-score"))
    }

    @Test
    fun theFeedbackQuestionIsAskedOncePerVersion() {
        // Toggle version v1 with empty preferences: the section shows.
        assertTrue(viewModel.shouldShowShareFeedbackSection())

        // Storing the feedback marker hides the section for the same version.
        viewModel.setShareFeedbackObjectInPreferences()
        assertFalse(viewModel.shouldShowShareFeedbackSection())

        // The stored marker belongs to v1, so version v2 asks again.
        feedbackToggle = ToggleData(true, "v2")
        assertTrue(viewModel.shouldShowShareFeedbackSection())
    }
}
