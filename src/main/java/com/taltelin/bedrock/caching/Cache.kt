/*
 * Declares a writable Provider cache whose policies bound item lifetime or count and are applied
 * by passing the cache to enforce.
 */
@file:OptIn(ExperimentalTime::class)

package com.taltelin.bedrock.caching

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

interface Cache<K, V> : Provider<K, V> {
    val policies: List<Policy>
    fun set(key: K, value: V)

    interface Policy {
        interface ItemLifetime : Policy {
            val maxItemLifetime: Duration
        }

        interface ItemCount : Policy {
            val  maxItemCount: Int

            companion object {
                /**
                 * A count of -1 disables the limit.
                 */
                val NoMaxItemCount: Int = -1
            }
        }

        fun <K, V> enforce(provider: Provider<K, V>)
    }
}
