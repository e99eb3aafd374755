@file:JvmName("BoxedMapExtensionsKt")

package com.taltelin.bedrock.model

/**
 * To mutable map.
 *
 * @return new [Box] holding a mutable copy of the map
 */
fun <K, V> Box<Map<K, V>>.toMutable() = Box(value.toMutableMap())

/**
 * Rename.
 *
 * @param nameChange pair of the old key to the new key
 * @return this box
 */
fun <K, V> Box<MutableMap<K, V>>.rename(nameChange: Pair<K, K>) = apply {
    // If oldKey is absent the map is left untouched, so a rename never creates a key with a
    // missing value.
    val (oldKey, newKey) = nameChange
    value.run {
        if (containsKey(oldKey)) {
            // Remove runs before put, so renaming a key to itself keeps its value.
            val oldValue = getValue(oldKey)
            remove(oldKey)
            put(newKey, oldValue)
        }
    }
}

/**
 * Remove.
 *
 * @param keys keys to remove from the map
 * @return this box
 */
fun <K, V> Box<MutableMap<K, V>>.remove(vararg keys: K) = apply {
    value.apply {
        // Keys that are not present are ignored, and duplicate keys cause no error.
        keys.forEach { key -> remove(key) }
    }
}

/**
 * Set.
 *
 * @param keyValuePair key and value to put into the map
 * @return this box
 */
infix fun <K, V> Box<MutableMap<K, V>>.set(keyValuePair: Pair<K, V>) = apply {
    value.apply {
        put(keyValuePair.first, keyValuePair.second)
    }
}
