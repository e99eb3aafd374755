package com.taltelin.mobile.savings.balance

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.service.LoyaltyRewardsApi
import com.taltelin.mobile.savings.balance.model.SavingsBalance
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences
import com.taltelin.mobile.savings.balance.pref.model.SavingsBalanceEntity
import java.util.Currency
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches and caches shoppers card balances for users who have a loyalty card.
 */
@Suppress("TooGenericExceptionCaught")
@Singleton
class ShoppersCardBalanceRepo @Inject constructor(
    private val savingsPreferences: SavingsPreferences,
    private val customerProfileRepository: CustomerProfileRepository,
    private val loyaltyRewardsApi: LoyaltyRewardsApi,
    private val banner: TaltelinBanner
) {

    private val lastRequestFailedFlow = MutableStateFlow(false)
    private val refreshingFlow = MutableStateFlow(false)
    private val refreshMutex = Mutex()

    /**
     * The user's shoppers card balance, derived from the cached balance and the status of the
     * last request.
     */
    val shoppersCardBalance: Flow<SavingsBalance> = savingsPreferences.shoppersCardBalanceFlow
        .combine(lastRequestFailedFlow) { entity, lastRequestFailed ->
            entity to lastRequestFailed
        }
        .combine(refreshingFlow) { pair, _ -> pair }
        .map { (entity, lastRequestFailed) ->
            when {
                // Profile checks come first, so a signed-out user or one without a loyalty card
                // sees that error even when a cached balance exists.
                customerProfileRepository.getActiveProfile() == null ->
                    SavingsBalance.Error.Unauthenticated
                customerProfileRepository.activeProfile?.loyaltyCardNumber == null ->
                    SavingsBalance.Error.NoLoyaltyCard
                // A failed request takes precedence over the cached entity, which the failure also
                // clears.
                lastRequestFailed ->
                    SavingsBalance.Error.GenericError(isRefreshing)
                entity == null ->
                    SavingsBalance.Loading
                else -> {
                    // An unrecognised stored currency code is shown as an error rather than as
                    // content.
                    getCurrency(entity.currency)?.let { currency ->
                        SavingsBalance.Content(
                            currency,
                            entity.total
                        )
                    } ?: SavingsBalance.Error.GenericError(isRefreshing)
                }
            }
        }

    /**
     * Reports whether a refresh holds the mutex, so a GenericError emitted during a refresh can
     * tell the UI that a retry is already under way.
     */
    private val isRefreshing get() = refreshMutex.isLocked

    @VisibleForTesting
    internal var lastRequestFailed
        get() = lastRequestFailedFlow.value
        set(value) {
            // A MutableStateFlow always accepts tryEmit, so this never drops the value.
            lastRequestFailedFlow.tryEmit(value)
            if (value) {
                // A failed request clears the cached balance so that stale content is not shown
                // alongside the error.
                savingsPreferences.shoppersCardBalance = null
            }
        }

    /**
     * Whether the shoppers card balance cache is expired or not.
     */
    private val isCacheExpired: Boolean
        get() {
            val now = DateTimeUtil.getCurrentTimeInMillis()
            // With no stored timestamp, 0 makes the age larger than one hour, so the cache counts
            // as expired.
            val cacheTimestamp = savingsPreferences.shoppersCardBalanceCacheTimestamp ?: 0L

            // The cache expires once it is more than one hour old; exactly one hour still counts
            // as fresh.
            return now - cacheTimestamp > SHOPPERS_CARD_CACHE_MAX_AGE_MILLIS
        }

    /**
     * Determine if the cached shoppers card balance is valid. This is true if the loyalty card
     * number for the current profile matches the loyalty card number of the last profile that the
     * shoppers card balance was retrieved from.
     */
    private val isCacheInvalid: Boolean
        get() = customerProfileRepository.activeProfile?.loyaltyCardNumber !=
            savingsPreferences.savingsLoyaltyCardNumber

    /**
     * Get and refresh the shoppers card balance.
     *
     * This path will check if the cached shoppers card balance is invalidated I.E. it was
     * retrieved from a different profile than the current profile from
     * the profile repository. If no refresh is needed, waits for any refresh in progress.
     *
     * @param force Ignore the normal cache rules for determining if a refresh is necessary.
     */
    suspend fun refresh(force: Boolean = false) {
        withContext(Dispatchers.IO) {
            // The isRefreshing check and the lock are separate steps, so two callers can both pass
            // the check; the second then waits on the mutex and fetches again rather than
            // skipping.
            if ((force || isCacheExpired || isCacheInvalid) && !isRefreshing) {
                refreshMutex.withLock {
                    refreshingFlow.value = true
                    getShoppersCardBalanceFromNetwork()?.firstOrNull { summary ->
                        summary.programNumber == SHOPPERS_CARD_PROGRAM_NUMBER
                    }?.pointsBalanceString?.let { balance ->
                        try {
                            // Only the first space-separated token is parsed, so "1234 points"
                            // gives 1234.0; a non-numeric token marks the request as failed.
                            balance
                                .split(" ")[0].toDoubleOrNull()
                                ?.let { pointsBalance ->
                                    val currencyCode =
                                        Currency.getInstance("USD").currencyCode
                                    // Points are converted to dollars at 0.01 each, so 1234 points
                                    // are stored as 12.34 USD.
                                    val entity = SavingsBalanceEntity(
                                        currencyCode,
                                        SHOPPERS_CARD_CONVERSION_TO_USD * pointsBalance
                                    )

                                    // Update shoppers card balance preferences
                                    savingsPreferences.shoppersCardBalance = entity
                                    // Setting this to false only emits the new state; the cache
                                    // clearing applies only when it is true.
                                    lastRequestFailed = false
                                    savingsPreferences.shoppersCardBalanceCacheTimestamp =
                                        DateTimeUtil.getCurrentTimeInMillis()
                                    // Recording the card number lets isCacheInvalid detect a later
                                    // switch to a different profile.
                                    savingsPreferences.savingsLoyaltyCardNumber =
                                        customerProfileRepository.getActiveProfile()
                                            ?.loyaltyCardNumber
                                }
                                ?: run { lastRequestFailed = true }
                        } catch (e: Throwable) {
                            lastRequestFailed = true
                        }
                    } ?: run { lastRequestFailed = true }
                }
                refreshingFlow.value = false
            } else {
                // No refresh is needed or one is already running, so this suspends until the
                // running refresh releases the mutex and returns at once when none is running.
                awaitRefreshCompletion()
            }
        }
    }

    /**
     * Fetches the program summaries from the network, using the banner key.
     */
    @WorkerThread
    private fun getShoppersCardBalanceFromNetwork(): List<RewardsProgramSummary>? {
        return try {
            // Any exception from the call, and a missing body, yield null, which the caller treats
            // as a failed request.
            loyaltyRewardsApi.getRewardsProgramSummaries(banner.bannerKey)
                .execute().body()?.summaries
        } catch (e: Throwable) {
            null
        }
    }

    private fun getCurrency(currencyCode: String): Currency? {
        return try {
            Currency.getInstance(currencyCode)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * If the refresh mutex is being used, wait for the caller using the mutex to complete its work.
     */
    private suspend fun awaitRefreshCompletion() {
        // Locking and immediately unlocking acts only as a wait for the current holder; nothing is
        // done while holding the lock.
        refreshMutex.lock()
        refreshMutex.unlock()
    }

    companion object {
        // 1 hour in milliseconds
        private val SHOPPERS_CARD_CACHE_MAX_AGE_MILLIS = TimeUnit.HOURS.toMillis(1)

        // Constants for shoppers card balance lookup
        private const val SHOPPERS_CARD_PROGRAM_NUMBER: Int = 44
        private const val SHOPPERS_CARD_CONVERSION_TO_USD: Double = 0.01
    }
}
