@file:OptIn(ExperimentalTime::class)

package com.taltelin.bedrock.caching

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/** Attach a policy to this [MemoryCache] to enforce that all items in the store
 * will be evicted after being in the store longer than the max lifetime.
 */
fun <K, V> MemoryCache<K, V>.withMaxItemLifetime(maxItemLifetime: Duration): MemoryCache<K, V> {
    // Each call adds another policy; calls are not deduplicated.
    policies.add(MemoryCache.ItemLifetimePolicy(maxItemLifetime))
    return this
}

/** Attach a policy to this [MemoryCache] to enforce that all items in the store
 * will be discarded when there are too many items.
 */
fun <K, V> MemoryCache<K, V>.withMaxItemCount(maxItemCount: Int): MemoryCache<K, V> {
    // Passing ItemCount.NoMaxItemCount presumably means no limit, but that depends on
    // ItemCountPolicy.
    policies.add(MemoryCache.ItemCountPolicy(maxItemCount))
    return this
}
