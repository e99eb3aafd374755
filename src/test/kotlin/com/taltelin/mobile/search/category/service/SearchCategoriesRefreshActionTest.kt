/*
 * Checks that a location change makes SearchCategoriesRefreshAction fetch a store's search
 * categories through SearchCategoryFetcher and keep them in SearchCategoryCacheManager. Both tests
 * share one in-memory preferences store through cacheManager. FakeApi logs each call's division,
 * store and banner arguments, so the assertions can count network calls and then read the cache
 * back by store key. A throwing answer shows that the cache stays empty when the fetch fails.
 */
package com.taltelin.mobile.search.category.service

import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.model.SearchCategories
import com.taltelin.mobile.search.repository.category.cache.SearchCategoryCacheManager
import com.taltelin.mobile.search.repository.category.service.SearchCategoriesApi
import com.taltelin.mobile.search.repository.category.service.SearchCategoryFetcher
import com.taltelin.mobile.store.model.StoreId
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchCategoriesRefreshActionTest {

    /**
     * Replaces the network API. Each call is logged first and then answer runs, so a throwing
     * answer still leaves a counted call.
     */
    private class FakeApi(private val answer: () -> SearchCategories) : SearchCategoriesApi {
        val calls = mutableListOf<List<String?>>()
        override suspend fun getSearchCategories(
            divisionId: String?,
            storeId: String?,
            bannerId: String?
        ): SearchCategories {
            // Logging happens before answer runs, so a call that throws still shows in calls; the
            // failure test's count of 1 relies on this.
            calls += listOf(divisionId, storeId, bannerId)
            return answer()
        }
    }

    private val cacheManager = SearchCategoryCacheManager(MemoryPreferencesManager())
    private val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
    /**
     * The StoreId's "014" and "00123" reach the API as divisionId and storeId, as the first test's
     * expected call list shows.
     */
    private val lafChange = LAFChangeActionData(null, StoreId("014", "00123"), true)
    private val produce = Category("Produce", "01", "https://img/produce.png")

    @Test
    fun aStoreChangeFetchesAndCachesItsCategories() = runBlocking {
        val api = FakeApi { SearchCategories(listOf(produce), listOf(produce)) }

        // Two separate actions share the same cacheManager, so the second one sees what the first
        // stored.
        SearchCategoriesRefreshAction(SearchCategoryFetcher(api, cacheManager), banner).onLAFChanged(lafChange)
        SearchCategoriesRefreshAction(SearchCategoryFetcher(api, cacheManager), banner).onLAFChanged(lafChange)

        // The second change finds the day-old cache valid and makes no call.
        assertEquals(listOf(listOf("014", "00123", banner.bannerKey)), api.calls)
        // The cache key is division and store joined: "014" + "00123" gives "01400123".
        assertEquals(listOf(produce), cacheManager.getCategoriesForStore("01400123").allCategories)
    }

    @Test
    fun aFailedFetchLeavesTheCacheEmpty() = runBlocking {
        val api = FakeApi { throw IOException("offline") }

        SearchCategoriesRefreshAction(SearchCategoryFetcher(api, cacheManager), banner).onLAFChanged(lafChange)

        // Had the IOException escaped onLAFChanged, runBlocking would have rethrown it and the
        // test would fail before this count.
        assertEquals(1, api.calls.size)
        assertTrue(cacheManager.getCategoriesForStore("01400123").allCategories.isEmpty())
    }
}
