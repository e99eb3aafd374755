package com.taltelin.mobile.coupon.reformation.cache

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponCategory
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram
import com.taltelin.mobile.digitalcoupons.helper.CouponPersistor
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema
import com.taltelin.mobile.digitalcoupons.sql.ProgramSQLSchema
import com.taltelin.mobile.modality.data.LAFSelectors
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * handles Coupon local database interactions
 */
class CouponCacheInteractor @Inject constructor(
    private val contentResolver: ContentResolver,
    private val couponPersistor: CouponPersistor,
    private val executor: Executor,
    private val couponPreferences: CouponPreferences,
    private val lafSelectors: LAFSelectors,
    private val customerProfileRepository: CustomerProfileRepository
) {
    private fun getCurrentTimeMillis() = DateTimeUtil.getCurrentTimeInMillis()

    private suspend fun getCurrentLoyaltyCardNumber(): String? =
        customerProfileRepository.getActiveProfile()?.loyaltyCardNumber

    private fun getCurrentLocationId() = lafSelectors.divStore()

    /**
     * locks the coupon cache.
     * This sets the couponProcessing column to be true.
     *
     * @param coupon the coupon to lock
     */
    fun lockCache(coupon: Coupon) = executor.execute {
        // Runs on the executor, so lockCache returns before the row is marked as processing.
        val couponResourceUri = createCouponUri(coupon)
        val updateCouponValue = ContentValues().apply {
            put("couponProcessing", true)
        }
        contentResolver.update(
            couponResourceUri,
            updateCouponValue,
            "couponId=?",
            arrayOf(coupon.id)
        )

        // Notify that the cursor has changed
        contentResolver.notifyChange(CouponContentUri.CONTENT_URI_COUPON_DATABASE, null)
    }

    /**
     * Unlocks the coupon cache.
     * This sets the couponProcessing column to be false.
     *
     * @param coupon the coupon to unlock
     */
    fun unlockCache(coupon: Coupon) = executor.execute {
        val couponResourceUri = createCouponUri(coupon)
        val updateCouponValue = ContentValues().apply {
            put("couponProcessing", false)
        }

        contentResolver.update(
            couponResourceUri,
            updateCouponValue,
            "couponId=?",
            arrayOf(coupon.id)
        )

        // Notify that the cursor has changed
        contentResolver.notifyChange(CouponContentUri.CONTENT_URI_COUPON_DATABASE, null)
    }

    /**
     * Updates the coupon cache, or creates the coupon if no row was updated.
     * This sets the addedToCard column to addedToCard and the couponProcessing column to be false.
     *
     * @param addedToCard whether the coupon is on the card
     * @param coupon the coupon to update and unlock
     */
    fun createOrUpdateAndUnlockCache(isAdding: Boolean, coupon: Coupon) = executor.execute {
        val couponResourceUri = createCouponUri(coupon)
        val updateCouponValue = ContentValues().apply {
            put("addedToCard", isAdding)
            put("couponCanBeAdded", true)
            put("couponProcessing", false)
        }

        // Holds the number of rows updated; zero means no row matched the coupon's id and triggers
        // the insert below.
        val isUpdated = contentResolver.update(
            couponResourceUri,
            updateCouponValue,
            "couponId=?",
            arrayOf(coupon.id)
        )

        // This schedules another task on the executor from inside the current one, so the insert
        // may run after both notifyChange calls below.
        createIfCouponIsNotPresentAlready(
            isAdding,
            isUpdated,
            coupon
        )

        contentResolver.notifyChange(couponResourceUri, null)

        // Notify that the cursor has changed
        contentResolver.notifyChange(CouponContentUri.CONTENT_URI_COUPON_DATABASE, null)
    }

    /**
     * Builds a row-specific uri from rowId, while the update's selection matches on couponId; both
     * must refer to the same coupon.
     */
    private fun createCouponUri(coupon: Coupon): Uri {
        return ContentUris.withAppendedId(
            CouponContentUri.CONTENT_URI_SPECIFIC_COUPON,
            coupon.rowId
        )
    }

    private fun createIfCouponIsNotPresentAlready(
        addedToCard: Boolean,
        isUpdated: Int,
        coupon: Coupon
    ) = executor.execute {
        // Inserts only when the update touched no row, setting the same three columns as the
        // update so both paths leave equal state.
        if (isUpdated == 0) {
            val updateCouponValue = Coupon.toInsertContentValue(coupon).apply {
                put("addedToCard", addedToCard)
                put("couponCanBeAdded", true)
                put("couponProcessing", false)
            }
            couponPersistor.persist(coupon, contentResolver, updateCouponValue)
        }
    }

    /**
     * Clears coupon programs, coupons, programs and categories, so a refresh never mixes old and
     * new rows.
     */
    private fun purgeCouponsFromCache() {
        contentResolver.delete(CouponProgramSQLSchema.getContentUriCouponPrograms(), null, null)
        contentResolver.delete(CouponContentUri.CONTENT_URI_COUPONS, null, null)
        contentResolver.delete(ProgramSQLSchema.getContentUriPrograms(), null, null)
        contentResolver.delete(CouponCategory.CONTENT_URI_COUPON_CATEGORIES, null, null)
    }

    /**
     * Read coupon data into the cache.
     *
     * This will suspend in the calling thread to not return until the coupon data has been successfully cached.  The
     * persisting will occur in an IO dispatcher.
     *
     * @param couponProgram the coupon program data to read into the database tables
     */
    suspend fun readCouponDataIntoCache(couponProgram: CouponProgram) {
        withContext(Dispatchers.IO) {
            // Purging before persisting means a failure in persist leaves the tables empty until
            // the next refresh.
            purgeCouponsFromCache()
            couponPersistor.persist(
                couponProgram.coupons,
                couponProgram.filterGroups,
                contentResolver
            )
        }
    }

    /**
     * Updates cache rules:
     *  - time stamp with current time
     *  - loyalty card number
     *  - location ID
     */
    suspend fun updateCacheRules() {
        // All three values are stored together; shouldRefresh compares each of them against the
        // current ones.
        couponPreferences.couponCacheTimestamp = getCurrentTimeMillis()
        couponPreferences.couponCacheLoyaltyCardNumber = getCurrentLoyaltyCardNumber()
        couponPreferences.couponCacheLocationId = getCurrentLocationId()
    }

    /**
     * Is coupon cache stale?
     *
     * @return true if cache is stale, otherwise false
     */
    suspend fun shouldRefresh(): Boolean =
        getCurrentTimeMillis() - couponPreferences.couponCacheTimestamp >= CACHE_TTL ||
                getCurrentLoyaltyCardNumber() != couponPreferences.couponCacheLoyaltyCardNumber ||
                getCurrentLocationId() != couponPreferences.couponCacheLocationId

    /**
     * Resets the timestamp for the coupon cache manually to invalidate it
     */
    fun clearTimeStamp() {
        // Zero makes the elapsed time exceed CACHE_TTL, so the next shouldRefresh returns true.
        couponPreferences.couponCacheTimestamp = 0L
    }

    companion object {
        const val LOG_TAG = "CouponCacheInteractor"
        /**
         * 30 minutes is 1,800,000 ms.
         */
        private val CACHE_TTL = TimeUnit.MINUTES.toMillis(30)
    }
}
