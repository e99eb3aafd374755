/*
 * Performs a cash-back redemption and turns its HTTP outcome into a CashOutBalance. The public
 * suspend method runs the API call through a private IO-dispatched helper, then branches on the
 * status code. On success it also parses the returned "<currency> <total>" string and writes the
 * balance, a cache timestamp and the active profile's loyalty card number to SavingsPreferences.
 * Failures and exceptions become fixed error keys rather than thrown errors.
 */
package com.taltelin.mobile.savings.cashout

import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.savings.balance.pref.SavingsPreferences
import com.taltelin.mobile.savings.balance.pref.model.SavingsBalanceEntity
import com.taltelin.mobile.savings.cashout.api.CashOutRedemptionApi
import com.taltelin.mobile.savings.cashout.api.model.CashOutBalance
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionContract
import com.taltelin.mobile.savings.cashout.api.model.CashOutRedemptionsRequest
import com.taltelin.mobile.util.app.ErrorResponse
import dagger.Reusable
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Savings Cash Out repository class to call apis related to Cash out.
 */
@Reusable
internal class CashOutRepo @Inject constructor(
    private val cashOutRedemptionApi: CashOutRedemptionApi,
    private val savingsPreferences: SavingsPreferences,
    private val customerProfileRepository: CustomerProfileRepository
) {

    /**
     * Redeems the requested cash back and maps the response to a [CashOutBalance].
     */
    suspend fun cashBackBalance(
        cashOutRedemptionRequest: CashOutRedemptionsRequest
    ): CashOutBalance {
        val response = redeemCashBackCall(cashOutRedemptionRequest)

        // A null response, from an exception in the call, gives a null code, which matches no
        // branch and ends in CASH_OUT_ERROR.
        return when (response?.code()) {
            in 200..299 -> {
                // The cache is written before the Content result is built; a missing total falls
                // back to a string with no valid currency, so nothing is stored.
                updateSavingsPreferences(response?.body()?.data?.redemptionDetails?.total ?: "")
                CashOutBalance.Content(
                    amount = response?.body()?.data?.amount ?: "",
                    redemptionDetails = response?.body()?.data?.redemptionDetails
                )
            }
            // Only 403 is treated as an earlier redemption; every other non-2xx code, such as 400
            // or 500, goes to the generic error.
            403 -> {
                CashOutBalance.Error("CASH_OUT_ALREADY_REDEEMED")
            }
            else -> {
                CashOutBalance.Error("CASH_OUT_ERROR")
            }
        }
    }

    @WorkerThread
    private suspend fun redeemCashBackCall(
        cashOutRedemptionRequest: CashOutRedemptionsRequest
    ): Response<CashOutRedemptionContract, ErrorResponse>? = withContext(Dispatchers.IO) {
        // Any Throwable from building or executing the call is swallowed and reported as a null
        // response.
        try {
            cashOutRedemptionApi.redeemCashBack(
                amount = cashOutRedemptionRequest.amount,
                accountType = cashOutRedemptionRequest.accountType,
                paypalId = cashOutRedemptionRequest.paypalId
            ).execute()
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Caches the cash back balance parsed from a "<currency> <total>" string.
     */
    private fun updateSavingsPreferences(data: String) {
        // "USD 12.50" splits into "USD" and "12.50", giving code USD and total 12.5; words after
        // the second token are ignored, and "USD" alone yields a null total.
        val splitItems = data.split(" ")
        val currencyString = splitItems[0]
        val total = splitItems.getOrNull(1)
        val currencyCode = getCurrency(currencyString)?.currencyCode
        val totalDouble = total?.toDoubleOrNull()

        // Both parts must parse; otherwise the old balance, timestamp and card number are all left
        // unchanged.
        if (totalDouble != null && currencyCode != null) {
            savingsPreferences.cashBackBalance = SavingsBalanceEntity(
                currency = currencyCode,
                total = totalDouble
            )

            savingsPreferences.cashBackBalanceCacheTimestamp = DateTimeUtil.getCurrentTimeInMillis()
            // Stored as null when there is no active profile.
            savingsPreferences.savingsLoyaltyCardNumber =
                customerProfileRepository.activeProfile?.loyaltyCardNumber
        }
    }

    /**
     * Currency.getInstance throws for codes that are not ISO 4217, which is mapped to null here.
     */
    private fun getCurrency(currency: String): Currency? {
        return try {
            Currency.getInstance(currency)
        } catch (throwable: Throwable) {
            null
        }
    }
}
