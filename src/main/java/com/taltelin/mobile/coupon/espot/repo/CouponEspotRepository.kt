/*
 * Keeps coupon-dashboard eSpots in a Room table and serves them as a Flow. A shared-preferences
 * timestamp for each scope marks the cache as fresh for 30 minutes. getCouponEspots maps stored
 * rows to Espot values, using a stored or fallback position. It refreshes first when the cache is
 * expired and launches another refresh when collection ends. refresh fetches only for
 * authenticated users with the feature enabled and non-blank store data, or else writes an empty
 * list. It replaces rows in one transaction and stamps the time only after that succeeds.
 */
package com.taltelin.mobile.coupon.espot.repo

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.withTransaction
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.coupon.db.CouponDatabase
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao
import com.taltelin.mobile.coupon.espot.repo.model.CouponEspotScope
import com.taltelin.mobile.espot.db.model.EspotEntity
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.ESpotType
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.LayoutTypeSpecifications
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Repository class for eSpots to be shown on coupons dashboard
 */
class CouponEspotRepository @Inject constructor(
    private val couponDatabase: CouponDatabase,
    private val couponEspotDao: CouponEspotDao,
    private val espotInteractor: EspotAtlasInteractor,
    private val applicationContext: Context,
    private val configurationComponent: ConfigurationComponent,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val preferencesManager: TaltelinPreferencesManager,
    private val espotUtil: EspotUtil
) {
    /**
     * SupervisorJob, so one failed background refresh does not cancel the others launched in
     * espotFetchScope.
     */
    @VisibleForTesting
    internal val job = SupervisorJob()
    /**
     * This scope is not tied to the collector, so refreshes launched from onCompletion keep
     * running after collection stops.
     */
    private val espotFetchScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Key of the shared prefs entry used to retrieve and store
     * the cache timestamp for this scope
     */
    private val CouponEspotScope.cacheTimestampPreference
        get() = "${PREFERENCE_ESPOT_CACHE_TIME_BASE}_$serializedName"

    /**
     * -1 marks "no timestamp" and reads back as null; assigning null removes the preference key
     * instead of storing -1.
     */
    @VisibleForTesting
    internal var CouponEspotScope.cacheTimestamp: Long?
        get() = preferencesManager.getLong(cacheTimestampPreference, -1L).takeIf { it != -1L }
        set(value) {
            value?.let { preferencesManager.setLong(cacheTimestampPreference, it) }
                ?: preferencesManager.remove(cacheTimestampPreference)
        }

    /**
     * A missing timestamp counts as 0, so it is always expired. Example: a timestamp 31 minutes
     * old gives 1,860,000 ms, which is more than 1,800,000, so the cache is expired.
     */
    @VisibleForTesting
    internal val CouponEspotScope.isCacheExpired: Boolean
        get() = System.currentTimeMillis() - (cacheTimestamp ?: 0L) > ESPOT_MAX_CACHE_LENGTH_MILLIS

    /**
     * null falls back to BANNER, and an unknown name makes valueOf throw, which runCatching turns
     * into BANNER.
     */
    private fun String?.toEspotType() = runCatching {
        ESpotType.valueOf(this ?: ESpotType.BANNER.name)
    }.getOrDefault(ESpotType.BANNER)

    fun getCouponEspots(
        scope: CouponEspotScope,
        divisionNumber: String,
        storeNumber: String
    ): Flow<List<Espot>> =
        couponEspotDao.getCouponEspots(scope.serializedName)
            .map {
                // An expired cache emits an empty list rather than stale rows.
                if (scope.isCacheExpired) {
                    listOf()
                } else {
                    // A stored position wins; otherwise the fallback list is indexed by row order,
                    // so an entity with no stored position beyond the fallback list is skipped.
                    it.mapIndexedNotNull { index, espotEntity ->
                        val position = espotEntity.position ?: fallbackPositions.getOrNull(index)
                            ?: return@mapIndexedNotNull null
                        // Example: a row at index 1 with no stored position gets fallback 10, and
                        // a row at index 5 with none is dropped. The last constructor argument is
                        // always null here.
                        Espot(
                            espotEntity.impressionId,
                            (espotEntity.type).toEspotType(),
                            espotEntity.imageUrl,
                            espotEntity.url,
                            if (scope.supportsMultipleColumnsOnTablet) transformPositionForTablet(index, position) else position,
                            espotEntity.espotId,
                            espotEntity.name,
                            espotEntity.hasMobileUrl == true,
                            null
                        )
                    }
                }
            }
            .onStart {
                // onStart suspends before the DAO query is collected, so the first emission
                // already reflects the refreshed rows and timestamp.
                if (scope.isCacheExpired) {
                    refresh(scope, divisionNumber, storeNumber)
                }
            }
            .onCompletion {
                // Asynchronously refresh outside of the current coroutine job.
                // runCatching keeps a failed refresh from propagating out of the launched job.
                espotFetchScope.launch {
                    // onCompletion also runs on cancellation. A refresh still running after 5000
                    // ms is cancelled and its result discarded.
                    withTimeoutOrNull(ESPOT_TIMEOUT_MILLIS) {
                        runCatching { refresh(scope, divisionNumber, storeNumber) }
                    }
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Since the tablet dash can show 2 items at one position, handle this by calculating
     * its modified position (increment by 1 if necessary)
     */
    @VisibleForTesting
    internal fun transformPositionForTablet(espotIndex: Int, phonePosition: Int) =
        if (!LayoutTypeSpecifications.isThisDeviceSmall(applicationContext) && LayoutTypeSpecifications.shouldShowMultipleColumns(
                applicationContext
            )) {
            // Adds 1 when index and position differ in parity, so even indices land on even
            // positions. Examples: index 0 with position 9 gives 10, index 1 with position 10
            // gives 11, and index 0 with position 2 stays 2.
            if (espotIndex % 2 == 0 && phonePosition % 2 != 0 || espotIndex % 2 != 0 && phonePosition % 2 == 0) {
                phonePosition + 1
            } else {
                phonePosition
            }
        } else {
            phonePosition
        }

    /**
     * Requests eSpots for the StartMyCart target.
     */
    private suspend fun getAllCouponsEspotsFromService(): List<Espot> =
        espotInteractor.getEspots(espotUtil.buildRequest(ESpotTarget.StartMyCart))

    /**
     * As an expression, this when must cover every scope, so a new scope needs its own branch.
     */
    private suspend fun getEspotsFromService(scope: CouponEspotScope) =
        when (scope) {
            CouponEspotScope.AllCoupons -> getAllCouponsEspotsFromService()
        }

    /**
     * type is stored as the enum name, which toEspotType parses back when reading.
     */
    @VisibleForTesting
    internal fun Espot.toEntity(scope: CouponEspotScope) = EspotEntity(
        espotId = espotId,
        impressionId = impressionId,
        scope = scope.serializedName,
        imageUrl = imageUrl,
        url = url,
        position = position,
        name = name,
        hasMobileUrl = hasMobileUrl,
        type = type?.name
    )

    /**
     * Runs on IO. Any guard failing yields an empty list, which still replaces the cached rows and
     * stamps a fresh timestamp.
     */
    suspend fun refresh(scope: CouponEspotScope, divisionNumber: String, storeNumber: String) =
        withContext(Dispatchers.IO) {
            val espots = if (!userManagerComponent.isAuthenticated
                || !configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.COUPON_ESPOTS)
                || divisionNumber.isBlank() || storeNumber.isBlank()
            ) {
                listOf()
            } else {
                try {
                    getEspotsFromService(scope)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed fetch leaves the cached rows and timestamp as they are.
                    return@withContext
                }
            }

            // The delete and insert commit together, so a failure in either leaves the previous
            // rows.
            couponDatabase.withTransaction {
                // Mapping runs in a child coroutine while deleteAll proceeds; insert waits for its
                // result.
                val entities = async { espots.map { it.toEntity(scope) } }
                couponEspotDao.deleteAll()
                couponEspotDao.insert(entities.await())
            }
            // Reached only after the transaction succeeds, so a failed write leaves the old
            // timestamp and the cache stays as it was.
            scope.cacheTimestamp = System.currentTimeMillis()
        }

    companion object {
        /**
         * 30 minutes, which is 1,800,000 ms.
         */
        private val ESPOT_MAX_CACHE_LENGTH_MILLIS = TimeUnit.MINUTES.toMillis(
            ESPOT_MAX_CACHE_LENGTH_MINUTES
        )
        /**
         * Combined with the scope, this forms keys of the shape
         * ESPOT_CACHE_TIMESTAMP_<serializedName>.
         */
        private const val PREFERENCE_ESPOT_CACHE_TIME_BASE = "ESPOT_CACHE_TIMESTAMP"
        private const val ESPOT_TIMEOUT_MILLIS: Long = 5000

        private const val DISPLAY_LOCATION_TOP = "TOP"
        private const val FILTER_TARGET = "COUPONS"
        private const val SMC_SIGNAL_SOURCE = "start_my_cart"

        /* This fallback positioning will be used in case we have no position value configured in Atlas */
        @VisibleForTesting
        internal val fallbackPositions = listOf(2, 10, 18, 26, 34)

        /**
         * Because it is a const, its value is available to the initializer above even though it is
         * declared later.
         */
        private const val ESPOT_MAX_CACHE_LENGTH_MINUTES = 30L
    }
}
