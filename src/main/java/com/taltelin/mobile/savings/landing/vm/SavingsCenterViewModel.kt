package com.taltelin.mobile.savings.landing.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.components.network_notification.NetworkStatus
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.rewards.domain.RewardsProgramSummary
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import com.taltelin.mobile.savings.streak.SavingsStreakBalance
import com.taltelin.mobile.savings.streak.SavingsStreakRepo
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * ViewModel for the Savings Center screen.
 */
@ExperimentalCoroutinesApi
class SavingsCenterViewModel @Inject constructor(
    networkMonitor: NetworkMonitor,
    private val taltelinBanner: TaltelinBanner,
    private val storeServiceManager: StoreServiceManager,
    private val analyticsManager: AnalyticsManager,
    val toggles: Toggles,
    private val telemeter: Telemeter,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val loyaltyRewardsManager: LoyaltyRewardsServiceManager,
    private val lafSelectors: LAFSelectors,
    private val couponPreferences: CouponPreferences,
    private val savingsStreakRepo: SavingsStreakRepo
) : ViewModel() {

    private var eSpotStartViewDate: Date? = null

    /**
     * Navigation flow for Savings Center destinations.
     */
    private val navigationChannel = MutableSharedFlow<SavingsCenterDestination>(extraBufferCapacity = 1)
    val navigationFlow: Flow<SavingsCenterDestination> = navigationChannel

    /**
     * store postal code
     */
    val storePostalCode = SingleLiveEvent<String>()

    /**
     * storePostalCode
     * We do not have a NON nullable way find the store postal code,
     * so a missing postal code is mapped to "N/A".
     */
    val storePostalCodeLiveEvent: LiveData<String> = storePostalCode.map { it ?: "N/A" }

    /**
     * Refreshes the postal code whenever the network becomes available.
     */
    val networkStatusLiveData: LiveData<Unit> = networkMonitor.map { networkStatus ->
        networkStatusChanged(networkStatus)
    }

    /**
     * onStartESPotEvent
     */
    private val _onStartESPotEvent = MutableLiveData<Boolean>()
    val onStartESpotEvent: MutableLiveData<Boolean> = _onStartESPotEvent

    /**
     * onEndESPotEvent
     */
    private val _onEndESPotEvent = MutableLiveData<Int>()
    val onEndESpotEvent: MutableLiveData<Int> = _onEndESPotEvent

    private val defaultSavingsBalance = "$0.00"
    private val _annualSavingsBalance = MutableLiveData(defaultSavingsBalance)
    val annualSavingsBalance: LiveData<String> = _annualSavingsBalance

    /**
     * Starts in Loading until the first value is collected from the repo.
     */
    private val savingsStreakStateFlow = MutableStateFlow<SavingsStreakBalance>(SavingsStreakBalance.Loading)
    val savingsStreakState: StateFlow<SavingsStreakBalance> = savingsStreakStateFlow

    private val isUserAuthenticated = MutableLiveData<Boolean>()
    fun isUserAuthenticatedLiveData(): LiveData<Boolean> = isUserAuthenticated

    /**
     * Flag for storing if we have shown the savings streak complete bottom sheet
     * This is used so it can be shown only once
     */
    var hasSavingsStreakCompleteBottomSheetShown: Boolean =
        couponPreferences.savingsStreakCompleteShown
        set(value) {
            // The backing field is set first and then persisted, so reads stay in step with
            // preferences.
            field = value
            couponPreferences.savingsStreakCompleteShown = value
        }

    /**
     * String for storing the current state of the Savings Streak Feedback Survey.
     * Any updates will persist through Shared Prefs
     */
    var surveyFeedbackState: String = couponPreferences.savingsStreakSurveyState
        set(value) {
            field = value
            couponPreferences.savingsStreakSurveyState = value
        }

    /**
     * Flag for storing if the Savings Streak Feedback Survey has been completed
     */
    var surveyFeedbackComplete: Boolean = couponPreferences.savingsStreakSurveyComplete
        set(value) {
            field = value
            couponPreferences.savingsStreakSurveyComplete = value
        }

    private fun networkStatusChanged(networkStatus: NetworkStatus) {
        // Only a change to Available triggers a lookup; other statuses are ignored.
        if (networkStatus == NetworkStatus.Available) {
            fetchPostalCode()
        }
    }

    /**
     * Gets store postal code.
     */
    private fun fetchPostalCode() {
        findStorePostalCode()
    }

    /**
     * Gets the postal code.
     */
    fun findStorePostalCode(): LiveData<String> {
        viewModelScope.launch {
            val postalCode = lafSelectors.postalCode()
            if (postalCode != null) {
                storePostalCode.postValue(postalCode)
            } else {
                val storeDetailsResult = storeServiceManager.getStoreInformation(
                    lafSelectors.divStore() ?: ""
                )
                when (storeDetailsResult) {
                    is StoreServiceManager.StoreInformationResult.StoreLookupFailed -> {
                        // A failed lookup posts null, which the mapped LiveData turns into "N/A".
                        storePostalCode.postValue(null)
                    }
                    is StoreServiceManager.StoreInformationResult.Success -> {
                        // A successful lookup with no address posts nothing, so observers keep the
                        // previous value.
                        storeDetailsResult.storeDetails.address?.let {
                            storePostalCode.postValue(it.postalCode)
                        }
                    }
                }
            }
        }
        // The LiveData is returned at once; the postal code arrives later from the coroutine.
        return storePostalCodeLiveEvent
    }

    /**
     * Fetch data to update the annual savings balance.
     *
     * @return Job
     */
    fun refreshAnnualSavings(): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            loyaltyRewardsManager.getRewardsProgramSummaries(taltelinBanner.bannerKey)
        }
        // A failed result leaves the balance unchanged, so the screen keeps its last or default
        // value.
        if (result.isRight) {
            handleSuccess(result.rightOrNull())
        }
    }

    private fun handleSuccess(summaries: List<RewardsProgramSummary>?) {
        val summary = summaries?.let {
            findAnnualSavings(it)
        }
        val annualSavingsBalance = summary?.pointsBalanceString
        // A null list, no "annual savings" entry or a null balance string all fall back to
        // "$0.00".
        if (annualSavingsBalance == null) {
            _annualSavingsBalance.value = defaultSavingsBalance
        } else {
            _annualSavingsBalance.value = annualSavingsBalance
        }
    }

    private fun findAnnualSavings(summaries: List<RewardsProgramSummary>): RewardsProgramSummary? =
        summaries.find {
            // Only the first summary whose category description matches, ignoring case, is used.
            it.categoryDescription
                .equals("annual savings", ignoreCase = true)
        }

    /**
     * Navigate to education screen
     */
    fun onSavingsCenterEducationBannerClicked() {
        // offer drops the destination instead of suspending if the channel cannot take it.
        navigationChannel.tryEmit(SavingsCenterDestination.SavingsCenterEducation)
    }

    /**
     * onPageLoad
     * Sends the page load analytics event.
     * @param pageName - The page being loaded
     */
    fun firePageLoadAnalytic(pageName: AnalyticsPageName) {
        analyticsManager.sendScenarioAnalytics(InitAppScenario(pageName))
    }

    /**
     * startNavigateEvent
     * Sends the start navigate analytics event.
     */
    fun fireStartNavigateEvent(
        pageName: AnalyticsPageName,
        componentName: ComponentName,
        usageContext: UsageContext
    ) {
        @Suppress("NewApi")
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName,
                componentName,
                usageContext,
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    /**
     * sendAnalyticsEvent
     *
     * @param analyticsEvent - The analytics event object
     */
    fun sendAnalyticsEvent(analyticsEvent: Event) {
        telemeter.record(analyticsEvent)
    }

    /**
     * eSpot intersects listener callback
     * @param eSPotVisible - Boolean
     * @param intersects - Boolean
     */
    fun eSpotAnalyticsListener(eSPotVisible: Boolean, intersects: Boolean) {

        if (eSPotVisible && intersects) {
            // The start event fires only on the transition from not visible to visible; repeated
            // visible callbacks do not fire it again.
            if (eSpotStartViewDate == null) {
                _onStartESPotEvent.value = true
            }
            // The start date is set only on the first visible callback, so the reported duration
            // runs from when the eSpot came into view, however many callbacks follow.
            eSpotStartViewDate = eSpotStartViewDate ?: Date()
        } else if (eSpotStartViewDate != null) {
            sendEndEspotEvent()
        }
    }

    /**
     * end eSpot view event
     */
    fun sendEndEspotEvent() {
        // With no start date, no eSpot view is in progress, so nothing is posted and the end event
        // is not repeated.
        eSpotStartViewDate ?: return
        _onStartESPotEvent.value = false
        // Elapsed visible time in milliseconds since the eSpot came into view; for
        // example, a start at 1,000 ms and an end at 4,500 ms gives 3,500. The Long is narrowed to
        // Int, so only spans under about 24.8 days keep their value.
        val timeOnpage = (Date().time - eSpotStartViewDate!!.time)
        _onEndESPotEvent.value = timeOnpage.toInt()
        // Clearing the start date lets the next visible callback fire a fresh start event.
        eSpotStartViewDate = null
    }

    /**
     * checkAuthentication
     */
    fun checkAuthentication() {
        // postValue lets this be called off the main thread; the value is delivered on a later
        // main-thread pass.
        isUserAuthenticated.postValue(taltelinUserManagerComponent.isAuthenticated)
    }

    /**
     * getSavingsStreak
     */
    fun getSavingsStreak() {
        viewModelScope.launch {
            // Each emission from the repo replaces the state, and collection stops only when the
            // view model scope is cancelled. Each call starts another collector.
            savingsStreakRepo.savingsStreakBalance.collect {
                savingsStreakStateFlow.value = it
            }
        }
    }

    /**
     * Navigation destinations for the Savings Center. */
    sealed class SavingsCenterDestination {
        object SavingsCenterEducation : SavingsCenterDestination()
    }
}
