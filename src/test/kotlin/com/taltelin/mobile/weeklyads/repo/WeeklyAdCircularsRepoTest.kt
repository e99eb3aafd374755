/*
 * Runs WeeklyAdCircularsRepo against a MockWebServer through a real Retrofit with Gson, using the
 * module's DAO and API and the test context's preferences. Each test queues its responses first,
 * because the server answers requests in queue order. The tests check the path built from banner,
 * division and store, the primary-first order, the refresh-failed flag after a success and after a
 * 500, and that a failed call leaves rows from an earlier success stored.
 */
package com.taltelin.mobile.weeklyads.repo

import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.weeklyads.WeeklyAdPreferences
import com.taltelin.mobile.weeklyads.di.WeeklyAdsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class WeeklyAdCircularsRepoTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server with an empty
     * queue.
     */
    private val server = MockWebServer()
    private lateinit var repo: WeeklyAdCircularsRepo

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val module = WeeklyAdsModule()
        repo = WeeklyAdCircularsRepo(
            taltelinContext,
            module.provideWeeklyAdsDao(context),
            module.provideWeeklyAdsApi(retrofit),
            WeeklyAdFlyerSharedPreferencesRepository(taltelinContext),
            TestTaltelinBannerFactory.createTestTaltelinBanner(),
            taltelinContext.preferencesManager,
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Builds one CircularList entry; the id also serves as FlyerId and title, and only
     * PrimaryCircular varies.
     */
    private fun circular(id: Long, primary: Boolean) =
        """{"Id":$id,"Thumbnail":"t","Title":"Ad $id","ImageUrl":"i","FlyerId":$id,"Division":"014",
           "StoreNumber":"00100","StartDate":"2026-12-01T00:00:00Z","EndDate":"2099-12-31T00:00:00Z",
           "FlyerBanner":"banner","PrimaryCircular":$primary}"""

    @Test
    fun weeklyAdsComeFromTheStoreCircularsCallWithThePrimaryFirst() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"CircularList":[${circular(1, false)},${circular(2, true)}]}"""))

        val ordered = repo.getWeeklyAds("banner", "014", "00100", force = true)

        assertEquals("/mobileweeklyad/circulars/banner/014/00100", server.takeRequest().path)
        // The body lists 1 (not primary) and then 2 (primary), and the result is 2 then 1, so the
        // primary flag outranks response order.
        assertEquals(listOf(2L, 1L), ordered.map { it.circularId })
        assertFalse(WeeklyAdPreferences.getLastRefreshFailed(repo.taltelinPreferencesManager))
    }

    @Test
    fun aFailedCircularsCallGivesNoAdsAndMarksTheRefreshFailed() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        // Calls the network method directly: a 500 gives an empty list and sets the failed flag.
        val ads = repo.getWeeklyAdsFromNetwork("banner", "014", "00100")

        assertTrue(ads.isEmpty())
        assertTrue(WeeklyAdPreferences.getLastRefreshFailed(repo.taltelinPreferencesManager))
    }

    @Test
    fun aFailedCircularsCallKeepsTheStoredAds() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"CircularList":[${circular(1, true)}]}"""))
        repo.getWeeklyAds("banner", "014", "00100", force = true)
        // Joins the supervisor's pending insert jobs so that the first result is stored before the
        // failing call and before the read below.
        repo.insertSupervisor.children.forEach { it.join() }
        server.enqueue(MockResponse().setResponseCode(500))

        repo.getWeeklyAdsFromNetwork("banner", "014", "00100")
        repo.insertSupervisor.children.forEach { it.join() }

        val stored = withContext(Dispatchers.IO) { repo.weeklyAdsDao.getWeeklyAds("banner", "014", "00100", 0L) }
        // Only circular 1 from the first success remains.
        assertEquals(listOf(1L), stored.map { it.circularId })
    }
}
