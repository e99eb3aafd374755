package com.taltelin.mobile.couponsreformation.repository

import android.content.Context

import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.Loading
import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor
import com.taltelin.mobile.coupon.reformation.cache.CouponCacheInteractor
import com.taltelin.mobile.coupon.reformation.cache.CouponEspotCacheInteractor
import com.taltelin.mobile.coupon.reformation.cache.CouponSubGroupMapperInteractor
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.coupon.reformation.interactor.CouponRefreshInteractor
import com.taltelin.mobile.coupon.reformation.interactor.CouponUpdateInteractor
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.service.exceptions.AlreadyAddedException
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction
import com.taltelin.mobile.http.error.NetworkFailureException
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.app.ApplicationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.jvm.JvmOverloads

/**
 * Provides the api/functions to manage coupons within the app
 *
 */
@Suppress("TooManyFunctions", "LongParameterList")
@OptIn(ExperimentalCoroutinesApi::class)
class CouponRepository @Inject constructor(
    private val couponUpdateInteractor: CouponUpdateInteractor,
    private val couponRefreshInteractor: CouponRefreshInteractor,
    private val couponCacheInteractor: CouponCacheInteractor,
    private val couponServiceAnalyticsInteractor: CouponServiceAnalyticsInteractor,
    private val pendingCouponRepository: PendingCouponRepository,
    private val couponSubGroupMapperInteractor: CouponSubGroupMapperInteractor,
    internal val couponEspotCacheInteractor: CouponEspotCacheInteractor,
    private val userManager: TaltelinUserManagerComponent,
    private val lafSelectors: LAFSelectors,
    private val context: Context,

) {

    private val refreshMutex = Mutex()
    /**
     * True while any refresh holds the mutex, including a caller that is only waiting in
     * awaitRefreshCompletion.
     */
    private val isRefreshing: Boolean get() = refreshMutex.isLocked
    private val isProcessingChannel = ConflatedBroadcastChannel(false)

    /**
     * A flow of the latest pending coupons
     */
    val pendingCouponFlow: Flow<List<PendingCoupon>> = pendingCouponRepository.pendingCoupons

    /**
     * A flow of the latest processing state
     */
    fun isProcessingFlow() = isProcessingChannel.openSubscription().consumeAsFlow()
    /**
     * Reads the last value offered; the channel starts with false, so it is false before any
     * refresh.
     */
    val isProcessing get() = isProcessingChannel.value
    private fun setProcessing(value: Boolean) {
        // The channel is conflated, so subscribers see only the latest processing state and
        // intermediate values may be skipped.
        isProcessingChannel.trySend(value)
    }

    /***
     * This will add a coupon to the card.
     * On completion it will change the coupons isOnCard state and re-emit the coupon in the cache
     *
     * Handles the case of coupon that was already added to card (AlreadyAddedException)
     */
    @Throws(ApplicationException::class)
    suspend fun addCouponToCard(coupon: Coupon) {
        try {
            //lock cache so no other action can be processed for this coupon
            couponCacheInteractor.lockCache(coupon)
            couponUpdateInteractor.execute(
                CouponUpdateAction.CouponClipAction(coupon)
            )
            handleAddSuccess(coupon)
        } catch (e: ApplicationException) {
            // Cleanup runs before rethrowing so the coupon's cache lock is released even on
            // failure; otherwise later actions on this coupon would stay blocked.
            handleAddError(e, coupon)
            throw e
        }
    }

    /**
     * This will handle the cache side of a coupon being added to card successfully
     */
    fun handleAddSuccess(coupon: Coupon) {
        couponCacheInteractor.createOrUpdateAndUnlockCache(isAdding = true, coupon)

        // Handle on card for coupons sub group analytics
        val couponId = coupon.id
        couponSubGroupMapperInteractor
            .handleCouponLoadedToCardForCouponSubGroupMapper(couponId, isLoadedToCard = true)
    }

    /**
     * This will handle the cache side of a error being thrown from add to card
     */
    private fun handleAddError(
        e: ApplicationException,
        coupon: Coupon
    ) {
        // A coupon the server reports as already clipped is treated as a successful add, so the
        // cache marks it on card. The handler still unlocks the cache again below and the caller
        // still rethrows the exception.
        if(e is AlreadyAddedException) {
            handleAddSuccess(coupon)
        }
        couponCacheInteractor.unlockCache(coupon)
        // Only network failures are queued as pending coupons for a later retry; other errors are
        // just rethrown by the caller.
        if (e is NetworkFailureException) {
            pendingCouponRepository.addCouponToPendingCoupons(coupon)
        }
    }

    /** Fetch updated coupon information for a coupon Taltelin ID
     * @param couponId The coupon Taltelin ID to fetch from the database.
     * @return The [Coupon] object associated with the coupon Taltelin ID.
     * Null if no [Coupon] could be found for the coupon Taltelin ID.
     */
    fun getCouponById(
        couponId: String
    ): Coupon? {
        var coupon: Coupon? = null
        try {
            context.applicationContext.contentResolver.query(
                CouponContentUri.CONTENT_URI_SPECIFIC_COUPON_BY_COUPON_TALTELIN_ID,
                null,
                "couponId = ?",
                arrayOf(couponId),
                null
            )?.use { cursor ->
                coupon =
                    CursorHelper.readAllFromCursor(cursor, Coupon.READER).getOrNull(0)
            }
        } catch (e: Exception) {
            // Any query or read failure is reported as "not found" rather than thrown.
            coupon = null
        }
        return coupon
    }

    /***
     * This will remove a coupon from the card.
     * On completion it will change the coupons isOnCard state and re-emit the coupon in the cache
     */
    @Throws(ApplicationException::class)
    suspend fun removeCouponFromCard(coupon: Coupon) {
        try {
            //lock cache so no other action can be processed for this coupon
            couponCacheInteractor.lockCache(coupon)
            couponUpdateInteractor.execute(
                CouponUpdateAction.CouponUnclipAction(coupon)
            )
            handleRemoveSuccess(coupon)
        } catch (e: ApplicationException) {
            // Unlocks the cache so the coupon is not left locked after a failed unclip.
            handleRemoveError(coupon)
            throw e
        }
    }

    /**
     * This will handle the cache side of a coupon being removed from card successfully
     */
    private fun handleRemoveSuccess(coupon: Coupon) {
        couponCacheInteractor.createOrUpdateAndUnlockCache(isAdding = false, coupon)

        // Handle removing from a card for coupons sub groups analytics
        val couponId = coupon.id
        couponSubGroupMapperInteractor
            .handleCouponLoadedToCardForCouponSubGroupMapper(couponId, isLoadedToCard = false)
    }

    /**
     * This will handle the cache side of a error being thrown from remove from card
     */
    private fun handleRemoveError(
        coupon: Coupon
    ) {
        couponCacheInteractor.unlockCache(coupon)
    }

    /**
     * This will refresh clipped coupons, republish coupons, and fetch new coupons.
     *
     * @param listener listener is notified of changes in loading state and content or exceptions.
     * */
    @JvmOverloads
    fun refreshCoupons(
        forceRefresh: Boolean = false,
        listener: CouponRefreshInteractor.Listener? = null
    ) = GlobalScope.launch(Dispatchers.Main) {
        listener?.update(Loading)
        try {
            refreshCoupons(forceRefresh)
            listener?.update(Content(Unit))
        } catch (e: Throwable) {
            // Non-ApplicationException throwables are wrapped so the listener always receives an
            // ApplicationException.
            listener?.update(
                Error(
                    if (e is ApplicationException) e else ApplicationException(
                        e.message, e, e.localizedMessage
                    )
                )
            )
        }
    }

    /**
     * Acquiring and immediately releasing the mutex suspends the caller until any refresh holding
     * it completes. When none is running it returns at once.
     */
    private suspend fun awaitRefreshCompletion() {
        refreshMutex.withLock {
            // No operation if prior refresh operation is running.
            // The lock blocks until the prior operation releases it.
        }
    }

    suspend fun refreshCoupons(forceRefresh: Boolean = false) =
        coroutineScope {
            val isAuthenticated = userManager.isAuthenticated
            val storeId = lafSelectors.storeId()
            val shouldRefresh = forceRefresh || couponCacheInteractor.shouldRefresh()
            // If a refresh is already running, this call waits for it to finish and reports
            // success without starting a second network fetch. The isRefreshing check is not
            // atomic with the lock below, so two callers can both pass it; the mutex then runs
            // their refreshes one after the other.
            if (!shouldRefresh || isRefreshing) {
                // The cached coupon data is fresh enough so no need to refresh from network.
                awaitRefreshCompletion()
                couponServiceAnalyticsInteractor.handleRefreshSuccess()
                return@coroutineScope
            }
            refreshMutex.withLock {
                // Failures of the espot refresh are ignored
                val espotLoadJob = launch {
                    // runCatching keeps an espot failure from cancelling the enclosing scope and,
                    // with it, the coupon refresh.
                    runCatching {
                        couponEspotCacheInteractor
                            .refreshEspots(division = storeId?.division, storeId = storeId?.store)
                    }
                }
                couponCacheInteractor.updateCacheRules()

                try {
                    setProcessing(true)
                    val coupons = couponRefreshInteractor.execute(isAuthenticated, storeId)
                    couponCacheInteractor.readCouponDataIntoCache(coupons)
                    couponServiceAnalyticsInteractor.handleRefreshSuccess()
                } catch (e: ApplicationException) {
                    // Clearing the timestamp makes shouldRefresh() report stale data, so the next
                    // call retries the network instead of trusting a cache that this failed
                    // refresh did not fill.
                    couponCacheInteractor.clearTimeStamp()
                    throw e
                } finally {
                    // Runs on success and failure alike so isProcessing never stays true after an
                    // exception.
                    setProcessing(false)
                }
                // The espot job is a child of this coroutineScope and runs alongside the coupon
                // fetch. Joining it inside the lock keeps the mutex held until espots finish as
                // well, so waiters see both refreshes done. If the coupon fetch throws, the join
                // is skipped and the scope cancels the espot job.
                espotLoadJob.join()
            }
        }
}
