/*
 * Serves weekly ad circulars, their items and flyer JSON for a store, reading local copies first
 * and going to WeeklyAdsApi when a copy is missing or stale. Circulars and items live in
 * WeeklyAdsDao. Flyers live in a preferences-backed repository keyed by flyer id and access token.
 * Network results go back to the caller at once, while database writes run later on a supervised
 * IO scope. Circular and item refreshes share one cache timestamp in WeeklyAdPreferences, so a
 * successful refresh of either one restarts the one-hour expiry for both.
 */
package com.taltelin.mobile.weeklyads.repo

import android.database.sqlite.SQLiteConstraintException
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.weeklyads.WeeklyAdFlyerPreferences
import com.taltelin.mobile.weeklyads.WeeklyAdPreferences
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItemsNotFoundException
import com.taltelin.mobile.weeklyads.service.WeeklyAdsApi
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class WeeklyAdCircularsRepo @Inject constructor(
    private val taltelinContext: TaltelinContext,
    internal val weeklyAdsDao: WeeklyAdsDao,
    private val weeklyAdsApi: WeeklyAdsApi,
    private val preferences: WeeklyAdFlyerSharedPreferencesRepository,
    private val taltelinBanner: TaltelinBanner,
    internal val taltelinPreferencesManager: TaltelinPreferencesManager,
) {
    /**
     * A SupervisorJob keeps one failed background insert from cancelling the other pending
     * inserts. It is exposed to tests so they can wait on queued writes.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val insertSupervisor: CompletableJob = SupervisorJob()
    /**
     * Coroutines launched here are not children of the caller, so writes carry on after the
     * calling coroutine returns or is cancelled.
     */
    private val insertScope = CoroutineScope(insertSupervisor + Dispatchers.IO)

    companion object {
        // One hour, which is 3,600,000 ms. It is the limit for both the database cache and the
        // flyer cache.
        val MAX_CACHE_AGE = TimeUnit.HOURS.toMillis(1)
    }

    /**
     * Compares now with the single shared cache timestamp. For example, a timestamp written 61
     * minutes ago gives 3,660,000 > 3,600,000, so the cache counts as expired.
     */
    private fun isCacheExpired(): Boolean =
        System.currentTimeMillis() - WeeklyAdPreferences.getWeeklyAdsCacheTime(
            taltelinPreferencesManager
        ) > MAX_CACHE_AGE

    /**
     * Now minus 86,400,000 ms. Reads and deletes both use this cutoff, so a row that is dropped by
     * the query is also the row that gets purged.
     */
    private fun getYesterday() = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))

    @WorkerThread
    fun deleteInvalidWeeklyAds() {
        weeklyAdsDao.deleteExpiredAfter(getYesterday())
    }

    @WorkerThread
    fun deleteInvalidWeeklyAdItem(): Int {
        return weeklyAdsDao.deleteWeeklyAdItemsExpiredAfter(getYesterday())
    }

    /**
     * Lowercases the injected banner key using the default locale, then delegates to the
     * explicit-banner overload.
     */
    suspend fun getWeeklyAds(divisionNumber: String, storeNumber: String, force: Boolean = false): List<WeeklyAd> =
        withContext(Dispatchers.IO) {
            val banner = taltelinBanner.bannerKey.lowercase(Locale.getDefault())
            getWeeklyAds(
                banner = banner,
                division = divisionNumber,
                store = storeNumber,
                force = force,
            )
        }

    suspend fun getWeeklyAds(
        banner: String,
        division: String,
        store: String,
        force: Boolean = false
    ): List<WeeklyAd> = withContext(Dispatchers.IO) {
        // Rows are read before the purge below. The read passes the same cutoff, so purged rows
        // are already excluded from it.
        var result = weeklyAdsDao.getWeeklyAds(
            banner = banner,
            divisionNumber = division,
            storeNumber = store,
            currentTime = getYesterday(),
        )

        deleteInvalidWeeklyAds()

        // A forced, empty or expired cache replaces the result with the network list. When the
        // fetch fails, that list is empty, and the cached rows are not returned.
        if (result.isEmpty() || isCacheExpired() || force) {
            result = getWeeklyAdsFromNetwork(banner, division, store)
        }

        // Sorting on a Boolean puts true first, so primary circulars lead. The sort is stable, so
        // the other circulars keep their DAO order.
        result.sortedByDescending { it.primaryCircular }
    }

    suspend fun getWeeklyAdsFromNetwork(
        banner: String,
        divisionNumber: String,
        storeNumber: String
    ): List<WeeklyAd> =
        withContext(Dispatchers.IO) {
            // Lets the background write tell a failed fetch apart from a successful response whose
            // list is empty.
            var fetchFailed = false
            val circularList = try {
                weeklyAdsApi.getWeeklyAdsForStore(
                    banner = banner,
                    division = divisionNumber,
                    store = storeNumber
                )
                    .execute()
                    .let {
                        // A non-2xx response is turned into an exception so it takes the same path
                        // as an I/O failure and sets the failure flag.
                        if (!it.isSuccessful) {
                            throw Exception()
                        }
                        it.body()?.circularList
                    }
                    .also {
                        // Runs only when no exception was thrown, including when the body is null.
                        WeeklyAdPreferences.setLastRefreshFailed(taltelinPreferencesManager, false)
                    }
            } catch (e: Exception) {
                WeeklyAdPreferences.setLastRefreshFailed(taltelinPreferencesManager, true)
                fetchFailed = true
                null
            }.orEmpty()

            // This is not awaited, so the caller gets the list before it is stored. On failure the
            // block returns early and leaves the cache and its timestamp unchanged.
            insertScope.launch {
                if (fetchFailed) return@launch
                weeklyAdsDao.insertWeeklyAds(circularList)

                // Removes rows for this division and store whose circular ids are not in the fresh
                // list. After a successful empty response, this removes every row for that store.
                weeklyAdsDao.deleteNotMatching(divisionNumber, storeNumber, circularList.map { it.circularId })

                // The timestamp is written only after the insert and prune, so an expired cache is
                // retried until a write completes.
                WeeklyAdPreferences.setWeeklyAdsCacheTime(taltelinPreferencesManager, System.currentTimeMillis())
            }

            circularList
        }

    suspend fun getWeeklyAdItems(divisionNumber: String, storeNumber: String, circularId: Long): List<WeeklyAdItem> =
        withContext(Dispatchers.IO) {
            val banner = taltelinBanner.bannerKey.lowercase(Locale.getDefault())
            getWeeklyAdItems(
                banner = banner,
                division = divisionNumber,
                store = storeNumber,
                circularId = circularId,
            )
        }


    suspend fun getWeeklyAdItems(
        banner: String,
        division: String,
        store: String,
        circularId: Long
    ): List<WeeklyAdItem> = withContext(Dispatchers.IO) {
        // A constraint error clears all stored items for this circular so the network refill
        // starts clean. Any other throwable just yields an empty list.
        val items = try {
            weeklyAdsDao.getWeeklyAdItems(
                divisionNumber = division,
                storeNumber = store,
                currentTime = getYesterday(),
                circularId = circularId,
            )
        } catch (ex: SQLiteConstraintException) {
            // it is preferable to return nothing in this case, so we can query the
            // network and get all the data fresh. we just try to clear the db data
            // and move on.

            weeklyAdsDao.deleteWeeklyAdItemsFor(circularId)

            emptyList()
        } catch (t: Throwable) {
            emptyList()
        }

        deleteInvalidWeeklyAdItem()

        // There is no force flag here, so cached items are used until they run out or the shared
        // timestamp expires.
        if (items.isEmpty() || isCacheExpired()) {
            val circularItemList = kotlin.runCatching {
                weeklyAdsApi.getWeeklyAdItems(
                    banner = banner,
                    division = division,
                    store = store,
                    adId = circularId,
                )
                    .execute()
                    .let {
                        // A 404 first refreshes the circular list and then throws the sentinel
                        // exception. runCatching turns that into an empty result. Any other
                        // failure status also ends as an empty list.
                        when {
                            it.isSuccessful -> it.body()
                            it.code() == 404 -> {
                                // Weekly ad is no longer valid, let's fetch a new one
                                getWeeklyAds(banner, division, store)
                                throw WeeklyAdItemsNotFoundException
                            }
                            else -> null
                        }?.circularItemList
                    }
            }.getOrNull().orEmpty()

            // Not awaited, so the fetched items return before they are stored.
            insertScope.launch {
                // set in background
                kotlin.runCatching {
                    weeklyAdsDao.insertWeeklyAdItems(
                        weeklyAds = circularItemList
                    )
                }

                // An empty response leaves the timestamp alone, so the next call goes to the
                // network again.
                if (circularItemList.isNotEmpty()) {
                    WeeklyAdPreferences.setWeeklyAdsCacheTime(taltelinPreferencesManager, System.currentTimeMillis())
                }
            }

            circularItemList
        } else {
            items
        }
    }

    suspend fun getWeeklyAdItem(
        banner: String?,
        division: String?,
        store: String?,
        weeklyAdId: Long?,
        weeklyAdItemId: Long
    ): WeeklyAdItem? = withContext(Dispatchers.IO) {
        // Looks up the item by id alone first. Any missing parameter ends the whole call with
        // null. An exception from the item fetch also gives null.
        weeklyAdsDao.getWeeklyAdItem(weeklyAdItemId) ?: kotlin.runCatching {
            getWeeklyAdItems(
                banner = banner ?: return@withContext null,
                division = division ?: return@withContext null,
                store = store ?: return@withContext null,
                circularId = weeklyAdId ?: return@withContext null,
            )
                .find { it.circularItemId == weeklyAdItemId }
        }.getOrNull()
    }

    /**
     * The division and store come from storeId, and the banner comes from the injected
     * TaltelinBanner.
     */
    suspend fun getWeeklyAdItem(storeId: StoreId, weeklyAdId: Long?, weeklyAdItemId: Long): WeeklyAdItem? {
        val banner = taltelinBanner.bannerKey.lowercase(Locale.getDefault())
        return getWeeklyAdItem(
            banner = banner,
            division = storeId.division,
            store = storeId.store,
            weeklyAdId = weeklyAdId,
            weeklyAdItemId = weeklyAdItemId,
        )
    }

    /**
     * Returns the cached flyer array if it was saved less than an hour ago. Otherwise it
     * refetches, parses and saves the array, and returns null if any step fails.
     */
    suspend fun getWeeklyAdFlyer(flyerId: Int, accessToken: String, displayPage: String): JSONArray? {
        return withContext(Dispatchers.IO) {
            var itemdetails: JSONArray? =
                preferences.findItemsByFlyerIdAndAccessToken(flyerId, accessToken)
            if (itemdetails == null ||
                System.currentTimeMillis() -
                preferences.getLastUpdateTime(flyerId, accessToken) > MAX_CACHE_AGE) {
                // delete and re-insert
                if (itemdetails != null) WeeklyAdFlyerPreferences.deleteFlyer(
                    taltelinContext,
                    flyerId,
                    accessToken
                )
                var jsonResponse = ""
                // An IOException leaves jsonResponse unset, so parsing and saving are skipped.
                try {
                    jsonResponse = weeklyAdsApi.getWeeklyAdFlyer(flyerId, accessToken, displayPage).execute().body()
                        .toString()
                } catch (ignore: IOException) {
                }
                // The stale copy is dropped before parsing, so a failed refresh returns null
                // rather than old data.
                itemdetails = null
                if (jsonResponse.isNotEmpty()) {
                    try {
                        val parsed = JSONArray(jsonResponse)
                        // Only text that parses as a JSON array is saved, and saving comes before
                        // the value is returned.
                        preferences.save(flyerId, accessToken, parsed)
                        itemdetails = parsed
                    } catch (ignore: Exception) {
                    }
                }
            }
            itemdetails
        }
    }

    suspend fun getPrimaryWeeklyAd(storeId: StoreId): WeeklyAd? {
        return withContext(Dispatchers.IO) {
            // Any cached primary circular is returned without checking the cache age.
            val cachedPrimaryWeeklyAd = weeklyAdsDao.getPrimaryWeeklyAd(
                storeNumber = storeId.store,
                divisionNumber = storeId.division,
                primaryCircular = true,
            )

            if (cachedPrimaryWeeklyAd != null) {
                cachedPrimaryWeeklyAd
            } else {
                // When the network returns no circulars, or none of them is primary, the result is
                // null.
                val banner = taltelinBanner.bannerKey.lowercase(Locale.getDefault())
                getWeeklyAdsFromNetwork(banner, storeId.division, storeId.store)
                    .takeIf { it.isNotEmpty() }
                    ?.find { it.primaryCircular }
            }
        }
    }
}
