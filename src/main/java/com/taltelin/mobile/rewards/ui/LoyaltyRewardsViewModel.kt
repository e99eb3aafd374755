package com.taltelin.mobile.rewards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.rewards.domain.LoyaltyRewardsView
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.domain.RewardsProgramTransaction
import com.taltelin.mobile.rewards.domain.SummariesResult
import com.taltelin.mobile.rewards.domain.TransactionCollection
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import com.taltelin.mobile.rewards.util.RewardsPreferences
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the loyalty rewards activity and its fragments: which screen shows, the fuel points
 * summaries of this and last month, and the transactions of the month being viewed.
 */
internal class LoyaltyRewardsViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val preferences: RewardsPreferences,
    private val loyaltyRewardsManager: LoyaltyRewardsServiceManager,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val configurationComponent: ConfigurationComponent,
    private val bannerAnalytics: BehavioralAnalytics
) : ViewModel() {

    private val _view = MutableLiveData<LoyaltyRewardsView>()
    val view: LiveData<LoyaltyRewardsView> = _view

    private val _summaries = MutableLiveData<SummariesResult>()
    val summaries: LiveData<SummariesResult> = _summaries

    private val _transactions = MutableLiveData<List<RewardsProgramTransaction>>()
    val transactions: LiveData<List<RewardsProgramTransaction>> = _transactions

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The months are fixed when the view model is created: this month is the primary one.
     */
    private val primaryMonth: Date = DateTimeUtil.currentDate()
    private val secondaryMonth: Date = DateTimeUtil.getPreviousMonth()

    /**
     * Picks the first screen: sign in when signed out, card registration without a loyalty card,
     * the welcome screen until it was seen once, else the main rewards screen.
     */
    fun start() {
        _view.value = when {
            !taltelinUserManagerComponent.isAuthenticated -> LoyaltyRewardsView.LoginView
            customerProfileRepository.activeProfile?.authenticatedWithShopperCard != true ->
                LoyaltyRewardsView.CreateLoyaltyView
            preferences.shouldShowWelcomeScreen() -> LoyaltyRewardsView.WelcomeView
            else -> LoyaltyRewardsView.MainView
        }
    }

    /**
     * Leaving the welcome screen marks it seen, so it does not show again.
     */
    fun onWelcomeNextClicked() {
        preferences.markWelcomeScreenSeen()
        _view.value = LoyaltyRewardsView.MainView
    }

    fun navigateTo(view: LoyaltyRewardsView) {
        _view.value = view
    }

    fun loadSummaries() = viewModelScope.launch {
        _loading.value = true
        val result = loyaltyRewardsManager.getRewardsProgramSummariesSuspend(taltelinBanner.bannerKey)
        _summaries.value = if (result.isLeft) {
            SummariesResult.Failure(result.left())
        } else {
            SummariesResult.Success(result.right())
        }
        _loading.value = false
    }

    /**
     * Loads the transactions of the fuel program of the given month; no such program gives an
     * empty list.
     */
    fun loadTransactions(isPrimaryMonth: Boolean) = viewModelScope.launch {
        // Opened straight into a month, the summaries may not be loaded yet.
        if (_summaries.value !is SummariesResult.Success) loadSummaries().join()
        val program = monthSummary(isPrimaryMonth)
        if (program == null) {
            _transactions.value = emptyList()
            return@launch
        }
        _loading.value = true
        val result = withContext(Dispatchers.IO) {
            loyaltyRewardsManager.getRewardsProgramTransactions(taltelinBanner.bannerKey, program.programNumber)
        }
        _transactions.value = result.rightOrNull().orEmpty()
        _loading.value = false
    }

    fun monthName(isPrimaryMonth: Boolean): String =
        DateTimeUtil.getDateInMonthYearFormat(if (isPrimaryMonth) primaryMonth else secondaryMonth)

    /**
     * The fuel summary whose earn period starts in the given month, or null when none was loaded.
     */
    fun monthSummary(isPrimaryMonth: Boolean): RewardsProgramSummary? {
        val summaries = (_summaries.value as? SummariesResult.Success)?.summaries ?: return null
        val month = monthName(isPrimaryMonth)
        return summaries.firstOrNull { summary ->
            "fuel".equals(summary.categoryDescription, true) &&
                runCatching {
                    DateTimeUtil.getDateInMonthYearFormat(
                        DateTimeUtil.convertStringToDate(summary.startEarnDate, "yyyy-MM-dd")
                    )
                }.getOrNull() == month
        }
    }

    fun showTransactions(collection: TransactionCollection) {
        _view.value = LoyaltyRewardsView.ViewTransactions(collection)
    }

    fun sendInitAppScenario(pageName: AnalyticsPageName) {
        bannerAnalytics.recordScenario { InitAppScenario(pageName) }
    }
}
