/*
 * Checks CachedProvider over a backing provider that records each key it is asked for and returns
 * the key's length, with a memory cache capped at two items. Keys found in the cache never reach
 * the backing provider.
 */
package com.taltelin.bedrock.caching

import org.junit.Assert.assertEquals
import org.junit.Test

class CachedProviderTest {
    private val asked = mutableListOf<String>()
    private val backing = object : Provider<String, Int> {
        override fun get(keys: List<String>): Map<String, Int> = keys.also { asked += it }.associateWith { it.length }
    }
    private val provider = CachedProvider.Builder(backing)
        .addCache(MemoryCache<String, Int>().withMaxItemCount(2))
        .build<String, Int>()

    @Test
    fun valuesComeFromTheCacheOnceLoaded() {
        assertEquals(mapOf("a" to 1, "bb" to 2), provider.get(listOf("a", "bb")))
        assertEquals(mapOf("a" to 1), provider.get(listOf("a")))

        assertEquals(listOf("a", "bb"), asked)
    }

    @Test
    fun itemCountPolicyEvictsTheOldest() {
        provider.get(listOf("a", "bb", "ccc"))
        // Cap 2 with three keys evicts the oldest, a, so the repeat call asks only for a again.
        provider.get(listOf("a", "bb", "ccc"))

        assertEquals(listOf("a", "bb", "ccc", "a"), asked)
    }
}
