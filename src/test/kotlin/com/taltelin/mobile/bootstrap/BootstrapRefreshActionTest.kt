/*
 * Checks that a look-and-feel change given to BootstrapRefreshAction makes the bootstrap
 * repository fetch the features of the new store and publish them on its flow. The repository is
 * real. Its BootstrapService calls an API object written in the test, which records each division
 * and store it is asked about and answers with one enabled feature.
 */
package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.bootstrap.data.BootstrapCacheHelper
import com.taltelin.mobile.bootstrap.data.BootstrapFeatureCache
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.bootstrap.network.BootstrapApi
import com.taltelin.mobile.bootstrap.network.BootstrapFeaturesResponse
import com.taltelin.mobile.bootstrap.network.BootstrapService
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.http.ErrorConverter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.store.model.StoreId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A change of store or modality fetches the bootstrap features of the new store.
 */
@RunWith(RobolectricTestRunner::class)
class BootstrapRefreshActionTest {

    /**
     * One "division/store" entry per API call, so the test sees both how many calls were made and
     * which store each asked for.
     */
    private val asked = mutableListOf<String?>()
    private val features = listOf(BootstrapFeatureWrapper("yellowTag", isEnabled = true))

    @Test
    fun storeChangeFetchesTheNewStoresFeatures() = runBlocking {
        val api = object : BootstrapApi {
            override suspend fun getBootstrapFeaturesForStore(
                bannerKey: String,
                divisionCode: String?,
                storeKey: String?,
                bootstrapFeatureOptions: Array<String>?
            ): Response<BootstrapFeaturesResponse> {
                asked += "$divisionCode/$storeKey"
                return Response.success(BootstrapFeaturesResponse(features, true))
            }
        }
        val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(RuntimeEnvironment.getApplication())
        // The localhost base URL is never contacted, since every call goes to the in-memory API.
        // The feature cache is cleared as the helper is built, so features cached by an earlier
        // test cannot satisfy the load without a call to the API.
        val repository = BootstrapRepository(
            BootstrapService(
                TestTaltelinBannerFactory.createTestTaltelinBanner(), api,
                ErrorConverter(Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build())
            ),
            BootstrapCacheHelper(
                taltelinContext.preferencesManager, taltelinContext,
                BootstrapFeatureCache.getInstance().apply { clearCache(taltelinContext) }
            ),
            BootstrapNotifier(),
            TaltelinVersion("1.0.0")
        )

        BootstrapRefreshAction(repository).onLAFChanged(
            LAFChangeActionData(ModalityType.PICKUP, StoreId("014", "00512"), isCartEnabled = true)
        )

        // StoreId("014", "00512") reaches the API as division 014 and store 00512, in exactly one
        // call.
        assertEquals(listOf("014/00512"), asked)
        assertEquals(features, repository.getBootstrapFlow().first())
    }
}
