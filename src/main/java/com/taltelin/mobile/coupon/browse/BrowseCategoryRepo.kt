/*
 * Keeps browse categories and their coupons cached in a local database and exposes them as flows
 * of Loading, Loaded and Error states. The cache's write time and sign-in state are stored in
 * preferences, and the cache is valid only while it is under an hour old and matches the user's
 * current sign-in state. Each state flow begins with Loading. On start it refreshes when a generic
 * error is cached or the sign-in state differs, then launches a collector in repoScope that
 * refreshes once the cache expires. A locked refreshMutex counts as a refresh in progress, and
 * refresh work is handed to refreshBrowseCategories inside a coroutineScope.
 */
package com.taltelin.mobile.coupon.browse

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.coupon.browse.api.BrowseCategoryApi
import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryDataContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseCategoryResponseContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseCouponContract
import com.taltelin.mobile.coupon.browse.api.model.BrowseErrorContract
import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity
import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import com.taltelin.mobile.coupon.browse.model.BrowseCoupons
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("TooManyFunctions")
class BrowseCategoryRepo @Inject internal constructor(
    internal val browseCategoryDao: BrowseCategoryDao,
    private val taltelinContext: TaltelinContext,
    internal val couponRepo: CouponRepo,
    private val browseCategoryApi: BrowseCategoryApi,
    internal val userManagerComponent: TaltelinUserManagerComponent
) {

    /**
     * A SupervisorJob means one failing expiration collector does not cancel the others or the
     * scope itself.
     */
    private val repoJob = SupervisorJob()
    private val repoScope = CoroutineScope(repoJob + Dispatchers.IO)

    internal val refreshMutex = Mutex()

    /**
     * The preference stores -1 for "no timestamp", and it is read back as null. Writing null
     * stores -1 again.
     */
    internal var browseCategoryCacheTime: Long?
        get() = taltelinContext.preferencesManager.getLong(
            PREF_BROWSE_COUPONS_CACHE_TIMESTAMP,
            -1
        ).takeIf { it != -1L }
        set(value) = taltelinContext.preferencesManager.setLong(
            PREF_BROWSE_COUPONS_CACHE_TIMESTAMP,
            value ?: -1
        )

    /**
     * Reads false when it has never been written, so a signed-in user with no stored flag counts
     * as mismatched.
     */
    internal var browseCategoryCacheAuthenticated: Boolean
        get() = taltelinContext.preferencesManager.getBoolean(
            PREF_BROWSE_COUPONS_IS_AUTHENTICATED,
            false
        )
        set(value) = taltelinContext.preferencesManager.setBoolean(
            PREF_BROWSE_COUPONS_IS_AUTHENTICATED,
            value
        )

    /**
     * A null timestamp is treated as 0, so a cache that was never written is always counted as
     * expired.
     */
    private val isBrowseCacheExpired
        get() = (System.currentTimeMillis() - (browseCategoryCacheTime ?: 0) > CACHE_TIME_MILLIS_MAX)

    private val isBrowseCacheAuthenticationMismatched: Boolean
        get() = userManagerComponent.isAuthenticated != browseCategoryCacheAuthenticated

    private val isBrowseCacheInvalid
        get() = isBrowseCacheExpired || isBrowseCacheAuthenticationMismatched

    /**
     * Milliseconds left before the one-hour expiry, clamped at zero. For example, cached at T and
     * read at T+40min gives 20 minutes, and read at T+70min gives 0. With no timestamp it is also
     * 0.
     */
    private val timeUntilCacheExpiration
        get() =
            if (browseCategoryCacheTime == null) 0
            else (browseCategoryCacheTime!! + CACHE_TIME_MILLIS_MAX - System.currentTimeMillis())
                .takeIf { it >= 0 }
                ?: 0

    /**
     * Uses the 15-minute threshold, so a refresh is suggested well before the hard one-hour
     * expiry.
     */
    val refreshSuggested
        get() = isBrowseCacheAuthenticationMismatched || System.currentTimeMillis() - (browseCategoryCacheTime ?: 0) > CACHE_TIME_MILLIS_SUGGESTED

    internal val isRefreshing
        get() = refreshMutex.isLocked

    /**
     * The flow first sleeps until expiry, then emits only when the cache is invalid and no refresh
     * holds the mutex. After each check it sleeps for the time left, which is 0 while the cache
     * stays expired.
     */
    internal val cacheExpirationUpdateFlow: Flow<Unit> = flow {
        delay(timeUntilCacheExpiration)
        while (true) {
            if (isBrowseCacheInvalid && !isRefreshing) {
                emit(Unit)
                // emit returns once the collector's refresh() finishes. Waiting here also covers a
                // refresh that another caller started in the meantime.
                awaitRefreshCompletion()
            }
            delay(timeUntilCacheExpiration)
        }
    }

    // Perform model transforms
    private val browseCategories: Flow<List<BrowseCategory>> =
        browseCategoryDao.fetchAllCategoriesFlow().map { categories ->
            categories.map { it.toModel(loadCoupons = false) }
        }

    /**
     * Exceptions from the database or the mapping end the stream with one ServiceError carrying
     * FAILURE_SERVICE.
     */
    val browseCategoriesState: Flow<BrowseCategoriesState> =
        browseCategories.map { it.toState() }
            // Forward exceptions as errors
            .catch { emit(BrowseCategoriesState.Error.ServiceError(ERROR_CODE_FAILURE_SERVICE, it.message.orEmpty())) }
            // Initial emission forced on subscribe
            .onStart { emit(BrowseCategoriesState.Loading) }
            // Update when invalid or force refresh occurs
            .withCacheExpiration()

    /**
     * A category that is missing from the database gives Error. searchQuery is passed through to
     * the coupon lookup for that category.
     */
    fun getBrowseCategory(browseCategoryId: String, searchQuery: String? = null): Flow<BrowseCategoryState> =
        browseCategoryDao.fetchCategoryFlow(browseCategoryId)
            .map<BrowseCategoryErrorsCouponsEntity?, BrowseCategoryState> {
                it?.let { BrowseCategoryState.Loaded(it.toModel(searchQuery = searchQuery)) } ?: BrowseCategoryState.Error
            }
            // Forward exceptions as errors
            .catch { emit(BrowseCategoryState.Error) }
            // Initial emission forced on subscribe
            .onStart { emit(BrowseCategoryState.Loading) }
            // Update when invalid or force refresh occurs
            .withCacheExpiration()

    /**
     * Because this operator is applied last, its onStart runs before the inner onStart that emits
     * Loading, so a refresh triggered here completes before the subscriber sees Loading.
     */
    private fun <T> Flow<T>.withCacheExpiration() =
        onStart {
            // Refresh if a generic error is cached or the cache belongs to another sign-in state
            if (genericBrowseErrorExists() || isBrowseCacheAuthenticationMismatched) {
                // refresh() suspends this onStart until the refresh finishes.
                refresh()
            }

            // Check and refresh cache periodically
            repoScope.launch {
                // Collects in repoScope rather than the subscriber's scope, so the loop keeps
                // running until onCompletion cancels it.
                cacheExpirationUpdateFlow.collect { refresh() }
            }
        }.onCompletion {
            // Cancels every child of repoJob, including collectors launched for other active
            // subscriptions.
            repoJob.cancelChildren()
        }

    /**
     * The condition parses as null OR (empty AND refreshing). An empty list with no refresh
     * running and no cached error becomes Loaded with no categories.
     */
    internal suspend fun List<BrowseCategory>?.toState(): BrowseCategoriesState =
        if (this == null || isEmpty() && isRefreshing) {
            BrowseCategoriesState.Loading
        } else {
            // Only the first generic error is used. NO_CATEGORIES becomes NoCategories, and any
            // other code becomes ServiceError.
            browseCategoryDao.getGenericErrors().firstOrNull()?.let {
                when (it.code) {
                    ERROR_CODE_NO_CATEGORIES -> BrowseCategoriesState.Error.NoCategories(
                        it.code,
                        it.reason
                    )
                    else -> BrowseCategoriesState.Error.ServiceError(it.code, it.reason)
                }
            } ?: BrowseCategoriesState.Loaded(this)
        }

    private suspend fun getCouponThumbnail(couponId: String): String? =
        getCouponsForIds(listOf(couponId), null).firstOrNull()?.imageLocation

    /**
     * The category list passes loadCoupons = false, so coupons are looked up only for a single
     * category's detail.
     */
    internal suspend fun BrowseCategoryErrorsCouponsEntity.toModel(loadCoupons: Boolean = true, searchQuery: String? = null): BrowseCategory {
        val (category, errors, coupons) = this

        // A stored error for the category takes priority over loading coupons.
        val couponBrowseState = errors.firstOrNull()?.let {
            BrowseCoupons.Error(it.code, it.reason)
        } ?: if (!loadCoupons) {
            BrowseCoupons.Loaded.LoadedWithoutCoupons
        } else {
            BrowseCoupons.Loaded.LoadedWithCoupons(getCouponsForIds(coupons.map { it.couponId }, searchQuery))
        }

        return BrowseCategory(
            id = category.id,
            title = category.title,
            shortTitle = category.shortTitle ?: category.title,
            imageUrl = category.imageUrl ?: coupons.firstOrNull()?.couponId?.let { getCouponThumbnail(it) },
            coupons = couponBrowseState,
        )
    }

    /**
     * Acquiring and releasing the lock with an empty body suspends until the current holder, if
     * any, releases it.
     */
    internal suspend fun awaitRefreshCompletion() {
        refreshMutex.withLock {}
    }

    private suspend fun getCouponsForIds(couponIds: List<String>, searchQuery: String?) =
        couponRepo.getCoupons(couponIds, searchQuery)

    private suspend fun genericBrowseErrorExists() = browseCategoryDao.getGenericErrors().isNotEmpty()

    /**
     * execute() is a blocking call. Any throwable, including the !! on a null body, becomes a
     * response with no categories and one FAILURE_SERVICE error.
     */
    private fun makeBrowseNetworkCall() =
        try {
            browseCategoryApi.getBrowseCategories().execute().body()!!
        } catch (e: Throwable) {
            BrowseCategoryResponseContract(
                BrowseCategoryDataContract(
                    listOf(),
                    listOf(
                        BrowseErrorContract(
                            ERROR_CODE_FAILURE_SERVICE,
                            "Failed to retrieve browse categories from service",
                            null
                        )
                    )
                )
            )
        }

    /**
     * Runs on the IO dispatcher because makeBrowseNetworkCall blocks.
     */
    internal suspend fun getBrowseDataFromService(): BrowseCategoryResponseContract = withContext(Dispatchers.IO) {
        makeBrowseNetworkCall().let {
            // Potential for illegal state - success but empty data, fail instead
            if (it.data.errors.isNullOrEmpty() && it.data.categories.isEmpty()) {
                it.copy(
                    data = it.data.copy(
                        errors = listOf(
                            BrowseErrorContract(
                                ERROR_CODE_NO_CATEGORIES,
                                "No browse categories are available.",
                                null
                            )
                        )
                    )
                )
            } else {
                it
            }
        }
    }

    /**
     * These conversion wrappers run their helpers on the IO dispatcher.
     */
    internal suspend fun List<BrowseCategoryContract>.toEntities(): List<BrowseCategoryEntity> = withContext(Dispatchers.IO) {
        toCategoryEntities()
    }

    internal suspend fun List<BrowseCouponContract>.toEntities(browseCategoryId: String): List<BrowseCouponEntity> = withContext(Dispatchers.IO) {
        toCouponEntities(browseCategoryId, this@BrowseCategoryRepo)
    }

    internal suspend fun List<BrowseErrorContract>.toEntities(categories: List<BrowseCategoryContract>): List<BrowseCategoryErrorEntity> = withContext(Dispatchers.IO) {
        toErrorEntities(categories)
    }

    /**
     * coroutineScope returns only after every coroutine started inside refreshBrowseCategories has
     * finished, so callers can rely on the refresh being complete.
     */
    suspend fun refresh(force: Boolean = false, forceLoadingState: Boolean = false) {
        coroutineScope {
            refreshBrowseCategories(this@BrowseCategoryRepo, force, forceLoadingState)
        }
    }

    companion object {
        /**
         * Hard expiry after which cacheExpirationUpdateFlow triggers a refresh.
         */
        private val CACHE_TIME_MILLIS_MAX = TimeUnit.HOURS.toMillis(1)
        /**
         * Softer age used only by refreshSuggested.
         */
        private val CACHE_TIME_MILLIS_SUGGESTED = TimeUnit.MINUTES.toMillis(15)

        // Pattern matches JSON extension path e.g. $.categories[0]
        internal val categoryJsonPathRegex = "\\$\\.categories\\[(\\d+)]".toRegex()

        const val PREF_BROWSE_COUPONS_CACHE_TIMESTAMP = "PREF_BROWSE_COUPONS_CACHE_TIMESTAMP"
        const val PREF_BROWSE_COUPONS_IS_AUTHENTICATED = "PREF_BROWSE_COUPONS_IS_AUTHENTICATED"

        /**
         * NO_CATEGORIES is produced for an empty service response and mapped to NoCategories in
         * toState.
         */
        const val ERROR_CODE_NO_CATEGORIES = "NO_CATEGORIES"
        const val ERROR_CODE_NOT_AUTHENTICATED = "NOT_AUTHENTICATED"
        /**
         * Used both for failed network calls and for exceptions caught in browseCategoriesState.
         */
        const val ERROR_CODE_FAILURE_SERVICE = "FAILURE_SERVICE"
        const val ERROR_CODE_FAILURE_RECOMMENDATIONS = "FAILURE_RECOMMENDATIONS"
    }
}
