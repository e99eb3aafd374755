/*
 * Caches savings balances, their cache timestamps and a loyalty card number in the injected
 * preferences manager, and exposes the balances as change-driven flows. Each balance is stored as
 * two primitive keys, a currency string and a total double, and the internal entity properties
 * combine or split them. Absent values are stored as sentinels ("" for strings, -1 for longs and
 * doubles) and read back as null. The flows register a preference-change listener per collector
 * and re-read the stored properties when a relevant key changes.
 */
package com.taltelin.mobile.savings.balance.pref

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.savings.balance.pref.model.SavingsBalanceEntity
import com.taltelin.mobile.savings.streak.SavingsStreakBalance
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Handles the Shared Preferences for savings balances.
 */
public class SavingsPreferences @Inject constructor(private val preferencesManager: TaltelinPreferencesManager) {

    /**
     * Held only in memory and never written to preferences; it starts as Loading and is what the
     * streak flow emits on every preference change.
     */
    public var savingsStreakBalance: SavingsStreakBalance = SavingsStreakBalance.Loading

    /**
     * Yields an entity only when both the currency and the total are stored; for example, "EUR"
     * with 12.5 gives an entity of ("EUR", 12.5), while a missing currency or a total read back as
     * the -1.0 sentinel gives null.
     */
    internal var shoppersCardBalance: SavingsBalanceEntity?
        get() {
            val shoppersCardCurrency: String? =
                shoppersCardBalanceCurrency
            val shoppersCardBalance: Double? =
                shoppersCardBalanceTotal
            return if (shoppersCardBalance != null && shoppersCardCurrency != null) {
                SavingsBalanceEntity(shoppersCardCurrency, shoppersCardBalance)
            } else null
        }
        set(shoppersCardBalance) {
            // Currency is written before total because shoppersCardBalanceFlow reacts only to the
            // total key, so the re-read it triggers finds the new currency already stored;
            // assigning null writes the -1.0 total sentinel, which makes the getter return null.
            shoppersCardBalanceCurrency = shoppersCardBalance?.currency
            shoppersCardBalanceTotal = shoppersCardBalance?.total
        }

    /**
     * Works the same way as the shopper's card entity but uses the cash back keys, and is null
     * unless both halves are present.
     */
    internal var cashBackBalance: SavingsBalanceEntity?
        get() {
            val cashBackCurrency: String? =
                cashBackBalanceCurrency
            val cashBackBalance: Double? =
                cashBackBalanceTotal
            return if (cashBackCurrency != null && cashBackBalance != null) {
                SavingsBalanceEntity(cashBackCurrency, cashBackBalance)
            } else null
        }
        set(cashBackBalance) {
            // The same ordering applies here: cashBackBalanceFlow listens only on the total key,
            // so the currency must already be written when the total changes.
            cashBackBalanceCurrency = cashBackBalance?.currency
            cashBackBalanceTotal = cashBackBalance?.total
        }

    public var cashBackBalanceCacheTimestamp: Long?
        get() {
            val cacheTimestamp: Long =
                preferencesManager.getLong(
                    PREF_CASH_BACK_BALANCE_CACHE_TIMESTAMP,
                    EMPTY_PREFERENCE_LONG
                )
            // EMPTY_PREFERENCE_DOUBLE.toLong() is -1L, the same value as the long sentinel, so an
            // unset key or a stored -1 both read as null.
            return if (cacheTimestamp == EMPTY_PREFERENCE_DOUBLE.toLong()) null else cacheTimestamp
        }
        set(timestamp) {
            // A null timestamp is stored as -1, which the getter maps back to null.
            preferencesManager.setLong(PREF_CASH_BACK_BALANCE_CACHE_TIMESTAMP, timestamp ?: EMPTY_PREFERENCE_LONG)
        }

    public var shoppersCardBalanceCacheTimestamp: Long?
        get() {
            val cacheTimestamp: Long =
                preferencesManager.getLong(
                    PREF_SHOPPERS_CARD_BALANCE_CACHE_TIMESTAMP,
                    EMPTY_PREFERENCE_LONG
                )
            // As with the cash back timestamp, a stored value of -1 reads as null.
            return if (cacheTimestamp == EMPTY_PREFERENCE_DOUBLE.toLong()) null else cacheTimestamp
        }
        set(shoppersCardBalanceCacheTimestamp) {
            preferencesManager.setLong(
                PREF_SHOPPERS_CARD_BALANCE_CACHE_TIMESTAMP,
                shoppersCardBalanceCacheTimestamp ?: EMPTY_PREFERENCE_LONG
            )
        }

    /**
     * Read only through the shoppersCardBalance entity property; a real total of exactly -1.0 is
     * indistinguishable from "not stored" and comes back as null.
     */
    private var shoppersCardBalanceTotal: Double?
        get() {
            val balanceTotal: Double =
                preferencesManager.getDouble(
                    PREF_SHOPPERS_CARD_BALANCE_TOTAL,
                    EMPTY_PREFERENCE_DOUBLE
                )
            return if (balanceTotal == EMPTY_PREFERENCE_DOUBLE) null else balanceTotal
        }
        set(shoppersCardBalance) {
            // Null is persisted as the -1.0 sentinel rather than by removing the key.
            preferencesManager.setDouble(PREF_SHOPPERS_CARD_BALANCE_TOTAL, shoppersCardBalance ?: EMPTY_PREFERENCE_DOUBLE)
        }

    public var savingsLoyaltyCardNumber: String?
        get() {
            val savingsLoyaltyCardNumber: String =
                preferencesManager.getString(PREF_SAVINGS_CACHE_LOYALTY_CARD_NUMBER, EMPTY_PREFERENCE_STRING)
            // An empty stored string is treated as no card number.
            return if (savingsLoyaltyCardNumber == EMPTY_PREFERENCE_STRING) null else savingsLoyaltyCardNumber
        }
        set(savingsCacheLoyaltyCardNumber) {
            preferencesManager.setString(PREF_SAVINGS_CACHE_LOYALTY_CARD_NUMBER, savingsCacheLoyaltyCardNumber)
        }

    /**
     * Private half of cashBackBalance; it is compared against an empty literal, which equals
     * EMPTY_PREFERENCE_STRING.
     */
    private var cashBackBalanceCurrency: String?
        get() {
            val cashBackBalanceCurrency: String? =
                preferencesManager.getString(
                    PREF_CASH_BACK_BALANCE_CURRENCY,
                    EMPTY_PREFERENCE_STRING
                )
            return if (cashBackBalanceCurrency == "") null else cashBackBalanceCurrency
        }
        set(cashBackBalanceCurrency) {
            preferencesManager.setString(PREF_CASH_BACK_BALANCE_CURRENCY, cashBackBalanceCurrency)
        }

    /**
     * Same sentinel rule as the shopper's card total: -1.0 or an unset key yields null.
     */
    private var cashBackBalanceTotal: Double?
        get() {
            val cashBackBalance: Double =
                preferencesManager.getDouble(
                    PREF_CASH_BACK_BALANCE_TOTAL,
                    EMPTY_PREFERENCE_DOUBLE
                )
            return if (cashBackBalance == EMPTY_PREFERENCE_DOUBLE) null else cashBackBalance
        }
        set(cashBackBalance) {
            preferencesManager.setDouble(PREF_CASH_BACK_BALANCE_TOTAL, cashBackBalance ?: EMPTY_PREFERENCE_DOUBLE)
        }

    /**
     * Private half of shoppersCardBalance; an empty string yields null, so the entity getter
     * returns null as well.
     */
    private var shoppersCardBalanceCurrency: String?
        get() {
            val shoppersCardBalanceCurrency: String? =
                preferencesManager.getString(
                    PREF_SHOPPERS_CARD_BALANCE_CURRENCY,
                    EMPTY_PREFERENCE_STRING
                )
            return if (shoppersCardBalanceCurrency == EMPTY_PREFERENCE_STRING) null else shoppersCardBalanceCurrency
        }
        set(shoppersCardBalanceCurrency) {
            preferencesManager.setString(
                PREF_SHOPPERS_CARD_BALANCE_CURRENCY,
                shoppersCardBalanceCurrency
            )
        }

    /**
     * Retrieves the saved [SavingsStreakBalance] weekly items.
     */
    public val savingsStreakWeeklyBalancesFlow: Flow<SavingsStreakBalance> = callbackFlow {
        // Reacts to every preference key, not just a streak key, and sends nothing until the first
        // change occurs, so collectors do not receive the current Loading value up front.
        val listener =
            OnSharedPreferenceChangeListener { _, _ ->
                if (isActive) {
                    // Sends the in-memory field as it is at the moment of the change; trySend does
                    // not suspend, and its result is ignored if the channel cannot accept the
                    // value.
                    trySend(savingsStreakBalance)
                }
            }
        preferencesManager.registerOnChangeListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters the listener so that
        // the manager no longer holds it.
        awaitClose { preferencesManager.unregisterOnChangeListener(listener) }
    }

    /**
     * Each collection registers its own listener; a change to the currency key alone triggers no
     * emission, so only a total write publishes a new value.
     */
    internal val cashBackBalanceFlow: Flow<SavingsBalanceEntity?> = callbackFlow {
        val listener =
            OnSharedPreferenceChangeListener { _, key ->
                if (key == PREF_CASH_BACK_BALANCE_TOTAL) {
                    trySend(cashBackBalance)
                }
            }
        // Emits the current stored value before the listener is registered, so a new collector
        // gets a value immediately, which may be null.
        trySend(cashBackBalance)
        preferencesManager.registerOnChangeListener(listener)
        awaitClose { preferencesManager.unregisterOnChangeListener(listener) }
    }

    /**
     * Retrieves the saved [SavingsBalanceEntity] value of [TaltelinPreferencesManager] for the shopper's card balance.
     */
    internal val shoppersCardBalanceFlow: Flow<SavingsBalanceEntity?> = callbackFlow {
        val listener =
            OnSharedPreferenceChangeListener { _, key ->
                if (key == PREF_SHOPPERS_CARD_BALANCE_TOTAL) {
                    trySend(shoppersCardBalance)
                }
            }
        // Initial emission of the stored shopper's card entity, mirroring the cash back flow;
        // later emissions happen only when the total key changes.
        trySend(shoppersCardBalance)
        preferencesManager.registerOnChangeListener(listener)
        awaitClose { preferencesManager.unregisterOnChangeListener(listener) }
    }

    /**
     * The sentinels stay private so that callers see only null, while the key names are public for
     * test access.
     */
    public companion object {

        /**
         * Used to determine if [TaltelinPreferencesManager.getString] call should return `null`.
         */
        private const val EMPTY_PREFERENCE_STRING = ""

        /**
         * Used to determine if call [TaltelinPreferencesManager.getLong] call should return `null`.
         */
        private const val EMPTY_PREFERENCE_LONG = -1L

        /**
         * Used to determine if call [TaltelinPreferencesManager.getDouble] call should return `null`.
         */
        private const val EMPTY_PREFERENCE_DOUBLE = -1.0

        /**
         * Preference key for the cached cash back balance total.
         *
         * This key should be a Double!
         */
        @VisibleForTesting
        public const val PREF_CASH_BACK_BALANCE_TOTAL: String = "PREF_CASH_BACK_BALANCE_TOTAL"

        /**
         * Preference key for the cached cash back balance currency.
         *
         * This key should be a String!
         */
        @VisibleForTesting
        public const val PREF_CASH_BACK_BALANCE_CURRENCY: String = "PREF_CASH_BACK_BALANCE_CURRENCY"

        /**
         * Preference key for the cached cash back balance cache timestamp.
         */
        @VisibleForTesting
        public const val PREF_CASH_BACK_BALANCE_CACHE_TIMESTAMP: String = "PREF_CASH_BACK_BALANCE_CACHE_TIMESTAMP"

        /**
         * Preference key for the cached shopper's card balance total.
         *
         * This key should be a Double!
         */
        @VisibleForTesting
        public const val PREF_SHOPPERS_CARD_BALANCE_TOTAL: String = "PREF_SHOPPERS_CARD_BALANCE_TOTAL"

        /**
         * Preference key for the cached shopper's card balance currency.
         *
         * This key should be a String!
         */
        @VisibleForTesting
        public const val PREF_SHOPPERS_CARD_BALANCE_CURRENCY: String = "PREF_SHOPPERS_CARD_BALANCE_CURRENCY"

        /**
         * Preference key for the cached shopper's card balance cache timestamp.
         */
        @VisibleForTesting
        public const val PREF_SHOPPERS_CARD_BALANCE_CACHE_TIMESTAMP: String =
            "PREF_SHOPPERS_CARD_BALANCE_CACHE_TIMESTAMP"

        /**
         * Preference key for the cached savings loyalty card number.
         */
        @VisibleForTesting
        public const val PREF_SAVINGS_CACHE_LOYALTY_CARD_NUMBER: String = "PREF_SAVINGS_CACHE_LOYALTY_CARD_NUMBER"
    }
}
