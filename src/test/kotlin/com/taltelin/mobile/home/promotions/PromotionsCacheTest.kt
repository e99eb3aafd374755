/*
 * Checks PromotionsCache against an in-memory preferences store: a cache starts invalid, becomes
 * valid once data is set, and stores the list so a second cache on the same store reads it back.
 * Expiring only drops validity, while clearing drops the data as well.
 */
package com.taltelin.mobile.home.promotions

import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.network.domain.PromotionsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PromotionsCacheTest {

    private val preferences = MemoryPreferencesManager()
    /**
     * The read-back list is compared with assertEquals, so caption, image and link must all
     * survive storage.
     */
    private val promos = listOf(PromotionImage(caption = "Fresh deals", image = "https://img/1.png", link = "banner://home"))

    @Test
    fun storedHeroPromotionsAreServedFromTheCacheUntilExpired() {
        val cache = PromotionsCache(preferences)
        assertFalse(cache.isCacheValid())

        cache.setCacheData(promos)
        assertTrue(cache.isCacheValid())
        // A new cache over the same preferences reads the stored JSON back.
        assertEquals(promos, PromotionsCache(preferences).getCachedData())

        // Expiring leaves the stored list readable, as the next assertion shows.
        cache.expireCache()
        assertFalse(cache.isCacheValid())
        assertEquals(promos, cache.getCachedData())
    }

    @Test
    fun clearedCacheHoldsNothing() {
        val cache = PromotionsCache(preferences)
        cache.setCacheData(promos)
        cache.clearCache()
        assertNull(cache.getCachedData())
        assertFalse(cache.isCacheValid())
    }
}
