/*
 * Checks BootstrapRepository's fetch, flow and cache together. A successful call is returned,
 * emitted on getBootstrapFlow and written to BootstrapCacheHelper, and later loads that allow the
 * cache do not call the API until expireCache. A failed call leaves the flow empty and the cache
 * unwritten. FakeApi hands back whatever response a test sets and counts its calls; the fields are
 * rebuilt for each test.
 */
package com.taltelin.mobile.bootstrap

import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.bootstrap.data.BootstrapCacheHelper
import com.taltelin.mobile.bootstrap.data.BootstrapFeatureCache
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.bootstrap.network.BootstrapApi
import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse
import com.taltelin.mobile.bootstrap.network.BootstrapResult
import com.taltelin.mobile.bootstrap.network.BootstrapService
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class BootstrapRepositoryTest {

    /**
     * response is a var so that a test can turn the answer into an error before the first call.
     */
    private class FakeApi(var response: Response<BootstrapFeaturesResponse>) : BootstrapApi {
        var calls = 0
        override suspend fun getBootstrapFeaturesForStore(
            bannerKey: String,
            divisionCode: String?,
            storeKey: String?,
            bootstrapFeatureOptions: Array<String>?
        ): Response<BootstrapFeaturesResponse> {
            calls++
            return response
        }
    }

    private val features = listOf(BootstrapFeatureWrapper("yellowTag", isEnabled = true))
    private val api = FakeApi(Response.success(BootstrapFeaturesResponse(features, true)))
    private val taltelinContext =
        TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
    /**
     * The cache is cleared as the helper is built, so getCachedData reflects only this test's
     * calls.
     */
    private val cacheHelper = BootstrapCacheHelper(
        taltelinContext.preferencesManager,
        taltelinContext,
        BootstrapFeatureCache.getInstance().apply { clearCache(taltelinContext) }
    )
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val repository = BootstrapRepository(
        BootstrapService(TestTaltelinBannerFactory.createTestTaltelinBanner(), api, ErrorConverter(retrofit)),
        cacheHelper,
        BootstrapNotifier(),
        TaltelinVersion("1.0.0")
    )

    @Test
    fun `fetched features are emitted and cached, and a later cached load skips the network`() = runBlocking {
        val result = repository.getBootstrap(storeId = null)

        assertEquals(BootstrapResult.Response(BootstrapFeaturesResponse(features, true)), result)
        assertEquals(features, repository.getBootstrapFlow().first())
        assertEquals(features, cacheHelper.getCachedData()?.features)

        // Still one API call after this load: the cache written by the first load answers it.
        repository.getBootstrap(forceNetwork = false)
        assertEquals(1, api.calls)

        // Once the cache is expired, the same load goes to the network, bringing the count to 2.
        repository.expireCache()
        repository.getBootstrap(forceNetwork = false)
        assertEquals(2, api.calls)
    }

    @Test
    fun `a failed call emits no features and caches nothing`() = runBlocking {
        // A 500 answer with an empty JSON object as its body.
        api.response = Response.error(500, ResponseBody.create(MediaType.parse("application/json"), "{}"))

        val result = repository.getBootstrap()

        assertTrue(result is BootstrapResult.Exception)
        // The flow still yields a value after the failure, and that value is an empty list.
        assertEquals(emptyList<BootstrapFeatureWrapper>(), repository.getBootstrapFlow().first())
        assertNull(cacheHelper.getCachedData())
    }
}
