/*
 * Checks the community rewards manager against the real Retrofit API from its module. An OkHttp
 * interceptor answers every request with a 200 and the JSON in body, and it records the request
 * path. Each test sets body, calls getEnrollmentDetails inside runBlocking, and checks either the
 * parsed enrollment or a failure that carries the generic error string.
 */
package com.taltelin.mobile.rewards

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.rewards.config.CommunityRewardsServiceModule
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.EnrollmentDetailsResult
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shopper's community rewards enrollments are read from the service; a body without
 * enrollments is a failure with the generic message.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityRewardsServiceManagerTest {

    /**
     * JSON for the next response, read by the interceptor when the call is made.
     */
    private var body = ""
    /**
     * Encoded path of the latest request, compared with the enrollment endpoint's prefix.
     */
    private var path = ""

    private val manager = CommunityRewardsServiceManager(
        RuntimeEnvironment.getApplication(),
        TestTaltelinBannerFactory.createTestTaltelinBanner(),
        CommunityRewardsServiceModule().provideCommunityRewardsApi(
            Retrofit.Builder()
                .baseUrl("https://api.test.example/")
                .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                    path = chain.request().url().encodedPath()
                    // The response is built directly from the request, so no network is used.
                    okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body))
                        .build()
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        )
    )

    @Test
    fun enrollmentsAreRead() = runBlocking {
        body = """{"enrollments":[{"npoNumber":"N1","npoName":"Food Bank","isCurrentlyEnrolled":true,"previousQuarterDonation":12.5}]}"""

        // The cast fails the test with a ClassCastException if a Failure comes back.
        val result = manager.getEnrollmentDetails() as EnrollmentDetailsResult.Success

        val enrollment = result.enrollments.single()
        assertEquals("Food Bank", enrollment.npoName)
        assertTrue(enrollment.isCurrentlyEnrolled)
        assertEquals(12.5, enrollment.previousQuarterDonation, 0.0)
        // The path is passed as the assertion message, so a mismatch shows the path that was
        // actually called.
        assertTrue(path, path.startsWith("/mobilecommunityrewards/api/v1/enrollment/"))
    }

    @Test
    fun bodyWithoutEnrollmentsIsAFailure() = runBlocking {
        body = "{}"

        val result = manager.getEnrollmentDetails()

        // The whole result is compared with a Failure built from the same string resource the
        // manager is expected to use.
        assertEquals(
            EnrollmentDetailsResult.Failure(
                RuntimeEnvironment.getApplication()
                    .getString(com.taltelin.mobile.rewards.R.string.rewards_service_generic_error)
            ),
            result
        )
    }
}
