/*
 * Keeps the promotion image list in memory and as JSON in preferences, with a separate timestamp
 * deciding whether it is fresh. setCacheData writes the list and the timestamp together.
 * getCachedData serves the in-memory copy, or parses the stored JSON with Moshi on first use.
 * isCacheValid needs both a fresh timestamp and readable data. expireCache drops only the
 * timestamp and clearCache only the data.
 */
package com.taltelin.mobile.home.promotions.network.domain

import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.cache.CacheHelper
import com.taltelin.mobile.cache.ServiceCacheValidation
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.typeadapters.EmptyStringToNullAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Reusable
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Handles the promotions caching
 */
@Reusable
class PromotionsCache @Inject constructor(
    private val taltelinPreferencesManager: TaltelinPreferencesManager
) {

    /**
     * Gson's TypeToken only supplies the generic List<PromotionImage> Type that Moshi's adapter
     * lookup needs.
     */
    private val typeToken: Type = object : TypeToken<List<PromotionImage>>() {}.type
    /**
     * Once set, getCachedData returns this without reading preferences.
     */
    private var promotionsImages: List<PromotionImage>? = null

    /**
     * Checks if the cache is still valid
     * @return true if the cache is still valid
     */
    fun isCacheValid(): Boolean {
        val cacheTimestamp = CacheHelper.getCacheTimestamp(taltelinPreferencesManager, PREFERENCE_PROMOTIONS_CACHE_TS)
        val cachedData = getCachedData()
        // Both checks must pass, so a fresh timestamp with missing or unparsable JSON still counts
        // as invalid.
        return !ServiceCacheValidation.isThreeMinueCacheInvalid(cacheTimestamp) && cachedData != null
    }

    /**
     * Holds the cached Promotion
     * @return the current cached promotion or null
     */
    fun getCachedData(): List<PromotionImage>? {
        try {
            promotionsImages?.let {
                return promotionsImages ?: null
            }

            val cached = taltelinPreferencesManager.getString(PREFERENCE_PROMOTIONS_CACHE)
            // A null or empty stored string leaves promotionsImages null, so the method returns
            // null.
            if (cached != null && cached.isNotEmpty()) {
                promotionsImages = getMoshiBuilder().fromJson(
                    cached
                )
            }
            return promotionsImages ?: null
        }
        catch (e: Throwable) {
            // Any failure, such as malformed JSON, yields null instead of throwing; the in-memory
            // field stays null, so the next call parses again.
            return null
        }
    }

    /**
     * Sets the promotions cache data
     * @param promotions the set of promotion images
     */
    fun setCacheData(promotions: List<PromotionImage>?) {
        promotions?.let {
            promotionsImages = promotions
            taltelinPreferencesManager.setString(
                PREFERENCE_PROMOTIONS_CACHE,
                getMoshiBuilder().toJson(promotions)
            )
            CacheHelper.setCacheTimestamp(
                taltelinPreferencesManager,
                PREFERENCE_PROMOTIONS_CACHE_TS
            )
        } ?: run {
            promotionsImages = null
            taltelinPreferencesManager.remove(PREFERENCE_PROMOTIONS_CACHE)
        }
    }

    /**
     * Removes the cache timestamp which results in a failed cache hit
     */
    fun expireCache() {
        // The list stays in memory and preferences, so getCachedData can still return it.
        CacheHelper.removeCacheTimestamp(
            taltelinPreferencesManager, PREFERENCE_PROMOTIONS_CACHE_TS
        )
    }

    /**
     * Clears the promotions cache
     */
    fun clearCache() {
        promotionsImages = null
        taltelinPreferencesManager.remove(PREFERENCE_PROMOTIONS_CACHE)
    }

    /**
     * Builds a fresh Moshi instance on every call, registering EmptyStringToNullAdapter alongside
     * the Kotlin reflection factory.
     */
    private fun getMoshiBuilder(): JsonAdapter<List<PromotionImage>> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory())
            .add(EmptyStringToNullAdapter())
            .build()
        return moshi.adapter(typeToken)
    }

    companion object {
        private const val PREFERENCE_PROMOTIONS_CACHE = "Promotions_Cache"
        private const val PREFERENCE_PROMOTIONS_CACHE_TS = "Promotions_Cache_Timestamp"
    }

}
