package com.taltelin.mobile.krogerpay.fuelpay.util

import android.annotation.SuppressLint
import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayServiceManager
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

/**
 * Fuel reward point util class. Will be used to transform data from the Reward response into more readable data,
 * as well as provide helper functions
 */
@SuppressLint("SimpleDateFormat")
internal class FuelRewardPointsUtil @Inject constructor(
    private val fuelPayServiceManager: FuelPayServiceManager,
    private val fuelDataManager: FuelDataManager
) {

    /**
     * Input date format for the date returned by the response
     */
    private val inputFormat: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    /**
     * Calls the service for the users reward points. Parses the response into a format better to read by the UI
     */
    suspend fun getRewardsPoint(): RewardPointsWrapper? {
        val rewardPoint = fuelPayServiceManager.getRewardsPoint() ?: return null

        var primaryMonthRewards = 0
        var secondaryMonthRewards = 0
        var expiringRewardMonth: LocalDate? = null

        rewardPoint.summaries.forEach {
            // The first branch wins, so a fuel summary for the current month is never treated as
            // the previous one. If several summaries match the same month, the last one in the
            // list overwrites the balance.
            if (it.categoryDescription.equals(FUEL, true) && currentOrPreviousMonth(it.startEarnDate, true)) {
                // Found current month
                primaryMonthRewards = it.pointsBalance
            } else if (it.categoryDescription.equals(FUEL, true) && currentOrPreviousMonth(it.startEarnDate, false)) {
                // Only the previous month's summary supplies an expiry date; with none,
                // expiringRewardMonth stays null and expirationDaysLeft is null.
                secondaryMonthRewards = it.pointsBalance
                // Found the previous month
                expiringRewardMonth = LocalDate.parse(it.endRedeemDate, inputFormat)
            }
        }

        return RewardPointsWrapper.createWrapper(
            primaryMonthRewards,
            secondaryMonthRewards,
            expiringRewardMonth
        )
    }

    /**
     * Helper function to check if the startEarnDate String belongs to the current or the previous month. Includes a
     * boolean to determine if this is checked against the current month ([primaryMonth]) or the previous one
     */
    private fun currentOrPreviousMonth(startEarnDate: String, primaryMonth: Boolean): Boolean {
        // Uses the system clock and default zone, so near midnight on the first of a month the
        // result depends on the device's zone.
        val currentMonth: YearMonth = if (primaryMonth) YearMonth.now() else YearMonth.now().minusMonths(1)

        // startEarnDate must match yyyy-MM-dd; any other text throws a DateTimeParseException out
        // of getRewardsPoint.
        val month = YearMonth.from(inputFormat.parse(startEarnDate))
        return month == currentMonth
    }

    /**
     * Wrapper to hold the data necessary for the Reward point Screens
     */
    data class RewardPointsWrapper(
        val primaryMonth: RewardPointData,
        val secondaryMonth: RewardPointData,
        val expirationMonth: String,
        val expirationDaysLeft: Int?
    ) {
        companion object {
            /**
             * Creates the [RewardPointsWrapper] from the point balance and end date from the response, while also adding in
             * the month and expiration days
             */
            fun createWrapper(primaryBalance: Int, secondaryBalance: Int, secondaryEndEarnDate: LocalDate?): RewardPointsWrapper {
                // Labels are built from the clock on each call, not from the parsed dates, so they
                // match the months that currentOrPreviousMonth checked only if the month has not
                // changed between the two calls.
                val primaryMonth = YearMonth.now()
                val secondaryMonth = primaryMonth.minusMonths(1)

                // Counts whole days from today to the end date, which is negative once it has
                // passed; for example, from the 10th to the 31st of the same month gives 21.
                val secondaryMonthExpiration = secondaryEndEarnDate?.let { endDate ->
                    ChronoUnit.DAYS.between(LocalDate.now(), endDate).toInt()
                }

                return RewardPointsWrapper(
                    RewardPointData(
                        primaryMonth.month.getDisplayName(TextStyle.SHORT, Locale.US),
                        primaryBalance
                    ),
                    RewardPointData(
                        secondaryMonth.month.getDisplayName(TextStyle.SHORT, Locale.US),
                        secondaryBalance
                    ),
                    secondaryMonth.month.getDisplayName(TextStyle.FULL, Locale.US),
                    secondaryMonthExpiration
                )
            }
        }
    }

    /**
     * Class to transform reward point balance into a category and its balance
     */
    data class RewardPointData(
        val shortDescription: String,
        val balance: Int
    )

    /**
     * Cancels the locked rewards for the current pump, retrying once on failure
     */
    suspend fun cancelRewards(): FuelPayServiceManager.FuelPayServiceResponse<FuelPayServiceManager.GeneralSuccess> {
        /**
         * Counts calls, not failures: with maxRetryCount = 2 the loop makes at most two calls, the
         * first plus one retry after a Failure.
         */
        var retryCount = 0
        /**
         * Starts as Success so that with no pumpId nothing is called and the caller still gets a
         * Success, while the locked-rewards flag is left unchanged.
         */
        var response: FuelPayServiceManager.FuelPayServiceResponse<FuelPayServiceManager.GeneralSuccess> = FuelPayServiceManager.FuelPayServiceResponse.Success(FuelPayServiceManager.GeneralSuccess)
        fuelDataManager.pumpId?.let { pumpId ->
            val maxRetryCount = 2
            do {
                response = fuelPayServiceManager.cancelRewards(storeId = fuelDataManager.storeId, pumpId = pumpId)
                retryCount++
            } while (response is FuelPayServiceManager.FuelPayServiceResponse.Failure && retryCount < maxRetryCount)
            if (response is FuelPayServiceManager.FuelPayServiceResponse.Success) {
                // The flag is cleared only when the final response is a Success; after two
                // Failures it stays set.
                fuelDataManager.setHasLockedRewards(false)
            }
        }
        return response
    }

    companion object {
        private const val FUEL = "fuel"
    }
}
