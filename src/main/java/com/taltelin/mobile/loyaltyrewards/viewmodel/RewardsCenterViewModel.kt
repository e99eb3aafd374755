/*
 * Loads reward program summaries for the current banner and publishes them as view states for the
 * current month and the month before. loadRewardsSummary posts a loading state, fetches on the IO
 * dispatcher, then routes to handleError or handleSuccess, which post to the same LiveData.
 * handleSuccess takes one fuel summary per month from filterFuelMonth, which falls back to an
 * empty summary when no program matches.
 */
package com.taltelin.mobile.loyaltyrewards.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.loyaltyrewards.data.RewardsSummary
import com.taltelin.mobile.loyaltyrewards.data.ViewState
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsCenterViewModel @Inject constructor(
    private val loyaltyRewardsServiceManager: LoyaltyRewardsServiceManager,
    private val taltelinBanner: TaltelinBanner
) : ViewModel() {
    /**
     * Both dates are fixed when the view model is created, so the months shown stay the same for
     * its lifetime even if the calendar month rolls over.
     */
    private val primaryDate = DateTimeUtil.currentDate()
    private val secondaryDate = DateTimeUtil.getPreviousMonth()

    val primaryDateText: String
        get() = DateTimeUtil.getDateInMonthYearFormat(primaryDate)

    val secondaryDateText: String
        get() = DateTimeUtil.getDateInMonthYearFormat(secondaryDate)

    private val _viewStateLiveData = MutableLiveData<ViewState>()
    val viewStatLiveData: LiveData<ViewState> = _viewStateLiveData

    fun loadRewardsSummary() = viewModelScope.launch {
        // postValue is used throughout because handleSuccess and handleError run on the IO
        // dispatcher, not the main thread.
        _viewStateLiveData.postValue(ViewState.LoadingState)
        withContext(Dispatchers.IO) {
            val result =
                loyaltyRewardsServiceManager.getRewardsProgramSummaries(taltelinBanner.bannerKey)
            // A left result is treated as failure and its content is dropped; the right side
            // carries the summary list.
            if (result.isLeft) {
                handleError()
            } else {
                handleSuccess(result.right())
            }
        }
    }

    @VisibleForTesting
    internal fun handleSuccess(rewardsProgramSummaries: List<RewardsProgramSummary>) {
        val primaryRewards =
            filterFuelMonth(rewardsProgramSummaries, primaryDate)
        val secondaryRewards =
            filterFuelMonth(rewardsProgramSummaries, secondaryDate)

        _viewStateLiveData.postValue(
            ViewState.RewardsSummaryState(
                primaryRewards,
                secondaryRewards
            )
        )
    }

    @VisibleForTesting
    internal fun handleError() {
        _viewStateLiveData.postValue(ViewState.ErrorState)
    }

    // Fuel rewards earned in the given month, or an empty summary expiring at the end of the next month
    private fun filterFuelMonth(
        rewardsProgramSummaries: List<RewardsProgramSummary>,
        yearMonth: Date
    ): RewardsSummary {
        val dateInMonthYearFormat =
            DateTimeUtil.getDateInMonthYearFormat(yearMonth)

        // Matching compares month-and-year strings, so a program counts if its startEarnDate
        // (yyyy-MM-dd) falls anywhere in the target month and its category is fuel in any letter
        // case; only the first match is used.
        val availableRewards = rewardsProgramSummaries.find { rewardsProgram ->
            getFormattedDateString(rewardsProgram.startEarnDate)
                .equals(dateInMonthYearFormat) && "fuel".equals(rewardsProgram.categoryDescription, true)
        }?.run {
            val endRedeemDate =
                DateTimeUtil.getDateWithoutYear(DateTimeUtil.convertStringToDate(this.endRedeemDate, "yyyy-MM-dd"))
            RewardsSummary(dateInMonthYearFormat, this.pointsBalanceString, endRedeemDate)
        }
        // With no matching program, points are null and the expiry falls on the last day of the
        // month after the target month, shown without the year.
        return availableRewards
            ?: RewardsSummary(
                dateInMonthYearFormat,
                null,
                DateTimeUtil.getDateWithoutYear(DateTimeUtil.getLastDayOfNextMonth(yearMonth))
            )
    }

    private fun getFormattedDateString(dateString: String): String {
        val convertStringToDate =
            DateTimeUtil.convertStringToDate(dateString, "yyyy-MM-dd")
        return DateTimeUtil.getDateInMonthYearFormat(convertStringToDate)
    }
}
