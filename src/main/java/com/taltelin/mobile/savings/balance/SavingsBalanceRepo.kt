/*
 * Turns cached savings balances from preferences into UI states, and refreshes the cash-back
 * balance from the network. Each public flow combines a preferences flow with a shared failure
 * flag and maps the pair. The mapping checks the active profile first, then the failure flag, then
 * the cached value and its currency code. Collecting the cash-back flow emits Loading and calls
 * refresh, which fetches only when forced, when the cache is over an hour old, or when the loyalty
 * card changed. A successful fetch writes the amount, timestamp and card number to preferences,
 * which drives new emissions; a failure sets the flag and clears the cached amount.
 */
package com.taltelin.mobile.savings.balance

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.savings.balance.api.SavingsBalanceApi
import com.taltelin.mobile.savings.balance.api.model.SavingsBalanceContract
import com.taltelin.mobile.savings.balance.model.SavingsBalance
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences
import com.taltelin.mobile.savings.balance.pref.model.SavingsBalanceEntity
import java.util.Currency
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class SavingsBalanceRepo @Inject constructor(
    private val balanceApi: SavingsBalanceApi,
    private val savingsPreferences: SavingsPreferences,
    private val customerProfileRepository: CustomerProfileRepository
) {

    /**
     * Cash-back balance state; collecting it starts a refresh, and the upstream work runs on
     * Dispatchers.IO.
     */
    val cashBackBalance: Flow<SavingsBalance>

    /**
     * Shopper's card balance state, built with the same rules as the cash-back flow but starting
     * no refresh. Both flows read the same flag, so this one also becomes GenericError when a
     * cash-back fetch fails.
     */
    val shoppersCardbalance: Flow<SavingsBalance>

    /**
     * Shared failure flag; as a StateFlow it starts at false and emits only when its value
     * changes.
     */
    private val lastRequestFailedFlow = MutableStateFlow(false)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var lastRequestFailed: Boolean
        get() {
            return lastRequestFailedFlow.value
        }
        set(value) {
            // Setting true also clears the cached cash-back balance and its timestamp, so a failed
            // request removes the stale amount from later emissions and the next refresh refetches.
            lastRequestFailedFlow.tryEmit(value)
            if (value) {
                savingsPreferences.cashBackBalance = null
                savingsPreferences.cashBackBalanceCacheTimestamp = null
            }
        }

    /**
     * Held only while a fetch runs inside refresh; isRefreshing reports whether it is locked at
     * the moment it is read.
     */
    private val refreshMutex = Mutex()
    private val isRefreshing: Boolean
        get() = refreshMutex.isLocked

    init {
        cashBackBalance = savingsPreferences.cashBackBalanceFlow
            .combine(lastRequestFailedFlow, { cashBackBalance, lastRequestFailed ->
                cashBackBalance to lastRequestFailed
            })
            .map { (cashBackBalance, lastRequestFailed) ->
                when {
                    // The checks run in order, so a missing profile wins over a missing card, and
                    // both win over a failed request or an empty cache.
                    customerProfileRepository.activeProfile == null -> {
                        SavingsBalance.Error.Unauthenticated
                    }
                    customerProfileRepository.activeProfile?.loyaltyCardNumber == null -> {
                        SavingsBalance.Error.NoLoyaltyCard
                    }
                    lastRequestFailed -> {
                        // Tells the UI whether a fetch holds the mutex at the moment this value is
                        // mapped.
                        SavingsBalance.Error.GenericError(isRefreshing)
                    }
                    // Reached when nothing is cached and no failure is flagged, meaning no fetch
                    // has stored an amount yet.
                    cashBackBalance == null -> {
                        SavingsBalance.Loading
                    }
                    else -> {
                        // A stored code that Currency rejects is shown as an error rather than as
                        // content.
                        val currency = getCurrency(cashBackBalance.currency)
                        if (currency == null) {
                            SavingsBalance.Error.GenericError(isRefreshing)
                        } else {
                            SavingsBalance.Content(
                                currency = currency,
                                total = cashBackBalance.total
                            )
                        }
                    }
                }
            }
            .onStart {
                // Loading goes out first because refresh suspends until its fetch ends, and
                // combined values only flow after it returns.
                emit(SavingsBalance.Loading)
                refresh()
            }
            .flowOn(Dispatchers.IO)

        shoppersCardbalance = savingsPreferences.shoppersCardBalanceFlow
            .combine(lastRequestFailedFlow, { shoppersCardBalance, lastRequestFailed ->
                shoppersCardBalance to lastRequestFailed
            })
            .map { (shoppersCardBalance, lastRequestFailed) ->
                when {
                    customerProfileRepository.activeProfile == null -> {
                        SavingsBalance.Error.Unauthenticated
                    }
                    customerProfileRepository.activeProfile?.loyaltyCardNumber == null -> {
                        SavingsBalance.Error.NoLoyaltyCard
                    }
                    lastRequestFailed -> {
                        SavingsBalance.Error.GenericError(isRefreshing)
                    }
                    shoppersCardBalance == null -> {
                        SavingsBalance.Loading
                    }
                    else -> {
                        val currency = getCurrency(shoppersCardBalance.currency)
                        if (currency == null) {
                            SavingsBalance.Error.GenericError(isRefreshing)
                        } else {
                            SavingsBalance.Content(
                                currency = currency,
                                total = shoppersCardBalance.total
                            )
                        }
                    }
                }
            }
    }

    private fun isCacheExpired(): Boolean {
        // A missing timestamp counts as 0, so the age equals the current time and the cache is
        // expired. A timestamp from 3,600,001 ms ago exceeds the limit; exactly 3,600,000 ms does
        // not.
        val age = DateTimeUtil.getCurrentTimeInMillis() -
                (savingsPreferences.cashBackBalanceCacheTimestamp ?: 0L)
        return age > CASH_BACK_BALANCE_CACHE_MAX_AGE_MILLIS
    }

    private fun isCacheInvalid(): Boolean {
        // True when the active profile's card differs from the one stored with the last successful
        // fetch; null on both sides counts as valid.
        return customerProfileRepository.activeProfile?.loyaltyCardNumber !=
                savingsPreferences.savingsLoyaltyCardNumber
    }

    private fun getCurrency(currencyCode: String?): Currency? {
        return try {
            // A null or unknown code makes getInstance throw, which becomes null here.
            Currency.getInstance(currencyCode)
        } catch (throwable: Throwable) {
            null
        }
    }

    // Suspends until an in-flight refresh releases the mutex.
    private suspend fun awaitRefreshCompletion() {
        // Returns at once if no fetch holds the mutex; otherwise it waits for the mutex and
        // releases it right away.
        refreshMutex.lock()
        refreshMutex.unlock()
    }

    @WorkerThread
    private fun getBalanceFromNetwork(): SavingsBalanceContract? {
        // This is a blocking call. A thrown exception, or a missing body, data or balance, yields
        // null, which refresh treats as a failure.
        return runCatching {
            balanceApi.getSavingsBalance("cash_back").execute()
                .body()?.data?.balance
        }.getOrNull()
    }

    suspend fun refresh(
        force: Boolean = false
    ): Unit = withContext(Dispatchers.IO) {
        // With no reason to fetch, or with a fetch already running, the else branch waits for any
        // running fetch, so the caller returns after that fetch has stored its result.
        if ((force || isCacheExpired() || isCacheInvalid()) && !isRefreshing) {
            // The block's value is the failure flag: true for no response or an unparseable total,
            // false after a successful write.
            val failed = refreshMutex.withLock {
                val networkBalance = getBalanceFromNetwork()
                val networkTotalString = networkBalance?.total
                if (networkTotalString == null) {
                    true
                } else {
                    try {
                        // The total is expected as "<currency code> <amount>".
                        val total = networkTotalString.split(" ")
                        // "EUR 12.50" gives EUR and 12.5. A single token makes total[1] throw,
                        // which the catch turns into a failure, and tokens after the second are
                        // ignored.
                        val currencyCode = total[0]
                        val amount = total[1]
                        val currency = getCurrency(currencyCode)
                        val value = amount.toDoubleOrNull()
                        if (currency != null && value != null) {
                            // The timestamp and card number written with the amount are what
                            // isCacheExpired and isCacheInvalid read on later calls.
                            savingsPreferences.cashBackBalance = SavingsBalanceEntity(
                                currency = currency.currencyCode,
                                total = value
                            )
                            savingsPreferences.cashBackBalanceCacheTimestamp =
                                DateTimeUtil.getCurrentTimeInMillis()
                            savingsPreferences.savingsLoyaltyCardNumber =
                                customerProfileRepository.activeProfile?.loyaltyCardNumber
                            false
                        } else {
                            true
                        }
                    } catch (throwable: Throwable) {
                        true
                    }
                }
            }
            // Set after the lock is released. True clears the cached amount through the setter,
            // and false lifts an earlier error.
            lastRequestFailed = failed
        } else {
            awaitRefreshCompletion()
        }
    }
    companion object {
        /**
         * One hour is 3,600,000 ms, and isCacheExpired compares the cache age to it with a strict
         * greater-than.
         */
        private val CASH_BACK_BALANCE_CACHE_MAX_AGE_MILLIS = TimeUnit.HOURS.toMillis(1L)
    }
}
