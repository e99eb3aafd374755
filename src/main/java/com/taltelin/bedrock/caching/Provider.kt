package com.taltelin.bedrock.caching

/**
 * A provider of [V]s given [K]s.
 */
interface Provider<K, out V> {
    /**
     * Keys it cannot supply are left out of the returned map rather than mapped to null.
     */
    fun get(keys: List<K>): Map<K, V>
}
