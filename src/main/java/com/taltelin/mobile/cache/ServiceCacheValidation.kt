/*
 * Decides whether a stored cache timestamp has aged past a fixed lifetime, with each helper
 * passing its duration in milliseconds to one shared check.
 */
package com.taltelin.mobile.cache

import kotlin.jvm.JvmStatic

object ServiceCacheValidation {
    private const val THREE_MINUTES = 3 * 60 * 1000L
    private const val ONE_DAY = 24 * 60 * 60 * 1000L
    private const val FOUR_HOURS = 4 * 60 * 60 * 1000L

    @JvmStatic
    fun isThreeMinueCacheInvalid(cacheTs: Long): Boolean {
        return isTTLCacheInvalid(cacheTs, THREE_MINUTES)
    }

    fun isFiveMinuteCacheInvalid(cacheTs: Long): Boolean {
        return isTTLCacheInvalid(cacheTs, 5 * 60 * 1000L)
    }


    @JvmStatic
    fun isFourHourCacheInvalid(cacheTs: Long): Boolean {
        return isTTLCacheInvalid(cacheTs, FOUR_HOURS)
    }

    fun isOneDayCacheInvalid(cacheTs: Long): Boolean {
        return isTTLCacheInvalid(cacheTs, ONE_DAY)
    }

    /**
     * The cache is invalid only when elapsed time strictly exceeds ttl: a value stored 180,000 ms
     * ago under a three-minute ttl is still valid, but 180,001 ms is not, and a future timestamp
     * gives a negative age and stays valid.
     */
    @JvmStatic
    fun isTTLCacheInvalid(cacheTs: Long, ttl: Long): Boolean =
        (System.currentTimeMillis() - cacheTs > ttl)
}
