package com.taltelin.bedrock.caching

/**
 * A [Provider] which wraps around an underlying backing provider and uses one or more [Cache]s
 * to help fulfill the values for keys. Cache items will be used before the underlying provider is
 * used.
 */
class CachedProvider<K, V> private constructor(builder: Builder<K, V>) : Provider<K, V> {
    private val provider: Provider<K, V> = builder.provider
    /**
     * Copied so caches added to the builder after build are not used.
     */
    private val caches: List<Cache<K, V>> = builder.caches.toList()

    override fun get(keys: List<K>): Map<K, V> {
        // The backing provider goes last, so it is asked only for keys no cache returned.
        return getItemsFromProviders(keys, caches + provider)
    }

    /** Returns everything in [keys] given a list of [providers] that can fulfill them, by
     * using the first provider in the list, the second provider, etc. And if any key-value pair
     * is generated from a downstream provider, cache the result in each of the upstream caches.
     */
    private fun getItemsFromProviders(keys: List<K>, providers: List<Provider<K, V>>): Map<K, V> {
        // Try loading items from the first provider.
        val firstProvider = providers.firstOrNull() ?: return mapOf()
        val resultsFromFirstProvider: Map<K, V> = firstProvider.get(keys)
        // Which should still be missing some items. Load them from downstream providers.
        val missingItems: List<K> = keys - resultsFromFirstProvider.keys
        // Recursion ends on an empty provider list, which returns an empty map.
        val resultsFromRemainingProviders = getItemsFromProviders(missingItems, providers.drop(1))
        // Now, write the contents from the downstream providers into this provider, since it gets
        // preferred. Otherwise, it would never get used if it didn't get its cache filled up here.
        for (result in resultsFromRemainingProviders) {
            (firstProvider as? Cache<K, V>)?.set(result.key, result.value)
        }
        // And then return a union of the results we found.
        return resultsFromFirstProvider + resultsFromRemainingProviders
    }

    class Builder<K, V> {
        var provider: Provider<K, V>
        internal val caches = mutableListOf<Cache<K, V>>()

        constructor(provider: Provider<K, V>) {
            this.provider = provider
        }

        fun addCache(cache: Cache<K, V>): Builder<K, V> {
            this.caches.add(cache)
            return this
        }

        /**
         * The cast is unchecked; build's K and V must match the builder's own.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K, V> build(): CachedProvider<K, V> {
            return CachedProvider(builder = this as Builder<K, V>)
        }
    }
}
