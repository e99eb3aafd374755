/*
 * Caches search categories per division store in two preference entries, each a JSON map keyed by
 * store: one holds the categories and one holds the time each store was last stamped. Every read
 * deserializes a whole map and every write serializes it back, so nothing is held between calls.
 * Categories and timestamps are stored separately, validity checks use both maps, and expiry
 * cleanup rewrites both.
 */
package com.taltelin.mobile.search.repository.category.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.cache.ServiceCacheValidation
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.search.model.SearchCategories
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Type for handling static cache of search categories map.
 */
class SearchCategoryCacheManager @Inject constructor(
    val preferenceManager: TaltelinPreferencesManager
) {

    companion object {
        const val PREFERENCE_SEARCH_CATEGORY = "SearchCategoryFeatureResponse"
        private const val PREFERENCE_SEARCH_CATEGORY_TS = "SearchCategoryFeatureTimestamp"
    }

    /**
     * A store is valid when its stamp passes the one-day check and it either has categories or has
     * a nonzero stamp. A stamped store with an empty list therefore still counts as cached, while
     * an unstamped store with no categories does not.
     */
    fun isCacheValid(divisionStoreNumber: String): Boolean {
        val timeStamp = getCategoriesTimeStampFor(divisionStoreNumber = divisionStoreNumber)
        val categories = getCategoriesForStore(divisionStoreNumber = divisionStoreNumber)
        return !ServiceCacheValidation.isOneDayCacheInvalid(timeStamp) &&
            (categories.allCategories.isNotEmpty() || timeStamp != 0L)
    }

    // This methods clears any expired cache if present in the preference.
    fun clearExpiredCache() {
        var categoriesTimeStamp = hashMapOf<String, Long>()
        val cacheTimeStampType: Type = object : TypeToken<HashMap<String, Long>>() {}.type
        var tsCache = preferenceManager.getString(PREFERENCE_SEARCH_CATEGORY_TS)
        if (tsCache?.isNotEmpty() == true) {
            categoriesTimeStamp = Gson().fromJson(tsCache, cacheTimeStampType)
        }

        var categoriesMap = hashMapOf<String, SearchCategories>()
        val categoryCacheType: Type = object : TypeToken<HashMap<String, SearchCategories>>() {}.type
        var categoryCache = preferenceManager.getString(PREFERENCE_SEARCH_CATEGORY)
        if (categoryCache?.isNotEmpty() == true) {
            categoriesMap = Gson().fromJson(categoryCache, categoryCacheType)
        }

        // remove the cache for the division store that have expired
        val keysToDelete = ArrayList<String>()
        // Only stores that have a timestamp are checked. isCacheValid rereads preferences, which
        // still hold the old maps because nothing is written until after the loop.
        for (divStore in categoriesTimeStamp.keys) {
            if (!isCacheValid(divStore)) {
                keysToDelete.add(divStore)
            }
        }

        // Removal waits until iteration ends, since removing entries while iterating a HashMap's
        // key set would throw.
        for (key in keysToDelete) {
            categoriesTimeStamp.remove(key)
            categoriesMap.remove(key)
        }
        // Both maps are written back even when nothing expired, so an absent entry becomes an
        // empty JSON object.
        preferenceManager.setString(PREFERENCE_SEARCH_CATEGORY, Gson().toJson(categoriesMap))
        preferenceManager.setString(PREFERENCE_SEARCH_CATEGORY_TS, Gson().toJson(categoriesTimeStamp))
    }

    /**
     * T is reified so the TypeToken captures the full generic type, such as HashMap<String, Long>,
     * for Gson. A null or empty preference returns the given default.
     */
    private inline fun <reified T> fetchCacheMapForGivenKey(defaultObjectValue: T, preferenceKey: String): T {
        val hashMapType: Type = object : TypeToken<T>() {}.type
        var mapObject: T = defaultObjectValue
        val cachedJson = preferenceManager.getString(preferenceKey)
        if (cachedJson?.isNotEmpty() == true) {
            mapObject = Gson().fromJson(cachedJson, hashMapType)
        }
        return mapObject
    }

    private fun getCategoriesTimeStampFor(divisionStoreNumber: String): Long {
        val categoriesTimeStamp = fetchCacheMapForGivenKey(
            defaultObjectValue = HashMap<String, Long>(),
            preferenceKey = PREFERENCE_SEARCH_CATEGORY_TS
        )

        // 0L marks a store that was never stamped.
        return categoriesTimeStamp.getOrElse(key = divisionStoreNumber) { 0L }
    }

    fun getCategoriesForStore(divisionStoreNumber: String): SearchCategories {
        val defaultValue = SearchCategories(ArrayList(), ArrayList())
        val allCategoryMap = fetchCacheMapForGivenKey(
            defaultObjectValue = HashMap<String, SearchCategories>(),
            preferenceKey = PREFERENCE_SEARCH_CATEGORY
        )

        // A store with no entry gets a new object with two empty lists.
        return allCategoryMap.getOrElse(key = divisionStoreNumber) { defaultValue }
    }

    fun setCategoriesForStore(divisionStoreNumber: String, searchCategories: SearchCategories) {
        val allCategoryMap = fetchCacheMapForGivenKey(
            defaultObjectValue = HashMap<String, SearchCategories>(),
            preferenceKey = PREFERENCE_SEARCH_CATEGORY
        )

        // The whole map is read, updated for this store and rewritten, so the entries of other
        // stores survive. The timestamp is not touched here.
        allCategoryMap[divisionStoreNumber] = searchCategories

        preferenceManager.setString(PREFERENCE_SEARCH_CATEGORY, Gson().toJson(allCategoryMap))
    }

    fun setTimeStamp(divisionStoreNumber: String) {
        val categoriesTimeStamp = fetchCacheMapForGivenKey(
            defaultObjectValue = HashMap<String, Long>(),
            preferenceKey = PREFERENCE_SEARCH_CATEGORY_TS
        )
        // Stores the current wall-clock time in milliseconds, the value that isCacheValid later
        // checks.
        categoriesTimeStamp[divisionStoreNumber] = System.currentTimeMillis()
        preferenceManager.setString(PREFERENCE_SEARCH_CATEGORY_TS, Gson().toJson(categoriesTimeStamp))
    }

    // This clears all the cache present in the preference
    fun clearCache() {
        // After both removals, every read falls back to empty defaults.
        preferenceManager.remove(PREFERENCE_SEARCH_CATEGORY)
        preferenceManager.remove(PREFERENCE_SEARCH_CATEGORY_TS)
    }
}
