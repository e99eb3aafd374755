@file:OptIn(ExperimentalTime::class)

package com.taltelin.bedrock.caching

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A [Cache] held in memory. Its [policies] are enforced whenever items are read or written.
 */
class MemoryCache<K, V> : Cache<K, V> {
    private class Item<V>(val value: V, val stored: TimeMark)

    /** Items in the order they were stored, oldest first. */
    private val items = LinkedHashMap<K, Item<V>>()

    override val policies: MutableList<Cache.Policy> = mutableListOf()

    override fun get(keys: List<K>): Map<K, V> = synchronized(this) {
        enforcePolicies()
        keys.mapNotNull { key -> items[key]?.let { key to it.value } }.toMap()
    }

    override fun set(key: K, value: V) = synchronized(this) {
        // A stored key moves to the newest position.
        items.remove(key)
        items[key] = Item(value, TimeSource.Monotonic.markNow())
        enforcePolicies()
    }

    private fun enforcePolicies() = policies.forEach { it.enforce(this) }

    /** Evicts every item stored longer than [maxItemLifetime] ago. */
    class ItemLifetimePolicy(override val maxItemLifetime: Duration) : Cache.Policy.ItemLifetime {
        override fun <K, V> enforce(provider: Provider<K, V>) {
            (provider as? MemoryCache<K, V>)?.items?.values?.removeAll { it.stored.elapsedNow() > maxItemLifetime }
        }
    }

    /** Discards the oldest items while there are more than [maxItemCount]. */
    class ItemCountPolicy(override val maxItemCount: Int) : Cache.Policy.ItemCount {
        override fun <K, V> enforce(provider: Provider<K, V>) {
            if (maxItemCount == Cache.Policy.ItemCount.NoMaxItemCount) return
            val items = (provider as? MemoryCache<K, V>)?.items ?: return
            while (items.size > maxItemCount) items.remove(items.keys.first())
        }
    }
}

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
